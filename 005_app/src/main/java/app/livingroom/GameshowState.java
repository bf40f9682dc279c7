/*
 * Immutable snapshot of the game show state: user status, eligibility, both dialogs, progression,
 * owner, participation, question and timer, plus an extra state. Each getter returns the stored
 * field only when its name is in presentFields. Otherwise it returns a default that is created
 * once and shared by every instance. equals and hashCode read through those same getters, so a
 * state that never set a field equals one that set it to the default, and the two hash alike.
 * extraState has no default and is compared as stored. Instances are built from a
 * GameshowStateBuilder.
 */
package app.livingroom;

import java.util.Collections;
import java.util.Set;

public final class GameshowState {

    public final ShowStatus currentUser;
    public final EligibilityState eligibilityState;
    public final ExitDialogState exitDialogState;
    public final GameProgression gameProgression;
    public final LateDialogState lateDialogState;
    public final Owner2 owner;
    public final ParticipationState playerStatus;
    public final QuestionState questionState;
    public final QuestionTimerState questionTimerState;
    /**
     * Has no getter default; it is stored, hashed and compared as is, null included.
     */
    public final ExtraState extraState;
    // Names of the fields that were explicitly set; the others fall back to shared defaults.
    public final Set<String> presentFields;

    /**
     * Lazily built defaults shared across all instances; volatile so the double-checked
     * initialisation below hands out fully built objects to other threads.
     */
    private static volatile ShowStatus cachedCurrentUser;
    private static volatile EligibilityState cachedEligibilityState;
    private static volatile ExitDialogState cachedExitDialogState;
    private static volatile GameProgression cachedGameProgression;
    private static volatile LateDialogState cachedLateDialogState;
    private static volatile Owner2 cachedOwner;
    private static volatile ParticipationState cachedPlayerStatus;
    private static volatile QuestionState cachedQuestionState;
    private static volatile QuestionTimerState cachedQuestionTimerState;

    /**
     * Copies each builder field as is and wraps the builder's presentFields set instead of copying
     * it, so the builder's set must not change afterwards.
     */
    public GameshowState(GameshowStateBuilder builder) {
        this.currentUser = builder.currentUser;
        this.eligibilityState = builder.eligibilityState;
        this.exitDialogState = builder.exitDialogState;
        this.gameProgression = builder.gameProgression;
        this.lateDialogState = builder.lateDialogState;
        this.owner = builder.owner;
        this.playerStatus = builder.playerStatus;
        this.questionState = builder.questionState;
        this.questionTimerState = builder.questionTimerState;
        this.extraState = builder.extraState;
        this.presentFields = Collections.unmodifiableSet(builder.presentFields);
    }

    /**
     * Returns the stored field as is when its name is present; otherwise it builds a ShowStatus
     * from an empty builder once and returns that same object to every caller.
     */
    public final ShowStatus getCurrentUser() {
        if (presentFields.contains("currentUser")) {
            return currentUser;
        }
        // The first check skips locking once the default exists; the second check, inside the
        // lock, stops two threads from each building one.
        if (cachedCurrentUser == null) {
            synchronized (this) {
                if (cachedCurrentUser == null) {
                    cachedCurrentUser = new ShowStatus(new ShowStatusBuilder());
                }
            }
        }

        return cachedCurrentUser;
    }

    /**
     * The default is an EligibilityState from an empty builder, whose own getters then supply its
     * inner defaults.
     */
    public final EligibilityState getEligibilityState() {
        if (presentFields.contains("eligibilityState")) {
            return eligibilityState;
        }
        if (cachedEligibilityState == null) {
            synchronized (this) {
                if (cachedEligibilityState == null) {
                    cachedEligibilityState = new EligibilityState(new EligibilityStateBuilder());
                }
            }
        }

        return cachedEligibilityState;
    }

    /**
     * An absent exit dialog state reads as NOT_SHOWING.
     */
    public final ExitDialogState getExitDialogState() {
        if (presentFields.contains("exitDialogState")) {
            return exitDialogState;
        }
        if (cachedExitDialogState == null) {
            synchronized (this) {
                if (cachedExitDialogState == null) {
                    cachedExitDialogState = ExitDialogState.NOT_SHOWING;
                }
            }
        }

        return cachedExitDialogState;
    }

    /**
     * The default progression has score, level and round all zero.
     */
    public final GameProgression getGameProgression() {
        if (presentFields.contains("gameProgression")) {
            return gameProgression;
        }
        if (cachedGameProgression == null) {
            synchronized (this) {
                if (cachedGameProgression == null) {
                    cachedGameProgression = new GameProgression(new GameProgressionBuilder());
                }
            }
        }

        return cachedGameProgression;
    }

