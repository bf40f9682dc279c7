package app.livingroom;

/**
 * Logs what happens in a living room (watch party) on the watch-party funnel: opening a room, the
 * actions taken in it and the paywall of paid content. Callers also reach the room's loggers
 * through its scope: slot 0 holds the funnel logger, slot 3 the structured event factory.
 */
public final class LivingRoomPerformanceLogger {
    private static volatile LivingRoomPerformanceLogger sInstance;

    public final ScopeSnapshot scope;
    /** The same scope, under the name most callers use. */
    public final ScopeSnapshot injector;

    public LivingRoomPerformanceLogger(InjectorLike injector) {
        this.scope = new ScopeSnapshot(4, injector);
        this.injector = this.scope;
    }

    public static LivingRoomPerformanceLogger getInstance(InjectorLike injector) {
        if (sInstance == null) {
            synchronized (LivingRoomPerformanceLogger.class) {
                if (sInstance == null) {
                    sInstance = new LivingRoomPerformanceLogger(injector);
                }
            }
        }
        return sInstance;
    }

    private FunnelLogger funnelLogger() {
        return (FunnelLogger) ServiceLocator.getInstance(0, 49375, this.scope);
    }

    /** Starts the funnel for a room being opened, tagged with where the open came from. */
    public void logLivingRoomOpen(String livingRoomId, String creationSource, boolean isHost) {
        FunnelLogger funnelLogger = funnelLogger();
        funnelLogger.startFunnel(LivingRoomLoggingConstants.WATCH_PARTY_FUNNEL);
        if (creationSource != null) {
            funnelLogger.addTag(LivingRoomLoggingConstants.WATCH_PARTY_FUNNEL, creationSource);
        }
        funnelLogger.logAction(LivingRoomLoggingConstants.WATCH_PARTY_FUNNEL, isHost ? "open_as_host" : "open", livingRoomId);
    }

    public void logAction(String livingRoomId, String action) {
        funnelLogger().logAction(LivingRoomLoggingConstants.WATCH_PARTY_FUNNEL, action, livingRoomId);
    }

    /** An event from a surface; a room id of null means no room is open yet. */
    public void logEvent(String livingRoomId, String surface, boolean isHost) {
        funnelLogger().logAction(LivingRoomLoggingConstants.WATCH_PARTY_FUNNEL, surface, livingRoomId, isHost ? "host" : "viewer");
    }

    public void logContentAccess(String contentId) {
        funnelLogger().logAction(LivingRoomLoggingConstants.WATCH_PARTY_FUNNEL, "content_access", contentId);
    }

    public void logPaywallShown(String contentId) {
        funnelLogger().logAction(LivingRoomLoggingConstants.WATCH_PARTY_FUNNEL, "paywall_shown", contentId);
    }

    public void logPaywallHidden(String contentId) {
        funnelLogger().logAction(LivingRoomLoggingConstants.WATCH_PARTY_FUNNEL, "paywall_hidden", contentId);
    }

    public void logPaywallDismissed(String contentId) {
        funnelLogger().logAction(LivingRoomLoggingConstants.WATCH_PARTY_FUNNEL, "paywall_dismissed", contentId);
    }
}
