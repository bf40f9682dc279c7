/*
 * Keeps a horizontal bar in step with playback. Player state events are posted to the view's queue
 * and handled by onStateChanged, which starts or stops a runnable that reposts itself to sample
 * the position every 250 ms while playing. updateProgress scales the position to the bar's 0–1000
 * range, and onReset clears the playing flag, the reason and the bar.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import javax.annotation.Nullable;

/**
 * A thin bar along the bottom of the video that follows the playback position while the video
 * plays. Subclasses hear each change of the reason the video plays for.
 */
public class ProgressPlugin extends RichVideoPlayerPlugin {
    private static final int UPDATE_INTERVAL_MS = 250;
    public final ProgressBar progressBar;
    @Nullable
    public PlayReason playReason;
    public boolean playing;
    /**
     * The runnable reposts itself only while playing is true, so clearing playing or removing the
     * callback ends the loop.
     */
    private final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (playing) {
                postDelayed(this, UPDATE_INTERVAL_MS);
            }
        }
    };

    public ProgressPlugin(Context context) {
        this(context, null, 0);
    }

    public ProgressPlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The 1000 steps give tenths of a percent, and updateProgress's scaling assumes this
        // maximum.
        this.progressBar.setMax(1000);
        addView(this.progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        subscribeEvents(new VideoPlayerEventSubscriber() {
            @Override
            public Class getEventClass() {
                return PlayerStateChangedEvent.class;
            }

            @Override
            public void onEvent(Event event) {
                PlayerStateChangedEvent stateEvent = (PlayerStateChangedEvent) event;
                // Posting moves the handling onto the view's message queue, so onStateChanged runs
                // on the same thread as the update runnable.
                post(() -> onStateChanged(stateEvent.state, stateEvent.playReason));
            }
        });
    }

    @Override
    public String getLogContextTag() {
        return "ProgressPlugin";
    }

    public void onStateChanged(@Nullable PlayerState2 state, @Nullable PlayReason reason) {
        // Only a non-null reason that differs from the stored one reaches onPlayReasonChanged. A
        // null reason keeps the last one.
        if (reason != null && reason != this.playReason) {
            onPlayReasonChanged(reason);
        }
        boolean nowPlaying = state == PlayerState2.PLAYING;
        if (nowPlaying != this.playing) {
            this.playing = nowPlaying;
            // Removing before posting keeps at most one copy of the runnable queued when playback
            // restarts.
            removeCallbacks(this.updateRunnable);
            if (nowPlaying) {
                post(this.updateRunnable);
            }
        }
        // The bar is sampled once more even without a change of playing, so stopping playback
        // still leaves the latest position shown.
        updateProgress();
    }

    public void onPlayReasonChanged(PlayReason playReason) {
        this.playReason = playReason;
    }

    public void updateProgress() {
        VideoPlayer2 controller = this.playbackController;
        if (controller == null) {
            return;
        }
        int durationMs = controller.getVideoDurationMs();
        // An unknown or zero duration shows an empty bar and avoids dividing by zero.
        if (durationMs <= 0) {
            this.progressBar.setProgress(0);
            return;
        }
        // The position is capped at the duration so the bar never passes its max. For example,
        // 30000 ms of 120000 gives 30000*1000/120000 = 250. Because position is a long, the
        // multiply cannot overflow an int.
        long position = Math.min(controller.getCurrentPositionMs(), durationMs);
        this.progressBar.setProgress((int) (position * 1000 / durationMs));
    }

    @Override
    public void onReset() {
        this.playing = false;
        this.playReason = null;
        removeCallbacks(this.updateRunnable);
        this.progressBar.setProgress(0);
    }
}
