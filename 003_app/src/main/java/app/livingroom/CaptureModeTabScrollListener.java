/*
 * Reacts to scroll callbacks from the capture mode tab strip by restyling tabs, moving the host's
 * selection and logging mode changes. During a fling, onFling fades and shrinks the tab being left
 * and restores the tab being reached. onScrolled writes the settled index into the host and
 * decides whether to notify the tab callbacks. onScrollStateChanged brackets each non-idle period
 * with a performance marker and logs the change source when the strip comes to rest. Three fields
 * carry state between callbacks: onChildVisibilityChanged and onScrollSettled set them, and
 * onScrolled and onScrollStateChanged read them.
 */
package app.livingroom;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.instagram.common.ui.widget.reboundhorizontalscrollview.ReboundHorizontalScrollView;

// Updates the capture mode tabs while the tab scroll view is dragged, tapped and settled
public final class CaptureModeTabScrollListener implements ReboundScrollListener {

  /**
   * Controller that owns the scroll view, the selected index, the tab list and the callbacks this
   * listener drives.
   */
  public final InspirationTabsController host;
  /**
   * Child index recorded by onChildVisibilityChanged, or -1 when none is pending; onScrolled
   * resets it to -1 after it notifies.
   */
  private int lastSettledIndex;
  /**
   * Set by onChildVisibilityChanged and cleared by onScrollSettled; it lets a settle that follows
   * it be logged as a TAP.
   */
  private boolean touchActive;
  /**
   * Set by onScrollSettled and cleared by onChildVisibilityChanged; it chooses SWIPE over TAP,
   * turns on haptics in onScrolled and skips the index match there.
   */
  private boolean userDragging;

  public CaptureModeTabScrollListener(InspirationTabsController host) {
    this.host = host;
    lastSettledIndex = -1;
  }

  @Override
  public final void onFling(ReboundHorizontalScrollView scrollView, float progress, int fromIndex,
      int toIndex) {
    // Update alpha
    float fromAlpha = (float) Interpolations.mapRange(1 - progress, 0f, 1f, 0.5, 1.0);
    // The leaving tab is computed from 1 - progress and the arriving tab from progress, so as one
    // moves toward the 1.0 bound the other moves toward the 0.5 bound.
    float toAlpha = (float) Interpolations.mapRange(progress, 0f, 1f, 0.5, 1.0);

    // Update tab scale
    float fromScale = (float) Interpolations.mapRange(1 - progress, 0f, 1f,
        0.9285714030265808, 1.0);
    // The scale uses the same crossover as the alpha, between the lower bound shown here and full
    // size 1.0.
    float toScale = (float) Interpolations.mapRange(progress, 0f, 1f,
        0.9285714030265808, 1.0);

    // Set scale and alpha
    View fromTab = scrollView.getChildAt(fromIndex);
    // Under the flag, the label is the tab's inner text view; otherwise the tab view itself is
    // cast to TextView. The same rule is applied to the arriving tab.
    TextView fromText = (TextView) (((InspirationQuickExperiments) InjectorLookup.getInstance(3, 18120,
        host.injectionContext)).isNestedFlagEnabled(false)
        ? fromTab.findViewById(R.id.inspiration_composer_tab_text) : fromTab);
    View toTab = scrollView.getChildAt(toIndex);
    TextView toText = (TextView) (((InspirationQuickExperiments) InjectorLookup.getInstance(3, 18120,
        host.injectionContext)).isNestedFlagEnabled(false)
        ? toTab.findViewById(R.id.inspiration_composer_tab_text) : toTab);
    // When both indices name one tab, only the leaving values are applied, so the arriving values
    // cannot overwrite them on the same view.
    if (fromIndex == toIndex) {
      fromText.setTextColor(InspirationTabsController.colorWithAlpha(fromAlpha, fromText.getCurrentTextColor
          ()));
      fromTab.setScaleX(fromScale);
      fromTab.setScaleY(fromScale);
    } else {
      fromText.setTextColor(InspirationTabsController.colorWithAlpha(fromAlpha, fromText.getCurrentTextColor
          ()));
      fromTab.setScaleX(fromScale);
      fromTab.setScaleY(fromScale);
      toText.setTextColor(InspirationTabsController.colorWithAlpha(toAlpha, toText.getCurrentTextColor()));
      toTab.setScaleX(toScale);
      toTab.setScaleY(toScale);
    }
  }

  @Override
  public final void onChildVisibilityChanged(View childView, int childIndex) {
    touchActive = true;
    lastSettledIndex = childIndex;
    userDragging = false;

    // Haptic feedback fires only when the child differs from the current selection, so
    // re-selecting the same tab gives no buzz.
    if (childIndex != host.selectedIndex) {
      host.scrollView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }
  }

