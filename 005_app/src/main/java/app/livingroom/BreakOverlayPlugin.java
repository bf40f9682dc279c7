package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Overlay shown over a live video while an ad break plays.
 */
public final class BreakOverlayPlugin extends RichVideoPlayerPlugin {
    public BreakOverlayPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public String getLogContextTag() {
        return "BreakOverlayPlugin";
    }
}
