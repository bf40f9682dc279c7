package app.livingroom;

import android.content.Context;

import com.facebook.litho.ComponentContext;

/**
 * The component context under the name the showreel, CTA and video plugin code builds its
 * components with.
 */
public class ComponentBuildContext extends ComponentContext {

    public ComponentBuildContext(Context context) {
        super(context);
    }

    public ComponentBuildContext(ComponentContext context) {
        super(context);
    }
}
