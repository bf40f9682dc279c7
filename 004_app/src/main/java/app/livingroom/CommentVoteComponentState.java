/*
 * State container for CommentVoteComponent, holding the vote label to display and the Handler that
 * hides it. applyStateUpdate handles three update types, posted by the click path and by
 * CommentVoteHideTask. Type 0 shows the upvote label and type 1 the downvote label, and both
 * schedule a hide. Type 2 clears the label and cancels pending hides.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.graphql.enums.GraphQLCommentVoteReactionType;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class CommentVoteComponentState extends StateContainer {
    /**
     * Null until the first vote update, and NONE after a clear.
     */
    @Comparable(type = 13)
    public GraphQLCommentVoteReactionType labelState;

    /**
     * Main-thread Handler set by createInitialState and carried across re-renders by
     * transferState.
     */
    @Comparable(type = 13)
    public Handler labelHideHandler;

    @Override
    public void applyStateUpdate(StateUpdate update) {
        // For types 0 and 1, params is [ComponentContext, GatekeeperStore] as built in the click
        // handler; type 2 carries no params.
        Object[] args = update.params;
        StateHolder5 labelRef;
        StateHolderImpl handlerRef;
        // Any other update type leaves both fields unchanged.
        switch (update.type) {
            case 0:
                // Values pass through holders so that scheduleLabelHide receives the Handler
                // wrapped; afterwards they are copied back into the fields.
                labelRef = new StateHolderImpl();
                labelRef.set(this.labelState);
                handlerRef = new StateHolderImpl();
                handlerRef.set(this.labelHideHandler);
                ComponentContext c = (ComponentContext) args[0];
                GatekeeperStore store = (GatekeeperStore) args[1];
                labelRef.set(GraphQLCommentVoteReactionType.UPVOTE);
                CommentVoteComponent.scheduleLabelHide(c, store, handlerRef);
                this.labelState = (GraphQLCommentVoteReactionType) labelRef.value;
                this.labelHideHandler = (Handler) handlerRef.value;
                break;
            case 1:
                labelRef = new StateHolderImpl();
                labelRef.set(this.labelState);
                handlerRef = new StateHolderImpl();
                handlerRef.set(this.labelHideHandler);
                ComponentContext c2 = (ComponentContext) args[0];
                GatekeeperStore store2 = (GatekeeperStore) args[1];
                labelRef.set(GraphQLCommentVoteReactionType.DOWNVOTE);
                CommentVoteComponent.scheduleLabelHide(c2, store2, handlerRef);
                this.labelState = (GraphQLCommentVoteReactionType) labelRef.value;
                this.labelHideHandler = (Handler) handlerRef.value;
                break;
            case 2:
                labelRef = new StateHolderImpl();
                labelRef.set(this.labelState);
                handlerRef = new StateHolderImpl();
                handlerRef.set(this.labelHideHandler);
                labelRef.set(GraphQLCommentVoteReactionType.NONE);
                // Any pending hide task is dropped, since the label is already cleared.
                if (handlerRef.value != null) {
                    ((Handler) handlerRef.value).removeCallbacksAndMessages(null);
                }
                this.labelState = (GraphQLCommentVoteReactionType) labelRef.value;
                this.labelHideHandler = (Handler) handlerRef.value;
                break;
        }
    }
}
