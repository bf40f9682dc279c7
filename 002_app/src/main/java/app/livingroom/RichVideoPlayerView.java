package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** A rich video player shown as a view of the social player's plugins. */
public class RichVideoPlayerView extends RichVideoPlayer {
    public RichVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
