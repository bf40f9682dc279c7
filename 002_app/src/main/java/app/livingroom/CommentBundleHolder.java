/*
 * Holds a mutable Bundle, created empty so callers can add extras without a null check.
 */
package app.livingroom;

import android.os.Bundle;

public final class CommentBundleHolder {
   public Bundle extras;

   public CommentBundleHolder() {
      this.extras = new Bundle();
   }
}
