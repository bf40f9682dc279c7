package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Reactions of a 360 live video, laid over the player in full screen.
 */
public final class ReactionsPlugin extends RichVideoPlayerPlugin {
    public ReactionsPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public String getLogContextTag() {
        return "ReactionsPlugin";
    }
}
