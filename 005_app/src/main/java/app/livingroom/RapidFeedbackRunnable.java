package app.livingroom;

/**
 * Marks rapid feedback as seen when the expected video is still the owner's current video.
 */
public final class RapidFeedbackRunnable extends DelayedPlayerTask {

  public final RapidFeedbackController owner;
  public final String expectedVideoId;

  public RapidFeedbackRunnable(RapidFeedbackController owner, int delayMs, boolean fadeIn, String expectedVideoId) {
    super(delayMs, fadeIn);
    this.owner = owner;
    this.expectedVideoId = expectedVideoId;
  }

  @Override
  public final void run() {
    // The check happens at run time, so a task for a video that has since been replaced marks
    // nothing. expectedVideoId must not be null.
    if (this.expectedVideoId.equals(this.owner.videoId)) {
      this.owner.rapidFeedbackSeen = true;
    }
  }
}
