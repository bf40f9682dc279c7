/*
 * Answers feature checks by asking a gatekeeper store from the injector whether fixed numeric gate
 * ids are enabled; every method reads the store on each call, keeping no cached result.
 */
package app.livingroom;

/**
 * Feature gatekeeper checks.
 */
public final class FeatureGatekeeper {
  /** The gates of the comment guide (suggested comments shown in the composer) and of its test. */
  private static final long GUIDE_GATE = 284640360000001L;
  private static final long GUIDE_TEST_GATE = 284640360000002L;
  public final GatekeeperStore gatekeeper;

  public FeatureGatekeeper(final InjectorContext lp) {
    this.gatekeeper = MobileConfigProvider.of(lp);
  }

  public static final FeatureGatekeeper create(final InjectorContext lp) {
    return new FeatureGatekeeper(lp);
  }

  public final boolean isDelightsPromptEnabled() {
    return gatekeeper.isGatekeeperEnabled(284640368398660L);
  }

  public final boolean isDelightsSurveyEnabled() {
    return gatekeeper.isGatekeeperEnabled(284640369578320L);
  }

  public final boolean isDelightsAutoDismissEnabled() {
    // Auto-dismiss is on only when the first gate is enabled and the second is not, so the second
    // gate overrides the first.
    return gatekeeper.isGatekeeperEnabled(284640367612219L)
        && !gatekeeper.isGatekeeperEnabled(284640368464197L);
  }

  public final boolean isGuideEnabled() {
    return gatekeeper.isGatekeeperEnabled(GUIDE_GATE);
  }

  public final boolean isGuideTestEnabled() {
    return gatekeeper.isGatekeeperEnabled(GUIDE_TEST_GATE);
  }
}
