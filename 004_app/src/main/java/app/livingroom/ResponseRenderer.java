/*
 * Reads the result rows that the handler's fragment holds from its latest response and builds a
 * section whose component is a column with one title text per row. On an empty list the callback
 * is told, and the section is returned with no component set. The check runs on every call, so
 * each render with no rows notifies again.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;
import com.google.common.collect.ImmutableList;

/**
 * The section of one response on a results screen: a text row for the title of each result.
 * Without results it lists nothing, and the callback hears so.
 */
public final class ResponseRenderer implements ComponentProvider3 {
    public final ResultsResponseHandler handler;
    public final BadgeSelectorResponse response;
    public final FragmentCallback callback;

    public ResponseRenderer(ResultsResponseHandler handler, BadgeSelectorResponse response, FragmentCallback callback) {
        this.handler = handler;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public final Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        SectionBuilderFactory2 section = new SectionBuilderFactory2();
        ImmutableList rows = this.handler.fragment.getResultRows();
        // getResultRows returns an empty list rather than null, so this one check covers both "no
        // response yet" and "a response without results".
        if (rows.isEmpty()) {
            this.callback.onNoResults();
            return section;
        }
        Column.Builder column = Column.create(sectionContext);
        for (Object row : rows) {
            Text title = new Text();
            title.text = ((GSTModelShape1S0000000) row).A8i("title".hashCode());
            column.child(title);
        }
        section.component = column.build();
        return section;
    }
}
