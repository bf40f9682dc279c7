package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

/**
 * Told by the ad break controller whether an ad break it was asked to start, show or fetch went
 * ahead; it logs the outcome. Subclasses carry the caller that asked.
 */
public abstract class AdEventLogger2 {
    public void logAdEvent(GQLTypeModelWTreeShape1S0000000 adBreak) {
        AnalyticsEvent event = new AnalyticsEvent("ad_break_request_accepted");
        event.putInt("ad_break_index", adBreak.getIntField(110));
        event.log();
    }

    /** reason tells why the ad break did not go ahead, or is null when no reason is known. */
    public void logAdEventWithReason(GQLTypeModelWTreeShape1S0000000 adBreak, String reason) {
        AnalyticsEvent event = new AnalyticsEvent("ad_break_request_rejected");
        event.putInt("ad_break_index", adBreak.getIntField(110));
        event.putString("reason", reason);
        event.log();
    }
}
