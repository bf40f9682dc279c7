package app.livingroom;

/**
 * The video polls' switches (binding 33013): a kill switch over all of them and a gate per video
 * session, read from the gatekeeper store in slot 0 of its scope.
 */
public final class VideoConfigProvider {
    private static volatile VideoConfigProvider instance;
    // Placeholder ids of this provider's own, for no file gives them: off until the store holds them.
    private static final long KILL_SWITCH = 285894498522879L;

    public final InjectorLike injector;
    public final ScopeSnapshot scope;

    public VideoConfigProvider(InjectorLike injector) {
        this.injector = injector;
        this.scope = new ScopeSnapshot(1, injector);
    }

    public static VideoConfigProvider getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (VideoConfigProvider.class) {
                if (instance == null) {
                    instance = new VideoConfigProvider(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    /** The kill switch: when on, no poll feature runs. */
    public final boolean isDisabled() {
        return ((GatekeeperStore) ServiceLocator.getService(0, 41425, this.scope)).isEnabled(KILL_SWITCH);
    }

    /** Whether the gate key is on for the video session; a session without an id never is. */
    public static boolean checkGate(VideoConfigProvider provider, String sessionId, long key) {
        return sessionId != null && ((GatekeeperStore) ServiceLocator.getService(0, 41425, provider.scope)).isEnabled(key);
    }

    public static boolean isEnabled(VideoConfigProvider provider, String sessionId, long key) {
        return checkGate(provider, sessionId, key);
    }

    public static boolean isEnabledForSession(VideoConfigProvider provider, String sessionId, long key) {
        return checkGate(provider, sessionId, key);
    }
}
