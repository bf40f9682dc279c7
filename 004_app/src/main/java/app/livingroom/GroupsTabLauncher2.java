/*
 * Opens the groups tab only when the composer launch gate from the lazy provider returns false
 * from shouldLaunch. In that case a gatekeeper flag chooses between the fallback launcher and an
 * explicit intent to the provided component. That intent targets fragment 60 and can carry a ref
 * extra.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class GroupsTabLauncher2 {
    private ScopeSnapshot lazyProvider;
    private final ComponentNameProvider componentNameProvider;
    private final GatekeeperStore gatekeepers;
    private final FallbackLauncher fallbackLauncher;

    private GroupsTabLauncher2(InjectorContext injector) {
        this.lazyProvider = new ScopeSnapshot(1, injector);
        this.componentNameProvider = new ComponentNameProvider(injector);
        this.gatekeepers = MobileConfigProvider.getInstance(injector);
        this.fallbackLauncher = FallbackLauncher.create(injector);
    }

    public static final GroupsTabLauncher2 create(InjectorContext injector) {
        return new GroupsTabLauncher2(injector);
    }

    public final void launchGroupsTab(Context context, String str) {
        // When shouldLaunch returns true, this method launches nothing.
        if (!((ComposerLaunchGate) ServiceLocator.get(0, 33985, this.lazyProvider)).shouldLaunch(context)) {
            // With the flag on, the fallback launcher takes over and str is not passed along.
            if (((ExperimentConfig3) this.gatekeepers).isEnabled(286435663944011L)) {
                this.fallbackLauncher.launch(context);
                return;
            }
            ComponentNameProvider componentNameProvider = this.componentNameProvider;
            Intent intent = new Intent().setComponent((ComponentName) componentNameProvider.componentName.get());
            // A null str only omits the ref extra; the intent still targets fragment 60.
            if (str != null) {
                intent.putExtra("ref", str);
            }
            IntentLauncher.launch(intent.putExtra("target_fragment", 60), context);
        }
    }
}
