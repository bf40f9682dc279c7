/*
 * Video controls view built from a context alone, with no attributes, that inflates a fixed layout
 * resource and reports its own log tag.
 */
package app.livingroom;

import android.content.Context;

public final class NonLiveAdBreakFullscreenControlsPlugin extends VideoControlsView {
    @Override
    public int getContentView() {
        return 2132215194;
    }

    @Override
    public String getLogContextTag() {
        return "NonLiveAdBreakFullScreenVideoControlsPlugin";
    }

    public NonLiveAdBreakFullscreenControlsPlugin(Context context) {
        super(context, null, 0, false);
    }
}
