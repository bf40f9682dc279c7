/*
 * Forwards ad fetch state transitions to the controller's scrubber-dot sub-controllers, calling
 * onFetchStarted when a fetch begins and onFetchFinished when one ends. A fetch starting from the
 * state with ordinal 0 can also mark the controller's ad state as pending when playback is near
 * the end of the video. isActive reports whether the tracker matches the controller's player
 * origin and surface.
 */
package app.livingroom;

import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

import java.util.List;

/**
 * Propagates the fetch state of ads to sub-controllers
 */
public final class AdBreakFetchStateListener implements AdFetchListener {
    public final AdBreakController controller;

    public AdBreakFetchStateListener(AdBreakController controller) {
        this.controller = controller;
    }

    @Override
    public final boolean isActive() {
        AdBreakController controller = this.controller;
        CommercialBreakInfoTracker tracker = (CommercialBreakInfoTracker) ServiceLookup.getService(6, 33050, controller.serviceLocator);
        return tracker.isPlayerTypeMatch(controller.playerOrigin, controller.playerSurface);
    }

    @Override
    public final void onFetchStateChanged(GQLTypeModelWTreeShape1S0000000 o, AdFetchState oldState, AdFetchState newState) {
        switch (oldState.ordinal()) {
            case 0:
                if (newState == AdFetchState.FETCHING) {
                    AdBreakController controller = this.controller;
                    AdBreakPlaybackGate gate = (AdBreakPlaybackGate) ServiceLookup.getService(12, 33040, controller.serviceLocator);
                    PlaybackStatus status = controller.playerDelegate;
                    // The window runs from 10000 ms before the video's duration up to the
                    // duration. For a 60000 ms video that is 50000 to 60000 ms, and the gate
                    // decides whether the current status falls inside it.
                    if (gate.isWithinWindow(status, status.getVideoDurationMs() - 10000, this.controller.playerDelegate.getVideoDurationMs())) {
                        controller.adState = VisibilityState2.PENDING;
                        if (controller.adBreakState != null) {
                            // The dirty flag is set only when a break state exists, so a
                            // controller without one does not hit a null dereference.
                            controller.adBreakState.counter.dirty = true;
                        }
                    }

                    // Sub-controllers hear of the fetch start whether or not the window check
                    // passed.
                    for (ScrubberDotSubController scrubberDotController : (List<ScrubberDotSubController>) this.controller.controllers) {
                        scrubberDotController.onFetchStarted(o);
                    }
                }
                break;
            case 1:
                // Any move out of ordinal 1 that is not to FETCHING counts as the end of a fetch.
                if (newState != AdFetchState.FETCHING) {
                    for (ScrubberDotSubController scrubberDotController : (List<ScrubberDotSubController>) this.controller.controllers) {
                        scrubberDotController.onFetchFinished(o);
                    }
                }
                break;
            case 2:
                // From ordinal 2, only a move to FETCHING is forwarded, and unlike ordinal 0 it
                // makes no window check.
                if (newState == AdFetchState.FETCHING) {
                    for (ScrubberDotSubController scrubberDotController : (List<ScrubberDotSubController>) this.controller.controllers) {
                        scrubberDotController.onFetchStarted(o);
                    }
                }
                break;
        }
    }
}
