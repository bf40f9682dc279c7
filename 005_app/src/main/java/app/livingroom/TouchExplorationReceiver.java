/*
 * Broadcast receiver callback that, for any intent, first calls the detector's static refreshState
 * and then its notifyStateChanged on the held detector, in that order; context, intent and pending
 * result are ignored.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.accessibility.logging.TouchExplorationStateChangeDetector;

public final class TouchExplorationReceiver implements BroadcastReceiverCallback {
  public final TouchExplorationStateChangeDetector detector;

  public TouchExplorationReceiver(TouchExplorationStateChangeDetector touchExplorationStateChangeDetector) {
    this.detector = touchExplorationStateChangeDetector;
  }

  @Override
  public final void onReceive(Context context, Intent intent, PendingResult2 typedResult) {
    TouchExplorationStateChangeDetector.refreshState(detector);
    TouchExplorationStateChangeDetector.notifyStateChanged(detector);
  }
}
