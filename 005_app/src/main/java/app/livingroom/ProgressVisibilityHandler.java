/*
 * Shows or hides the fragment's submit spinner to match each ProgressVisibilityEvent. Hidden means
 * GONE, so the spinner frees its layout space.
 */
package app.livingroom;

import android.view.View;

public final class ProgressVisibilityHandler extends BaseFormEventHandler {

  public LeadGenUserInputFormFragment controller;

  /**
   * Leaves controller null, so it must be set before onEvent runs; onEvent dereferences it
   * unchecked.
   */
  public ProgressVisibilityHandler() {}

  public ProgressVisibilityHandler(LeadGenUserInputFormFragment controller) {
    this.controller = controller;
  }

  @Override
  public final Class getEventType() {
    return ProgressVisibilityEvent.class;
  }

  @Override
  public final void onEvent(Event event) {
    ProgressVisibilityEvent progressVisibilityEvent = (ProgressVisibilityEvent) event;
    if (progressVisibilityEvent.visible) {
      this.controller.submitSpinner.setVisibility(View.VISIBLE);
    } else {
      this.controller.submitSpinner.setVisibility(View.GONE);
    }
  }
}
