/*
 * Applies one QuestionStateAction to the store's GameshowState and notifies subscribers of what
 * changed. run lets the action record replacement models in a ModelUpdateCollector and copies the
 * current state into a GameshowStateBuilder. It writes in only the models that differ from what
 * the old state's getters return and swaps the new state into the store. It then refreshes each
 * subscriber registered for a changed model class exactly once. If the action records nothing, the
 * state object and the subscribers are left untouched.
 */
package app.livingroom;

import com.google.common.base.Objects;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class StoreUpdateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.interactive.gameshow.stores.GameshowStateStore$1";
    public final GameshowEventBus store;
    public final QuestionStateAction action;

    public StoreUpdateRunnable(GameshowEventBus store, QuestionStateAction action) {
        this.store = store;
        this.action = action;
    }

    @Override
    public final void run() {
        // Uses a fresh collector per run, so updates from earlier actions never carry into this
        // one.
        ModelUpdateCollector collector = new ModelUpdateCollector(this.store);
        // The action receives the state as it stands before any of this run's updates.
        this.action.reduce(collector, this.store.state);
        // If nothing was recorded, no new state object is built and no refresh calls are made.
        if (!collector.updates.isEmpty()) {
            GameshowEventBus eb = collector.store;
            Map<Class<?>, Object> updates = collector.updates;
            GameshowState oldState = eb.state;
            // Seeding from the old state keeps every untouched field along with its
            // present-or-default status.
            GameshowStateBuilder builder = new GameshowStateBuilder(oldState);
            Iterator<Class<?>> it = updates.keySet().iterator();
            // Only classes whose value really differs end up here, and only they drive
            // notifications.
            HashSet<Class<?>> models = new HashSet<>();
            while (true) {
                if (it.hasNext()) {
                    Class<?> modelType = it.next();
                    Object obj = updates.get(modelType);
                    boolean modelChanged = false;
                    if (modelType == ShowStatus.class) {
                        ShowStatus cast = (ShowStatus) obj;
                        // The comparison goes through the getter, so recording a value equal to
                        // the default for an absent field counts as no change, and the field stays
                        // absent.
                        if (!Objects.equal(oldState.getCurrentUser(), cast)) {
                            modelChanged = true;
                            builder.currentUser = cast;
                            // The value is passed to checkFieldNotNull only when it differs from
                            // the old one; an update equal to the old value skips this step.
                            ArgumentChecks.checkFieldNotNull(cast, "currentUser");
                            builder.presentFields.add("currentUser");
                        }
                    } else if (modelType == EligibilityState.class) {
                        EligibilityState cast2 = (EligibilityState) obj;
                        if (!Objects.equal(oldState.getEligibilityState(), cast2)) {
                            modelChanged = true;
                            builder.eligibilityState = cast2;
                            ArgumentChecks.checkFieldNotNull(cast2, "eligibilityState");
                            builder.presentFields.add("eligibilityState");
                        }
                    } else if (modelType == GameProgression.class) {
                        GameProgression cast3 = (GameProgression) obj;
                        if (!Objects.equal(oldState.getGameProgression(), cast3)) {
                            modelChanged = true;
                            builder.gameProgression = cast3;
                            ArgumentChecks.checkFieldNotNull(cast3, "gameProgression");
                            builder.presentFields.add("gameProgression");
                        }
                    } else if (modelType == LateDialogState.class) {
                        LateDialogState cast4 = (LateDialogState) obj;
                        if (!Objects.equal(oldState.getLateDialogState(), cast4)) {
                            modelChanged = true;
                            builder.lateDialogState = cast4;
                            ArgumentChecks.checkFieldNotNull(cast4, "lateDialogState");
                            builder.presentFields.add("lateDialogState");
                        }
                    } else if (modelType == ExitDialogState.class) {
                        ExitDialogState cast5 = (ExitDialogState) obj;
                        // Enums are compared by identity; for example, recording NOT_SHOWING while
                        // the field is absent matches the NOT_SHOWING default, so nothing changes.
                        if (oldState.getExitDialogState() != cast5) {
                            modelChanged = true;
                            builder.exitDialogState = cast5;
                            ArgumentChecks.checkFieldNotNull(cast5, "exitDialogState");
                            builder.presentFields.add("exitDialogState");
                        }
                    } else if (modelType == Owner2.class) {
                        Owner2 cast6 = (Owner2) obj;
                        if (!Objects.equal(oldState.getOwner(), cast6)) {
                            modelChanged = true;
                            builder.owner = cast6;
                            ArgumentChecks.checkFieldNotNull(cast6, "owner");
                            builder.presentFields.add("owner");
                        }
                    } else if (modelType == ParticipationState.class) {
                        ParticipationState cast7 = (ParticipationState) obj;
                        if (oldState.getPlayerStatus() != cast7) {
                            modelChanged = true;
                            builder.playerStatus = cast7;
                            ArgumentChecks.checkFieldNotNull(cast7, "playerStatus");
                            builder.presentFields.add("playerStatus");
                        }
                    } else if (modelType == QuestionState.class) {
                        // Unlike the other models, a question state is stored without a null
                        // check.
                        QuestionState cast8 = (QuestionState) obj;
                        if (!Objects.equal(oldState.getQuestionState(), cast8)) {
                            modelChanged = true;
                            builder.questionState = cast8;
                            builder.presentFields.add("questionState");
                        }
                    } else if (modelType == QuestionTimerState.class) {
                        QuestionTimerState cast9 = (QuestionTimerState) obj;
                        if (!Objects.equal(oldState.getQuestionTimerState(), cast9)) {
                            modelChanged = true;
                            builder.questionTimerState = cast9;
                            ArgumentChecks.checkFieldNotNull(cast9, "questionTimerState");
                            builder.presentFields.add("questionTimerState");
                        }
                    } else if (modelType == ExtraState.class) {
                        // extraState is compared as stored and is not added to presentFields,
                        // since GameshowState reads it directly.
                        ExtraState cast10 = (ExtraState) obj;
                        if (!Objects.equal(oldState.extraState, cast10)) {
                            builder.extraState = cast10;
                            modelChanged = true;
                        }
                    } else {
                        // An unknown class aborts the run before the new state is assigned, so the
                        // store keeps the old state and no subscriber is refreshed.
                        throw new IllegalStateException("Unhandled model type: " + modelType);
                    }
                    // For example, if GameProgression and QuestionTimerState differ but Owner2
                    // matches, models ends up holding two classes.
                    if (modelChanged) {
                        models.add(modelType);
                    }
                } else {
                    // The state is swapped before any refresh, so subscribers that read the store
                    // see the new state.
                    eb.state = new GameshowState(builder);
                    GameshowEventBus eb2 = collector.store;
                    // Using a set means a subscriber registered for several changed classes is
                    // refreshed once; the order of refresh calls is not defined.
                    HashSet<Refreshable> refreshables = new HashSet<>();
                    Iterator<Class<?>> it2 = models.iterator();
                    while (it2.hasNext()) {
                        Class<?> updateType = it2.next();
                        // Changed classes with no subscribers are skipped.
                        if (eb2.subscribers.containsKey(updateType)) {
                            refreshables.addAll((Collection<Refreshable>) eb2.subscribers.get(updateType));
                        }
                    }
                    Iterator<Refreshable> it3 = refreshables.iterator();
                    while (it3.hasNext()) {
                        Refreshable refreshable = it3.next();
                        refreshable.refresh();
                    }
                    return;
                }
            }
        }
    }
}
