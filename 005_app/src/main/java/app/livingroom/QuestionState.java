/*
 * Snapshot of the question on screen, built from a QuestionStateBuilder. Four fields (result
 * state, selection status, stage and pill status) carry a presence mark in explicitlySetFields.
 * Their getters return the stored value only when the field's name is marked, and otherwise fall
 * back to VisibilityState2.ZERO, SelectionState.NONE or GameStage.UNSET. equals and hashCode go
 * through those getters, so an unmarked field and one set to its default compare equal.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.Set;

/**
 * Immutable state of the question on screen. The selection status, result state, stage and pill
 * status read as their defaults unless their names are in explicitlySetFields.
 */
public final class QuestionState {
    public final String questionId;
    public final String text;
    public final int totalVoteCount;
    public final ImmutableList<QuestionOption> options;
    public final Integer resultState;
    public final SelectionState selectionStatus;
    public final GameStage stage;
    public final boolean isLocked;
    public final Integer pillStatus;
    public final Set<String> explicitlySetFields;

    public QuestionState(QuestionStateBuilder builder) {
        this.questionId = builder.questionId;
        this.text = builder.text;
        this.totalVoteCount = builder.totalVoteCount;
        this.options = builder.options;
        this.resultState = builder.resultState;
        this.selectionStatus = builder.selectionStatus;
        this.stage = builder.stage;
        this.isLocked = builder.isLocked;
        this.pillStatus = builder.pillStatus;
        // The presence set is wrapped read-only, so names cannot be added through this object.
        this.explicitlySetFields = Collections.unmodifiableSet(builder.explicitlySetFields);
    }

    /** NONE until a selection status is set. */
    public final SelectionState getSelectionStatus() {
        return explicitlySetFields.contains("selectionStatus") ? selectionStatus : SelectionState.NONE;
    }

    /**
     * Example: a state whose builder never marked resultState gives ZERO here, whatever its raw
     * resultState field holds, since only the presence mark decides.
     */
    public final Integer getResultState() {
        return explicitlySetFields.contains("resultState") ? resultState : VisibilityState2.ZERO;
    }

    public final GameStage getStage() {
        return explicitlySetFields.contains("stage") ? stage : GameStage.UNSET;
    }

    public final Integer getPillStatus() {
        return explicitlySetFields.contains("pillStatus") ? pillStatus : VisibilityState2.ZERO;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QuestionState)) {
            return false;
        }
        QuestionState other = (QuestionState) o;
        // The getters are used for the four flagged values, not the raw fields, so two states that
        // differ only in the raw value of an unmarked field are equal.
        return ArgumentChecks.equal(questionId, other.questionId)
                && ArgumentChecks.equal(text, other.text)
                && totalVoteCount == other.totalVoteCount
                && ArgumentChecks.equal(options, other.options)
                && ArgumentChecks.equal(getResultState(), other.getResultState())
                && getSelectionStatus() == other.getSelectionStatus()
                && getStage() == other.getStage()
                && isLocked == other.isLocked
                && ArgumentChecks.equal(getPillStatus(), other.getPillStatus());
    }

    @Override
    public final int hashCode() {
        // Mirrors equals field for field, again through the getters, so equal states get equal
        // hashes.
        int hashCode = ArgumentChecks.hash(1, questionId);
        hashCode = ArgumentChecks.hash(hashCode, text);
        hashCode = hashCode * 31 + totalVoteCount;
        hashCode = ArgumentChecks.hash(hashCode, options);
        hashCode = ArgumentChecks.hash(hashCode, getResultState());
        hashCode = ArgumentChecks.hash(hashCode, getSelectionStatus());
        hashCode = ArgumentChecks.hash(hashCode, getStage());
        hashCode = ArgumentChecks.hashBoolean(hashCode, isLocked);
        return ArgumentChecks.hash(hashCode, getPillStatus());
    }
}
