/*
 * Turns a list of titles into one single-line text row each, and routes a tap on any row back out
 * as its position. Each row's click handler carries its index, and dispatchOnEvent unpacks it into
 * a PositionEvent for eventHandler.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;
import com.google.common.collect.ImmutableList;

/** A list of titles, one row each; a tap on a title tells eventHandler its position. */
public final class TitleTextListSection extends Section {
    /**
     * Marks the handlers made for title taps, so dispatchOnEvent can tell them apart.
     */
    private static final int TITLE_CLICKED = 1;

    @Comparable(type = 5)
    public ImmutableList titleTextList;
    /** Gets a PositionEvent for each tapped title; taps go nowhere while it is null. */
    @Comparable(type = 12)
    public EventHandler eventHandler;

    public TitleTextListSection() {
        super("TitleTextListSection");
    }

    @Override
    public final Children createChildren(SectionContext c) {
        Children.Builder children = Children.create();
        // titleTextList must be non-null and hold CharSequence items.
        for (int i = 0; i < this.titleTextList.size(); i++) {
            Text title = new Text();
            title.text = (CharSequence) this.titleTextList.get(i);
            title.isSingleLine = true;
            // The index travels as the handler's only parameter; tapping the third title stores
            // {2}.
            Component.getCommonProps(title).clickHandler(new EventHandler(this, TITLE_CLICKED, new Object[]{i}));
            SectionBuilderFactory2 row = new SectionBuilderFactory2();
            row.component = title;
            children.child(row);
        }
        return children.build();
    }

    @Override
    public final Object dispatchOnEvent(EventHandler handler, Object event) {
        if (handler.id == TITLE_CLICKED && this.eventHandler != null) {
            PositionEvent positionEvent = new PositionEvent();
            // Reads back the index stored when the row was built, so {2} becomes position 2.
            positionEvent.position = (Integer) handler.params[0];
            this.eventHandler.dispatchEvent(positionEvent);
        }
        return null;
    }
}
