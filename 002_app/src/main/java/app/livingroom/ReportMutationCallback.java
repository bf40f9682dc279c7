/*
 * Handles the outcome of a settings mutation by posting events on the manager's event bus and then
 * completing the request's callback. Success posts a title change with the request's message
 * before the hide event, and failure posts only the hide event.
 */
package app.livingroom;

public final class ReportMutationCallback extends FailureHandler {
    public final NotificationSettingsManager helper;
    private final ReportRequestParams params;

    public ReportMutationCallback(NotificationSettingsManager notificationSettingsManager, ReportRequestParams reportingMutationFutureParams) {
        this.helper = notificationSettingsManager;
        this.params = reportingMutationFutureParams;
    }

    public final void handleSuccess(Object object) {
        this.helper.eventBus.post(new TitleChangedEvent(this.params.message));
        this.helper.eventBus.post(new ReportingEvent(VisibilityState.HIDDEN, this.params.title));
        // The loading event is posted only when the request carried a message.
        if (this.params.message != null) {
            this.helper.eventBus.post(new ShowLoadingEvent(false));
        }
        ReportingCallback reportingCallback = this.params.callback;
        // The callback runs last, on success and on failure alike, and only when one is set.
        if (reportingCallback != null) {
            reportingCallback.onComplete();
        }
    }

    public final void handleFailure(Throwable throwable) {
        this.helper.eventBus.post(new ReportingEvent(VisibilityState.HIDDEN, this.params.title));
        if (this.params.message != null) {
            this.helper.eventBus.post(new ShowLoadingEvent(false));
        }
        ReportingCallback reportingCallback = this.params.callback;
        if (reportingCallback != null) {
            reportingCallback.onComplete();
        }
    }
}
