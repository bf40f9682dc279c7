/*
 * Video controls view that inflates a fixed layout resource and reports its own log tag; it is
 * built from a context alone, with no attributes.
 */
package app.livingroom;

import android.content.Context;

public final class LiveAdBreakFullscreenControlsPlugin extends VideoControlsView {
    @Override
    public int getContentView() {
        return 2132216186;
    }

    @Override
    public String getLogContextTag() {
        return "WasLiveAdBreakFullScreenVideoControlsPlugin";
    }

    public LiveAdBreakFullscreenControlsPlugin(Context context) {
        super(context, null, 0, false);
    }
}
