/*
 * Plugin that shows a fullscreen button and keeps the latest player params in videoState. A
 * FullscreenButtonClickListener2 attached in the constructor passes those params to the host's
 * open-fullscreen handler on click. setPluginVisibility changes only the button's visibility, not
 * the visibility of the plugin view itself.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FullscreenButtonPlugin extends SharePlugin {
    /**
     * Null until onParamsUpdated first runs. Each update replaces it.
     */
    public RichVideoPlayerParams videoState;
    public final View fullscreenButton;

    @Override
    public final void onParamsUpdated(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        this.videoState = richVideoPlayerParams;
    }

    @Override
    public String getLogContextTag() {
        return "FullscreenButtonPlugin";
    }

    public void setPluginVisibility(int i) {
        this.fullscreenButton.setVisibility(i);
    }

    public FullscreenButtonPlugin(Context context) {
        this(context, null);
    }

    public FullscreenButtonPlugin(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FullscreenButtonPlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setContentView(2132214634);
        this.fullscreenButton = findPluginView(2131299519);
        this.fullscreenButton.setOnClickListener(new FullscreenButtonClickListener2(this));
    }
}
