/*
 * Receives the result of the additional-data fetch. A non-null GraphQLRequest2 is turned into a
 * mutation by the request factory and sent as an ADDITIONAL_DATA_REPORT, and a
 * ReportCompletionCallback on the same dialog controller handles its completion.
 */
package app.livingroom;

public final class AdditionalDataReportCallback implements ResultCallback6 {

    public final ChevronTagsLogger graphController;
    public final RapidReportingDialogController callback;

    public AdditionalDataReportCallback(ChevronTagsLogger controller, RapidReportingDialogController callback) {
        this.graphController = controller;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object maybeResult) {
        GraphQLRequest2 graphRequest = (GraphQLRequest2) maybeResult;
        // A null result counts as an empty response and reports EMPTY_CODE, which is kept apart
        // from a failed call reporting FAILURE_CODE.
        if (graphRequest == null) {
            new EmptyResponseException("Server returned empty or invalid response");
            this.callback.handleError(MessageRequestServiceHandler.EMPTY_CODE);
        } else {
            this.graphController.fetchController.execute(
                    ReportRequestType.ADDITIONAL_DATA_REPORT,
                    graphController.requestFactory.mutate(graphRequest),
                    FailureHandler.of(new ReportCompletionCallback(callback)));

        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        this.callback.handleError(MessageRequestServiceHandler.FAILURE_CODE);
    }
}
