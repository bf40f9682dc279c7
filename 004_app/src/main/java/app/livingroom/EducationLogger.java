package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Logs the impressions of the story education tooltips: the story the tooltip was shown for, when
 * there is one, and the state it reached.
 */
public final class EducationLogger {
    /** The funnel of the reaction education, from the tooltip's impression to a later unlike. */
    public static final AnalyticsEvent4 FUNNEL = new AnalyticsEvent4("reactions_education_funnel");
    private static volatile EducationLogger sInstance;
    public final AnalyticsLogger logger;
    public final FunnelLogger funnelLogger;
    public final ReactionEducationConfig config;
    /** The story the reaction education was last shown for. */
    public String educatedStoryId;

    private EducationLogger(InjectorLike injector) {
        this.logger = AnalyticsLogger.getInstance(injector);
        ScopeSnapshot scope = new ScopeSnapshot(2, injector);
        this.funnelLogger = (FunnelLogger) ServiceLocator.getInstance(0, 49375, scope);
        this.config = (ReactionEducationConfig) ServiceLocator.getService(1, 10298, scope);
    }

    public static EducationLogger getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (EducationLogger.class) {
                if (sInstance == null) {
                    sInstance = new EducationLogger(injector);
                }
            }
        }
        return sInstance;
    }

    public final void render(GraphQLStory story, ImpressionEvent impression) {
        AnalyticsEvent event = new AnalyticsEvent("story_education_impression");
        if (story != null) {
            event.addParam("story_id", story.getId());
        }
        event.addParam("state", impression.state);
        this.logger.log(event);
    }

    /** The story got the reaction education. */
    public final void trackStory(GraphQLStory story) {
        AnalyticsEvent event = new AnalyticsEvent("reaction_education_story");
        event.addParam("story_id", story.getId());
        this.logger.log(event);
    }

    /** The funnel payload that names the story an action was taken on. */
    public static String createPayload(GraphQLStory story) {
        return StringFormatter.concat("story_id: ", story.getId());
    }
}
