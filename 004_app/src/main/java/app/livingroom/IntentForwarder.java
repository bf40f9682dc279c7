/*
 * Forms one link in a chain: forward passes the Intent and request code to the next link and stops
 * when next is null.
 */
package app.livingroom;

import android.content.Intent;

public final class IntentForwarder {
   public IntentForwarder next;

   public final void forward(Intent intent, int requestCode) {
      IntentForwarder forwarder = this.next;
      if (forwarder != null) {
         forwarder.forward(intent, requestCode);
      }

   }
}
