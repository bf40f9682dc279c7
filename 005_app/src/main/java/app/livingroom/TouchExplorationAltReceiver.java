/*
 * Broadcast receiver callback that, for any intent, runs the detector's static
 * checkTouchExploration on the held detector, ignoring context, intent and pending result;
 * TouchExplorationReceiver instead refreshes state and then notifies.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.accessibility.logging.TouchExplorationStateChangeDetector;

public final class TouchExplorationAltReceiver implements BroadcastReceiverCallback {
  public final TouchExplorationStateChangeDetector detector;

  public TouchExplorationAltReceiver(TouchExplorationStateChangeDetector touchExplorationStateChangeDetector) {
    this.detector = touchExplorationStateChangeDetector;
  }

  @Override
  public final void onReceive(Context context, Intent intent, PendingResult2 typedResult) {
    TouchExplorationStateChangeDetector.checkTouchExploration(detector);
  }
}
