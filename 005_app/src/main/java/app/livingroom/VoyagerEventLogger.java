/*
 * Builds the analytics events used for content logging. createActionEvent returns a builder for
 * "voyager_nt_client_event" already tagged with the action, funnel, event kind and session key, or
 * null when that event is disabled. createBaseEventPayload turns a logging model's view model into
 * a JSON object of identity, ranking and content fields. ContentTapHandler and VpvdLoggerComponent
 * call both methods, add their own fields to the payload, and log it with the built event; both
 * methods are static and take the logger only to reach its injector snapshot.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLVoyagerAttachmentType;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class VoyagerEventLogger {
    public ScopeSnapshot injector;

    public VoyagerEventLogger(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(3, injectorContext);
    }

    /**
     * Callers must check the result for null before adding payload fields.
     */
    public static AnalyticsEventBuilder createActionEvent(VoyagerEventLogger voyagerEventLogger, String str) {
        AnalyticsEventBuilder newEventBuilder = ((AnalyticsLoggerRegistry) ServiceLocator.getService(1, 49384, voyagerEventLogger.injector)).newEventBuilder("voyager_nt_client_event", false, VisibilityState2.PRIMARY, false);
        // Checked before any fields are added, so a disabled event skips the session key lookup.
        if (!newEventBuilder.isEnabled()) {
            return null;
        }
        newEventBuilder.addString("action", str);
        newEventBuilder.addString("funnel", "VOYAGER_EVENTS_WEB_FUNNEL");
        newEventBuilder.addString("event", "action");
        newEventBuilder.addString("session_key", ((NullableStoryHolder) ServiceLocator.getService(2, 17534, voyagerEventLogger.injector)).getSessionKey());
        return newEventBuilder;
    }

    /**
     * With no view model the result is an empty object, to which callers still add their own
     * fields; the model must implement ContentLoggingProvider or the cast throws.
     */
    public static final ObjectNode createBaseEventPayload(VoyagerEventLogger voyagerEventLogger, LoggingModel loggingModel) {
        ObjectNode createObjectNode = ((JsonMapper) CodecContext.get()).createObjectNode();
        ContentLoggingViewModel contentLoggingViewModel = ((ContentLoggingProvider) loggingModel).getContentLoggingViewModel();
        if (contentLoggingViewModel != null) {
            // Written as JSON null here; ContentTapHandler and the video path of
            // VpvdLoggerComponent later replace it with 0.
            createObjectNode.put("ranking_session_id", (String) null);
            createObjectNode.put("unit_id", contentLoggingViewModel.getLoggingUnitId());
            int serverRank = contentLoggingViewModel.getServerRank();
            // The same server rank also fills module_rank and rank_overall at the end.
            createObjectNode.put("server_rank", serverRank);
            createObjectNode.put("surface_session_id", ((NullableStoryHolder) ServiceLocator.getService(2, 17534, voyagerEventLogger.injector)).getSessionKey());
            createObjectNode.put("topic_id", contentLoggingViewModel.getTopicId());
            createObjectNode.put(StringPool.$const$string(48), contentLoggingViewModel.getBackendLoggingData());
            ImmutableList attachmentTypes = contentLoggingViewModel.getAttachmentTypes();
            ImmutableList.Builder builder = new ImmutableList.Builder();
            Iterator it = attachmentTypes.iterator();
            while (it.hasNext()) {
                // Each attachment type becomes its enum ordinal minus one, so the first constant
                // maps to -1 and the second to 0; the list is stored as its toString text, e.g.
                // "[2, 5]".
                builder.add(Integer.valueOf(((GraphQLVoyagerAttachmentType) it.next()).ordinal() - 1));
            }
            createObjectNode.put("attachment_types", builder.build().toString());
            createObjectNode.put("chaining_content_id", contentLoggingViewModel.getChainingContentId());
            Integer endpointType = contentLoggingViewModel.getEndpointType();
            // Endpoint types are shifted down by one, e.g. 3 is logged as 2; a null endpoint type
            // is logged as -1.
            createObjectNode.put("endpoint_type", endpointType == null ? -1 : endpointType.intValue() - 1);
            // Stored as the list's string form, not as a JSON array.
            createObjectNode.put("attachment_types_with_ids", contentLoggingViewModel.getAttachmentTypeWithIds().toString());
            Integer contentType = contentLoggingViewModel.getContentType();
            // A null content type leaves the field out; codes 1 to 10 map to names, any other code
            // maps to the unrecognized name, and the name is lowercased, e.g. 2 gives "photo".
            if (contentType != null) {
                String str;
                switch (contentType.intValue()) {
                    case 1:
                        str = "VIDEO";
                        break;
                    case 2:
                        str = "PHOTO";
                        break;
                    case 3:
                        str = "URL";
                        break;
                    case 4:
                        str = "EVENT";
                        break;
                    case 5:
                        str = "UNKNOWN";
                        break;
                    case 6:
                        str = "GROUP";
                        break;
                    case 7:
                        str = "POST";
                        break;
                    case 8:
                        str = "PAGE";
                        break;
                    case 9:
                        str = "SHARE";
                        break;
                    case 10:
                        str = "USER";
                        break;
                    default:
                        str = "UNSET_OR_UNRECOGNIZED_ENUM_VALUE";
                        break;
                }
                createObjectNode.put("content_type", str.toLowerCase());
            }
            createObjectNode.put("module_rank", serverRank);
            createObjectNode.put("rank_overall", serverRank);
            // rank_in_module is 0 for every payload built here.
            createObjectNode.put("rank_in_module", 0);
        }
        return createObjectNode;
    }
}
