package app.livingroom;

import android.location.Location;

/**
 * Provides access to the current location.
 */
public interface LocationProvider {
  /**
   * Get the current location.
   */
  Location getLocation();
}
