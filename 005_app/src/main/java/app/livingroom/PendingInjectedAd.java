package app.livingroom;

/**
 * An injected ad held back until its break starts; running it injects the ad into the break.
 */
public final class PendingInjectedAd implements Runnable {
    public final CommercialBreakInfoTracker tracker;
    public final AdBreakStateMachine2 state;
    public final String placement;
    public final AdFetchListener config;
    public final int adBreakIndex;

    public PendingInjectedAd(CommercialBreakInfoTracker tracker, AdBreakStateMachine2 state, String placement, AdFetchListener config, int adBreakIndex) {
        this.tracker = tracker;
        this.state = state;
        this.placement = placement;
        this.config = config;
        this.adBreakIndex = adBreakIndex;
    }

    @Override
    public final void run() {
        CommercialBreakInfoTracker.startInjectedAd(this.tracker, this.state, this.placement);
    }
}
