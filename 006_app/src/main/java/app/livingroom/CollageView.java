/*
 * Contract that CollageViewBinder calls: bind receives the video player, event bus and params, and
 * unbind follows when the view is unbound.
 */
package app.livingroom;

public interface CollageView
{
    void bind(VideoPlayer3 videoPlayer, VideoPlayerEventBus event, RichVideoPlayerParams richVideoPlayerParams);

    void unbind();
}
