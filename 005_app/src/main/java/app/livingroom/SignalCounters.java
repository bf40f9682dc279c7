package app.livingroom;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The running totals that the context signals report: reactions given, seconds of video played
 * and plays at least as long as the play counter's threshold.
 */
public final class SignalCounters implements VideoEventListener {
    public final VideoPlayCounter playCounter = new VideoPlayCounter();
    public final AtomicInteger reactions = new AtomicInteger();

    @Override
    public final void onPlayStarted(VideoEvent event) {
        this.playCounter.onPlayStarted(event);
    }

    @Override
    public final void onPlayStopped(VideoEvent event) {
        this.playCounter.onPlayStopped(event);
    }

    public final int reactionCount() {
        return this.reactions.get();
    }

    public final int videoPlaySecs() {
        return this.playCounter.totalPlayTime.get();
    }

    public final int videoPlayCount() {
        return this.playCounter.longPlayCount.get();
    }
}
