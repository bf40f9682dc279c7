/*
 * Dialog click handler for approving a shortcut install: it installs the shortcut, logs the
 * approve event with its origin, and records the install in shared preferences by shortcut type.
 * Types 0, 1 and 2 set the camera, homebase and SATP installed keys; any other type still installs
 * and logs but writes no preference.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class ShortcutInstallApproveListener implements DialogInterface.OnClickListener {
    public final ShortcutDialogHost dialogHost;
    public final String origin;
    public final Integer shortcutType;

    public ShortcutInstallApproveListener(ShortcutDialogHost shortcutDialogHost, Integer num, String origin) {
        this.dialogHost = shortcutDialogHost;
        this.shortcutType = num;
        this.origin = origin;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Runs before the log and the preference write, so both are reached only if it returns
        // normally.
        ShortcutDialogHost.installShortcut(this.dialogHost, this.shortcutType);
        ShortcutInstallLogger.logEvent((ShortcutInstallLogger) ServiceLocator.getInstance(5, 18144, this.dialogHost.scopeSnapshot), "CAMERA_SHORTCUT_INSTALL_APPROVE", this.origin);
        PrefsEditor edit;
        // Switching on the Integer unboxes it, so a null shortcutType throws here, after
        // installing and logging have run.
        switch (this.shortcutType) {
            case 0:
                edit = ((FbSharedPreferences) ServiceLocator.getInstance(2, 25872, this.dialogHost.scopeSnapshot)).edit();
                edit.putBoolean(InspirationPrefKeys.CAMERA_SHORTCUT_INSTALLED, true);
                edit.apply();
                return;
            case 1:
                edit = ((FbSharedPreferences) ServiceLocator.getInstance(2, 25872, this.dialogHost.scopeSnapshot)).edit();
                edit.putBoolean(InspirationPrefKeys.HOMEBASE_SHORTCUT_INSTALLED, true);
                edit.apply();
                return;
            case 2:
                edit = ((FbSharedPreferences) ServiceLocator.getInstance(2, 25872, this.dialogHost.scopeSnapshot)).edit();
                edit.putBoolean(InspirationPrefKeys.SATP_SHORTCUT_INSTALLED, true);
                edit.apply();
                return;
            default:
                return;
        }
    }
}
