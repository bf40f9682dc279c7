package app.livingroom;

import android.util.Log;

/**
 * Logs impressions of and actions on the units of the groups discovery surfaces, each with the
 * request that brought the unit. The analytics server is not part of this program, so the records
 * go to the device log.
 */
public class ImpressionLogger4 {
    private static final String TAG = "GroupsImpressionLogger";
    public final InjectorContext injector;

    public ImpressionLogger4(InjectorContext injector) {
        this.injector = injector;
    }

    private static void record(String event, EngageRequest request, String details) {
        Log.i(TAG, event + " " + details
                + (request == null ? "" : " source=" + request.source + " request=" + request.requestId
                        + " unit=" + request.unitId + " referrer=" + request.referrer + " placement=" + request.placement));
    }

    /** An event on a unit's target (a group or a story), with a secondary id such as its tracking data. */
    public void logEvent(EngageRequest request, String targetId, String secondaryId, int position, String event, String targetType, String extra) {
        record(event, request, targetType + "=" + targetId + " secondary=" + secondaryId + " position=" + position + " extra=" + extra);
    }

    public void logEvent(EngageRequest request, String event, String targetId, int position) {
        record(event, request, "target=" + targetId + " position=" + position);
    }

    public void logEvent(EngageRequest request, int position, String trackingId, String event) {
        record(event, request, "tracking=" + trackingId + " position=" + position);
    }

    public void logEvent(EngageRequest request, String unitId, int position, String trackingId, String event) {
        record(event, request, "unit=" + unitId + " tracking=" + trackingId + " position=" + position);
    }

    public void logUnitEvent(EngageRequest request, String event) {
        record(event, request, "");
    }

    public void logSeeAllClick(EngageRequest request, int position, String referrer, String trackingId, String event) {
        record(event, request, "see_all referrer=" + referrer + " tracking=" + trackingId + " position=" + position);
    }

    /** An impression of a unit in a section that holds itemCount units. */
    public void logImpression(EngageRequest request, String itemId, int position, String trackingId, int itemCount, String event) {
        record(event, request, "item=" + itemId + " tracking=" + trackingId + " position=" + position + " of " + itemCount);
    }
}
