/*
 * Holds the state of SocialContextComponent: its UFI mode, the listener that handles reaction
 * mutations, and the dock support object. That component sets all three when it is first created
 * and copies them across its versions. It replaces the listener through lazy updates that arrive
 * here.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;

/** State container for the dock, mutation listening, and UFI. */
public final class ReactionsState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ReactionMutateListener reactionMutateListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VoyagerSocialContextComponent reactionsDockSupport;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public UfiMode ufiState;

    /**
     * Chooses by type code. Integer.MIN_VALUE replaces the listener and Integer.MIN_VALUE + 1
     * replaces the UFI mode. Codes 0 and 1 do the same through a state value holder. No code
     * changes reactionsDockSupport.
     */
    public void applyStateUpdate(StateUpdate action) {
        switch (action.type) {
            case Integer.MIN_VALUE:
                this.reactionMutateListener = (ReactionMutateListener) action.params[0];
                return;
            case Integer.MIN_VALUE + 1:
                this.ufiState = (UfiMode) action.params[0];
                return;
            case 0:
                StateHolder5 newestUfiMode = new MutableStateValue();
                newestUfiMode.set(this.ufiState);
                newestUfiMode.set((UfiMode) action.params[0]);
                this.ufiState = (UfiMode) newestUfiMode.value;
                return;
            case 1:
                StateHolder5 newestReactionsListener = new MutableStateValue();
                newestReactionsListener.set(this.reactionMutateListener);
                newestReactionsListener.set((ReactionMutateListener) action.params[0]);
                this.reactionMutateListener = (ReactionMutateListener) newestReactionsListener.value;
                return;
            // Unknown type codes leave every field unchanged.
            default:
                return;
        }
    }
}
