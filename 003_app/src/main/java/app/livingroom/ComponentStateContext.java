package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentContext;

/**
 * The component context of a native template component, through which model mutations reach the
 * component as state updates.
 */
public final class ComponentStateContext extends ComponentContext {
    public ComponentStateContext(Context context) {
        super(context);
    }

    public ComponentStateContext(ComponentContext context) {
        super(context);
    }
}
