/*
 * Keeps the injector and fragment activity given at construction; both fields are final and set
 * once.
 */
package app.livingroom;

import androidx.fragment.app.FragmentActivity;

public class ActivityScopedHelper {
    public final InjectorLike injector;
    public final FragmentActivity fragmentActivity;

    public ActivityScopedHelper(InjectorLike injector, FragmentActivity fragmentActivity) {
        this.injector = injector;
        this.fragmentActivity = fragmentActivity;
    }
}
