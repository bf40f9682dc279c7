package app.livingroom;

/**
 * Whether the Groot checks tell the feed origin by its origin string alone, so that every feed
 * sub-origin counts as the feed. No server key gives it: off until set.
 */
public final class OriginMatchingConfig extends ExperimentGate4 {
    public boolean matchByOriginString;

    public OriginMatchingConfig(InjectorContext injectorContext) {
        super(injectorContext);
    }

    public final boolean matchByOriginString() {
        return matchByOriginString;
    }
}
