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
   * The page index is not read. The confirmation event is posted only when the gate allows this
   * form type; visibility, buttons and logging run on every change.
   */
  @Override
  public final void onScrollStateChanged(int newPage) {
    if (this.controller.experimentGate.isEnabled(controller.formModel.formType)) {
      ((EventBus2) this.controller.eventBus).post(new ConfirmationDialogEvent());
    }
    LeadGenUserInputFormFragment.updateFooterVisibility(this.controller);
    LeadGenUserInputFormFragment.updateSubmitVisibility(this.controller);
    this.controller.formView.refreshActionButton();
    this.controller.analyticsLogger.logState(this.controller.formState);
  }
}
