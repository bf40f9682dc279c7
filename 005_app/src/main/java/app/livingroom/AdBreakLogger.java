package app.livingroom;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Logs what viewers do with the ads of ad breaks, such as clicks on their cards and buttons,
 * through the commercial break analytics logger.
 */
public final class AdBreakLogger {
    public final CommercialBreakAnalyticsLogger logger;

    public AdBreakLogger(InjectorLike injector) {
        this.logger = CommercialBreakAnalyticsLogger.getInstance(injector);
    }

    /**
     * Logs a click on the ad registered under registryKey; the break's index and kind come from its
     * state machine where one is registered.
     */
    public final void logClick(String registryKey, FeedProps storyProps, AdBreakStateMachine stateMachine, ButtonKind buttonKind) {
        AdBreakEventInfo info = new AdBreakEventInfo();
        info.actionType = buttonKind;
        if (storyProps != null && storyProps.model instanceof GraphQLStory) {
            info.storyId = ((GraphQLStory) storyProps.model).getId();
        }
        if (stateMachine != null) {
            info.adBreakIndex = stateMachine.adBreakIndex;
        }
        this.logger.logAdBreakEvent(registryKey, VisibilityState2.CLICK, info, stateMachine == null ? AdBreakType.NONE : stateMachine.adType);
    }
}
