package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** Holds the place in the player's controls where the card of the video up next goes. */
public class UpNextPlaceholderPlugin extends RichVideoPlayerPlugin {
    public UpNextPlaceholderPlugin(Context context) {
        this(context, null, 0);
    }

    public UpNextPlaceholderPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public String getLogContextTag() {
        return "UpNextPlaceholderPlugin";
    }
}
