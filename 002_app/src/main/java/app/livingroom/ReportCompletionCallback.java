package app.livingroom;

/**
 * Any success result, including null, advances the dialog, and failures give FAILURE_CODE.
 */
public final class ReportCompletionCallback implements ResultCallback6 {

    public final RapidReportingDialogController callback;

    public ReportCompletionCallback(RapidReportingDialogController callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object maybeResult) {
        callback.advance();
    }

    @Override
    public void onFailure(Throwable throwable) {
        this.callback.handleError(MessageRequestServiceHandler.FAILURE_CODE);
    }
}
