/*
 * Runs on the UI thread after FetchReleaseInfoRunnable's work fails: logs
 * appupdate_already_up_to_date through the activity's analytics and shows
 * SelfUpdateUpToDateFragment in that activity.
 */
package app.livingroom;

import com.facebook.selfupdate2.SelfUpdateFetchReleaseInfoActivity;

public final class UpToDateRunnable implements Runnable {
    public final FetchReleaseInfoRunnable parent;

    public UpToDateRunnable(FetchReleaseInfoRunnable parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        ((UpdateAnalytics) ServiceLocator.getLazy
                (1, 34052, parent.activity.lazyContext))
                .logEvent("appupdate_already_up_to_date", null);
        SelfUpdateFetchReleaseInfoActivity.showFragment
                (parent.activity, SelfUpdateUpToDateFragment.class);
    }
}
