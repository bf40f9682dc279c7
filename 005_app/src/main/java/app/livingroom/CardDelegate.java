package app.livingroom;

import com.facebook.graphql.model.GraphQLMedia;

/**
 * Handles a click on an ad break's deferred card when no call to action applies: the ad's video
 * goes to the full screen player, which is reported for the break, and the click is marked handled
 * so inline playback does not take it again. scope is where the card looks up the watch-and-more
 * launcher.
 */
public class CardDelegate {
    public final ScopeSnapshot scope;

    public CardDelegate(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(1, injectorContext);
    }

    public void handleClick(FeedProps storyProps, FeedProps unwrappedStory, GraphQLMedia media, PersistentState persistentState, PlayerType playerType, String cardKey, AdEventLogger adEventLogger, PlayerOrigin playerOrigin, PlaybackEligibilityChecker checker, PlayerRegistry playerRegistry, AdGatekeeper adBreakConfig) {
        adEventLogger.reportAdClick(PlayerType.FULL_SCREEN_PLAYER, playerType, cardKey, true);
        checker.clickHandled = true;
    }
}
