package app.livingroom;

import com.facebook.litho.StateContainer;

/**
 * The state of a story's promotion area: the text of its promote button (a string resource), and
 * whether the promotion was submitted offline and page insights are hidden. Update 0 sets the
 * button text, update 1 the submitted-offline flag.
 */
public final class PromotionState extends StateContainer {
    public Integer buttonTextResourceId;
    public Boolean isSubmittedOffline;
    public Boolean hidePageInsights;

    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
        switch (stateUpdate.type) {
            case 0:
                this.buttonTextResourceId = (Integer) stateUpdate.params[0];
                return;
            case 1:
                this.isSubmittedOffline = (Boolean) stateUpdate.params[0];
                return;
            default:
                return;
        }
    }
}
