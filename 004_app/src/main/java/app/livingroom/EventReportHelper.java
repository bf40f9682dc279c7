package app.livingroom;

import android.content.Context;
import android.os.Bundle;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;

/**
 * Reports the event an event button shows: the negative feedback dialog opens on the event, with
 * the mechanism and the button's analytics params logged.
 */
public final class EventReportHelper {
    private final Context context;
    public String eventId;
    public EventAnalyticsParams analyticsParams;

    public EventReportHelper(InjectorLike injector) {
        this.context = ContextProvider.get(injector);
    }

    public final void report(GraphQLEventsLoggerActionMechanism mechanism, DialogResultListener listener) {
        Bundle analytics = new Bundle();
        analytics.putString("mechanism", mechanism == null ? "unknown" : mechanism.toString());
        if (this.analyticsParams != null) {
            analytics.putString("ref_module", this.analyticsParams.A01);
        }
        ReportingCoordinatorHelper.showNegativeFeedbackDialog(FragmentManagerSource.create(this.context).getFragmentManager(),
                null, this.eventId, "event", "EventReport", listener, analytics, null);
    }
}
