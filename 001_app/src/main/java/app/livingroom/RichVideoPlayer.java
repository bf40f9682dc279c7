package app.livingroom;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view that plays a video. It holds the params it was loaded with, where it was opened from
 * and which kind of player it is.
 */
public class RichVideoPlayer extends FrameLayout {
    public RichVideoPlayerParams richVideoPlayerParams;
    public PlayerOrigin playerOrigin = PlayerOrigin.DEFAULT;
    public PlayerType playerType;

    public RichVideoPlayer(Context context) {
        super(context);
    }

    public final RichVideoPlayerParams getRichVideoPlayerParams() {
        return richVideoPlayerParams;
    }

    public final PlayerOrigin getPlayerOrigin() {
        return playerOrigin;
    }

    public final PlayerType getPlayerType() {
        return playerType;
    }

    /** The id of the loaded video; null before any params are loaded. */
    public final String getVideoId() {
        return richVideoPlayerParams == null ? null : richVideoPlayerParams.getVideoId();
    }
}
