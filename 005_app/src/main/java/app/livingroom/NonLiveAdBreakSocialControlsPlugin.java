/*
 * Video controls view that inflates a fixed layout resource, accepts XML attributes and calls
 * markSeekReady right after the superclass constructor returns.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public final class NonLiveAdBreakSocialControlsPlugin extends VideoControlsView {
    @Override
    public int getContentView() {
        return 2132215198;
    }

    @Override
    public String getLogContextTag() {
        return "NonLiveAdBreakSocialPlayerBasicVideoControlsPlugin";
    }

    public NonLiveAdBreakSocialControlsPlugin(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, false);
        markSeekReady();
    }
}
