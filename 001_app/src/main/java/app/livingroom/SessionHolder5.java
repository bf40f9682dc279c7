package app.livingroom;

/**
 * Holds the session handed to the video processor.
 */
public final class SessionHolder5 {

  /**
   * The session is fixed at construction.
   */
  public final CaptureCoordinatorBase session;

  public SessionHolder5(CaptureCoordinatorBase session) {
    this.session = session;
  }

}
