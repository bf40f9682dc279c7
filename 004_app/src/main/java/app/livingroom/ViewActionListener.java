/*
 * On an action, looks up the MenuItemProvider registered for the request in
 * ActionRegistry.handlers and dispatches an ActionClickEvent that wraps the stored view model.
 * ClickDispatcher builds the same event for a fixed target.
 */
package app.livingroom;

import android.view.View;

public final class ViewActionListener implements ActionHandler2 {
  public final CtaType2 viewModel;

  public ViewActionListener(final CtaType2 viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onAction(final ActionRequest actionRequest, final View view) {
    MenuItemProvider eventDispatcher = ActionRegistry.handlers.get(actionRequest);
    // With no registered handler, the action is dropped without any effect.
    if (eventDispatcher != null) {
      ActionClickEventBuilder actionClickEventBuilder = new ActionClickEventBuilder();
      actionClickEventBuilder.setViewModel(this.viewModel);
      ActionClickEvent actionClickEvent = new ActionClickEvent(actionClickEventBuilder);
      eventDispatcher.dispatch(actionClickEvent);
    }
  }
}
