package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A plugin that lies over the whole video and keeps it with the player, for the views a screen
 * lays over its video.
 */
public class VideoPlayerOverlay extends RichVideoPlayerPlugin {
    public VideoPlayerOverlay(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public String getLogContextTag() {
        return "VideoPlayerOverlay";
    }
}
