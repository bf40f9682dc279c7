/*
 * Wraps each row component in a DetailComponent with a shallow copy of the component as its child,
 * and shows a timestamp header only when this message and the next one are close in time.
 */
package app.livingroom;

import java.util.List;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.sections.SectionContext;

public final class DetailComponentFactory implements RowDecorator {
    public final boolean showDivider;

    public DetailComponentFactory(boolean showDivider2) {
        this.showDivider = showDivider2;
    }

    public DetailComponentFactory() {
        this(false);
    }

    @Override
    public final Component decorate(SectionContext c, Component component, Message2 message, int position, List items) {
        Message2 nextMessageInGroup = null;
        // The last item has no next message, so it never gets a header.
        if (position < items.size() - 1) {
            nextMessageInGroup = (Message2) items.get(position + 1);
        }
        DetailComponent detail = new DetailComponent(((ComponentContext) c).androidContext);
        Component parent = ((ComponentContext) c).component;
        if (parent != null) {
            ((Component) detail).key = parent.globalKey;
        }
        // The wrapper gets its own shallow copy, so it does not share the row component instance.
        detail.child = component == null ? null : component.makeShallowCopy();
        detail.model = message;
        detail.showDivider = this.showDivider;
        // The header shows when the timestamps differ by less than GROUP_THRESHOLD in either
        // direction, since the difference is taken as an absolute value.
        detail.showHeader = nextMessageInGroup != null && Math.abs(message.timestamp - nextMessageInGroup.timestamp) < MessageGrouping.GROUP_THRESHOLD;
        return detail;
    }
}
