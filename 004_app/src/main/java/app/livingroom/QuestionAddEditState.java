package app.livingroom;

import com.facebook.litho.StateContainer;

/**
 * The state of a question form: whether its answers are being edited (deleted), how many answers
 * it shows and its answer type. Update 0 turns edit mode over, 1 sets the answer count and 2 the
 * answer type.
 */
public final class QuestionAddEditState extends StateContainer {
    public boolean isEditMode;
    public int answerListSize;
    public int answerType;

    @Override
    public void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
        switch (stateUpdate.type) {
            case 0:
                this.isEditMode = !this.isEditMode;
                return;
            case 1:
                this.answerListSize = (Integer) stateUpdate.params[0];
                return;
            case 2:
                this.answerType = (Integer) stateUpdate.params[0];
                return;
            default:
                throw new IllegalArgumentException("No state update " + stateUpdate.type + " on QuestionAddEditComponent");
        }
    }
}
