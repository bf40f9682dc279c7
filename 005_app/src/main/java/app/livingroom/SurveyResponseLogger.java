package app.livingroom;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Records the answer to the inline survey on a story: the story, when it was answered (seconds)
 * and the one-based main and follow-up answers; a follow-up left unanswered is left out.
 */
public final class SurveyResponseLogger {
    private SurveyResponseLogger() {
    }

    public static void logResponse(FeedProps storyHolder, SurveyLogSink sink, Clock5 clock, ErrorReporter7 errorReporter, int selectedIndex, int followupIndex, GatekeeperStore gatekeeperStore) {
        Object unit = storyHolder.story;
        JSONObject response = new JSONObject();
        try {
            response.put("event_name", "inline_survey_responded");
            response.put("answered_time", clock.now() / 1000L);
            if (unit instanceof GraphQLStory) {
                response.put("story_id", ((GraphQLStory) unit).getStoryId());
            } else if (unit instanceof FeedUnit) {
                response.put("story_id", ((FeedUnit) unit).getId());
            }
            response.put("main_answer", selectedIndex + 1);
            if (followupIndex >= 0) {
                response.put("followup_answer", followupIndex + 1);
            }
        } catch (JSONException e) {
            errorReporter.report("InlineSurveyUtil", "Failed to create JSON object for inline survey response", e);
            return;
        }
        sink.log(response);
    }
}
