/*
 * Turns action-name strings into steps of the rapid reporting dialog. Close moves the dialog to
 * CLOSED, and the reload-confirmation action moves it to SEND_REPORT. Back is handed to goBack.
 */
package app.livingroom;

public final class ReportActionListener implements AnnounceActionListener {
    public final RapidReportingDialogController manager;

    public ReportActionListener(RapidReportingDialogController manager) {
        this.manager = manager;
    }

    @Override
    public void onEvent(Object container, Object actionName) {
        RapidReportingDialogController rapidReportingDialogController;
        DialogState dialogState;
        // actionName is cast to String, so a value of another type throws ClassCastException. A
        // null value throws NullPointerException in the string switch.
        switch ((String) actionName) {
            case "frx_flow_close":
                rapidReportingDialogController = this.manager;
                dialogState = DialogState.CLOSED;
                break;
            case "frx_flow_back":
                // Back returns at once and skips the setupViewState call below.
                this.manager.goBack();
                return;
            case "frx_android_reload_confirmation_screen_deprecated":
                rapidReportingDialogController = this.manager;
                dialogState = DialogState.SEND_REPORT;
                break;
            // Action names not listed here are ignored and leave the dialog as it is.
            default:
                return;
        }
        // Both state-changing cases end here. The chosen state is applied together with the
        // controller's own context.
        RapidReportingDialogController.setupViewState(rapidReportingDialogController, rapidReportingDialogController.mContext, dialogState);
    }
}
