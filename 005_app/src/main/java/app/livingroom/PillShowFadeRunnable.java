package app.livingroom;

/**
 * Player task that removes itself from the attached video player and then sets up the pill.
 */
public final class PillShowFadeRunnable extends DelayedPlayerTask {

  public final ChannelFeedMoreVideosPillController controller;

  public PillShowFadeRunnable(ChannelFeedMoreVideosPillController controller,
      float minScale,
      float maxScale) {
    super(minScale, maxScale);
    this.controller = controller;
  }

  @Override
  public final void run() {
    // Does nothing once attachedVideoHost is null. It unregisters itself from the player before
    // handing the pill update to uiExecutor.
    if (this.controller.attachedVideoHost != null) {
      GrootPlayer plugin = this.controller.getAttachedVideoPlayer();
      if (plugin != null) {
        plugin.removeTask(this);
      }

      this.controller.uiExecutor.execute(new PillShowClickRunnable(this));
    }
  }
}
