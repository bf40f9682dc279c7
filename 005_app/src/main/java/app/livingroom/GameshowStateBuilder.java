/*
 * Mutable staging object for GameshowState. Its public fields and presentFields set start empty or
 * are filled from an existing state, then the builder is passed to the GameshowState constructor.
 * StoreUpdateRunnable seeds one from the current state, overwrites the changed fields and names
 * them in presentFields before building the next state.
 */
package app.livingroom;

import java.util.HashSet;
import java.util.Set;

public final class GameshowStateBuilder {
    public ShowStatus currentUser;
    public EligibilityState eligibilityState;
    public ExitDialogState exitDialogState;
    public GameProgression gameProgression;
    public LateDialogState lateDialogState;
    public Owner2 owner;
    public ParticipationState playerStatus;
    public QuestionState questionState;
    public QuestionTimerState questionTimerState;
    public ExtraState extraState;
    /**
     * Names of the fields the built state will return as stored; any name missing here makes that
     * getter fall back to its default.
     */
    public Set<String> presentFields;

    /**
     * Empty builder: every field is unset, so the built state reports all defaults.
     */
    public GameshowStateBuilder() {
        this.presentFields = new HashSet();
    }

    /**
     * Copies the stored fields and the present-field names exactly, so a copy rebuilt without
     * changes equals the source and keeps the same defaults.
     */
    public GameshowStateBuilder(GameshowState state) {
        this.presentFields = new HashSet();
        ArgumentChecks.checkNotNull(state);
        if (state instanceof GameshowState) {
            this.currentUser = state.currentUser;
            this.eligibilityState = state.eligibilityState;
            this.exitDialogState = state.exitDialogState;
            this.gameProgression = state.gameProgression;
            this.lateDialogState = state.lateDialogState;
            this.owner = state.owner;
            this.playerStatus = state.playerStatus;
            this.questionState = state.questionState;
            this.questionTimerState = state.questionTimerState;
            this.extraState = state.extraState;
            // Uses a new set, so names added to this builder never reach the source state's set.
            this.presentFields = new HashSet(state.presentFields);
            return;
        }
        // Otherwise each value is read through its getter, so defaults become explicit present
        // values. questionState is taken without a null check, and extraState is copied without
        // being named in presentFields.
        ArgumentChecks.checkFieldNotNull(state.getCurrentUser(), "currentUser");
        this.currentUser = state.getCurrentUser();
        this.presentFields.add("currentUser");
        ArgumentChecks.checkFieldNotNull(state.getEligibilityState(), "eligibilityState");
        this.eligibilityState = state.getEligibilityState();
        this.presentFields.add("eligibilityState");
        ArgumentChecks.checkFieldNotNull(state.getExitDialogState(), "exitDialogState");
        this.exitDialogState = state.getExitDialogState();
        this.presentFields.add("exitDialogState");
        ArgumentChecks.checkFieldNotNull(state.getGameProgression(), "gameProgression");
        this.gameProgression = state.getGameProgression();
        this.presentFields.add("gameProgression");
        ArgumentChecks.checkFieldNotNull(state.getLateDialogState(), "lateDialogState");
        this.lateDialogState = state.getLateDialogState();
        this.presentFields.add("lateDialogState");
        ArgumentChecks.checkFieldNotNull(state.getOwner(), "owner");
        this.owner = state.getOwner();
        this.presentFields.add("owner");
        ArgumentChecks.checkFieldNotNull(state.getPlayerStatus(), "playerStatus");
        this.playerStatus = state.getPlayerStatus();
        this.presentFields.add("playerStatus");
        this.questionState = state.getQuestionState();
        this.presentFields.add("questionState");
        ArgumentChecks.checkFieldNotNull(state.getQuestionTimerState(), "questionTimerState");
        this.questionTimerState = state.getQuestionTimerState();
        this.presentFields.add("questionTimerState");
        this.extraState = state.extraState;
    }
}
