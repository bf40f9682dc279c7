/*
 * Forwards every VideoStateChangedEvent to the video plugin's onVideoStateChanged without reading
 * anything from the event.
 */
package app.livingroom;

import com.facebook.video.plugins.VideoPlugin;

public final class VideoPluginEventSubscriber extends VideoPlayerEventSubscriber {
    public final VideoPlugin plugin;

    public VideoPluginEventSubscriber(VideoPlugin videoPlugin) {
        super(false, false);
        this.plugin = videoPlugin;
    }

    @Override
    public final Class getEventClass() {
        return VideoStateChangedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        this.plugin.onVideoStateChanged();
    }
}
