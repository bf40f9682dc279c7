/*
 * Does the background work of SelfUpdateFetchReleaseInfoActivity. It runs the activity's
 * initializer if needed, then either re-fetches release info for a stored pending install or runs
 * SelfUpdateChecker's user check. It ends by posting ReleaseInfoReadyRunnable to the UI thread, or
 * UpToDateRunnable after a runtime failure.
 */
package app.livingroom;

import com.facebook.appupdate.ReleaseInfo;
import com.facebook.selfupdate2.SelfUpdateFetchReleaseInfoActivity;

/**
 * Fetches the release info off the UI thread, then updates the activity's UI
 * with the result.
 */
public final class FetchReleaseInfoRunnable implements Runnable {
    public final SelfUpdateFetchReleaseInfoActivity activity;

    public FetchReleaseInfoRunnable(SelfUpdateFetchReleaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            // Initialize once before fetching the release info.
            SelfUpdateInitializer initializer = this.activity.initializer;
            boolean initialized;
            synchronized (initializer) {
                // Only the flag read holds the initializer's lock; initialize() is called after
                // the lock is released.
                initialized = initializer.initialized;
            }
            if (!initialized) {
                this.activity.initializer.initialize();
            }

            // Refresh the release info of the pending install, if there is one.
            boolean pendingInstallExists = PendingInstallState.getPreviousVersionName(this.activity.prefs) != null &&
                    PendingInstallState.getPreviousVersionCode(this.activity.prefs) != null;
            if (pendingInstallExists) {
                Integer versionCodeInt = PendingInstallState.getPreviousVersionCode(activity.prefs);
                SelfUpdateChecker checker = ((SelfUpdateChecker) ServiceLocator.getLazy
                        (0, 34050, this.activity.lazyContext));
                String versionName = PendingInstallState.getPreviousVersionName(activity.prefs);
                // Falls back to 0 when no code is stored.
                int serverVersionCode = (versionCodeInt != null) ? versionCodeInt.intValue() : 0;
                // An empty apk tag is sent on this path.
                ReleaseInfoResult releaseInfo = checker.fetcher.fetchReleaseInfo(versionName, serverVersionCode, "");
                ReleaseInfo info = (releaseInfo != null) ? releaseInfo.toReleaseInfo() : null;
                // A null result or a null conversion ends the run with UpdateException, so
                // ReleaseInfoReadyRunnable is not posted.
                if (info == null) {
                    String message = "Skipping update because no update was found.";
                    Logger2.warn(SelfUpdateChecker.TAG, message);
                    throw new UpdateException(message);
                }

                // Stores the same two keys as a successful checkForUpdate, release JSON first and
                // then check time, each in its own commit, but logs no analytics event.
                PrefsEditor editor = checker.prefs.edit();
                editor.putString(UpdatePrefKeys.RELEASE_INFO, info.toJson().toString());
                editor.commit();

                PrefsEditor lastCheckPrefsEditor = checker.prefs.edit();
                lastCheckPrefsEditor.putLong(UpdatePrefKeys.LAST_CHECK_TIME, checker.clock.now());
                lastCheckPrefsEditor.commit();
            } else {
                ((SelfUpdateChecker) ServiceLocator.getLazy(0, 34050, this.activity.lazyContext)).
                        checkForUpdate(true);
            }

            // Then, update the UI.
            this.activity.runOnUiThread(new ReleaseInfoReadyRunnable(this));
        } catch (RuntimeException ignore) {
            // No release info: show the up-to-date screen unless the activity is going away.
            if (!this.activity.isFinishing()) {
                this.activity.runOnUiThread(new UpToDateRunnable(this));
            }
        }
    }
}
