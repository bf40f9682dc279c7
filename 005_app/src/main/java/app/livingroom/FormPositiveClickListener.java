/*
 * Positive-button listener for the form fragment's confirmation dialog; it only logs the click and
 * neither navigates nor dismisses.
 */
package app.livingroom;

import android.view.View;

public final class FormPositiveClickListener implements View.OnClickListener {

  public final LeadGenUserInputFormFragment controller;

  public FormPositiveClickListener(LeadGenUserInputFormFragment controller) {
    this.controller = controller;
  }

  @Override
  public final void onClick(View v) {
    controller.logger.logEvent("confirmation_dialog_positive_click");
  }
}
