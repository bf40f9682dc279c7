package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Marks a full-screen list as the one for preview videos; the selector resolves a player holding it to PREVIEW_VIDEO.
 */
public final class PreviewVideoPlugin extends RichVideoPlayerPlugin {
    public PreviewVideoPlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public String getLogContextTag() {
        return "PreviewVideoPlugin";
    }
}
