package app.livingroom;

/**
 * Advances the report dialog once the additional-data report is sent; a failure shows the
 * dialog's error state.
 */
public final class ReportCompletionCallback implements ResultCallback6 {
    public final RapidReportingDialogController callback;

    public ReportCompletionCallback(RapidReportingDialogController callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        this.callback.advance();
    }

    @Override
    public void onFailure(Throwable throwable) {
        this.callback.handleError(MessageRequestServiceHandler.FAILURE_CODE);
    }
}
