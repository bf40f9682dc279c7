/*
 * Builds a disabled M4FlatPrimary with no click listener and no style, and passes null to A0D on
 * its CommonProps. Ak4 routes handler events by id, and the error id forwards the ErrorEvent along
 * with the context taken from params[0].
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;

public final class M4FlatPrimaryAccessoryLayout extends Component {
    
    public M4FlatPrimaryAccessoryLayout() {
        super("M4MigFlatPrimaryAccessoryLayout");
    }

    /**
     * A fresh button is built on each call. The parent's value is copied onto it only when the
     * context has a parent component.
     */
    @Override
    public final Component A0a(ComponentContext c) {
        M4FlatPrimary button = new M4FlatPrimary();
        Component parent = c.A04;
        if (parent != null) {
            ((Component) button).A08 = parent.A06;
        }
        button.clickListener = null;
        button.enabled = false;
        button.style = null;
        Component.A0G(button).A0D(null);
        return button;
    }

    @Override
    public final Object Ak4(EventHandler eventHandler, Object event) {
        // For -1048037474, params[0] must be the ComponentContext the handler was built with. Unknown ids
        // return null.
        switch (eventHandler.A01) {
            case -1351902487:
                ((ButtonClickListener) null).onClick(((ClickEvent) event).view);
                return null;
            case -1048037474:
                Component.A0U((ComponentContext) eventHandler.A02[0], (ErrorEvent) event);
                return null;
            default:
                return null;
        }
    }
}
