/*
 * Keeps running totals of play seconds and of plays lasting at least threshold seconds. A
 * video-play start adds to the totals and its stop takes the same amounts back off. All other
 * event types are ignored.
 */
package app.livingroom;

import java.util.concurrent.atomic.AtomicInteger;

public final class VideoPlayCounter implements VideoEventListener {
    public AtomicInteger totalPlayTime = new AtomicInteger();
    public AtomicInteger longPlayCount = new AtomicInteger();
    public int threshold;

    @Override
    public final void onPlayStarted(VideoEvent event) {
        if (event.getType() != VideoEventType.VIDEO_PLAY) return;
        totalPlayTime.addAndGet(event.getDurationSeconds());
        // For example, with threshold 10, a 12900 ms play adds 12 to totalPlayTime and 1 to
        // longPlayCount. With threshold left at 0, every play of zero or more seconds counts as
        // long.
        if (event.getDurationSeconds() >= this.threshold) {
            longPlayCount.incrementAndGet();
        }
    }

    @Override
    public final void onPlayStopped(VideoEvent event) {
        if (event.getType() != VideoEventType.VIDEO_PLAY) return;
        totalPlayTime.addAndGet(-event.getDurationSeconds());
        if (event.getDurationSeconds() >= this.threshold) {
            longPlayCount.decrementAndGet();
        }
    }
}
