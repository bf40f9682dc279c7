package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Which push channels this device can use, and the switching on and off of a channel's receivers
 * and services. ADM is usable only where Amazon's ADM library is on the class path.
 */
public final class PushPermissions {
    private final Context context;

    private PushPermissions(Context context) {
        this.context = context;
    }

    public static PushPermissions create(InjectorContext injector) {
        return new PushPermissions(ContextProvider.getAppContext(injector));
    }

    public boolean isChannelEnabled(PushChannel channel) {
        return channel == PushChannel.ADM && hasLibrary("com.amazon.device.messaging");
    }

    /**
     * Enables or disables the components; throws NoClassDefFoundError when the library they need,
     * named by its package, is not on the class path.
     */
    public void setComponentsEnabled(String libraryPackage, boolean enabled, Class... components) {
        if (!hasLibrary(libraryPackage)) {
            throw new NoClassDefFoundError(libraryPackage + ".ADM");
        }
        PackageManager packageManager = this.context.getPackageManager();
        for (Class component : components) {
            packageManager.setComponentEnabledSetting(new ComponentName(this.context, component),
                    enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP);
        }
    }

    private static boolean hasLibrary(String libraryPackage) {
        try {
            Class.forName(libraryPackage + ".ADM");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