  @Override
  public final void onScrolled(ReboundHorizontalScrollView scrollView, int settledIndex,
      int scrollXAmount) {
    // The host's selection follows every settled index, even when the tab callbacks are not
    // notified.
    host.selectedIndex = settledIndex;
    if (userDragging) {
      host.scrollView.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
    }
    // A tap-driven scroll notifies only when it settles on the recorded child. For example, with
    // lastSettledIndex 3, settling at 1 is skipped and settling at 3 notifies and resets the field
    // to -1. A drag, or no pending child, notifies on every settle.
    if (userDragging || settledIndex == lastSettledIndex || lastSettledIndex == -1) {
      host.tabCallbacks.onTabSelected(
          (CaptureMode) InspirationTabsController.getTabs(host).get(host.selectedIndex));
      InspirationTabsController.updateTabStyles(host);
      lastSettledIndex = -1;
    }
  }

  @Override
  public final void onScrollStateChanged(ReboundHorizontalScrollView scrollView,
      ReboundScrollState oldState, ReboundScrollState newState) {
    // Trace the scroll with a performance marker
    if (oldState == ReboundScrollState.IDLE && newState != ReboundScrollState.IDLE) {
      ((Analytics) InjectorLookup.getInstance(0, 18126, host.injectionContext))
          .getQplLogger().markerStart(11927633);
    } else if (oldState != ReboundScrollState.IDLE && newState == ReboundScrollState.IDLE) {
      ((Analytics) InjectorLookup.getInstance(0, 18126, host.injectionContext))
          .getQplLogger().markerEnd(11927633, "end_trace_step");
    }

    // The change is logged only on the return to IDLE, and only if a drag or touch preceded it; a
    // drag takes precedence and is reported as SWIPE.
    if (oldState != ReboundScrollState.IDLE && newState == ReboundScrollState.IDLE && (userDragging || touchActive)) {
      InspirationLogger2 inspirationLogger = host.inspirationLogger;
      InspirationLogger2.sendEvent(inspirationLogger, InspirationLogger2.createEvent(inspirationLogger,
          "change_capture_mode",
          userDragging ? CaptureModeChangeSource.SWIPE : CaptureModeChangeSource.TAP));
      ((InspirationLogger) InjectorLookup.getInstance(1, 18181, host.injectionContext))
          .logCaptureModeChange(userDragging ? AnalyticsEvent7.SWIPE : AnalyticsEvent7.TAP);

      // On landing on the NORMAL mode with the flag on, a visible popup inside the strip is faded
      // and shrunk to zero.
      if (InspirationTabsController.getTabs(host).get(host.selectedIndex) == CaptureMode.NORMAL &&
          ((InspirationQuickExperiments) InjectorLookup.getInstance(3, 18120, host.injectionContext))
              .isNestedFlagEnabled(false)) {
        final View unlockAllNewPopup =
            host.scrollView.findViewById(R.id.inplace_unlock_all_new_pop);
        if (unlockAllNewPopup != null && unlockAllNewPopup.getVisibility() == View.VISIBLE) {
          AnimatorSet scaleDownAnimation = new AnimatorSet();
          ObjectAnimator fade = ObjectAnimator.ofFloat(unlockAllNewPopup, "alpha", 1f, 0f);
          ObjectAnimator scaleDownX = ObjectAnimator.ofFloat(unlockAllNewPopup, "scaleX", 1f, 0f);
          ObjectAnimator scaleDownY = ObjectAnimator.ofFloat(unlockAllNewPopup, "scaleY", 1f, 0f);
          // The fade and both scale animations run together for 500 ms, and HideViewOnAnimationEnd
          // receives the popup when they end.
          scaleDownAnimation.setDuration(500);
          Preconditions.checkNotNull(fade);
          Preconditions.checkNotNull(scaleDownX);
          Preconditions.checkNotNull(scaleDownY);
          scaleDownAnimation.playTogether(fade, scaleDownX, scaleDownY);
          scaleDownAnimation.addListener(new HideViewOnAnimationEnd(unlockAllNewPopup));
          scaleDownAnimation.start();
        }
      }
    }
  }

  @Override
  public final void onScrollSettled(ReboundHorizontalScrollView scrollView) {
    touchActive = false;
    userDragging = true;
  }

  @Override
  public final void onTouchEvent(View view, MotionEvent event) {
    // no-op
  }

  @Override
  public final void onScrollStart(ReboundHorizontalScrollView scrollView, int toIndex) {
    // no-op
  }

  @Override
  public final void onScrollIdle(ReboundHorizontalScrollView scrollView) {
    // no-op
  }
}
