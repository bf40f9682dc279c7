/*
 * On every global layout pass, checks whether the input method is accepting text and compares that
 * with breakState.keyboardShown for the plugin's video. Only when the two differ does it record
 * the new value and refresh the portrait plugin's component with false. Layout passes that bring
 * no keyboard change cause no refresh.
 */
package app.livingroom;

import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final NonInterruptiveAdPortraitPlugin plugin;

  public KeyboardVisibilityListener(NonInterruptiveAdPortraitPlugin plugin) { this.plugin = plugin; }

  @Override
  public final void onGlobalLayout() {
    String videoId = plugin.videoId;
    // With no video id, or no break state for it, there is nothing to track.
    if (videoId == null) return;

    CommercialBreakInfoTracker tracker = (CommercialBreakInfoTracker)ServiceLocator.get(2, 33050, plugin.serviceRegistry);
    final AdBreakStateMachine2 breakState = tracker.getBreakState(videoId);
    if (breakState == null) return;

    InputMethodManager inputMethodManager = (InputMethodManager)ServiceLocator.get(0, 25864, plugin.serviceRegistry);
    if (inputMethodManager == null) return;

    boolean acceptingText = inputMethodManager.isAcceptingText();
    // Keyboard appeared: the change is recorded once, so the next layouts with the keyboard still
    // up fall through without refreshing.
    if (acceptingText && !breakState.keyboardShown) {
      breakState.keyboardShown = true;
      NonInterruptiveAdPortraitPlugin.updateComponent(this.plugin, false);
      return;
    }

    inputMethodManager = (InputMethodManager)ServiceLocator.get(0, 25864, plugin.serviceRegistry);
    acceptingText = inputMethodManager.isAcceptingText();
    // Keyboard went away after being recorded as shown.
    if (!acceptingText && breakState.keyboardShown) {
      breakState.keyboardShown = false;
      NonInterruptiveAdPortraitPlugin.updateComponent(this.plugin, false);
    }
  }
}
