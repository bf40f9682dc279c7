/*
 * Handles DividerVisibilityEvent by showing or hiding the fragment's footer container and setting
 * the content container's bottom padding to match. It does this only while the form state is
 * active.
 */
package app.livingroom;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Shows or hides the loading container and adjusts the form's bottom padding.
 */
public final class LayoutVisibilityHandler extends BaseFormEventHandler {

  public LeadGenUserInputFormFragment controller;

  /**
   * Leaves controller null, so it must be assigned before any event arrives; onEvent reads it
   * unchecked.
   */
  public LayoutVisibilityHandler() {}

  public LayoutVisibilityHandler(
      LeadGenUserInputFormFragment controller) {
    this.controller = controller;
  }

  @Override
  public final Class getEventType() {
    return DividerVisibilityEvent.class;
  }

  @Override
  public final void onEvent(Event event) {
    DividerVisibilityEvent dividerVisibilityEvent = (DividerVisibilityEvent) event;
    // Events that arrive while the form is inactive are dropped, not deferred, so the layout keeps
    // its last state.
    if (controller.formState.isActive()) {
      if (!dividerVisibilityEvent.visible) {
        controller.footerContainer.setVisibility(View.GONE);
        // Padding follows the footer: all zero when it is hidden, and a bottom padding from a
        // dimension resource, cast to int, when it is visible.
        controller.contentContainer.setPadding(0, 0, 0, 0);
      } else {
        controller.footerContainer.setVisibility(View.VISIBLE);
        controller.contentContainer.setPadding(
            0, 0, 0, (int) ((Fragment) controller).A0n().getDimension(2132082803));
      }
    }
  }
}
