/*
 * Builds a column around the loaded content of the handler's section and sends each click on it
 * back to the handler. With no handler, no section or no content, the column stays empty but still
 * takes clicks.
 */
package app.livingroom;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.annotations.Comparable;

/** The collapsed form of a content section: its content once loaded; a tap hands to the handler. */
public final class HiddenContentComponent extends Component {
    @Comparable(type = 13)
    public ContentSectionHandler handler;

    public HiddenContentComponent() {
        super("HiddenContentComponent");
    }

    @Override
    public Component onCreateLayout(ComponentContext c) {
        Column.Builder column = Column.create(c);
        ContentSection section = handler == null ? null : handler.section;
        if (section != null && section.content != null) {
            column.child(ContentSection.createContent(section, section.content));
        }
        Component layout = column.build();
        // The click handler points back at this component, so a tap reaches dispatchOnEvent below.
        Component.getCommonProps(layout).clickHandler(new EventHandler(this, 1, null));
        return layout;
    }

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // Any other event, or a click with no handler, is ignored.
        if (event instanceof ClickEvent && handler != null) {
            handler.onClick();
        }
        return null;
    }
}
