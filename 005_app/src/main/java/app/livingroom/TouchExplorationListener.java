/*
 * Touch exploration listener whose callback ignores the new state and does nothing.
 */
package app.livingroom;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
  @Override
  public final void onTouchExplorationStateChanged(boolean z) {
  }
}
