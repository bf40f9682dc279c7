package app.livingroom;

import android.util.Log;

import com.facebook.adinterfaces.model.boostpost.AdInterfacesBoostedComponentDataModel;
import com.facebook.graphql.enums.GraphQLBoostedComponentEventActionType;
import com.facebook.graphql.enums.GraphQLBoostedComponentEventContextType;
import com.facebook.graphql.enums.GraphQLBoostedComponentEventSideType;

/**
 * Logs what the user does in a boost flow, each event tied to the flow's id and to the boost it
 * concerns. Without the ads analytics service the events go to the device log.
 */
public final class BoostEventLogger {
    private static final String TAG = "BoostEventLogger";

    public String flowId;
    public AdInterfacesBoostedComponentDataModel model;

    public static BoostEventLogger getInstance(InjectorContext injector) {
        return new BoostEventLogger();
    }

    /**
     * The name the boost's flow is logged under: the one the server gave, or the action type.
     */
    public static String getFlowName(AdInterfacesBoostedComponentDataModel model) {
        if (model.flowName != null) {
            return model.flowName;
        }
        return model.actionType == null ? null : model.actionType.name().toLowerCase(java.util.Locale.US);
    }

    public static void logEvent(BoostEventLogger logger, AdInterfacesBoostedComponentDataModel model, String event, String flow, String option, String value,
            GraphQLBoostedComponentEventActionType action, GraphQLBoostedComponentEventContextType context, GraphQLBoostedComponentEventSideType side, String error) {
        logger.log(model, "event=" + event + " flow=" + flow + " option=" + option + " value=" + value + " action=" + action
                + " context=" + context + " side=" + side + (error == null ? "" : " error=" + error));
    }

    /**
     * The older event format: the surface the flow was entered from, and whether the boost was
     * open for editing.
     */
    public static void logLegacyEvent(BoostEventLogger logger, AdInterfacesBoostedComponentDataModel model, String event, String flow, String option, String value,
            String surface, String error, boolean editable) {
        logger.log(model, "legacy_event=" + event + " flow=" + flow + " option=" + option + " value=" + value + " surface=" + surface
                + " editable=" + editable + (error == null ? "" : " error=" + error));
    }

    /**
     * The boost the flow now edits: events logged without a model of their own are tied to it.
     */
    public final void setModel(AdInterfacesBoostedComponentDataModel model) {
        this.model = model;
    }

    public final void logCancelEdit(AdInterfacesBoostedComponentDataModel model) {
        log(model, "event=cancel_edit");
    }

    public final void logCancelCreate(AdInterfacesBoostedComponentDataModel model) {
        log(model, "event=cancel_create");
    }

    /**
     * How long the flow took to show and use, in ms: from start to exit, to the first draw, to the
     * first draw less the data fetch, and the fetch itself. -1 marks a time not measured; the other
     * flags and counts are logged as given.
     */
    public final void logFlowTiming(AdInterfacesBoostedComponentDataModel model, boolean exited, boolean fromCache, boolean flag3, int value5,
            int adjustedRenderDelay, String flowId, int value8, int fetchDuration, int value10, int totalTime, int value12, int value13, int renderDelay) {
        log(model, "event=flow_timing timing_flow_id=" + flowId + " exited=" + exited + " from_cache=" + fromCache + " flag3=" + flag3
                + " total=" + totalTime + " render_delay=" + renderDelay + " adjusted_render_delay=" + adjustedRenderDelay
                + " fetch=" + fetchDuration + " values=" + value5 + "," + value8 + "," + value10 + "," + value12 + "," + value13);
    }

    private void log(AdInterfacesBoostedComponentDataModel model, String details) {
        if (model == null) {
            model = this.model;
        }
        String boost = model == null ? "none" : "story=" + model.storyId + " page=" + model.pageId + " status=" + model.boostStatus
                + " objective=" + model.actionType;
        Log.i(TAG, "flow_id=" + this.flowId + " " + boost + " " + details);
    }
}
