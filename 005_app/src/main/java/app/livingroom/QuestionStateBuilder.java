/*
 * Mutable staging area for a QuestionState. The fields are public and can be assigned directly,
 * but only setSelectionStatus also marks its field in explicitlySetFields. That mark is what makes
 * QuestionState report the stored value instead of the default.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

public final class QuestionStateBuilder {
    public String questionId;
    public String text;
    public int totalVoteCount;
    public ImmutableList<QuestionOption> options;
    public Integer resultState;
    public SelectionState selectionStatus;
    public GameStage stage;
    public boolean isLocked;
    public Integer pillStatus;
    public Set<String> explicitlySetFields;

    /** An empty question: no id or text, no options, every flagged field absent. */
    public QuestionStateBuilder() {
        this.questionId = "";
        this.text = "";
        this.options = ImmutableList.of();
        this.explicitlySetFields = new HashSet<>();
    }

    /** Copies the stored fields and a fresh presence set, so absent fields stay absent. */
    public QuestionStateBuilder(QuestionState state) {
        ArgumentChecks.checkNotNull(state);
        this.questionId = state.questionId;
        this.text = state.text;
        this.totalVoteCount = state.totalVoteCount;
        this.options = state.options;
        this.resultState = state.resultState;
        this.selectionStatus = state.selectionStatus;
        this.stage = state.stage;
        this.isLocked = state.isLocked;
        this.pillStatus = state.pillStatus;
        // A new HashSet is made so that marks added through this builder do not reach the set of
        // the state it was copied from.
        this.explicitlySetFields = new HashSet<>(state.explicitlySetFields);
    }

    public final void setSelectionStatus(SelectionState selectionStatus) {
        this.selectionStatus = selectionStatus;
        // The value is stored first, and the name is marked only after checkFieldNotNull has
        // returned.
        ArgumentChecks.checkFieldNotNull(selectionStatus, "selectionStatus");
        this.explicitlySetFields.add("selectionStatus");
    }
}
