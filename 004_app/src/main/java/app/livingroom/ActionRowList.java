/*
 * Turns a list of action labels into one tappable text row each, built by createChildren in list
 * order; a null list gives no rows. Each row's click handler carries its own label as parameter 0.
 * dispatchOnEvent reads that label back on a ClickEvent and passes it, with the event string, to
 * the listener.
 */
package app.livingroom;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.sections.Children;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.widget.Text;
import com.facebook.yoga.YogaEdge;

import java.util.List;

/** A row per action of an event; a tap hands the action to actionListener. Compact rows take less room. */
public final class ActionRowList extends Section {
    @Comparable(type = 5)
    public List<String> actions;
    @Comparable(type = 13)
    public ActionRowListener actionListener;
    @Comparable(type = 3)
    public boolean compact;
    @Comparable(type = 13)
    public String event;

    public ActionRowList() {
        super("ActionRowList");
    }

    @Override
    public Children createChildren(SectionContext c) {
        Children.Builder children = Children.create();
        if (actions != null) {
            for (String action : actions) {
                Text text = new Text();
                text.text = action;
                // Compact rows get 8dp of padding on every side instead of 16dp, so each row is
                // 16dp shorter and 16dp narrower in total.
                Component.getCommonProps(text).paddingDip(YogaEdge.ALL, compact ? 8.0f : 16.0f);
                Component.getCommonProps(text).clickHandler(new EventHandler(this, 1, new Object[] {action}));
                SectionBuilderFactory2 row = new SectionBuilderFactory2();
                row.component = text;
                children.child(row);
            }
        }
        return children.build();
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Non-click events and a missing listener are ignored, and the method always returns null.
        if (event instanceof ClickEvent && actionListener != null) {
            actionListener.onAction((String) eventHandler.params[0], this.event);
        }
        return null;
    }
}
