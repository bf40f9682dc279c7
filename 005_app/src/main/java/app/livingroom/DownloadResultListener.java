package app.livingroom;

import com.facebook.voltron.ui.AppModuleDownloadActivity;

/**
 * Ends the module download screen with the status its session reached.
 */
public final class DownloadResultListener implements Session.StatusListener {
    public final AppModuleDownloadActivity activity;

    public DownloadResultListener(AppModuleDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSessionStatus(short status) {
        AppModuleDownloadActivity.finishActivity(this.activity, status);
    }
}
