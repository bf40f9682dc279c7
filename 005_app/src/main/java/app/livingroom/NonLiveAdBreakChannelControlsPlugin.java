/*
 * Video controls view that inflates its own fixed layout resource and log tag; its constructor
 * takes only a context and passes no attributes.
 */
package app.livingroom;

import android.content.Context;

public final class NonLiveAdBreakChannelControlsPlugin extends VideoControlsView {
    @Override
    public int getContentView() {
        return 2132215195;
    }

    @Override
    public String getLogContextTag() {
        return "NonLiveAdBreakChannelVideoControlsPlugin";
    }

    public NonLiveAdBreakChannelControlsPlugin(Context context) {
        super(context, null, 0, false);
    }
}
