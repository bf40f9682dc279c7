/*
 * Reacts to the confirmation check box by logging each toggle as a toggle_check_box event for
 * report_confirmation_loading_screen. The dialog's submit button is enabled exactly while the box
 * is checked.
 */
package app.livingroom;

import android.widget.CompoundButton;

public final class ConfirmationToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final ReportPromptView dialog;

    public ConfirmationToggleListener(ReportPromptView dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        ReportEventLog logger = this.dialog.eventLogger.eventLog;
        ReportEventData event = new ReportEventData("report_confirmation_loading_screen");
        // The checked state is stored as the string "true" or "false" under the enabled key.
        String enabledValue = Boolean.toString(checked);
        event.extraData.put("enabled", enabledValue);
        logger.log("toggle_check_box", event);
        this.dialog.submitButton.setEnabled(checked);
    }
}
