package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Plays a 360 video: the viewport plugin's view, turned by dragging, over the video.
 */
public class SphericalVideoPlugin extends SphericalVideoViewportPlugin {
    public SphericalVideoPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public String getLogContextTag() {
        return "SphericalVideoPlugin";
    }
}
