/*
 * Logs content taps and opens endpoints. logContentTap first records the item's logging unit id
 * through a content logger when a view model exists, then builds a "content_tap" analytics event
 * whose payload starts from the shared base payload and overrides its rank fields. openEndpoint
 * logs a smaller tap event and then hands the story to the EndpointOpenListener given at
 * construction. Both methods cast the LoggingModel to ContentLoggingProvider, so callers must pass
 * models that implement it or a ClassCastException is thrown.
 */
package app.livingroom;

import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.base.Strings;

public final class ContentTapHandler implements ComponentContext3 {
    private EndpointOpenListener endpointListener;
    private ScopeSnapshot injector;

    public ContentTapHandler(InjectorContext injectorContext, EndpointOpenListener endpointOpenListener) {
        // ServiceLocator.getService resolves this handler's services against this snapshot.
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.endpointListener = endpointOpenListener;
    }

    public final void logContentTap(LoggingModel loggingModel) {
        ContentLoggingViewModel contentLoggingViewModel = ((ContentLoggingProvider) loggingModel).getContentLoggingViewModel();
        // The first log call is skipped when the model has no view model; a null logging unit id
        // is logged as an empty string.
        if (contentLoggingViewModel != null) {
            ((ContentLogger) ServiceLocator.getService(1, 24798, this.injector)).log(StringPool.$const$string(60), Strings.nullToEmpty(contentLoggingViewModel.getLoggingUnitId()));
        }
        VoyagerEventLogger voyagerEventLogger = (VoyagerEventLogger) ServiceLocator.getService(0, 33321, this.injector);
        AnalyticsEventBuilder createActionEvent = VoyagerEventLogger.createActionEvent(voyagerEventLogger, "content_tap");
        // createActionEvent returns null when the analytics event is disabled, and then nothing is
        // sent beyond the first log.
        if (createActionEvent != null) {
            ObjectNode createBaseEventPayload = VoyagerEventLogger.createBaseEventPayload(voyagerEventLogger, loggingModel);
            // Stores 1 when SECONDARY equals 1 and 0 for any other value.
            createBaseEventPayload.put("content_tap_dest", 1 - VisibilityState2.SECONDARY.intValue() != 0 ? 0 : 1);
            Integer num3 = VisibilityState2.ENDPOINT;
            // Uses the same shift as the base payload: a value n is logged as n - 1 and a null
            // ENDPOINT as -1, replacing any endpoint type the base payload took from the view
            // model.
            createBaseEventPayload.put("endpoint_type", num3 == null ? -1 : num3.intValue() - 1);
            contentLoggingViewModel = ((ContentLoggingProvider) loggingModel).getContentLoggingViewModel();
            if (contentLoggingViewModel != null) {
                // Replaces the view model's chaining id, set by the base payload, with the logging
                // unit id.
                createBaseEventPayload.put("chaining_content_id", contentLoggingViewModel.getLoggingUnitId());
            }
            // The rank fields that the base payload filled from the server rank become -1, and
            // ranking_session_id becomes 0 instead of JSON null.
            createBaseEventPayload.put("module_rank", -1);
            createBaseEventPayload.put("rank_overall", -1);
            createBaseEventPayload.put("server_rank", -1);
            createBaseEventPayload.put("ranking_session_id", 0);
            // The payload is logged with the built event, and then the builder itself is handed to
            // the reaction logger.
            PayloadLogger.log("action_payload", createBaseEventPayload, createActionEvent.build());
            ((ContentReactionLogger) ServiceLocator.getService(0, 9944, voyagerEventLogger.injector)).log(createActionEvent, true);
        }
    }

    public final void openEndpoint(NewsFeedStoryModel newsFeedStoryModel, LoggingModel loggingModel) {
        if (((ContentLoggingProvider) loggingModel).getContentLoggingViewModel() != null) {
            ((ContentLoggingProvider) loggingModel).getContentLoggingViewModel().getEndpointType();
        }
        // The tap destination comes from the PRIMARY constant, and the endpoint type passed to the
        // listener comes from ENDPOINT, not from the view model.
        Integer num = VisibilityState2.PRIMARY;
        Integer num2 = VisibilityState2.ENDPOINT;
        VoyagerEventLogger voyagerEventLogger = (VoyagerEventLogger) ServiceLocator.getService(0, 33321, this.injector);
        AnalyticsEventBuilder createActionEvent = VoyagerEventLogger.createActionEvent(voyagerEventLogger, "content_tap");
        if (createActionEvent != null) {
            Integer valueOf;
            ObjectNode createBaseEventPayload = VoyagerEventLogger.createBaseEventPayload(voyagerEventLogger, loggingModel);
            // A null PRIMARY leaves content_tap_dest out of the payload; otherwise 1 is stored
            // when PRIMARY equals 1 and 0 for any other value.
            if (num != null) {
                if (1 - num.intValue() != 0) {
                    valueOf = Integer.valueOf(0);
                } else {
                    valueOf = Integer.valueOf(1);
                }
                createBaseEventPayload.put("content_tap_dest", valueOf.intValue());
            }
            PayloadLogger.log("action_payload", createBaseEventPayload, createActionEvent.build());
            ((ContentReactionLogger) ServiceLocator.getService(0, 9944, voyagerEventLogger.injector)).log(createActionEvent, true);
        }
        // Runs whether or not the event was logged, so disabled analytics do not stop the endpoint
        // from opening.
        this.endpointListener.onOpenEndpoint(newsFeedStoryModel, loggingModel, num2);
    }
}
