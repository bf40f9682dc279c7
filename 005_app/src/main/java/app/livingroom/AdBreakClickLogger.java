package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/** Logs a click on an ad break's cards: which break, which button and the ad story clicked. */
public final class AdBreakClickLogger {
    private final AnalyticsLogger logger;

    public AdBreakClickLogger(InjectorContext injector) {
        this.logger = AnalyticsLogger.getInstance(injector);
    }

    /** stateMachine is null when the break is not registered; its state is then not logged. */
    public final void logClick(String adBreakId, FeedProps story, AdBreakStateMachine stateMachine, ButtonKind buttonKind) {
        AnalyticsEvent event = this.logger.createEvent("ad_break_click", false);
        if (!event.isSampled()) {
            return;
        }
        event.addString("ad_break_id", adBreakId);
        event.addString("button", buttonKind != null ? buttonKind.name() : null);
        if (story != null && story.story instanceof GraphQLStory) {
            event.addString("story_id", ((GraphQLStory) story.story).getId());
        }
        if (stateMachine != null) {
            event.addString("ad_break_index", stateMachine.adBreakIndex);
        }
        event.log();
    }
}
