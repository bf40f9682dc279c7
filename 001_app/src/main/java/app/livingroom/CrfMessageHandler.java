/*
 * Looper-bound handler that passes the object of each code-1001 message to the wrapped loader's
 * state machine as a transition. It ignores other messages and any null message.
 */
package app.livingroom;

import android.os.Looper;
import android.os.Message;

public final class CrfMessageHandler extends DbHandlerBase {
   private final CrfLoaderHolder holder;

   public CrfMessageHandler(Looper looper, int[] ids, CrfLoaderHolder holder) {
      super(looper, ids);
      this.holder = holder;
   }

   @Override
   public final void handleMessage(Message msg) {
      if (msg != null) {
         CrfLoaderHolder loaderHolder = holder;
         if (loaderHolder != null && msg.what == 1001) {
            // msg.obj must be a ValueProvider, or this cast throws.
            loaderHolder.coordinator.stateMachine.applyTransition((ValueProvider) msg.obj);
         }
      }
   }
}
