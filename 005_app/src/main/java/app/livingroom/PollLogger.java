package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * Logs the brand equity poll (service 17197): the poll's events, each vote, and the story the
 * finished poll was answered on.
 */
public final class PollLogger {
    private static volatile PollLogger instance;

    public final AnalyticsLogger analyticsLogger;

    public PollLogger(AnalyticsLogger analyticsLogger) {
        this.analyticsLogger = analyticsLogger;
    }

    public static PollLogger getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (PollLogger.class) {
                if (instance == null) {
                    instance = new PollLogger(AnalyticsLogger.getInstance(injector.getApplicationInjector()));
                }
            }
        }
        return instance;
    }

    /** One event of the poll, such as "poll_loaded" or "completed_poll". */
    public final void logEvent(String pollId, String eventName) {
        AnalyticsEvent event = new AnalyticsEvent("research_poll_brand_equity_event");
        event.putString("poll_id", pollId);
        event.putString("event", eventName);
        this.analyticsLogger.log(event);
    }

    /** A vote: the answers given to the question, and the question they were given for. */
    public final void logVote(String pollId, String questionId, ArrayList answers, String answeredQuestionId) {
        AnalyticsEvent event = new AnalyticsEvent("research_poll_brand_equity_vote");
        event.putString("poll_id", pollId);
        event.putString("question_id", questionId);
        event.putString("answered_question_id", answeredQuestionId);
        event.putStringList("answers", (List<String>) answers);
        this.analyticsLogger.log(event);
    }

    /** The story whose poll was answered to the end. */
    public final void logStory(String storyId, String storyType) {
        AnalyticsEvent event = new AnalyticsEvent("research_poll_brand_equity_story");
        event.putString("story_id", storyId);
        event.putString("story_type", storyType);
        this.analyticsLogger.log(event);
    }
}
