/*
 * Aggregate plugin for TV playback. Its only behaviour is inflating its layout resource in the
 * constructor and reporting its log tag.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public final class TvAggregatePlugin extends AggregateVideoPlugin {
    @Override
    public String getLogContextTag() {
        return "TVAggregatePlugin";
    }

    public TvAggregatePlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setContentView(2132216087);
    }
}
