/*
 * Aggregate plugin for live TV playback. Its only behaviour is inflating its layout resource in
 * the constructor and reporting its log tag.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public final class TvLiveAggregatePlugin extends AggregateVideoPlugin {
    @Override
    public String getLogContextTag() {
        return "TVLiveAggregatePlugin";
    }

    public TvLiveAggregatePlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setContentView(2132216091);
    }
}
