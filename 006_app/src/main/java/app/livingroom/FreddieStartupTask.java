/*
 * Waits for the preferences store to load, then, while holding the tracker's lock, fills each of
 * the six timestamps that is still null with its saved value. The keys declared here are the ones
 * FreddieFlushTask writes, so both tasks must keep using the same keys.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Restores the tracker's timestamps saved by FreddieFlushTask in an earlier run. A timestamp
 * that was never saved stays null.
 */
public final class FreddieStartupTask implements Runnable {
    /**
     * All six keys share one prefix; renaming any key leaves values saved by earlier runs unread,
     * and that timestamp then starts as null.
     */
    public static final PrefKey ROOT = PrefKeys.ROOT.extend("freddie/activity/");
    public static final PrefKey LAST_FETCH = ROOT.extend("last_fetch_ms");
    public static final PrefKey LAST_REQUEST = ROOT.extend("last_request_ms");
    public static final PrefKey LAST_SYNC = ROOT.extend("last_sync_ms");
    public static final PrefKey LAST_OPENED = ROOT.extend("last_opened_ms");
    public static final PrefKey PENDING_SYNC = ROOT.extend("pending_sync_ms");
    public static final PrefKey LAST_SEEN = ROOT.extend("last_seen_ms");

    public final FreddieActivityTracker tracker;

    public FreddieStartupTask(FreddieActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        // Same lookup as FreddieFlushTask, so both tasks read and write the same preferences.
        FbSharedPreferences prefs = (FbSharedPreferences) ScopeLookup.getInstance(0, 25872, this.tracker.injector);
        try {
            // An interrupt while waiting is swallowed and the reads go ahead anyway.
            prefs.awaitInitialized();
        } catch (InterruptedException ignored) {
        }
        FreddieActivityTracker tracker = this.tracker;
        synchronized (tracker) {
            // Values recorded since the tracker was created are newer than the saved ones.
            if (tracker.lastFetchMs == null) {
                tracker.lastFetchMs = read(prefs, LAST_FETCH);
            }
            if (tracker.lastRequestMs == null) {
                tracker.lastRequestMs = read(prefs, LAST_REQUEST);
            }
            if (tracker.lastSyncMs == null) {
                tracker.lastSyncMs = read(prefs, LAST_SYNC);
            }
            if (tracker.lastOpenedMs == null) {
                tracker.lastOpenedMs = read(prefs, LAST_OPENED);
            }
            if (tracker.pendingSyncMs == null) {
                tracker.pendingSyncMs = read(prefs, PENDING_SYNC);
            }
            if (tracker.lastSeenMs == null) {
                tracker.lastSeenMs = read(prefs, LAST_SEEN);
            }
        }
    }

    /**
     * contains is checked first so a missing key gives null; a missing last_seen_ms stays null,
     * while a saved 0 comes back as 0 instead of being confused with getLong's default.
     */
    private static Long read(FbSharedPreferences prefs, PrefKey key) {
        return prefs.contains(key) ? Long.valueOf(prefs.getLong(key, 0L)) : null;
    }
}
