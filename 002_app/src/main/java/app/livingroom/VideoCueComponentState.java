/*
 * Holds the wrapper component's state: the current cue step and item that buildLayout draws, plus
 * the shared controller and listeners that initStateHolders creates and copyState carries over.
 * applyStateUpdate applies the two kinds of update the code sends.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class VideoCueComponentState extends StateContainer {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoCueAnimationListener animationListenerState;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public AnnounceActionListener ntListenerState;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public LivingRoomState2 videoCueItemState;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoCueState videoCueState;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoCueStoreListenerState videoCueStoreListenerState;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoCueAnimationController animationControllerState;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] valueArray = stateUpdate.params;
        switch (stateUpdate.type) {
            // Type 0 comes from updateVideoCueState and carries [state, item], replacing both. The
            // holders start from the old values but are overwritten before being read, so
            // [PRE_CUE, item] simply leaves the step PRE_CUE and the item item.
            case 0:
                StateHolder5 videoCueHolder = new StateHolderImpl();
                videoCueHolder.set(this.videoCueState);
                StateHolder5 cueItemHolder = new StateHolderImpl();
                cueItemHolder.set(this.videoCueItemState);

                VideoCueState newCueState = (VideoCueState) valueArray[0];
                LivingRoomState2 newItemState = (LivingRoomState2) valueArray[1];
                videoCueHolder.set(newCueState);
                cueItemHolder.set(newItemState);

                this.videoCueState = (VideoCueState) videoCueHolder.value;
                this.videoCueItemState = (LivingRoomState2) cueItemHolder.value;
                break;
            // Sent by onAnimationEnd with [END]; the item is kept so the finished cue can still be
            // drawn.
            case Integer.MIN_VALUE:
                this.videoCueState = (VideoCueState) valueArray[0];
                break;
            // Any other update type leaves the state unchanged.
            default:
                break;
        }
    }
}
