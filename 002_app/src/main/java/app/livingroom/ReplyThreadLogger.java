/*
 * Logs the same five reply-thread actions as LegacyReplyThreadLogger, but puts the action name in
 * slot 213 and also records the parent thread key in slot 215. Every method fetches the analytics
 * factory through ServiceLocator and returns without work if the event is disabled. Otherwise it
 * fills the fields and logs the event.
 */
package app.livingroom;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.auth.userscope.UserScoped;
import com.google.common.base.Preconditions;

@UserScoped
public final class ReplyThreadLogger implements ReplyLogger {
    public static UserScopedInjection logScopeStore;
    private ScopeSnapshot lazyAnalytics;

    public ReplyThreadLogger(InjectorLike topLevelInjector) {
        // Keeps only an injector snapshot; the factory is looked up again for every event.
        this.lazyAnalytics = new ScopeSnapshot(1, topLevelInjector);
    }

    @Override
    public final void logSelectedComment(String parentThreadKey, String replyThreadKey, int position, Integer threadSource) {
        // Created with 38 where the legacy logger uses 37; the two loggers share slots 72, 12, 73
        // and 64.
        USLEBaseShape0S0000000 builder = USLEBaseShape0S0000000.create((AnalyticsEventFactory3) ServiceLocator.getService(0, 33628, this.lazyAnalytics), 38);
        if (((AnalyticsEventBuilder) builder).isEnabled()) {
            USLEBaseShape0S0000000 event = builder.withString("selected_comment", 213);
            // The check runs inside the enabled branch, so a null parent key throws
            // NullPointerException only when the event would be logged, and otherwise goes
            // unnoticed.
            Preconditions.checkNotNull(parentThreadKey);
            event.withString(parentThreadKey, 215);
            event.withString(replyThreadKey, 72);
            event.withInteger(position, 12);
            // Source 1 and source 2 map to fixed strings and any other value to
            // "active_main_thread"; a null source throws here.
            event.withString(ThreadSourceNames.getSourceName(threadSource), 73);
            ((AnalyticsEventBuilder) event).log();
        }
    }

    @Override
    public final void logOpenedReplyFromComment(String parentThreadKey, String replyThreadKey, int position) {
        USLEBaseShape0S0000000 builder = USLEBaseShape0S0000000.create((AnalyticsEventFactory3) ServiceLocator.getService(0, 33628, this.lazyAnalytics), 38);
        if (((AnalyticsEventBuilder) builder).isEnabled()) {
            USLEBaseShape0S0000000 event = builder.withString("opened_reply_thread_from_comment", 213);
            // The same rule holds in each method below: the null check is skipped whenever logging
            // is off.
            Preconditions.checkNotNull(parentThreadKey);
            event.withString(parentThreadKey, 215);
            event.withString(replyThreadKey, 72);
            event.withInteger(position, 12);
            ((AnalyticsEventBuilder) event).log();
        }
    }

    @Override
    public final void logOpenedReplyFromPermalink(String parentThreadKey, String replyThreadKey) {
        USLEBaseShape0S0000000 builder = USLEBaseShape0S0000000.create((AnalyticsEventFactory3) ServiceLocator.getService(0, 33628, this.lazyAnalytics), 38);
        if (((AnalyticsEventBuilder) builder).isEnabled()) {
            // The permalink action carries both keys but no position.
            USLEBaseShape0S0000000 event = builder.withString("opened_reply_thread_from_permalink", 213);
            Preconditions.checkNotNull(parentThreadKey);
            event.withString(parentThreadKey, 215);
            event.withString(replyThreadKey, 72);
            ((AnalyticsEventBuilder) event).log();
        }
    }

    @Override
    public final void logClosedReplyThread(String parentThreadKey, String replyThreadKey, int unreadCount) {
        USLEBaseShape0S0000000 builder = USLEBaseShape0S0000000.create((AnalyticsEventFactory3) ServiceLocator.getService(0, 33628, this.lazyAnalytics), 38);
        if (((AnalyticsEventBuilder) builder).isEnabled()) {
            USLEBaseShape0S0000000 event = builder.withString("closed_reply_thread_explicitly", 213);
            Preconditions.checkNotNull(parentThreadKey);
            event.withString(parentThreadKey, 215);
            event.withString(replyThreadKey, 72);
            // Uses slot 64 for the unread count instead of the position slot 12.
            event.withInteger(unreadCount, 64);
            ((AnalyticsEventBuilder) event).log();
        }
    }

    @Override
    public final void logPressedReplyLabel(String parentThreadKey, String replyThreadKey, int position) {
        USLEBaseShape0S0000000 builder = USLEBaseShape0S0000000.create((AnalyticsEventFactory3) ServiceLocator.getService(0, 33628, this.lazyAnalytics), 38);
        if (((AnalyticsEventBuilder) builder).isEnabled()) {
            // Same shape as logOpenedReplyFromComment; only the action string differs.
            USLEBaseShape0S0000000 event = builder.withString("pressed_reply_comment_label", 213);
            Preconditions.checkNotNull(parentThreadKey);
            event.withString(parentThreadKey, 215);
            event.withString(replyThreadKey, 72);
            event.withInteger(position, 12);
            ((AnalyticsEventBuilder) event).log();
        }
    }
}
