/*
 * On each call, isAccessibilityEnabled looks up the system AccessibilityManager from the injected
 * context and reports whether it is enabled. get builds a new provider each time it is called.
 */
package app.livingroom;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

/** Tells whether a screen reader or other accessibility service runs. */
public final class AccessibilityManagerProvider {
    private final Context context;

    private AccessibilityManagerProvider(Context context) {
        this.context = context;
    }

    public static AccessibilityManagerProvider get(InjectorContext injectorContext) {
        return new AccessibilityManagerProvider(ContextProvider.get(injectorContext));
    }

    public final boolean isAccessibilityEnabled() {
        AccessibilityManager manager = (AccessibilityManager) this.context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        // If the service is missing, this reads as disabled rather than throwing.
        return manager != null && manager.isEnabled();
    }
}
