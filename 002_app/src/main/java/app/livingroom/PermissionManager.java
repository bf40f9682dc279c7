/*
 * Builds a new RuntimePermissionsRequester on each call, bound to the injector and an activity;
 * every overload reduces its argument to an activity and delegates to forActivity.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

/** Hands out the runtime permission checker of an activity, or of the activity behind a context. */
public final class PermissionManager {
    public final InjectorContext injector;

    public PermissionManager(InjectorContext injector) {
        this.injector = injector;
    }

    public final RuntimePermissionsRequester forActivity(Activity activity) {
        return new RuntimePermissionsRequester(this.injector, activity);
    }

    public final PermissionChecker getChecker(Activity activity) {
        return forActivity(activity);
    }

    public final PermissionChecker checkerFor(Fragment fragment) {
        // The fragment's host activity is read at call time.
        return forActivity(fragment.getActivity());
    }

    /** The context must be an activity or wrap one. */
    public final PermissionChecker getPermissionChecker(Context context) {
        Context current = context;
        // Unwraps context wrappers until an activity or a non-wrapper is reached, so an activity
        // inside two wrappers is found after two steps.
        while (!(current instanceof Activity) && current instanceof ContextWrapper) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        // A context with no activity beneath it, such as the application context, ends here with
        // an exception.
        if (!(current instanceof Activity)) {
            throw new IllegalArgumentException("Permissions can only be asked for from an activity: " + context);
        }
        return forActivity((Activity) current);
    }

    public final PermissionChecker createChecker(Context context) {
        return getPermissionChecker(context);
    }

    public final PermissionChecker createPermissionChecker(Context context) {
        return getPermissionChecker(context);
    }
}
