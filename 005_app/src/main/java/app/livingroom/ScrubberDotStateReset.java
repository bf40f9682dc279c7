/*
 * Config reset hook that reports a fixed feature id and, on reset, sets every loaded and cached
 * flag on the shared ScrubberDotExperimentConfig back to false. It holds no state of its own
 * beyond that config reference.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ScrubberDotStateReset implements ConfigResetListener {
    /**
     * The config instance passed in is the one whose flags get cleared; it is stored by reference.
     */
    private final ScrubberDotExperimentConfig state;

    public ScrubberDotStateReset(final ScrubberDotExperimentConfig state) {
        this.state = state;
    }

    @Override
    public final int getFeatureId() {
        return 27;
    }

    @Override
    public final void resetAllFlags(final int flags) {
        // Every call clears the same full set of flags, in a fixed order with no conditions.
        this.state.boolParam281904476193562Loaded = false;
        this.state.boolParam281904483926895Loaded = false;
        this.state.boolParam281590941089897Loaded = false;
        this.state.valueLoaded1 = false;
        this.state.valueLoaded2 = false;
        this.state.seekLookaheadMsLoaded = false;
        this.state.postRollWindowMsLoaded = false;
        this.state.skipToleranceMsLoaded = false;
        this.state.intParam563065917997106Loaded = false;
        this.state.intParam563065918062643Loaded = false;
        this.state.intParam563065918128180Loaded = false;
        this.state.fallbackEnabledLoaded = false;
        this.state.boolParam281590941548652Loaded = false;
        this.state.startOffsetMsLoaded = false;
        this.state.valueLoaded3 = false;
        this.state.valueLoaded4 = false;
        this.state.valueLoaded5 = false;
        this.state.valueLoaded6 = false;
        this.state.intParam563065918783543Loaded = false;
        this.state.valueLoaded7 = false;
        this.state.valueLoaded8 = false;
        this.state.valueLoaded9 = false;
        this.state.valueLoaded10 = false;
        this.state.boolParam281904489038757Loaded = false;
        this.state.valueLoaded11 = false;
        // The two cached controller choices are cleared along with the parameter flags.
        this.state.useScrubberDotV1Cached = false;
        this.state.liveDotControllerLoaded = false;
    }

    /**
     * Singleton holder; volatile, so a published instance is visible to every thread.
     */
    public static volatile ScrubberDotStateReset instance;
}
