package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;

import java.util.List;

/**
 * Logs the brand equity poll (service 17197): the poll's events, each vote, and the story the
 * finished poll was answered on.
 */
public final class PollLogger {
    private static volatile PollLogger instance;

    public final AnalyticsLogger analyticsLogger;
    /** What the poll's responses are sent through, under the poll's caller context. */
    public final BlueServiceOperationFactory operationFactory;
    public final CallerContext callerContext = CallerContext.A05(PollLogger.class);

    public PollLogger(AnalyticsLogger analyticsLogger, BlueServiceOperationFactory operationFactory) {
        this.analyticsLogger = analyticsLogger;
        this.operationFactory = operationFactory;
    }

    public static PollLogger getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (PollLogger.class) {
                if (instance == null) {
                    instance = new PollLogger(AnalyticsLogger.getInstance(injector.getApplicationInjector()), new BlueServiceOperationFactory((InjectorContext) injector.getApplicationInjector()));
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
    public final void logVote(String pollId, String questionId, List answers, String answeredQuestionId) {
        AnalyticsEvent event = new AnalyticsEvent("research_poll_brand_equity_vote");
        event.putString("poll_id", pollId);
        event.putString("question_id", questionId);
        event.putString("answered_question_id", answeredQuestionId);
        event.putStringList("answers", (List<String>) answers);
        this.analyticsLogger.log(event);
    }

    /** An answer picked, or unpicked, at index among the question's answers. */
    public final void logAnswer(boolean selected, int index, String questionId, String answerId, String pollId) {
        AnalyticsEvent event = new AnalyticsEvent("research_poll_brand_equity_answer");
        event.putString("poll_id", pollId);
        event.putString("question_id", questionId);
        event.putString("answer_id", answerId);
        event.putInt("answer_index", index);
        event.putBoolean("selected", selected);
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
