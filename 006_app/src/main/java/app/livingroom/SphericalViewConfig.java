/*
 * Keeps only the gyro flag from the display options; the interactive and zoomable flags are
 * dropped.
 */
package app.livingroom;

/**
 * Configuration built from {@link SphericalDisplayOptions}.
 */
public final class SphericalViewConfig {
  public final boolean isGyroEnabled;

  public SphericalViewConfig(SphericalDisplayOptions displayOptions) {
    isGyroEnabled = displayOptions.isGyroEnabled;
  }
}
