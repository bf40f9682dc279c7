package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A channel feed card's video: the rich video player it lays out. */
public class ChannelVideoView extends FrameLayout implements VideoOnDisplayListener {
    public RichVideoPlayer richVideoPlayer;

    public ChannelVideoView(Context context) {
        this(context, null);
    }

    public ChannelVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getSeekPosition() {
        return richVideoPlayer != null ? richVideoPlayer.getCurrentPositionMs() : 0;
    }

    @Override
    public RichVideoPlayer getRichVideoPlayer() {
        return richVideoPlayer;
    }

    public void setRichVideoPlayer(RichVideoPlayer player) {
        if (this.richVideoPlayer != null) {
            removeView(this.richVideoPlayer);
        }
        this.richVideoPlayer = player;
        if (player != null && player.getParent() == null) {
            addView(player);
        }
    }
}
