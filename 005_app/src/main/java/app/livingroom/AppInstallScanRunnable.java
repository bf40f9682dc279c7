/*
 * Walks every installed application reported by the package manager and logs an "install" event
 * through the job logic's InstallEventLogger for each package that the PlatformAdTracker still
 * tracks. When the walk ends, it tells the callback whether the tracker's package map has any
 * entries.
 */
package app.livingroom;

import android.content.pm.ApplicationInfo;

/**
 * Scans the installed applications and logs an install event for every tracked package.
 */
public final class AppInstallScanRunnable implements Runnable {
    public final AppInstallTrackerJobLogic jobLogic;

    public final InstallScanCallback callback;

    public AppInstallScanRunnable(AppInstallTrackerJobLogic jobLogic, InstallScanCallback callback) {
        this.jobLogic = jobLogic;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Flags 0 requests the plain list. The first getTrackedPackage call loads the tracker from
        // preferences, and the call returns null for expired entries, so those packages are
        // skipped.
        for (ApplicationInfo info : jobLogic.context.getPackageManager().getInstalledApplications(0)) {
            if (jobLogic.tracker.getTrackedPackage(info.packageName) != null) {
                jobLogic.installEvents.logEvent(info.packageName, "install");
            }
        }
        // The size check counts every loaded entry, including entries whose trackUntil has passed
        // since loading.
        boolean hasTrackedPackages = jobLogic.tracker.trackedPackages.size() > 0;
        callback.onScanFinished(hasTrackedPackages);
    }
}
