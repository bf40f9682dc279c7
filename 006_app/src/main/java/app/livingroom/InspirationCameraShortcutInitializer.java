/*
 * Turns the InspirationCameraIntentLaunchActivity component on or off each time init runs. It is
 * disabled when the injected Boolean is true or the experiment flag is off, and enabled otherwise.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import com.facebook.inspiration.shortcut.cameralauncher.InspirationCameraIntentLaunchActivity;

public final class InspirationCameraShortcutInitializer implements DelayedWorkerRegistrar {
    private ScopedProvider $ul_injector;

    private InspirationCameraShortcutInitializer(final InjectorContext injector) {
        this.$ul_injector = new ScopedProvider(4, injector);
    }

    public static final InspirationCameraShortcutInitializer create(final InjectorContext injector) {
        return new InspirationCameraShortcutInitializer(injector);
    }

    public final void init() {
        // ComponentName takes the injected String as its package. State 2 is PackageManager's
        // COMPONENT_ENABLED_STATE_DISABLED and state 1 below is COMPONENT_ENABLED_STATE_ENABLED.
        // The trailing 1 is DONT_KILL_APP, so the change does not stop the app.
        if (((Boolean) ServiceLocator.get(3, 24997, this.$ul_injector)).booleanValue() || !((ExperimentConfig) ServiceLocator.get(2, 41425, this.$ul_injector)).isEnabled(285288908264346L)) {
            ((PackageManager) ServiceLocator.get(0, 25849, this.$ul_injector)).setComponentEnabledSetting(new ComponentName((String) ServiceLocator.get(1, 25857, this.$ul_injector), InspirationCameraIntentLaunchActivity.class.getName()), 2, 1);
            return;
        }
        ((PackageManager) ServiceLocator.get(0, 25849, this.$ul_injector)).setComponentEnabledSetting(new ComponentName((String) ServiceLocator.get(1, 25857, this.$ul_injector), InspirationCameraIntentLaunchActivity.class.getName()), 1, 1);
    }
}
