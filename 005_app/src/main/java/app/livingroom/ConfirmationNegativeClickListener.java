/*
 * Handles the confirmation dialog's negative button in three steps. It logs the click, navigates
 * the form back, and only then tells the form callbacks that the form was dismissed.
 */
package app.livingroom;

import android.view.View;

public final class ConfirmationNegativeClickListener implements View.OnClickListener {

  public final LeadGenUserInputFormFragment controller;

  public ConfirmationNegativeClickListener(LeadGenUserInputFormFragment controller) {
    this.controller = controller;
  }

  @Override
  public final void onClick(View v) {
    controller.logger.logEvent("confirmation_dialog_negative_click");
    LeadGenUserInputFormFragment.navigateBack(this.controller);
    controller.formActionCallbacks.onDismiss();
  }
}
