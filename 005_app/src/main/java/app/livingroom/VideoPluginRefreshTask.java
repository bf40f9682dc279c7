/*
 * Runnable that wraps one VideoPlugin and passes it to the static VideoPlugin.refresh when it
 * runs.
 */
package app.livingroom;

import com.facebook.video.plugins.VideoPlugin;

public final class VideoPluginRefreshTask implements Runnable {
    public final VideoPlugin plugin;

    public VideoPluginRefreshTask(VideoPlugin videoPlugin) {
        this.plugin = videoPlugin;
    }

    @Override
    public final void run() {
        VideoPlugin.refresh(this.plugin);
    }
}
