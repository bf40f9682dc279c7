/*
 * Dialog button listener that logs the CAMERA_SHORTCUT_INSTALL_DENY step of the shortcut install
 * flow with the log value captured at construction; the dialog and the button index are ignored.
 */
package app.livingroom;

import android.content.DialogInterface;

public final class ShortcutDenyClickListener implements DialogInterface.OnClickListener {
    public final ShortcutDialogHost host;
    public final String logValue;

    public ShortcutDenyClickListener(ShortcutDialogHost shortcutDialogHost, String str) {
        this.host = shortcutDialogHost;
        this.logValue = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ShortcutInstallLogger.logStep((ShortcutInstallLogger) ServiceLocator.getService(5, 18144, this.host.injector), "CAMERA_SHORTCUT_INSTALL_DENY", this.logValue);
    }
}
