/*
 * Logs reply-thread actions as structured events for the current user. Each method builds an event
 * from an analytics factory fetched through ServiceLocator and stops if the event is disabled.
 * Otherwise it writes the action name, the reply key and whatever position, count or source name
 * applies, then logs the event.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.auth.userscope.UserScoped;

@UserScoped
public final class LegacyReplyThreadLogger implements ReplyLogger {
    public static UserScopedInjection logScopeStore;
    private ScopeSnapshot lazyAnalytics;

    public LegacyReplyThreadLogger(InjectorLike topLevelInjector) {
        // Only a snapshot of the injector is kept; the analytics factory is fetched anew on every
        // log call.
        this.lazyAnalytics = new ScopeSnapshot(1, topLevelInjector);
    }

    @Override
    public final void logSelectedComment(String parentThreadKey, String replyThreadKey, int position, Integer threadSource) {
        USLEBaseShape0S0000000 builder = USLEBaseShape0S0000000.create((AnalyticsEventFactory3) ServiceLocator.getService(0, 33628, this.lazyAnalytics), 37);
        // Because isEnabled is checked first, no fields are set and nothing is sent when the event
        // is switched off.
        if (((AnalyticsEventBuilder) builder).isEnabled()) {
            USLEBaseShape0S0000000 event = builder.withString("selected_comment", 134);
            event.withString(replyThreadKey, 72);
            event.withInteger(position, 12);
            // A null threadSource makes the switch in getSourceName throw NullPointerException,
            // but only while the event is enabled.
            event.withString(ThreadSourceNames.getSourceName(threadSource), 73);
            ((AnalyticsEventBuilder) event).log();
        }
    }

    @Override
    public final void logOpenedReplyFromComment(String parentThreadKey, String replyThreadKey, int position) {
        USLEBaseShape0S0000000 builder = USLEBaseShape0S0000000.create((AnalyticsEventFactory3) ServiceLocator.getService(0, 33628, this.lazyAnalytics), 37);
        if (((AnalyticsEventBuilder) builder).isEnabled()) {
            USLEBaseShape0S0000000 event = builder.withString("opened_reply_thread_from_comment", 134);
            event.withString(replyThreadKey, 72);
            // The position goes in the same slot as in logSelectedComment, but no source name is
            // added here.
            event.withInteger(position, 12);
            ((AnalyticsEventBuilder) event).log();
        }
    }

    @Override
    public final void logOpenedReplyFromPermalink(String parentThreadKey, String replyThreadKey) {
        USLEBaseShape0S0000000 builder = USLEBaseShape0S0000000.create((AnalyticsEventFactory3) ServiceLocator.getService(0, 33628, this.lazyAnalytics), 37);
        if (((AnalyticsEventBuilder) builder).isEnabled()) {
            USLEBaseShape0S0000000 event = builder.withString("opened_reply_thread_from_permalink", 134);
            // Only the action and the reply key are written, since the permalink path carries no
            // position.
            event.withString(replyThreadKey, 72);
            ((AnalyticsEventBuilder) event).log();
        }
    }

    @Override
    public final void logClosedReplyThread(String parentThreadKey, String replyThreadKey, int unreadCount) {
        USLEBaseShape0S0000000 builder = USLEBaseShape0S0000000.create((AnalyticsEventFactory3) ServiceLocator.getService(0, 33628, this.lazyAnalytics), 37);
        if (((AnalyticsEventBuilder) builder).isEnabled()) {
            USLEBaseShape0S0000000 event = builder.withString("closed_reply_thread_explicitly", 134);
            event.withString(replyThreadKey, 72);
            // The unread count goes in its own slot, 64, not the position slot used by the other
            // methods.
            event.withInteger(unreadCount, 64);
            ((AnalyticsEventBuilder) event).log();
        }
    }

    @Override
    public final void logPressedReplyLabel(String parentThreadKey, String replyThreadKey, int position) {
        USLEBaseShape0S0000000 builder = USLEBaseShape0S0000000.create((AnalyticsEventFactory3) ServiceLocator.getService(0, 33628, this.lazyAnalytics), 37);
        if (((AnalyticsEventBuilder) builder).isEnabled()) {
            USLEBaseShape0S0000000 event = builder.withString("pressed_reply_comment_label", 134);
            event.withString(replyThreadKey, 72);
            // Writes the same fields as logOpenedReplyFromComment; only the action name differs.
            event.withInteger(position, 12);
            ((AnalyticsEventBuilder) event).log();
        }
    }
}
