/*
 * Pairs a collage's canvas bounds with its ordered target rectangles, where index i holds image i.
 */
package app.livingroom;

import android.graphics.Rect;

import java.util.List;

public final class CollageLayout {
   public final Rect bounds;
   public final List rects;

   public CollageLayout(Rect bounds, List rects) {
      this.bounds = bounds;
      this.rects = rects;
   }
}
