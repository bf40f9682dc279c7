/*
 * Decides whether the map can run for a context. The context must not sit inside a
 * MapExcludedHost, the SDK level must be 21 or higher, and a gatekeeper boolean that defaults to
 * true must read false. getInsetHeight returns the computed inset only in that case, and 0
 * otherwise.
 */
package app.livingroom;

import android.content.Context;
import android.os.Build;

public final class SocalMapGate {
    private ScopeSnapshot snapshot;

    public final int getInsetHeight(Context context) {
        if (isSupported(context)) {
            return InsetsHolder.computeInset(context.getResources());
        }
        return 0;
    }

    public final boolean isSupported(Context context) {
        if ((ContextInstanceFinder.findContextOfType(context, MapExcludedHost.class) == null)
            && Build.VERSION.SDK_INT >= 21
            && !((GatekeeperStore2) ServiceLocator.get(0, 49377, snapshot)).getBoolean(762, true)) {
            return true;
        }
        return false;
    }

    public static final SocalMapGate create(InjectorContext injector) {
        return new SocalMapGate(injector);
    }

    private SocalMapGate(InjectorContext injector) {
        this.snapshot = new ScopeSnapshot(1, injector);
    }
}
