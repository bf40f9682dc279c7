/*
 * Checks through the package manager whether Messenger can take a shared link: installed, enabled,
 * and with an activity that accepts plain text sent to it. Each check asks the package manager
 * again, so the answers follow installs and uninstalls.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

/** Whether links can be shared to Messenger from the in-app browser: Messenger is installed, enabled and takes shared text. */
public final class MessengerShareGate {
    public static final String MESSENGER_PACKAGE = "com.facebook.orca";
    private final Context context;

    public MessengerShareGate(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new gate on the application context; nothing is cached.
     */
    public static MessengerShareGate getInstance(InjectorContext injector) {
        return new MessengerShareGate(ContextProvider.getAppContext(injector));
    }

    public final boolean isMessengerInstalled() {
        // getPackageInfo throws NameNotFoundException when the package is absent, which is turned
        // into false.
        try {
            context.getPackageManager().getPackageInfo(MESSENGER_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Installed and enabled. */
    public final boolean isMessengerReady() {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(MESSENGER_PACKAGE, 0);
            // A package that is installed but disabled by the user reports enabled as false here.
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Messenger's activity that takes shared text, or null. */
    public final ComponentName getShareTarget() {
        // An ACTION_SEND intent of type text/plain, limited to Messenger's package, so only its
        // own share activities can match.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(MESSENGER_PACKAGE);
        ResolveInfo info = context.getPackageManager().resolveActivity(intent, 0);
        // resolveActivity gives null when no activity matches; otherwise the match's package and
        // class name form the component to launch.
        return info == null || info.activityInfo == null ? null : new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
    }
}
