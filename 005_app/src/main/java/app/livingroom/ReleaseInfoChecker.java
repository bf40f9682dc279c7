/*
 * Loads the release info that is saved as JSON in shared preferences and tests it against the
 * device. It checks free storage for the download size, an expiry time, and the version code and
 * name when the release targets this package. Collaborators are looked up through ServiceLocator
 * from a ScopeSnapshot each time a check runs, while the clock and package name are fixed at
 * construction. Every check sends its failures through reportError, so one boolean decides whether
 * a failure throws UpdateException or only yields null or false.
 */
package app.livingroom;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.facebook.appupdate.ReleaseInfo;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Strings;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;

/**
 * Reads the stored ReleaseInfo and checks it against the installed app.
 */

public final class ReleaseInfoChecker {

    private static final Class TAG = ReleaseInfoChecker.class;
    private final String packageName;
    /**
     * Source for the preference store, storage checker, version info and version comparator, each
     * fetched on demand.
     */
    private ScopeSnapshot provider;
    private final Clock5 clock;

    private ReleaseInfoChecker(InjectorContext context) {
        provider = new ScopeSnapshot(4, context);
        clock = ClockProvider.create();
        packageName = ResourcesProvider.getPackageName(context);
    }

    /**
     * Static, and takes the instance as an argument. Returns null, never an empty object, when the
     * stored string is null, empty or not valid JSON. When stopThrowing is true, those same cases
     * throw UpdateException instead.
     */
    public static ReleaseInfo getStoredReleaseInfo(ReleaseInfoChecker releaseInfo,
                                                   boolean stopThrowing) {
        FbSharedPreferences prefs = (FbSharedPreferences) ServiceLocator.get(1, 25872, releaseInfo.provider);
        String rawReleaseInfo = prefs.getString(UpdatePrefKeys.RELEASE_INFO, null);
        if (Strings.isNullOrEmpty(rawReleaseInfo)) {
            reportError(stopThrowing, "ReleaseInfo is null or empty, skipping");
            return null;
        } else {
            try {
                return new ReleaseInfo(rawReleaseInfo);
            } catch (JSONException exn) {
                reportError(stopThrowing, "Fail to parse ReleaseInfo, skipping");
                return null;
            }
        }
    }

    public static final ReleaseInfoChecker create(InjectorContext context) {
        return new ReleaseInfoChecker(context);
    }

    /**
     * Does nothing when stopThrowing is false, so callers fall back to their own null or false
     * result. When it is true, it logs a warning and throws, so control does not return to the
     * caller.
     */
    private static void reportError(boolean stopThrowing, String err) {
        if (stopThrowing) {
            Logger2.warn(TAG, err);
            throw new UpdateException(err);
        }
    }

    /**
     * True only when stored release info exists and the storage checker accepts its downloadSize.
     * A missing or unparsable record counts the same as too little space.
     */
    public final boolean hasSufficientSpace(boolean stopThrowing) {
        ReleaseInfo releaseInfo = getStoredReleaseInfo(this, stopThrowing);
        if (releaseInfo == null) {
            return false;
        } else {
            StorageChecker storageChecker =
                    (StorageChecker) ServiceLocator.get(2, 34048, provider);
            if (storageChecker.hasEnoughSpace(releaseInfo.downloadSize)) {
                return true;
            }
            reportError(stopThrowing, "Insufficient space to upgrade, skipping");
            return false;
        }
    }

    /**
     * Checks if the current release info is up-to-date, based off
     * the version code, name, and package name.
     *
     * @return FALSE if the release info is outdated or expired.
     */
    public boolean isReleaseInfoUpToDate(ReleaseInfo releaseInfo, boolean throwExceptions) {
        // Current update's expired
        if ((releaseInfo.expirationTimestampInSec > 0)
                && clock.now() >= TimeUnit.SECONDS.toMillis(releaseInfo.expirationTimestampInSec)) {
            // The expiry is stored in seconds but compared in milliseconds: 1700 s becomes
            // 1,700,000 ms, and a clock at or past that value rejects the release. A timestamp of
            // 0 or below means the release never expires. The message shows the distance from now,
            // computed by DateUtils.
            String reason = "ReleaseInfo has expired ("
                    + DateUtils.getRelativeTimeSpanString(
                    TimeUnit.SECONDS.toMillis(releaseInfo.expirationTimestampInSec), clock.now(), 0)
                    + "), skipping";
            reportError(throwExceptions, reason);
            return false;
        }

        // A release for another package skips both version checks and counts as valid.
        if (!packageName.equals(releaseInfo.packageName)) {
            // Not our self update.
            return true;
        }

        AppVersionInfo versionInfo = (AppVersionInfo) ServiceLocator.get(0, 25841, provider);
        int currentVersionCode = versionInfo.getVersionCode();

        // The version code must be strictly greater than the installed one: a release with 120
        // against an installed 120 is rejected.
        if (releaseInfo.versionCode <= currentVersionCode) {
            // Invalid ReleaseInfo, outdated version_code
            reportError(throwExceptions,
                    StringUtil2.format("ReleaseInfo has outdated version code (",
                            releaseInfo.versionCode, " <= ", currentVersionCode, "), skipping"));
            return false;
        } else if (!TextUtils.isEmpty(releaseInfo.versionName)) {

            String currentVersionName = versionInfo.getVersionName();
            // The name check runs only when the release name is non-empty, and it needs the
            // comparator to rank that name above the installed one. An empty name passes on
            // version code alone.
            VersionComparator nameCompare = (VersionComparator) ServiceLocator.get(3, 25840, provider);
            if (nameCompare.compare(releaseInfo.versionName, currentVersionName) <= 0) {
                // version_code was bumped but version_name wasn't
                // Invalid ReleaseInfo, outdated version_name
                reportError(throwExceptions,
                        StringUtil2.format("ReleaseInfo has outdated version name (",
                                releaseInfo.versionName, " <= ", currentVersionName, "), skipping"));
                return false;
            }
        }
        // Valid ReleaseInfo!
        return true;
    }
}
