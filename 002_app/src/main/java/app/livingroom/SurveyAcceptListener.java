/*
 * Endscreen host for a survey tied to a friend request accept. getEndscreenView builds a config
 * from the default and alternate types. When showEndscreen reports completion, it stores the
 * result on the shared SurveyState and fills the fragment's logExtras with the request position,
 * pending count, surface, session and sender id. It also copies the accept start time, updates the
 * empty state and records the check end time. An incomplete survey changes nothing.
 */
package app.livingroom;

import android.content.Context;

import java.util.Map;

/**
 * EndscreenHost for the survey tied to a friend request.
 * Records the friend request context once the survey check completes.
 */
public final class SurveyAcceptListener implements EndscreenHost {
    public final long startTime;
    public final FriendRequestRefHolder requestHolder;
    public final Map extras;
    public final SurveyState surveyState;

    public SurveyAcceptListener(SurveyState surveyState,
                                 FriendRequestRefHolder requestHolder,
                                 long startTime,
                                 Map map) {
        this.surveyState = surveyState;
        this.requestHolder = requestHolder;
        this.startTime = startTime;
        this.extras = map;
    }

    @Override
    public SurveyConfig getEndscreenView() {
        Integer defaultType = VisibilityState2.DEFAULT_TYPE;
        Integer alternateType = VisibilityState2.ALTERNATE_TYPE;
        return new SurveyConfig(defaultType, defaultType, alternateType, alternateType);
    }

    @Override
    public void showEndscreen(boolean completed, SurveyResult surveyResult, Context context) {
        if (completed) {
            // Setting result makes FriendRequestAcceptClickListener skip this state on later
            // clicks, since it records only states whose result is null.
            surveyState.result = surveyResult;
            FriendRequestRefHolder holder = requestHolder;
            long acceptStartTime = startTime;
            FriendsCenterFragment fragment = holder.fragment;
            fragment.logExtras.put(
                "Friend Request Position",
                fragment.requestPosition + ""
            );
            // The pending count is reduced by one, so 5 pending is stored as "4". Numeric values
            // are turned into strings by concatenation.
            fragment.logExtras.put(
                "Pending Request At Accept",
                (fragment.pendingRequestCount - 1) + ""
            );
            fragment.logExtras.put("Friending Surface", "Friend Center");
            fragment.logExtras.put("Session ID", fragment.sessionId);
            fragment.logExtras.put(
                "Friend Request Sender ID",
                fragment.friendRequestSenderId + ""
            );
            fragment.acceptStartTime = acceptStartTime;
            FriendsCenterFragment.updateEmptyState(holder.fragment);
            // The end time is read from the survey state's clock at the moment of completion.
            extras.put(
                "Survey Eligibility Check End Time",
                String.valueOf(surveyState.clock.now())
            );
        }
    }
}
