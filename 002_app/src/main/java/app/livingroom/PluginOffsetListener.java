/*
 * Lifts the video plugin's content view and changes its alignment while the offset is negative,
 * and resets both otherwise; below API 21 it does nothing.
 */
package app.livingroom;

import android.os.Build;

import com.facebook.video.plugins.VideoPlugin;

public final class PluginOffsetListener implements OffsetChangeListener {
    public final VideoPlugin plugin;

    public PluginOffsetListener(VideoPlugin videoPlugin) {
        this.plugin = videoPlugin;
    }

    public final void onOffsetChanged(float f) {
        int i = Build.VERSION.SDK_INT;
        if (i >= 21) {
            // NaN fails the less-than test, so it is treated like zero or a positive offset.
            if (!(f < 0.0f)) {
                this.plugin.contentView.setZ(0.0f);
                this.plugin.setVideoPluginAlignment(0);
                return;
            }
            this.plugin.contentView.setZ(2.0f);
            this.plugin.setVideoPluginAlignments(new Integer[]{2, 0});
        }
    }
}
