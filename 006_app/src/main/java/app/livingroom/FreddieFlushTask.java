/*
 * Copies the tracker's six timestamps into one preferences edit while holding the tracker's lock,
 * then commits that edit after releasing the lock.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * Saves the tracker's timestamps so FreddieStartupTask can restore them, and lets
 * FreddieActivityTracker.scheduleFlush schedule the next save.
 */
public final class FreddieFlushTask implements Runnable {
    public final FreddieActivityTracker tracker;

    public FreddieFlushTask(FreddieActivityTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        FreddieActivityTracker tracker = this.tracker;
        FbSharedPreferences prefs = (FbSharedPreferences) ScopeLookup.getInstance(0, 25872, tracker.injector);
        PrefsEditor editor = prefs.edit();
        synchronized (tracker) {
            // flushScheduled is cleared under the same lock as the reads, so a value recorded
            // after this snapshot can schedule another flush.
            tracker.flushScheduled = false;
            write(editor, FreddieStartupTask.LAST_FETCH, tracker.lastFetchMs);
            write(editor, FreddieStartupTask.LAST_REQUEST, tracker.lastRequestMs);
            write(editor, FreddieStartupTask.LAST_SYNC, tracker.lastSyncMs);
            write(editor, FreddieStartupTask.LAST_OPENED, tracker.lastOpenedMs);
            write(editor, FreddieStartupTask.PENDING_SYNC, tracker.pendingSyncMs);
            write(editor, FreddieStartupTask.LAST_SEEN, tracker.lastSeenMs);
        }
        // The commit runs outside the synchronized block, so the disk write does not hold the
        // tracker's lock.
        editor.commit();
    }

    /**
     * A null timestamp removes its key, so FreddieStartupTask reads it back as null rather than 0.
     */
    private static void write(PrefsEditor editor, PrefKey key, Long value) {
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putLong(key, value);
        }
    }
}
