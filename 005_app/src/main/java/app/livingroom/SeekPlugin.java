package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import javax.annotation.Nullable;

/**
 * The play icon laid over a feed video. It shows while the video neither plays nor is about to
 * autoplay: when autoplay is paused or the video is not eligible for it.
 */
public abstract class SeekPlugin extends RichVideoPlayerPlugin {
    public final ImageView playIcon;
    /** The feed attachment the video belongs to. */
    @Nullable
    public Object feedItem;
    /** Set by the component while this player's session plays the video. */
    public boolean forwardPlaySession;
    public boolean paused;
    public boolean eligible;

    public SeekPlugin(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.playIcon = new ImageView(context);
        this.playIcon.setImageResource(android.R.drawable.ic_media_play);
        addView(this.playIcon, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        subscribeEvents(new VideoPlayerEventSubscriber() {
            @Override
            public Class getEventClass() {
                return PlayerStateChangedEvent.class;
            }

            @Override
            public void onEvent(Event event) {
                PlayerState2 state = ((PlayerStateChangedEvent) event).state;
                post(() -> updateIcon(state != null && state.isPlayingOrAttempting()));
            }
        });
    }

    /** Binds the feed item once, then the params; the bus brings the player's state changes. */
    public final void bindVideo(Object attachment, RichVideoPlayerParams params, @Nullable VideoPlayerEventBus eventBus) {
        this.feedItem = attachment;
        if (eventBus != null) {
            setEventBus(eventBus);
        }
        refresh(params);
    }

    public final void refresh(@Nullable RichVideoPlayerParams params) {
        this.richVideoPlayerParams = params;
        this.hasExplicitParams = true;
        updateIcon(false);
    }

    private void updateIcon(boolean playing) {
        boolean showIcon = !playing && !this.forwardPlaySession && (this.paused || !this.eligible);
        this.playIcon.setVisibility(showIcon ? View.VISIBLE : View.GONE);
    }
}
