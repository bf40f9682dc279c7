package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Overlay shown over a previously-live video while one of its commercial breaks plays.
 */
public final class CommercialBreakOverlayPlugin extends RichVideoPlayerPlugin {
    public CommercialBreakOverlayPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public String getLogContextTag() {
        return "CommercialBreakOverlayPlugin";
    }
}
