package app.livingroom;

/**
 * Display options used to build a {@link SphericalViewConfig}.
 */
public final class SphericalDisplayOptions {
  /**
   * All flags default to false. bindMedia sets each to true.
   */
  public boolean isInteractive;

  public boolean isZoomable;

  public boolean isGyroEnabled;
}
