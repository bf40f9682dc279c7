/*
 * Holds the synthetic story that AlbumFeedbackComponent renders from, and applies the updates that
 * component enqueues.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class AlbumFeedbackState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps feedbackStory;

    public void applyStateUpdate(StateUpdate update) {
        Object[] args = update.A01;

        // Only update id 0 is handled. Any other id leaves feedbackStory unchanged.
        if (update.A00 == 0) {
            StateHolder5 stateHolder = new StateHolderImpl();
            stateHolder.set(feedbackStory);
            stateHolder.set((FeedProps) args[0]);
            feedbackStory = (FeedProps) stateHolder.value;
        }
    }
}
