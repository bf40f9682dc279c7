/*
 * Handles the cancel-download click: stops the host's foreground updater, dismisses the dialog,
 * logs selfupdate2_cancel_download_click and then cancels the controller's update operation.
 */
package app.livingroom;

import android.view.View;

public final class CancelDownloadClickListener implements View.OnClickListener {
    public final BaseDialog dialog;
    public final DownloadProgressFragment host;

    public CancelDownloadClickListener(DownloadProgressFragment host, BaseDialog dialog) {
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.host.foregroundUpdater.stop();
        this.dialog.dismiss();
        ((SelfUpdateFragment)this.host).logEvent("selfupdate2_cancel_download_click");

        ((SelfUpdateFragment)this.host).controller.operationHandle.cancel();
    }
}
