/*
 * Handles a tap on the form's action button by posting a FormActionEvent on the host's event bus
 * and then letting the host react.
 */
package app.livingroom;

import android.view.View;

public final class ActionButtonClickListener implements View.OnClickListener {

  public final LeadGenFormView host;

  public ActionButtonClickListener(LeadGenFormView host) {
    this.host = host;
  }

  @Override
  public final void onClick(View v) {
    ((EventBus2) this.host.eventBus).post(new FormActionEvent());
    LeadGenFormView.handleActionButtonClick(this.host);
  }
}
