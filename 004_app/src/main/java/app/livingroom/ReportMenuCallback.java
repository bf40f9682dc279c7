/*
 * On click, builds a GemstoneReportProfileMutation with the profile id, ranking request id, tab
 * and converted logging data. It sends the mutation through the GraphServiceClient looked up from
 * the event logger's injector, then clears the fetch controller's pending fetch. profileName,
 * context and gatekeeperStore are stored alongside these but are not read in onClick.
 */
package app.livingroom;

import android.view.View;

import com.facebook.litho.ComponentContext;
import com.facebook.sharedinterfaces.timeline.gemstone.logging.GemstoneLoggingData;

/**
 * The more menu's first entry on a dating profile: reports the profile to the server, with the
 * ranking request it was shown for, the tab and the logging data, and drops any fetch of it still
 * pending.
 */
public final class ReportMenuCallback implements View.OnClickListener {
    public final ComponentContext context;
    public final String profileId;
    public final String rankingRequestId;
    public final String profileName;
    public final ProfileFetchController fetchController;
    public final GemstoneLoggingData loggingData;
    public final String tab;
    public final ProfileEventLogger eventLogger;
    public final GatekeeperStore gatekeeperStore;

    public ReportMenuCallback(ComponentContext context, String profileId, String rankingRequestId, String profileName, ProfileFetchController fetchController, GemstoneLoggingData loggingData, String tab, ProfileEventLogger eventLogger, GatekeeperStore gatekeeperStore) {
        this.context = context;
        this.profileId = profileId;
        this.rankingRequestId = rankingRequestId;
        this.profileName = profileName;
        this.fetchController = fetchController;
        this.loggingData = loggingData;
        this.tab = tab;
        this.eventLogger = eventLogger;
        this.gatekeeperStore = gatekeeperStore;
    }

    @Override
    public final void onClick(View view) {
        GraphQLQuery2 mutation = new GraphQLQuery2(null, null, "GemstoneReportProfileMutation");
        mutation.putString("profile_id", this.profileId);
        mutation.putString("ranking_request_id", this.rankingRequestId);
        mutation.putString("tab", this.tab);
        // The logging data goes in as a nested input built by LoggingDataInputs, not as a plain
        // string.
        mutation.putInput("logging_data", LoggingDataInputs.fromLoggingData(this.loggingData));
        ((GraphServiceClient) ServiceLocator.A06(27315, this.eventLogger.injector)).mutate(new GraphQLRequest(mutation));
        // The pending fetch is dropped only after the mutation has been handed to the client. With
        // no controller this step is skipped.
        if (this.fetchController != null) {
            this.fetchController.pendingFetch = null;
        }
    }
}
