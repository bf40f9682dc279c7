/*
 * Receives dot-data callbacks for the controller it holds. onClear stamps the player's current
 * position into the controller's ad-break state, dispatches a ResetEvent, logs that the dots are
 * ready with their count, and then lets the controller prepare a mid-roll if one is active.
 * onDataLoaded logs one analytics event for each dot whose state changed.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class ScrubberDotListener implements ScrubberDotDataListener {
    public final NonLiveWasLiveAdBreakScrubberDotSubControllerV0 controller;

    public ScrubberDotListener(NonLiveWasLiveAdBreakScrubberDotSubControllerV0 nonLiveWasLiveAdBreakScrubberDotSubController) {
        this.controller = nonLiveWasLiveAdBreakScrubberDotSubController;
    }

    @Override // app.livingroom.ScrubberDotDataListener
    public final void onClear() {
        // Both callbacks do nothing while the controller is unbound.
        if (((ScrubberDotSubController) this.controller).session != null && this.controller.adBreakState != null) {
            this.controller.adBreakState.updatePosition(((ScrubberDotSubController) this.controller).session.player.getCurrentPositionMs());
            NonLiveWasLiveAdBreakScrubberDotSubControllerV0.notifyPlayer(this.controller);
            NonLiveWasLiveAdBreakScrubberDotSubControllerV0 nonLiveWasLiveAdBreakScrubberDotSubController = this.controller;
            ((ScrubberDotLogger) ServiceLocator.get(2, 33252, nonLiveWasLiveAdBreakScrubberDotSubController.injector)).logScrubberDotReady(((ScrubberDotSubController) this.controller).session.video.getId(), this.controller.adBreakState.getAdBreaks().size());
            // Runs last, after the state has received the new position.
            NonLiveWasLiveAdBreakScrubberDotSubControllerV0.maybeStartAdBreak(this.controller);
        }
    }

    /**
     * indices, previousStates and newStates are parallel lists read at the same i: a dot index as
     * Integer, and that dot's ScrubberDotState before and after.
     */
    @Override // app.livingroom.ScrubberDotDataListener
    public final void onDataLoaded(ImmutableList indices, ImmutableList previousStates, ImmutableList newStates) {
        if (((ScrubberDotSubController) this.controller).session == null || this.controller.adBreakState == null) {
            return;
        }
        int i = 0;
        while (i < indices.size()) {
            try {
                // Comparing references is enough for enum states, and unchanged dots are not
                // logged. Example: indices [3, 4], previous [CANDIDATE, SCHEDULED], new
                // [SCHEDULED, SCHEDULED] gives one event, for dot 3.
                if (previousStates.get(i) != newStates.get(i)) {
                    ScrubberDotLogger scrubberDotLogger = (ScrubberDotLogger) ServiceLocator.get(2, 33252, this.controller.injector);
                    String id = ((ScrubberDotSubController) this.controller).session.video.getId();
                    int intValue = (Integer) indices.get(i);
                    String str = ((ScrubberDotSubController) this.controller).session.adBreakMachine.clientToken;
                    // A missing client token is logged as "-1".
                    if (str == null) {
                        str = "-1";
                    }
                    int adBreakNumber = this.controller.adBreakState.getAdBreakNumber();
                    int size = this.controller.adBreakState.getAdBreaks().size();
                    String previousState = ((ScrubberDotState) previousStates.get(i)).toString();
                    String newState = ((ScrubberDotState) newStates.get(i)).toString();
                    AnalyticsEvent event = new AnalyticsEvent("scrubber_dot_v2_point_state_change");
                    event.addString("pigeon_reserved_keyword_module", "commercial_break");
                    event.addString("host_video_id", id);
                    event.addInt("ad_break_index", intValue);
                    event.addString("commercial_break_ad_client_token", str);
                    event.addString("scrubber_dot_previous_state", previousState);
                    event.addString("scrubber_dot_new_state", newState);
                    event.addInt("ad_break_number_in_same_video", adBreakNumber);
                    event.addInt("visible_scrubber_dot_number", size);
                    scrubberDotLogger.analyticsLogger.log(event);
                }
                i++;
            } catch (IndexOutOfBoundsException ignored) {
                return;
            }
        }
    }
}
