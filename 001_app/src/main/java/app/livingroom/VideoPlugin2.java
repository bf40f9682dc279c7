package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The base of the video player plugins that draw their own view over the video.
 */
public abstract class VideoPlugin2 extends RichVideoPlayerPlugin {
    public VideoPlugin2(Context context) {
        super(context);
    }

    public VideoPlugin2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
