/*
 * Fullscreen aggregate plugin for live TV that supplies only its layout resource and log tag.
 * FullscreenAggregatePlugin handles inflation, layout rules and height scaling.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public final class TvLiveFullscreenAggregatePlugin extends FullscreenAggregatePlugin {
    @Override
    public int getContentView() {
        return 2132216092;
    }

    @Override
    public String getLogContextTag() {
        return "TVLiveFullscreenAggregatePlugin";
    }

    public TvLiveFullscreenAggregatePlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
