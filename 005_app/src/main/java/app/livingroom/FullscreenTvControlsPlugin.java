/*
 * Builds a fullscreen video controls view with TV support. Once the base constructor has set up
 * the view, it looks up the seek bar, quality selector and TV connect plugin by view id, links the
 * quality selector to that seek bar and marks it as the fullscreen surface.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

public final class FullscreenTvControlsPlugin extends VideoControlsView {
    public final TvConnectPlugin tvPlugin;

    @Override
    public int getContentView() {
        return 2132214640;
    }

    @Override
    public String getLogContextTag() {
        return "FullscreenVideoControlsWithTVSupportPlugin";
    }

    public FullscreenTvControlsPlugin(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, false);
        BaseVideoSeekBar otherSeekBarControls = (BaseVideoSeekBar) ((PluginHost) this).findView(2131299527);
        VideoQualityPlugin videoQualityPlugin = (VideoQualityPlugin) ((PluginHost) this).findView(2131305024);
        videoQualityPlugin.setOtherSeekBarControls(otherSeekBarControls);
        // This value is what getQualitySelectorSurface reports as a string.
        videoQualityPlugin.surface = QualitySurface.FULLSCREEN;
        this.tvPlugin = (TvConnectPlugin) ((PluginHost) this).findView(2131304726);
    }
}
