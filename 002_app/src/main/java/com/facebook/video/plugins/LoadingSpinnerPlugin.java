/*
 * Keeps one indeterminate progress bar, centred over the player, in step with playback. Each
 * player-state event posts a task that sets visibility from the new state and the controller's
 * buffering flag. A newly bound video sets it from whatever state the player already has, and a
 * reset hides it. isLoading is the shared rule for which states count as loading, and showSpinner
 * is the only place visibility changes.
 */
package com.facebook.video.plugins;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.livingroom.Event;
import app.livingroom.PlayerState2;
import app.livingroom.PlayerStateChangedEvent;
import app.livingroom.RichVideoPlayerParams;
import app.livingroom.RichVideoPlayerPlugin;
import app.livingroom.VideoPlayerEventSubscriber;

import javax.annotation.Nullable;

/**
 * Shows a spinner over the video while the player loads, prepares, seeks or buffers it.
 */
public class LoadingSpinnerPlugin extends RichVideoPlayerPlugin {
    public final ProgressBar spinner;

    public LoadingSpinnerPlugin(Context context) {
        this(context, null, 0);
    }

    public LoadingSpinnerPlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.spinner = new ProgressBar(context);
        this.spinner.setIndeterminate(true);
        // Hidden until an event or a new video reports loading, so a plugin that never hears from
        // a player shows nothing.
        this.spinner.setVisibility(View.GONE);
        addView(this.spinner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        subscribeEvents(new VideoPlayerEventSubscriber() {
            @Override
            public Class getEventClass() {
                return PlayerStateChangedEvent.class;
            }

            @Override
            public void onEvent(Event event) {
                PlayerState2 state = ((PlayerStateChangedEvent) event).state;
                // Posted so the view change runs on the view's thread. Buffering is read when the
                // posted task runs, so a state such as PLAYING still shows the spinner while the
                // controller reports buffering.
                post(() -> showSpinner(isLoading(state)
                        || (playbackController != null && playbackController.isBuffering())));
            }
        });
    }

    @Override
    public String getLogContextTag() {
        return "LoadingSpinnerPlugin";
    }

    /**
     * Null and every state not listed here, such as PLAYING or PAUSED, count as not loading.
     */
    public static boolean isLoading(@Nullable PlayerState2 state) {
        return state == PlayerState2.LOADING
                || state == PlayerState2.PREPARING
                || state == PlayerState2.ATTEMPT_TO_PLAY
                || state == PlayerState2.SEEKING;
    }

    /** A newly bound video starts with the spinner the player's current state calls for. */
    @Override
    public void onParamsUpdated(@Nullable RichVideoPlayerParams richVideoPlayerParams, boolean isNew) {
        // Updates to an already bound video leave the spinner to the state events.
        if (isNew) {
            // Prefers the bound player's state and falls back to the controller's; with neither
            // the state is null, which isLoading treats as not loading.
            PlayerState2 state = this.richVideoPlayer != null ? this.richVideoPlayer.getPlayerState()
                    : this.playbackController != null ? this.playbackController.getPlayerState() : null;
            boolean buffering = this.playbackController != null && this.playbackController.isBuffering();
            showSpinner(buffering || isLoading(state));
        }
    }

    @Override
    public void onReset() {
        showSpinner(false);
    }

    public void showSpinner(boolean show) {
        this.spinner.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
