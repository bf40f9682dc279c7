/*
 * Clickable span whose click does nothing; it draws with the default styling except that the
 * underline is turned off.
 */
package app.livingroom;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public final class NoUnderlineClickableSpan extends ClickableSpan {
   @Override
   public final void onClick(View v) {
   }

   @Override
   public final void updateDrawState(TextPaint ds) {
      super.updateDrawState(ds);
      ds.setUnderlineText(false);
   }
}
