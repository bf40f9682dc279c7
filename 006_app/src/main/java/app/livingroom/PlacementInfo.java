/*
 * Pairs a view's target rectangle with its rotation in degrees, as applied by ViewPlacer.
 */
package app.livingroom;

import android.graphics.RectF;

public final class PlacementInfo {

  public final RectF bounds;
  public final double rotation;

  public PlacementInfo(RectF bounds, double rotation) {
    this.bounds = bounds;
    this.rotation = rotation;
  }
}
