/*
 * Builds and sends the structured analytics event for an updates card shown on the home tab. The
 * constructor fills two shared fields: an injector scope snapshot used to look up the event
 * factory and the clock, and a provider whose value becomes the event's user identifier.
 * HomeTabNavigationBarComponent reads both fields directly from a looked-up instance and calls
 * getNowMs when it logs its own events. Fields are filled and the event is logged only when the
 * event reports that it is sampled.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.pages.bizapp.config.model.BizAppConfigNode;
import com.google.common.base.Preconditions;

public final class HomeTabAnalyticsLogger {
    /**
     * Public and not final, so other classes can reach the same scope that this logger uses for
     * its factory and clock lookups.
     */
    public ScopeSnapshot injector;
    public final Provider<String> pageIdProvider;

    public HomeTabAnalyticsLogger(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        pageIdProvider = UserIdProvider.create(injectorContext);
    }

    /**
     * Widens the clock's long reading to a double and boxes it, the form the A0D calls take for
     * the event's time field.
     */
    public static Double getNowMs(HomeTabAnalyticsLogger logger) {
        return (double) ((Clock5) ServiceLocator.lookup(1, 17468, logger.injector)).now();
    }

    public final void logUpdatesCardImpression(UpdateTargetType targetType, long position, long badgeCount) {
        BizAppConfigNode currentBizAppConfigNode = BizAppConfigProvider.getInstance().getConfig(BizAppConfigSource.getDefault());
        // When no config node is available, this throws NullPointerException before any event is
        // created, so nothing is logged.
        Preconditions.checkNotNull(currentBizAppConfigNode);
        AnalyticsEvent3 analyticsEvent = ((AnalyticsEventFactory3) ServiceLocator.lookup(0, 33628, this.injector)).newEvent("bizapp_home_tab_updates_card_impression");
        USLEBaseShape0S0000000 updatesCardImpressionUSLE = new USLEBaseShape0S0000000(analyticsEvent, 97);
        // An unsampled event is dropped without building any parameters or reading the page id
        // provider.
        if (updatesCardImpressionUSLE.isSampled()) {
            updatesCardImpressionUSLE.addString("event_location", EventLocation.UNKNOWN.mValue);
            USLEBaseShape0S0000000 userUpdatesCardImpressionUSLE = updatesCardImpressionUSLE.A0H((String) pageIdProvider.get(), 221);
            userUpdatesCardImpressionUSLE.addString("logged_in_user_type", UserType.FACEBOOK.mValue);
            // The nested event_data carries the caller's target type, badge count and card
            // position, with the badge type fixed to NUMBER.
            EventParams2 eventParams = new DeeplinkEventParams();
            eventParams.putString("target_type", targetType.mValue);
            eventParams.putLong("badge_count", Long.valueOf(badgeCount));
            eventParams.putString("badge_type", BadgeType.NUMBER.mValue);
            eventParams.putLong("position", Long.valueOf(position));
            userUpdatesCardImpressionUSLE.addEventParams("event_data", eventParams);
            // The business presence id, the time and the page id are written under field indexes
            // 2, 0 and 19, the same indexes the navigation bar events use.
            userUpdatesCardImpressionUSLE.A0G(currentBizAppConfigNode.businessPresenceId, 2);
            userUpdatesCardImpressionUSLE.A0D(HomeTabAnalyticsLogger.getNowMs(this), 0);
            userUpdatesCardImpressionUSLE.A0G(currentBizAppConfigNode.pageId, 19);
            // The linkedName value is added only when linkedId is positive.
            if (currentBizAppConfigNode.linkedId > 0L) {
                userUpdatesCardImpressionUSLE.A0H(String.valueOf(currentBizAppConfigNode.linkedName), 186);
            }
            userUpdatesCardImpressionUSLE.log();
        }

    }
}
