package app.livingroom;

import android.view.View;

/**
 * Replays the tokens (reactions, comments) of a live video over its replay view, from its
 * feedback, for its duration in seconds.
 */
public class ReplayHelper {
    public Object feedback;
    public int durationSeconds;
    public TokenReplayView replayView;
    public Object playbackState;
    public boolean running;

    public void start(Object feedback, int durationSeconds, TokenReplayView replayView, Object playbackState, boolean loop, boolean muted) {
        this.feedback = feedback;
        this.durationSeconds = durationSeconds;
        this.replayView = replayView;
        this.playbackState = playbackState;
        this.running = true;
        replayView.setVisibility(View.VISIBLE);
    }

    public void stop() {
        this.running = false;
        if (this.replayView != null) {
            this.replayView.setVisibility(View.GONE);
            this.replayView = null;
        }
    }
}
