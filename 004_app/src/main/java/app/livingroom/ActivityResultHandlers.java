/*
 * Keeps handlers that wait for activity results, keyed by request code, and hands each result to
 * the handler stored under its code. FilterMenuClickListener stores one after it launches the date
 * picker, and dispatchActivityResult takes it back out.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ActivityResultHandlers {
   /**
    * Shared by all calls and guarded by the class lock in getInstance.
    */
   private static ContextScopedInjection scopedInstance;
   /**
    * Maps request codes to PendingResultHandler entries; a second put under the same code replaces
    * the first.
    */
   public final SparseArray pendingHandlers = new SparseArray();

   public final void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
      PendingResultHandler handler = (PendingResultHandler)this.pendingHandlers.get(requestCode);
      // The entry is removed before dispatch, so each handler runs at most once. Results other
      // than RESULT_OK, or with no data, drop the handler unused.
      this.pendingHandlers.remove(requestCode);
      if (handler != null && resultCode == Activity.RESULT_OK && data != null) {
         handler.onActivityResult(data);
      }

   }

   public static final ActivityResultHandlers getInstance(InjectorContext injector) {
      synchronized(ActivityResultHandlers.class) {
         scopedInstance = ContextScopedInjection.obtain(scopedInstance);
         try {
            // A new instance is built only when enter returns true; otherwise the stored value is
            // returned.
            if (scopedInstance.enter(injector)) {
               scopedInstance.getScopeAwareInjector();
               scopedInstance.value = new ActivityResultHandlers();
            }
            return (ActivityResultHandlers)scopedInstance.value;
         } finally {
            scopedInstance.release();
         }
      }
   }
}
