/*
 * Handles TabVideoEvent. When the event's video id equals the video id in the controller's player,
 * it copies the tab tag and source onto the controller and starts playback as autoplay.
 */
package app.livingroom;

public final class VideoTabEventSubscriber extends EventSubscriberBase {
  public LassoButtonPlugin videoController;

  public VideoTabEventSubscriber() {
  }

  public VideoTabEventSubscriber(final LassoButtonPlugin videoController) {
    this();
    this.videoController = videoController;
  }

  public final Class<TabVideoEvent> getEventClass() {
    return TabVideoEvent.class;
  }

  public final void onEvent(final Event event) {
    TabVideoEvent videoEvent = (TabVideoEvent) event;
    String videoId = videoEvent.videoId;
    if (videoId != null) {
      // videoController must be a non-null RichVideoPlayerPlugin; the no-argument constructor
      // leaves it null.
      RichVideoPlayer videoPlayer = ((RichVideoPlayerPlugin) this.videoController).richVideoPlayer;
      // For example, event id "42" with player id "42" starts playback, while player id "7" or no
      // player changes nothing.
      if (videoPlayer != null && videoId.equals(videoPlayer.getVideoId())) {
        this.videoController.tabTag = videoEvent.tabTag;
        this.videoController.source = videoEvent.source;
        if (videoPlayer != null && videoPlayer.getVideoId() != null) {
          videoPlayer.play(PlayReason.BY_AUTOPLAY);
        }
      }
    }
  }
}
