package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Preview of a live video's ad break, added where ad-break previews are enabled.
 */
public final class PreviewPlugin extends RichVideoPlayerPlugin {
    public PreviewPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public String getLogContextTag() {
        return "PreviewPlugin";
    }
}
