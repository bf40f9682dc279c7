/*
 * Holds one ComponentName, resolved once through ActivityResolver when create builds the holder
 * and then exposed as a final public field.
 */
package app.livingroom;

import android.content.ComponentName;

import com.facebook.base.activity.FragmentChromeActivity;

public final class ComponentNameHolder {
    @FragmentChromeActivity
    public final ComponentName componentName;

    private ComponentNameHolder(InjectorContext injectorContext) {
        this.componentName = ActivityResolver.resolve(injectorContext);
    }

    public static final ComponentNameHolder create(InjectorContext injectorContext) {
        return new ComponentNameHolder(injectorContext);
    }
}
