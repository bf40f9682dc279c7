package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.Locale;

/**
 * A bar along the bottom of the video showing how far playback has come through the part of the
 * video between startMs and endMs (-1: the video's end). updateTask redraws it and keeps
 * redrawing while the video plays.
 */
public final class PlaybackProgressBar extends RichVideoPlayerPlugin {
    private static final int MAX = 1000;
    private static final long UPDATE_INTERVAL_MS = 50;

    public final ProgressBar view;
    public final Runnable updateTask = new Runnable() {
        @Override
        public void run() {
            refresh(PlaybackProgressBar.this);
            if (richVideoPlayer != null && richVideoPlayer.isPlaying()) {
                view.postDelayed(this, UPDATE_INTERVAL_MS);
            }
        }
    };
    public int startMs;
    public int endMs = -1;
    /** What the bar last heard of the player; "unknown" until it hears again. */
    public String status = "unknown";

    public PlaybackProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.view = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        this.view.setMax(MAX);
        addView(this.view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        subscribeEvents(new VideoPlayerEventSubscriber() {
            @Override
            public Class getEventClass() {
                return PlayerStateChangedEvent.class;
            }

            @Override
            public void handle(Event event) {
                PlayerState2 state = ((PlayerStateChangedEvent) event).state;
                status = state.name().toLowerCase(Locale.US);
                view.removeCallbacks(updateTask);
                view.post(updateTask);
            }
        });
    }

    @Override
    public String getLogContextTag() {
        return "PlaybackProgressBar";
    }

    /** Sets the bar to the player's position within the part shown; empty without a player. */
    public static void refresh(PlaybackProgressBar bar) {
        RichVideoPlayer player = bar.richVideoPlayer;
        if (player == null) {
            bar.view.setProgress(0);
            return;
        }
        int end = bar.endMs >= 0 ? bar.endMs : player.getVideoDurationMs();
        int span = end - bar.startMs;
        long position = player.getCurrentPositionMs() - bar.startMs;
        bar.view.setProgress(span <= 0 ? 0 : (int) Math.max(0, Math.min(MAX, position * MAX / span)));
    }
}
