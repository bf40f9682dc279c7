package app.livingroom;

import android.view.View;

import com.facebook.voltron.ui.AppModuleDownloadActivity;

/**
 * The download screen's action button: it cancels the download as the back key does.
 */
public final class DownloadCancelClickListener implements View.OnClickListener {
    public final AppModuleDownloadActivity activity;

    public DownloadCancelClickListener(AppModuleDownloadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
