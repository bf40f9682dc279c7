package app.livingroom;

/**
 * Syncs the form state with the currently activated form view.
 */
public final class PageSelectionListener extends DefaultPlaybackEventListener {

  public final LeadGenUserInputFormFragment controller;

  public PageSelectionListener(LeadGenUserInputFormFragment controller) {
    super();
    this.controller = controller;
  }

  /**
   * The page index is not read. The confirmation event is dispatched only when the config asks it
   * for this form; visibility, buttons and logging run on every change.
   */
  @Override
  public final void onScrollStateChanged(int newPage) {
    if (this.controller.config.shouldShowConfirmation(this.controller.formModel.deferredAction)) {
      ((EventDispatcher) this.controller.eventBus).dispatch(new ConfirmationDialogEvent());
    }
    LeadGenUserInputFormFragment.updateFooterVisibility(this.controller);
    LeadGenUserInputFormFragment.updateCheckoutVisibility(this.controller);
    this.controller.formView.refreshActionButton();
    this.controller.logger.logEventWithPage("page_changed", this.controller.formState.currentPageIndex);
  }
}
