package app.livingroom;

import com.facebook.voltron.ui.AppModuleDownloadActivity;

/**
 * Ends the module download screen with the status its session reached.
 */
public final class DownloadResultListener {
    public final AppModuleDownloadActivity activity;

    public DownloadResultListener(AppModuleDownloadActivity activity) {
        this.activity = activity;
    }

    public void onSessionStatus(short status) {
        AppModuleDownloadActivity.finishActivity(this.activity, status);
    }
}
