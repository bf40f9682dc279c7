/*
 * Mutable count of download attempts and time of the last one, both starting at zero.
 */
package app.livingroom;

public final class DownloadAttemptState {
   public int attemptCount = 0;
   public long mLastDownloadAttempt = 0L;
}
