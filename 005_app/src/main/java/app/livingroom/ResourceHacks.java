package app.livingroom;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;

/**
 * The ways into resource loading below the app's own Resources: values and drawables are read
 * from the Resources underneath, so loading them does not come back through the app's overrides.
 * Once a hook fails, hooks stay off for the process.
 */
public final class ResourceHacks {
    public static volatile boolean hooksDisabled;
    private static volatile ResourceHook hook;

    private ResourceHacks() {
    }

    /** The hook, or null once hooks are off. */
    public static ResourceHook getHook() {
        if (hooksDisabled) {
            return null;
        }
        if (hook == null) {
            synchronized (ResourceHacks.class) {
                if (hook == null) {
                    hook = new ResourceHook();
                }
            }
        }
        return hook;
    }

    /** The Resources underneath resources, where values and drawables are read. */
    public static Object getHookTarget(Resources resources) throws HookException, InvocationTargetException, IllegalAccessException {
        if (hooksDisabled) {
            throw new HookException();
        }
        return resources instanceof BaseResources ? ((BaseResources) resources).delegate : resources;
    }

    public static void prepareValue(Object target, int id, TypedValue value, boolean resolveRefs) throws HookException, InvocationTargetException, IllegalAccessException {
        ((Resources) target).getValue(id, value, resolveRefs);
    }

    public static Drawable loadDrawable(Object target, Resources resources, TypedValue value, int id, Resources.Theme theme, boolean useCache) throws HookException, InvocationTargetException, IllegalAccessException {
        return ((Resources) target).getDrawable(id, theme);
    }

    public static void logHookFailure(Exception e) {
        hooksDisabled = true;
        Log.w("ResourceHacks", "Resource hook failed; hooks are off", e);
    }
}
