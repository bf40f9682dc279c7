/*
 * Holds the survey's progress for ResearchPollSurveyOpenComponent and applies its queued updates
 * by type. Integer.MIN_VALUE sets the loaded-logged flag, 0 the email, 1 the answer map, and 2
 * moves to the next question.
 */
package app.livingroom;

import com.facebook.litho.annotations.Comparable;

import java.util.HashMap;
import java.util.Map;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class ResearchPollSurveyState extends StateContainer {
    /**
     * Maps answer ids to selection flags; readers unbox the values, so every entry must be a
     * non-null Boolean.
     */
    @Comparable(type = 13)
    public Map answerState;
    @Comparable(type = 13)
    public String currentEmail;
    @Comparable(type = 13)
    public String currentQuestionId;
    /**
     * These Booleans are unboxed in onCreateLayout, so initState must set them before the first
     * layout.
     */
    @Comparable(type = 13)
    public Boolean hasLoggedPollLoaded;
    @Comparable(type = 13)
    public Boolean hasPollCompleted;

    public void applyStateUpdate(StateUpdate stateUpdate) {
        switch (stateUpdate.type) {
            case Integer.MIN_VALUE:
                this.hasLoggedPollLoaded = (Boolean) stateUpdate.args[0];
                return;
            // args[0], which may be null, becomes the new email whatever the old value was.
            case 0: {
                StateHolder5 holder = new StateHolderImpl();
                holder.set(this.currentEmail);
                holder.set((String) stateUpdate.args[0]);
                this.currentEmail = (String) holder.value;
                return;
            }
            // The whole map is replaced by the argument; callers pass a freshly built map.
            case 1: {
                StateHolder5 holder = new StateHolderImpl();
                holder.set(this.answerState);
                holder.set((Map) stateUpdate.args[0]);
                this.answerState = (Map) holder.value;
                return;
            }
            // Moves to the given question, sets hasPollCompleted exactly when that id is null, and
            // clears all answers. Example: "q2" gives currentQuestionId q2, not completed and an
            // empty map, while null gives a completed poll.
            case 2: {
                StateHolder5 questionHolder = new StateHolderImpl();
                questionHolder.set(this.currentQuestionId);
                StateHolder5 completedHolder = new StateHolderImpl();
                completedHolder.set(this.hasPollCompleted);
                StateHolder5 answersHolder = new StateHolderImpl();
                answersHolder.set(this.answerState);
                String nextQuestionId = (String) stateUpdate.args[0];
                questionHolder.set(nextQuestionId);
                // No next question means the poll is finished.
                completedHolder.set(Boolean.valueOf(nextQuestionId == null));
                answersHolder.set(new HashMap<>());
                this.currentQuestionId = (String) questionHolder.value;
                this.hasPollCompleted = (Boolean) completedHolder.value;
                this.answerState = (Map) answersHolder.value;
                return;
            }
            // Unknown update types are ignored.
            default:
                return;
        }
    }
}
