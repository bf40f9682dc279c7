/*
 * Adds a centred play icon, hidden at first, and subscribes to player state changes. Only an
 * attempt to play started by the user calls playAnimation, which shows the icon fully opaque and
 * fades it to transparent.
 */
package com.facebook.video.plugins;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.livingroom.Event;
import app.livingroom.PlayReason;
import app.livingroom.PlayerState2;
import app.livingroom.PlayerStateChangedEvent;
import app.livingroom.RichVideoPlayerPlugin;
import app.livingroom.VideoPlayerEventSubscriber;

import javax.annotation.Nullable;

/**
 * When the user starts the video, a play glyph shows in the middle of the player and fades out.
 */
public class ClickToPlayAnimationPlugin extends RichVideoPlayerPlugin {
    /**
     * The length of the fade in milliseconds; at 500, the icon disappears half a second after the
     * user starts the video.
     */
    private static final long FADE_DURATION_MS = 500L;

    public final ImageView playIcon;

    public ClickToPlayAnimationPlugin(Context context) {
        this(context, null, 0);
    }

    public ClickToPlayAnimationPlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.playIcon = new ImageView(context);
        this.playIcon.setImageResource(android.R.drawable.ic_media_play);
        this.playIcon.setVisibility(View.GONE);
        addView(this.playIcon, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        subscribeEvents(new VideoPlayerEventSubscriber() {
            @Override
            public Class getEventClass() {
                return PlayerStateChangedEvent.class;
            }

            @Override
            public void handleEvent(Event event) {
                PlayerStateChangedEvent stateEvent = (PlayerStateChangedEvent) event;
                // Both conditions must hold: other states, and play attempts not started by the
                // user, leave the icon alone.
                if (stateEvent.state == PlayerState2.ATTEMPT_TO_PLAY && stateEvent.reason == PlayReason.BY_USER) {
                    playAnimation();
                }
            }
        });
    }

    public void playAnimation() {
        // Cancelling first stops a fade still running from an earlier start. A cancelled
        // ViewPropertyAnimator skips its withEndAction, so the old end action cannot hide the icon
        // during the new fade.
        this.playIcon.animate().cancel();
        // Resets the icon to fully opaque, because a finished or cancelled fade leaves alpha at or
        // near 0.
        this.playIcon.setAlpha(1.0f);
        this.playIcon.setVisibility(View.VISIBLE);
        // Hiding the view at the end, rather than only leaving alpha at 0, removes the icon from
        // layout and drawing until the next user-started play.
        this.playIcon.animate().alpha(0.0f).setDuration(FADE_DURATION_MS).withEndAction(() -> this.playIcon.setVisibility(View.GONE));
    }

    @Override
    public String getLogContextTag() {
        return "ClickToPlayAnimationPlugin";
    }
}
