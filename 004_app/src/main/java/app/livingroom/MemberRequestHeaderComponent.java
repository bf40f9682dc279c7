/*
 * Renders the header as a footer-style component that shows sectionIndex as its count and a
 * resolved title string. Tapping it fires event 53603732, which dispatchOnEvent turns into
 * callbacks.onDismiss().
 */
package app.livingroom;

import com.facebook.litho.EventHandler;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.ComponentContext;

public final class MemberRequestHeaderComponent extends Component {
    @Comparable(type = 13)
    public MemberRequestFilterListener callbacks;
    @Comparable(type = 3)
    public int sectionIndex;

    public MemberRequestHeaderComponent() {
        super("GroupMemberRequestMoreFiltersHeaderComponent");
    }

    public final Component render(ComponentContext context) {
        int count = this.sectionIndex;
        ComponentBuilderCBuilderShape0_0S0300000 headerBuilder = FooterComponentFactory.create(context);
        headerBuilder.A29(2131826205, 66);
        FooterComponentFactory header = (FooterComponentFactory) headerBuilder.A02;
        header.count = count;
        header.style = 1;
        header.title = headerBuilder.resourceResolver.resolveString(2131826187);
        ((FooterComponentFactory) headerBuilder.A02).clickHandler = ComponentUtils.newEvent(context, 53603732, new Object[]{context});
        return headerBuilder.A1q();
    }

    /**
     * The id -1048037474 forwards an ErrorEvent to ComponentUtils.handleClick, and any other id
     * apart from the dismiss id is ignored.
     */
    public final Object dispatchOnEvent(EventHandler eventHandle, Object event) {
        if (eventHandle.id == 53603732) {
            ((MemberRequestHeaderComponent) (Object) eventHandle.holder).callbacks.onDismiss();
            return null;
        } else if (eventHandle.id != -1048037474) {
            return null;
        } else {
            ComponentUtils.handleClick((ComponentContext) eventHandle.args[0], (ErrorEvent) event);
            return null;
        }
    }
}
