package app.livingroom;

import android.content.Context;

/**
 * Context paired with a label.
 */
public final class LabelledContext {
   public final Context context;
   public final String label;

   public LabelledContext(Context context, String label) {
      this.context = context;
      this.label = label;
   }
}
