/*
 * Gives a view a rounded-rectangle outline over its whole bounds with a corner radius of half its
 * width, so a square view becomes a circle.
 */
package app.livingroom;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class CircularClipOutlineProvider extends ViewOutlineProvider {
   @Override
   public final void getOutline(View view, Outline outline) {
      float radius = view.getWidth() / 2.0F;
      outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
   }
}
