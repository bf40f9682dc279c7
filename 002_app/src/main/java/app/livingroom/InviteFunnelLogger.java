/*
 * Logs the invite and join flow as steps of one analytics funnel, held in a single app-wide
 * instance: opening starts the funnel, an invite also logs an action, and declining ends it.
 */
package app.livingroom;

import com.facebook.funnellogger.FunnelLoggerImpl;

import javax.inject.Singleton;

@Singleton
public final class InviteFunnelLogger {
    public static final String ACCEPT_INVITE = "accept_invite";
    public static final String DECLINE_INVITE;
    public static final AnalyticsEvent4 FUNNEL_KEY;
    public static final String INVITED;
    public static final String JOINED_2P = "joined_2p";
    public static final String LEAVE_2P = "leave_2p";
    public static final String OPEN_RTJ;
    public static final String SEND_RTJ;
    /**
     * Volatile, so a thread that skips the lock still sees a fully published instance.
     */
    private static volatile InviteFunnelLogger sGlobalInstance;
    public final FunnelLogger funnelLogger;

    static {
        DECLINE_INVITE = "decline_invite";
        INVITED = "invited";
        OPEN_RTJ = "open_rtj";
        SEND_RTJ = "send_rtj";
        FUNNEL_KEY = AnalyticsEvent5.FUNNEL_EVENT;
    }

    private InviteFunnelLogger(InjectorContext injectorContext) {
        this.funnelLogger = FunnelLoggerImpl.create(injectorContext);
    }

    /**
     * Built lazily under the class lock with the application injector, not the caller's, and the
     * guard is released in finally even if construction throws. A null guard builds nothing and
     * returns the current field.
     */
    public static final InviteFunnelLogger getInstance(InjectorContext injectorContext) {
        if (sGlobalInstance == null) {
            synchronized (InviteFunnelLogger.class) {
                ScopeGuard scopeGuard = ScopeGuard.create(sGlobalInstance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        sGlobalInstance = new InviteFunnelLogger(applicationInjector);
                    } finally {
                        scopeGuard.release();
                    }
                }
            }
        }
        return sGlobalInstance;
    }

    /**
     * The name must be non-null because equals is called on it. Every name is logged as a step;
     * the funnel starts before an open step is logged and ends after a decline step.
     */
    public final void logEvent(String str) {
        if (str.equals(OPEN_RTJ)) {
            this.funnelLogger.startFunnel(FUNNEL_KEY);
        } else if (str.equals(INVITED)) {
            this.funnelLogger.logAction(FUNNEL_KEY);
        }
        this.funnelLogger.logStep(FUNNEL_KEY, str);
        if (str.equals(DECLINE_INVITE)) {
            this.funnelLogger.endFunnel(FUNNEL_KEY);
        }
    }
}
