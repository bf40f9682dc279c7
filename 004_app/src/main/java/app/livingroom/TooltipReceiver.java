/*
 * Broadcast callback that cancels the owning send-as-message controller whenever it receives any
 * intent.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

public final class TooltipReceiver implements BroadcastReceiverCallback {
  public final SendAsMessageEducationController owner;

  public TooltipReceiver(SendAsMessageEducationController scope) {
    this.owner = scope;
  }

  @Override
  public final void onReceive(Context context, Intent intent, PendingResult2 result) {
    // The context, intent and pending result are not used; any broadcast that reaches this
    // receiver cancels.
    this.owner.cancel();
  }
}
