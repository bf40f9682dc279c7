package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Marks the player with the surface it plays on ("inline", "fullscreen"), which its log context
 * reports.
 */
public final class InlinePlugin extends RichVideoPlayerPlugin {
    public String surface;

    public InlinePlugin(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public String getLogContextTag() {
        return this.surface == null ? "InlinePlugin" : "InlinePlugin:" + this.surface;
    }
}
