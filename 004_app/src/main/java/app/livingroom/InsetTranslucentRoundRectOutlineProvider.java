/*
 * Outlines a view as a rounded rectangle shrunk by insetPx on each side, with an outline alpha of
 * 0.5 for a half-strength shadow; a 100 by 60 view with inset 4 gets 4,4 to 96,56.
 */
package app.livingroom;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class InsetTranslucentRoundRectOutlineProvider extends ViewOutlineProvider {
   public final int insetPx;
   public final int radius;

   public InsetTranslucentRoundRectOutlineProvider(int insetPx, int radius) {
      this.insetPx = insetPx;
      this.radius = radius;
   }

   @Override
   public final void getOutline(View view, Outline outline) {
      outline.setAlpha(0.5F);
      int inset = this.insetPx;
      outline.setRoundRect(inset, inset, view.getWidth() - this.insetPx, view.getHeight() - this.insetPx, this.radius);
   }
}
