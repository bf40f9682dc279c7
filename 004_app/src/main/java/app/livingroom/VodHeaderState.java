package app.livingroom;

import com.facebook.litho.StateContainer;

/**
 * The state of VodHeaderComponent. Update 0 sets isFollowing from the update's one parameter.
 */
public final class VodHeaderState extends StateContainer {
    public boolean isFollowing;

    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        switch (stateUpdate.type) {
            case 0:
                this.isFollowing = (Boolean) stateUpdate.params[0];
                break;
            default:
                break;
        }
    }
}
