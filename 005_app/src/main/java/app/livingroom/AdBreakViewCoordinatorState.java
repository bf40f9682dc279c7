/*
 * Holds the ad break coordinator's state and applies its updates. Update type 0 records a new ad
 * break state and derives the indicator and overlay flags from it, type 1 sets the indicator flag,
 * and type 2 sets the overlay flag; other types change nothing. The coordinator component reads
 * these fields when it builds its layout and transitions.
 */
package app.livingroom;

import java.util.List;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class AdBreakViewCoordinatorState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AdBreakState adBreakState;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isIndicatorVisible;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public AdBreakState prevAdBreakState;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean shouldOverlayTransitionScreenOnAd;

    @com.facebook.litho.annotations.Comparable(type = 5)
    public List subscribers;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] args = stateUpdate.args;
        Object overlayValue;
        switch (stateUpdate.type) {
            // The old current state becomes the previous one. The indicator is hidden unless the
            // new state is AD_BREAK_NONE, since current equals newState after the set. The overlay
            // flag is cleared when there was no previous state or the move is AD_BREAK to
            // TRANSITION, and is kept otherwise. For example, AD_BREAK to TRANSITION gives prev
            // AD_BREAK, indicator false and overlay false, while TRANSITION to AD_BREAK_NONE keeps
            // both flags.
            case 0:
                {
                    StateHolder5 mutCurrentBreakState = new StateHolderImpl();
                    mutCurrentBreakState.set(adBreakState);
                    StateHolder5 mutPrevBreakState = new StateHolderImpl();
                    mutPrevBreakState.set(prevAdBreakState);
                    StateHolder5 mutAdBreakIndicatorIsVisible = new StateHolderImpl();
                    mutAdBreakIndicatorIsVisible.set(isIndicatorVisible);
                    StateHolder5 mutIsInTransitionScreen = new StateHolderImpl();
                    mutIsInTransitionScreen.set(shouldOverlayTransitionScreenOnAd);
                    AdBreakState newState = (AdBreakState) args[0];
                    mutPrevBreakState.set(mutCurrentBreakState.value);
                    mutCurrentBreakState.set(newState);
                    Object current = mutCurrentBreakState.value;
                    AdBreakState none = AdBreakState.AD_BREAK_NONE;
                    if (current != none || newState != none) {
                        mutAdBreakIndicatorIsVisible.set(false);
                    }
                    Object previous = mutPrevBreakState.value;
                    if (previous != null) {
                        boolean adBreakToTransition;
                        if ((AdBreakState) previous == AdBreakState.AD_BREAK) {
                            AdBreakState transition = AdBreakState.TRANSITION;
                            adBreakToTransition = true;
                            if (newState != transition) {
                                adBreakToTransition = false;
                            }
                        } else {
                            adBreakToTransition = false;
                        }
                        if (Boolean.valueOf(adBreakToTransition)) {
                            mutIsInTransitionScreen.set(false);
                        }
                    } else {
                        mutIsInTransitionScreen.set(false);
                    }
                    adBreakState = (AdBreakState) mutCurrentBreakState.value;
                    prevAdBreakState = (AdBreakState) mutPrevBreakState.value;
                    isIndicatorVisible = (Boolean) mutAdBreakIndicatorIsVisible.value;
                    overlayValue = mutIsInTransitionScreen.value;
                    break;
                }
            // Returns before the shared overlay write at the end, so only the indicator flag
            // changes.
            case 1:
                {
                    StateHolder5 mutIsIndicatorVisible = new StateHolderImpl();
                    mutIsIndicatorVisible.set(isIndicatorVisible);
                    mutIsIndicatorVisible.set(((Boolean) args[0]).booleanValue());
                    isIndicatorVisible = (Boolean) mutIsIndicatorVisible.value;
                    return;
                }
            case 2:
                {
                    StateHolder5 mutShouldOverlayTransitionScreenOnAd = new StateHolderImpl();
                    mutShouldOverlayTransitionScreenOnAd.set(shouldOverlayTransitionScreenOnAd);
                    mutShouldOverlayTransitionScreenOnAd.set(((Boolean) args[0]).booleanValue());
                    overlayValue = mutShouldOverlayTransitionScreenOnAd.value;
                    break;
                }
            default:
                return;
        }
        // Shared by cases 0 and 2, each of which leaves its overlay result in overlayValue.
        shouldOverlayTransitionScreenOnAd = (Boolean) overlayValue;
    }
}
