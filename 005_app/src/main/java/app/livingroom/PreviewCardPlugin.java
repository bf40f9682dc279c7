package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/** The card a video preview ends on, over the player, that takes the viewer to the full video. */
public class PreviewCardPlugin extends RichVideoPlayerPlugin {
    public PreviewCardPlugin(Context context) {
        this(context, null, 0);
    }

    public PreviewCardPlugin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public String getLogContextTag() {
        return "PreviewCardPlugin";
    }
}
