/*
 * Click handler for the invite-friends facepile of a live viewers plugin. When the plugin has
 * media and the event is sampled, it logs a click carrying the media reference, the feed type name
 * and the session id, then closes the result card.
 */
package app.livingroom;

import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

/** Logs a click on the invite friends facepile when sampled. */
public final class InviteFriendsClickListener implements View.OnClickListener {

    public final LiveViewersPlugin plugin;

    public InviteFriendsClickListener(LiveViewersPlugin syntheticField) {
        plugin = syntheticField;
    }

    @Override
    public final void onClick(View view) {
        LiveViewersPlugin plugin = this.plugin;
        // Logging needs the media reference, so it is skipped without media, but the card is
        // closed after this block in either case.
        if (plugin.media != null) {
            TriviaGameLogger logger = (TriviaGameLogger) ServiceLocator.resolve(
                    2, 33211, plugin.injector
            );
            String mediaRef = plugin.media.AJK(387);
            String feedTypeName = this.plugin.media.AIg().name();

            USLEBaseShape0S0000000 event = TriviaGameLogger.createEvent(logger);
            // An unsampled event is built but none of its fields are set, and it is not logged.
            if (((AnalyticsEventBuilder) event).isSampled()) {
                USLEBaseShape0S0000000 clickEvent = event.A0H("click", 134);
                clickEvent.A0H("invite_friends_facepile", 139);
                clickEvent.A0H(mediaRef, 175);
                clickEvent.A0H(feedTypeName, 313);
                clickEvent.A0G(logger.mSessionHelper.getSessionId(), 97);
                ((AnalyticsEventBuilder) clickEvent).log();
            }
        }
        ((ResultCardBinder) ServiceLocator.resolve(0, 10531, this.plugin.injector)).close();
    }
}
