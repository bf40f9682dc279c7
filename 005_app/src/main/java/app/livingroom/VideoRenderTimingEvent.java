package app.livingroom;

/**
 * Event with the render timing of a frame of a video track
 */
public final class VideoRenderTimingEvent extends EventBase2 {
  private static final long serialVersionUID = -3317276541322333619L;
  public long playerId;
  public String trackType;
  public String videoId;
  public long presentationTimeMs;
  public long renderTimeMs;

  /**
   * Fields are filled in after construction, and no event type is passed to the base class.
   */
  protected VideoRenderTimingEvent() {
    super(null);
  }
}
