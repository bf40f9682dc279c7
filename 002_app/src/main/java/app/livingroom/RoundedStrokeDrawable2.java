package app.livingroom;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

/**
 * Rounded Rectangle with colorable stroke and fill. A corner radius of -1 draws an oval.
 */
public final class RoundedStrokeDrawable2 extends LayerDrawable {

  /**
   * Field initializers run after super(), so layer 0 is the GradientDrawable passed there.
   */
  public final GradientDrawable shape = (GradientDrawable) getDrawable(0);

  public int strokeWidth;

  public int strokeColor;

  public final boolean[] cornerMask = {true, true, true, true};
  /**
   * -1 means oval. Callers set a radius, then call applyCornerRadii.
   */
  public int cornerRadius = -1;

  public RoundedStrokeDrawable2() {
    super(new Drawable[] {new GradientDrawable()});

    applyCornerRadii(this);
  }

  /** Applies the corner radius to every corner enabled in the corner mask. */
  public static void applyCornerRadii(RoundedStrokeDrawable2 drawable) {
    // Changes to cornerRadius or cornerMask show only after this runs.
    if (drawable.cornerRadius == -1) {
      // No radius set: draw an oval
      drawable.shape.setShape(GradientDrawable.OVAL);
    } else {
      drawable.shape.setShape(GradientDrawable.RECTANGLE);

      // Eight values hold an x and y radius per corner, in top-left, top-right, bottom-right,
      // bottom-left order. Index i fills slots 2i and 2i+1. Radius 8 with mask
      // {true,false,true,false} gives {8,8,0,0,8,8,0,0}, and disabled corners stay square.
      float[] radii = new float[8];
      for (int i = 0; i < drawable.cornerMask.length; i++) {
        if (drawable.cornerMask[i]) {
          int offset = i << 1;
          radii[offset] = radii[offset + 1] = drawable.cornerRadius;
        }
      }

      drawable.shape.setCornerRadii(radii);
    }
  }
}
