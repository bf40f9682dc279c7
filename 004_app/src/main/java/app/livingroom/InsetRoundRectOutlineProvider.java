/*
 * Outlines a view as a rounded rectangle shrunk by insetPx on every side, so a 100 by 60 view with
 * inset 4 gets the rectangle from 4,4 to 96,56.
 */
package app.livingroom;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class InsetRoundRectOutlineProvider extends ViewOutlineProvider {
   public final int insetPx;
   public final int radius;

   public InsetRoundRectOutlineProvider(int insetPx, int radius) {
      this.insetPx = insetPx;
      this.radius = radius;
   }

   @Override
   public final void getOutline(View view, Outline outline) {
      int inset = this.insetPx;
      outline.setRoundRect(inset, inset, view.getWidth() - this.insetPx, view.getHeight() - this.insetPx, this.radius);
   }
}
