package X;

import app.livingroom.ErrorComponent;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/** Builds the full-screen error state of a screen that has nothing to show, with its message. */
public final class ErrorComponents {
    public final ErrorComponent component;

    private ErrorComponents(ErrorComponent component) {
        this.component = component;
    }

    public static ErrorComponents create(ComponentContext c, String message) {
        ErrorComponent component = new ErrorComponent();
        Component parent = c.parentComponent;
        if (parent != null) {
            component.ownerGlobalKey = parent.globalKey;
        }
        component.message = message;
        component.fullScreen = true;
        return new ErrorComponents(component);
    }

    /** The error component, built for the caller that shows it. */
    public Component withCallerContext(CallerContext callerContext) {
        return this.component;
    }
}
