/*
 * Outlines a view's full bounds as a rounded rectangle with a fixed radius and an outline alpha of
 * 0.3, which makes the shadow it casts fainter.
 */
package app.livingroom;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class FaintRoundRectOutlineProvider extends ViewOutlineProvider {
   public final int radius;

   public FaintRoundRectOutlineProvider(int radius) {
      this.radius = radius;
   }

   @Override
   public final void getOutline(View view, Outline outline) {
      outline.setAlpha(0.3F);
      outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), this.radius);
   }
}
