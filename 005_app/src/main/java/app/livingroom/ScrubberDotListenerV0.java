/*
 * The listener that the controller's constructor installs. onClear refreshes the ad-break state's
 * position, dispatches a ResetEvent, logs the dots as ready with their count, and then asks the
 * controller to prepare any active mid-roll. onDataLoaded walks three parallel lists and logs a
 * state-change analytics event for each dot whose state differs.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

public final class ScrubberDotListenerV0 implements ScrubberDotDataListener {
    public final NonLiveWasLiveAdBreakScrubberDotSubControllerV0 controller;

    public ScrubberDotListenerV0(NonLiveWasLiveAdBreakScrubberDotSubControllerV0 nonLiveWasLiveAdBreakScrubberDotSubControllerV0) {
        this.controller = nonLiveWasLiveAdBreakScrubberDotSubControllerV0;
    }

    @Override // app.livingroom.ScrubberDotDataListener
    public final void onClear() {
        // Both callbacks return at once while the controller has no session or no ad-break state.
        if (((ScrubberDotSubController) this.controller).session != null && this.controller.adBreakState != null) {
            this.controller.adBreakState.updatePosition(((ScrubberDotSubController) this.controller).session.player.getCurrentPositionMs());
            NonLiveWasLiveAdBreakScrubberDotSubControllerV0.notifyPlayer(this.controller);
            NonLiveWasLiveAdBreakScrubberDotSubControllerV0 nonLiveWasLiveAdBreakScrubberDotSubControllerV0 = this.controller;
            ((ScrubberDotLogger) ServiceLocator.get(2, 33252, nonLiveWasLiveAdBreakScrubberDotSubControllerV0.injector)).logScrubberDotReady(((ScrubberDotSubController) this.controller).session.video.getId(), this.controller.adBreakState.getAdBreaks().size());
            // Called after the position update and the readiness log, so it sees the state as just
            // refreshed.
            NonLiveWasLiveAdBreakScrubberDotSubControllerV0.maybeStartAdBreak(this.controller);
        }
    }

    /**
     * indices holds Integer dot indices; previousStates and newStates hold ScrubberDotState values
     * at the same positions.
     */
    @Override // app.livingroom.ScrubberDotDataListener
    public final void onDataLoaded(ImmutableList indices, ImmutableList previousStates, ImmutableList newStates) {
        if (((ScrubberDotSubController) this.controller).session == null || this.controller.adBreakState == null) {
            return;
        }
        int i = 0;
        while (i < indices.size()) {
            try {
                // Only changed dots are logged. Example: previous [CANDIDATE, SCHEDULED] and new
                // [SCHEDULED, SCHEDULED] log dot indices.get(0) alone.
                if (previousStates.get(i) != newStates.get(i)) {
                    ScrubberDotLogger scrubberDotLogger = (ScrubberDotLogger) ServiceLocator.get(2, 33252, this.controller.injector);
                    String id = ((ScrubberDotSubController) this.controller).session.video.getId();
                    int intValue = (Integer) indices.get(i);
                    String str = ((ScrubberDotSubController) this.controller).session.adBreakMachine.clientToken;
                    // A session without a client token logs "-1" in its place.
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