    /**
     * An absent late dialog state reads as UNSET.
     */
    public final LateDialogState getLateDialogState() {
        if (presentFields.contains("lateDialogState")) {
            return lateDialogState;
        }
        if (cachedLateDialogState == null) {
            synchronized (this) {
                if (cachedLateDialogState == null) {
                    cachedLateDialogState = LateDialogState.UNSET;
                }
            }
        }

        return cachedLateDialogState;
    }

    /**
     * The default owner is built from an empty OwnerBuilder.
     */
    public final Owner2 getOwner() {
        if (presentFields.contains("owner")) {
            return owner;
        }
        if (cachedOwner == null) {
            synchronized (this) {
                if (cachedOwner == null) {
                    cachedOwner = new Owner2(new OwnerBuilder());
                }
            }
        }

        return cachedOwner;
    }

    /**
     * An absent participation state reads as ParticipationState.UNKNOWN.
     */
    public final ParticipationState getPlayerStatus() {
        if (presentFields.contains("playerStatus")) {
            return playerStatus;
        }
        if (cachedPlayerStatus == null) {
            synchronized (this) {
                if (cachedPlayerStatus == null) {
                    cachedPlayerStatus = ParticipationState.UNKNOWN;
                }
            }
        }

        return cachedPlayerStatus;
    }

    /**
     * The default question state comes from an empty QuestionStateBuilder.
     */
    public final QuestionState getQuestionState() {
        if (presentFields.contains("questionState")) {
            return questionState;
        }
        if (cachedQuestionState == null) {
            synchronized (this) {
                if (cachedQuestionState == null) {
                    cachedQuestionState = new QuestionState(new QuestionStateBuilder());
                }
            }
        }

        return cachedQuestionState;
    }

    /**
     * The default timer has zero elapsed and zero total milliseconds.
     */
    public final QuestionTimerState getQuestionTimerState() {
        if (presentFields.contains("questionTimerState")) {
            return questionTimerState;
        }
        if (cachedQuestionTimerState == null) {
            synchronized (this) {
                if (cachedQuestionTimerState == null) {
                    cachedQuestionTimerState = new QuestionTimerState(new QuestionTimerStateBuilder());
                }
            }
        }

        return cachedQuestionTimerState;
    }

    /**
     * Folds every field through combineHash in declaration order, except the three enums, which
     * add their ordinal, or -1 for null, to hashCode*31. For example, SHOWING adds 1 at the exit
     * dialog step. Reading through the getters keeps the hash equal for any two states that equals
     * treats as equal.
     */
    @Override
    public final int hashCode() {
        int hashCode = 1;
        hashCode = ArgumentChecks.combineHash(hashCode, getCurrentUser());
        hashCode = ArgumentChecks.combineHash(hashCode, getEligibilityState());
        ExitDialogState mExitDialogState = getExitDialogState();
        hashCode = (hashCode * 31) + (mExitDialogState == null ? -1 : mExitDialogState.ordinal());
        hashCode = ArgumentChecks.combineHash(hashCode, getGameProgression());
        LateDialogState mLateDialogState = getLateDialogState();
        hashCode = (hashCode * 31) + (mLateDialogState == null ? -1 : mLateDialogState.ordinal());
        hashCode = ArgumentChecks.combineHash(hashCode, getOwner());
        ParticipationState mPlayerStatus = getPlayerStatus();
        hashCode = (hashCode * 31) + (mPlayerStatus == null ? -1 : mPlayerStatus.ordinal());
        hashCode = ArgumentChecks.combineHash(hashCode, getQuestionState());
        hashCode = ArgumentChecks.combineHash(hashCode, getQuestionTimerState());
        // extraState is read directly, so a null value goes to combineHash unchanged.
        return ArgumentChecks.combineHash(hashCode, extraState);
    }
    /**
     * Enums are compared by identity and the other fields by areEqual, all through the getters so
     * that absent and default-valued fields match; extraState is compared as stored.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GameshowState) {
                GameshowState gameshowState = (GameshowState) o;
                if (ArgumentChecks.areEqual(getCurrentUser(), gameshowState.getCurrentUser()) && ArgumentChecks.areEqual(getEligibilityState(), gameshowState.getEligibilityState()) && getExitDialogState() == gameshowState.getExitDialogState() && ArgumentChecks.areEqual(getGameProgression(), gameshowState.getGameProgression()) && getLateDialogState() == gameshowState.getLateDialogState() && ArgumentChecks.areEqual(getOwner(), gameshowState.getOwner()) && getPlayerStatus() == gameshowState.getPlayerStatus() && ArgumentChecks.areEqual(getQuestionState(), gameshowState.getQuestionState()) && ArgumentChecks.areEqual(getQuestionTimerState(), gameshowState.getQuestionTimerState()) && ArgumentChecks.areEqual(this.extraState, gameshowState.extraState)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
