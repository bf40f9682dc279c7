/*
 * When run, logs that the confirmation dialog was dismissed through the form fragment's logger,
 * touching no other state.
 */
package app.livingroom;

public final class FormDismissRunnable implements Runnable {

  public static final String __redex_internal_original_name = "com.facebook.leadgen.fragment.LeadGenUserInputFormFragment$12";
  public final LeadGenUserInputFormFragment controller;

  public FormDismissRunnable(LeadGenUserInputFormFragment controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    controller.logger.logEvent("confirmation_dialog_dismissed");
  }
}
