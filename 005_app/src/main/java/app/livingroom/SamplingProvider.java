package app.livingroom;

/**
 * Hands out the session's sampling decision (service 33823). No server sampling config reaches
 * this client, so the session is sampled in and its events are logged.
 */
public final class SamplingProvider {
    private final SamplingDecision decision = new SamplingDecision(true);

    public SamplingProvider(InjectorContext injector) {
    }

    public SamplingDecision get() {
        return this.decision;
    }
}
