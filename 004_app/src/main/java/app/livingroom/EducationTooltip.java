/*
 * Tooltip subclass that only passes its context and style to Tooltip.
 */
package app.livingroom;

import android.content.Context;

public final class EducationTooltip extends Tooltip {
   public EducationTooltip(Context context, int style) {
      super(context, style);
   }
}
