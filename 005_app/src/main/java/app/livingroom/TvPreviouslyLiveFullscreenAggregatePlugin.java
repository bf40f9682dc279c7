/*
 * Fullscreen aggregate plugin for TV content that was previously live, supplying only its layout
 * resource and log tag. FullscreenAggregatePlugin handles inflation, layout rules and height
 * scaling.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public final class TvPreviouslyLiveFullscreenAggregatePlugin extends FullscreenAggregatePlugin {
    @Override
    public int getContentView() {
        return 2132216095;
    }

    @Override
    public String getLogContextTag() {
        return "TVPreviouslyLiveFullscreenAggregatePlugin";
    }

    public TvPreviouslyLiveFullscreenAggregatePlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
