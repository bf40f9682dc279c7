package app.livingroom;

/**
 * Whether a player may show opt-in mid-roll ad breaks: by the surface it was opened on, or by the
 * ad break session of its video.
 */
public final class BreakEligibilityChecker {
    private final AdGatekeeper gatekeeper;
    private final AdRegistry registry;

    public BreakEligibilityChecker(InjectorContext injectorContext) {
        this.gatekeeper = AdGatekeeper.getInstance(injectorContext);
        this.registry = (AdRegistry) ServiceLocator.get(0, 32841, injectorContext);
    }

    public final boolean isEligible(PlayerOrigin playerOrigin) {
        return playerOrigin != null && this.gatekeeper.isMidRollOptInEnabled() && this.gatekeeper.isPlayerOriginEnabled(playerOrigin.origin);
    }

    /** A session is eligible while the registry tracks its video and opt-in mid-rolls are on. */
    public final boolean isEligible(String sessionId) {
        return this.gatekeeper.isMidRollOptInEnabled() && this.registry != null && this.registry.getStateMachine(sessionId) != null;
    }
}
