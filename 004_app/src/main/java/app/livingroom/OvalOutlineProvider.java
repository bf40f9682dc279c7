/*
 * Gives every view the same circular outline, 64dp across and placed at the top-left corner,
 * whatever the view's own size.
 */
package app.livingroom;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class OvalOutlineProvider extends ViewOutlineProvider {
   @Override
   public final void getOutline(View view, Outline outline) {
      int size = DimensionUtil2.dpToPx(64.0F);
      outline.setOval(0, 0, size, size);
   }
}
