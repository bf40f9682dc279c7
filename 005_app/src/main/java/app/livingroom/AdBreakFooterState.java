package app.livingroom;

import java.util.List;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * State of AdBreakFooterCoordinatorComponent, moved by its subscribers: update 0 sets the ad
 * break state, 1 the indicator visibility, 2 whether the opt-in mid-roll prompt shows and 3
 * whether the supporting message shows, each from args[0]. subscribers are the ones registered on
 * the bus when the state was made.
 */
public final class AdBreakFooterState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AdBreakState adBreakState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean isIndicatorVisible;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean shouldShowOptInMidRoll;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean shouldShowSupportingMessage;
    @com.facebook.litho.annotations.Comparable(type = 5)
    public List subscribers;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] args = stateUpdate.args;
        switch (stateUpdate.type) {
            case 0:
                this.adBreakState = (AdBreakState) args[0];
                break;
            case 1:
                this.isIndicatorVisible = (Boolean) args[0];
                break;
            case 2:
                this.shouldShowOptInMidRoll = (Boolean) args[0];
                break;
            case 3:
                this.shouldShowSupportingMessage = (Boolean) args[0];
                break;
            default:
                break;
        }
    }
}
