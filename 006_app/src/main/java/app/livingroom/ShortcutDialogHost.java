package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

/**
 * Hosts the dialog that offers a home screen shortcut to the story camera, and installs it once
 * approved. The shortcut type says where the offer was made: 0 the camera, 1 the home base, 2 the
 * story tray; each shortcut opens the camera's launch activity.
 */
public final class ShortcutDialogHost {
    private static final String CAMERA_LAUNCH_ACTIVITY = "com.facebook.inspiration.shortcut.cameralauncher.InspirationCameraIntentLaunchActivity";

    public final InjectorContext injector;
    public final ScopeSnapshot scopeSnapshot;
    public final Context context;

    public ShortcutDialogHost(InjectorContext injector, Context context) {
        this.injector = injector;
        this.scopeSnapshot = new ScopeSnapshot(6, injector);
        this.context = context;
    }

    /** Asks the launcher to pin the camera shortcut; nothing happens where the launcher can't pin shortcuts. */
    public static void installShortcut(ShortcutDialogHost host, Integer shortcutType) {
        Context context = host.context;
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
        if (shortcutManager == null || !shortcutManager.isRequestPinShortcutSupported()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).setComponent(new ComponentName(context.getPackageName(), CAMERA_LAUNCH_ACTIVITY));
        ShortcutInfo shortcut = new ShortcutInfo.Builder(context, "camera_shortcut_" + shortcutType)
                .setShortLabel(context.getApplicationInfo().loadLabel(context.getPackageManager()))
                .setIcon(Icon.createWithResource(context, context.getApplicationInfo().icon))
                .setIntent(intent)
                .build();
        shortcutManager.requestPinShortcut(shortcut, null);
    }
}
