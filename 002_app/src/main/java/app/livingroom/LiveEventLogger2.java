package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

import javax.inject.Singleton;

/**
 * Funnel logging of the live-with guest flow: the invite sent to a guest and the dialog that asks
 * the broadcaster to go live with them. It remembers whether the invite went out and whether the
 * dialog's funnel is open.
 */
@Singleton
public final class LiveEventLogger2 {
    public static final AnalyticsEvent4 GUEST_INVITE_SOURCE = new AnalyticsEvent4("live_with_guest_invite");
    public static final AnalyticsEvent4 DIALOG_KEY = new AnalyticsEvent4("live_with_dialog");

    private static volatile LiveEventLogger2 instance;
    public final FunnelLogger eventLogger;
    public boolean isSent;
    public boolean dialogShowing;

    private LiveEventLogger2(InjectorContext injector) {
        this.eventLogger = FunnelLoggerImpl.getInstance(injector);
    }

    public static final LiveEventLogger2 getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (LiveEventLogger2.class) {
                ScopeGuard enter = ScopeGuard.enter(instance, injector);
                if (enter != null) {
                    try {
                        instance = new LiveEventLogger2(injector.getApplicationInjector());
                    } finally {
                        enter.exit();
                    }
                }
            }
        }
        return instance;
    }

    /** Logs a step of the guest flow on the invite funnel, tagged with where it happened. */
    public final void log(String action, String source) {
        this.eventLogger.logAction(GUEST_INVITE_SOURCE, action, source);
    }

    /** Ends an open dialog funnel and forgets the sent invite, so the next dialog starts afresh. */
    public final void clearPending() {
        if (this.dialogShowing) {
            this.eventLogger.endEvent(DIALOG_KEY);
            this.dialogShowing = false;
        }
        this.isSent = false;
    }
}
