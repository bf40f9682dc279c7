/*
 * Switches the host activity's window into and out of a fullscreen mode and puts its earlier
 * system UI state back afterwards. The constructor records the decor view's system UI visibility
 * once. enterFullscreen sets window flags and visibility, and exitFullscreen clears them and
 * restores the recorded value. enterFullscreenDelayed also hides the action bar and schedules a
 * WindowControllerRunnable on the main-thread handler two seconds later. When the context is not
 * an Activity, window is null, so enterFullscreen and exitFullscreen do nothing.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

public final class FullscreenController {
   /**
    * Public so owners can drop the pending delayed runnable; the root view's dismiss clears every
    * callback on it when the view detaches.
    */
   public final Handler handler = new Handler(Looper.getMainLooper());
   private Activity activity;
   private final Window window;
   /**
    * Captured only at construction, so exitFullscreen restores the state from before this
    * controller existed, not from before the latest enter call.
    */
   private int savedUiVisibility;

   public FullscreenController(Context context) {
      this.activity = context instanceof Activity ? (Activity)context : null;
      this.window = this.activity != null ? this.activity.getWindow() : null;
      if(this.window != null && Build.VERSION.SDK_INT >= 16) {
         this.savedUiVisibility = this.window.getDecorView().getSystemUiVisibility();
      }

   }

   public final void enterFullscreen() {
      if(this.window != null) {
         // Flag 128 is added on every API level and cleared again by exitFullscreen.
         this.window.addFlags(128);
         if(Build.VERSION.SDK_INT >= 16) {
            // From API 16 the fixed visibility value 1284 replaces whatever was there; the saved
            // value is what exitFullscreen puts back.
            this.window.getDecorView().setSystemUiVisibility(1284);
         } else {
            this.window.addFlags(1024);
         }
      }

   }

   public final void exitFullscreen() {
      if(this.window != null) {
         this.window.clearFlags(128);
         if(Build.VERSION.SDK_INT >= 16) {
            this.window.getDecorView().setSystemUiVisibility(this.savedUiVisibility);
         } else {
            this.window.clearFlags(1024);
         }
      }

   }

   public final void enterFullscreenDelayed() {
      if(Build.VERSION.SDK_INT < 16) {
         // Below API 16 it enters only when flag 1024 is not already set, so a window already in
         // that mode is left as it is.
         if(this.window != null && (this.window.getAttributes().flags & 1024) == 0) {
            this.enterFullscreen();
         }
      } else {
         this.enterFullscreen();
         if(this.activity != null && this.activity.getActionBar() != null) {
            this.activity.getActionBar().hide();
         }
      }

      // Posted even when nothing above changed, for example with a null window; 2000L is two
      // seconds on the main looper.
      this.handler.postDelayed(new WindowControllerRunnable(this), 2000L);
   }
}
