package app.livingroom;

/**
 * Click action that calls cancel on its data source each time it fires and does nothing else.
 */
public final class ControllerCancelListener implements ClickAction {
  public final ComposerDataSource controller;

  @Override
  public final void onClick() {
    this.controller.cancel();
  }

  public ControllerCancelListener(ComposerDataSource controller) {
    this.controller = controller;
  }
}
