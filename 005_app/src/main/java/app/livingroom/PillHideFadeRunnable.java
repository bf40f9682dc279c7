package app.livingroom;

/**
 * Player task that removes itself from the rich video player and then sets up the pill.
 */
public final class PillHideFadeRunnable extends DelayedPlayerTask {

  public final ChannelFeedMoreVideosPillController controller;

  public PillHideFadeRunnable(ChannelFeedMoreVideosPillController controller, float minScale,
      float maxScale) {
    super(minScale, maxScale);
    this.controller = controller;
  }

  @Override
  public final void run() {
    // Does nothing once the rich video player holder is null. It unregisters itself from the
    // player before handing the pill update to uiExecutor.
    if (this.controller.richVideoPlayerHolder != null) {
      RichVideoPlayer richVideoPlayer = this.controller.richVideoPlayerHolder.getRichVideoPlayer();
      richVideoPlayer.removeListener(this);

      this.controller.uiExecutor.execute(new PillHideClickRunnable(this));
    }
  }
}
