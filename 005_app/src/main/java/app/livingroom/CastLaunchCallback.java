package app.livingroom;

/**
* Player callback bound to a cast session.
*/
public final class CastLaunchCallback extends CastBaseCallback {
  public final CastSession2 application;

  /**
   * Keeps the session so player callbacks can reach it.
   */
  public CastLaunchCallback(CastSession2 application) {
    this.application = application;
  }

}
