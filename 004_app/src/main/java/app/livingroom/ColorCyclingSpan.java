/*
 * A character span that paints the text background with one of three fixed colors, chosen by
 * colorIndex. Because it implements UpdateAppearance, a redraw after colorIndex changes picks up
 * the new color.
 */
package app.livingroom;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import java.util.concurrent.atomic.AtomicInteger;

public final class ColorCyclingSpan extends CharacterStyle implements UpdateAppearance {
   private static final int[] colors = new int[]{-2136748431, -2131258821, -2131537047};
   /**
    * Must stay in the range 0 to 2. Any other value throws ArrayIndexOutOfBoundsException in
    * updateDrawState.
    */
   public final AtomicInteger colorIndex = new AtomicInteger();

   @Override
   public final void updateDrawState(TextPaint paint) {
      paint.bgColor = colors[this.colorIndex.get()];
   }
}
