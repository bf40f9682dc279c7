/*
 * When run, logs the new_design_mcq_picker_dismissed event through the picker view's logger and
 * does nothing else.
 */
package app.livingroom;

public final class McqPickerDismissRunnable implements Runnable {

  public static final String __redex_internal_original_name = "com.facebook.leadgen.input.LeadGenMCQSelectInputView$5";
  public final McqSelectInputView picker;

  public McqPickerDismissRunnable(McqSelectInputView picker) {
    this.picker = picker;
  }

  @Override
  public final void run() {
    this.picker.logger.logEvent("new_design_mcq_picker_dismissed");
  }
}
