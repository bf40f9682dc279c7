package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Logs the impressions of the story education tooltips: the story the tooltip was shown for, when
 * there is one, and the state it reached.
 */
public final class EducationLogger {
    private static volatile EducationLogger sInstance;
    public final AnalyticsLogger logger;

    private EducationLogger(InjectorLike injector) {
        this.logger = AnalyticsLogger.getInstance(injector);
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
}
