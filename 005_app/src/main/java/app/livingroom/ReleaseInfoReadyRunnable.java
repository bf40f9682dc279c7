package app.livingroom;

import android.content.Intent;

import com.facebook.selfupdate2.SelfUpdateActivity;
import com.facebook.selfupdate2.SelfUpdateFetchReleaseInfoActivity;

/**
 * Posted to the UI thread by FetchReleaseInfoRunnable once the release info is stored: opens
 * SelfUpdateActivity on it, with the extras this screen was opened with, and closes this one.
 */
public final class ReleaseInfoReadyRunnable implements Runnable {
    public final FetchReleaseInfoRunnable parent;

    public ReleaseInfoReadyRunnable(FetchReleaseInfoRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        SelfUpdateFetchReleaseInfoActivity activity = this.parent.activity;
        if (activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, SelfUpdateActivity.class);
        if (activity.getIntent().getExtras() != null) {
            intent.putExtras(activity.getIntent().getExtras());
        }
        intent.putExtra("use_release_info", true);
        activity.startActivity(intent);
        activity.finish();
    }
}
