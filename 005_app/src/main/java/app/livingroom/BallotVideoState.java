package app.livingroom;

import com.facebook.litho.StateContainer;

/** A ballot video's state: the player's persistent state and when the video was last touched down. */
public final class BallotVideoState extends StateContainer {
    public PersistentState persistentState;
    public long lastVideoTouchDownTime;

    /** Update 0 records the time of a touch down, in milliseconds. */
    @Override
    public final void applyStateUpdate(StateUpdate stateUpdate) {
        if (stateUpdate.type == 0) {
            this.lastVideoTouchDownTime = (Long) stateUpdate.params[0];
        }
    }
}
