package app.livingroom;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

import java.util.List;

/**
 * Renders a page tab's content list from the list response, one row per item; once it renders a
 * response, a refresh the tab waited for is done.
 */
public final class TabListCallback implements ComponentFactory4 {
    private final PagesTabContentFragment fragment;

    public TabListCallback(PagesTabContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Component buildSection(ComponentContext componentContext, Object response) {
        this.fragment.needsRefresh = false;
        this.fragment.awaitingRefresh = false;
        Column.Builder column = Column.create(componentContext);
        if (response instanceof List) {
            for (Object item : (List) response) {
                Text row = new Text();
                row.text = String.valueOf(item);
                column.child(row);
            }
        }
        return column.build();
    }

    @Override
    public final Component buildSectionDefault(ComponentContext componentContext) {
        return Column.create(componentContext).build();
    }
}
