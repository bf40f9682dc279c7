/*
 * Reduces one gameshow action against the current GameshowState. reduce finds the runtime subclass
 * through a chain of instanceof checks and runs the matching branch. Each branch reads current
 * models from the state and derives new immutable models through builders, which are either seeded
 * with the current model or started empty. It puts those models into the ModelUpdateCollector
 * keyed by model class and returns that same collector. Several branches first check that the
 * action targets the current question id or an allowed status, and otherwise return with nothing
 * put; a few also post events, log, or unregister a listener through ServiceLocator.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLTriviaGamePublisherEvent;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * An action that updates the gameshow's models.
 */
public abstract class QuestionStateAction {


    /**
     * Applies this action to the given state, putting the updated models into the collector.
     */
    public final ModelUpdateCollector reduce(ModelUpdateCollector colector, GameshowState state) {
        // The first instanceof that matches picks the branch. A new action type needs its own
        // branch placed before the final else, because that else casts everything left to
        // EligibilityUpdateAction.
        if (this instanceof StageUpdateAction) {
            StageUpdateAction stageAction = (StageUpdateAction) this;

            // The stage's user status becomes the ShowStatus, and the payout info supplies the
            // ParticipationState.
            ShowStatus status = stageAction.stage.user;
            ModelUpdateCollector.putModel(colector, ShowStatus.class, status);
            ModelUpdateCollector.putModel(colector, ParticipationState.class, stageAction.payoutInfo.getParticipationState());

            // The builder is seeded with the current progression and only round is overwritten,
            // unlike the release branch, which builds progression from scratch.
            GameProgressionBuilder progressionBuilder = new GameProgressionBuilder(state.getGameProgression());
            progressionBuilder.round = stageAction.stage.round;
            ModelUpdateCollector.putModel(colector, GameProgression.class, new GameProgression(progressionBuilder));

            // The payout builder starts empty rather than from the current ExtraState. Status is
            // set to VisibilityState2.ZERO and every other field comes from the action's
            // payoutInfo; totalPayoutAmount, userPayoutAmount, paymentOnboardingUrl and
            // shareGameUrl pass FieldChecks.checkNotNull, while the counts and isWinner do not.
            PayoutStateBuilder payoutBuilder = new PayoutStateBuilder();
            payoutBuilder.status = VisibilityState2.ZERO;
            FieldChecks.checkNotNull(payoutBuilder.status, "status");
            payoutBuilder.explicitlySetFields.add("status");
            PayoutInfo payoutInfo = stageAction.payoutInfo;
            payoutBuilder.totalPayoutAmount = payoutInfo.totalPayoutAmount;
            FieldChecks.checkNotNull(payoutBuilder.totalPayoutAmount, "totalPayoutAmount");
            payoutBuilder.questionCount = payoutInfo.questionCount;
            payoutBuilder.playerCount = payoutInfo.playerCount;
            payoutBuilder.winnerCount = payoutInfo.winnerCount;
            payoutBuilder.userPayoutAmount = payoutInfo.userPayoutAmount;
            FieldChecks.checkNotNull(payoutBuilder.userPayoutAmount, "userPayoutAmount");
            payoutBuilder.isWinner = payoutInfo.isWinner;
            payoutBuilder.paymentOnboardingUrl = payoutInfo.paymentOnboardingUrl;
            FieldChecks.checkNotNull(payoutBuilder.paymentOnboardingUrl, "paymentOnboardingUrl");
            payoutBuilder.shareGameUrl = payoutInfo.shareGameUrl;
            FieldChecks.checkNotNull(payoutBuilder.shareGameUrl, "shareGameUrl");
            ModelUpdateCollector.putModel(colector, ExtraState.class, new ExtraState(payoutBuilder));
        } else if (this instanceof QuestionReleaseAction) {
            // The previous question state is only used when it belongs to the question being
            // released. A state left over from another question id is treated as absent, so it
            // cannot turn the result into VisibilityState2.FOUR.
            QuestionReleaseAction releaseAction = (QuestionReleaseAction) this;
            QuestionState previous = state.getQuestionState();
            if (previous != null && !previous.questionId.equals(releaseAction.question.questionId)) {
                previous = null;
            }

            // Full answer window in milliseconds, for example delaySeconds 10 gives 10000.
            long totalMillis = TimeUnit.SECONDS.toMillis(
                    releaseAction.question.delaySeconds);
            List<Option> options = (List<Option>) releaseAction.options;
            // The result state is derived from the publisher event, the incoming options and the
            // filtered previous state; see getResultState.
            final Integer resultState = getResultState(
                    releaseAction.publisherEvent, options, previous);

            // A TypeAction143 is posted on the EventBus from the action's scope only for this
            // result. It is posted before any model of this release is put into the collector.
            if (resultState == VisibilityState2.FOUR) {
                ((EventBus) ServiceLocator.getService(0, 25708, releaseAction.scope.serviceScope))
                        .post(new TypeAction143());
            }

            ModelUpdateCollector.putModel(colector, ShowStatus.class, releaseAction.stageInfo.user);

            // The question state is built from scratch, so pillStatus and other fields of an
            // earlier state are not carried over. totalVoteCount is the sum of all option
            // voteCounts, for example 3, 5 and 0 give 8.
            QuestionStateBuilder questionBuilder = new QuestionStateBuilder();
            questionBuilder.questionId = releaseAction.question.questionId;
            FieldChecks.checkNotNull(questionBuilder.questionId, "questionId");
            questionBuilder.text = releaseAction.question.text;
            questionBuilder.totalVoteCount = countVotes((List<Option>) releaseAction.options);

            // Each incoming Option becomes an immutable QuestionOption in the same order. The
            // answered and picked flags, text, order, counts and initialFriendRespondents are
            // copied; the id and friend respondents are null-checked.
            ImmutableList.Builder<QuestionOption> optionsBuilder = new ImmutableList.Builder<>();
            for (Option input : (List<Option>) releaseAction.options) {
                OptionBuilder2 optionBuilder = new OptionBuilder2();
                optionBuilder.optionId = input.optionId;
                FieldChecks.checkNotNull(optionBuilder.optionId, "id");
                optionBuilder.isAnswered = input.isAnswered;
                optionBuilder.isPicked = input.isPicked;
                optionBuilder.optionText = input.optionText;
                optionBuilder.order = input.getOrder();
                optionBuilder.voteCount = input.voteCount;
                optionBuilder.respondentCount = input.respondentCount;
                optionBuilder.friendRespondents = input.initialFriendRespondents;
                FieldChecks.checkNotNull(optionBuilder.friendRespondents, "friendRespondents");
                optionsBuilder.add(new QuestionOption(optionBuilder));
            }
            questionBuilder.options = optionsBuilder.build();
            FieldChecks.checkNotNull(questionBuilder.options, "questionOptions");
            // resultState is assigned before its null check, but the check still runs before the
            // QuestionState is built.
            questionBuilder.resultState = resultState;
            FieldChecks.checkNotNull(resultState, "resultState");
            questionBuilder.explicitlySetFields.add("resultState");
            // getSelectionState throws IllegalArgumentException unless the publisher event is
            // RELEASE_QUESTION or RELEASE_ANSWER, so this branch accepts only those two events.
            questionBuilder.setSelectionStatus(
                    getSelectionState(
                            releaseAction.publisherEvent,
                            (List<Option>) releaseAction.options,
                            releaseAction.remainingMillis));
            questionBuilder.stage = GameStateController.getStageFromPublisherEvent(
                    releaseAction.publisherEvent);
            FieldChecks.checkNotNull(questionBuilder.stage, "stage");
            questionBuilder.explicitlySetFields.add("stage");
            // A released question always starts unlocked, even when the same question id had been
            // locked by a LockSelectionAction.
            questionBuilder.isLocked = false;
            ModelUpdateCollector.putModel(colector, QuestionState.class, new QuestionState(questionBuilder));

            ModelUpdateCollector.putModel(colector, ParticipationState.class, releaseAction.stageInfo.getParticipationState());

            // Game progression
            GameProgressionBuilder progressionBuilder = new GameProgressionBuilder();
            // Score takes the question's order, while round and level come from stageInfo.
            progressionBuilder.score = releaseAction.question.getOrder();
            progressionBuilder.round = releaseAction.stageInfo.round;
            progressionBuilder.level = releaseAction.stageInfo.level;
            ModelUpdateCollector.putModel(colector, GameProgression.class, new GameProgression(progressionBuilder));

            // Timer
            QuestionTimerStateBuilder timerBuilder = new QuestionTimerStateBuilder();
            // totalMillis is the full window from delaySeconds, and elapsedMillis receives the
            // action's remainingMillis unchanged.
            timerBuilder.totalMillis = totalMillis;
            timerBuilder.elapsedMillis = releaseAction.remainingMillis;
            ModelUpdateCollector.putModel(colector, QuestionTimerState.class, new QuestionTimerState(timerBuilder));
        } else if (this instanceof ItemAction) {
            ItemAction itemAction = (ItemAction) this;
            // Only the participation state changes, taken from the action's item.
            ModelUpdateCollector.putModel(colector, ParticipationState.class, itemAction.item.getParticipationState());
        } else if (this instanceof PillStatusAction) {
            PillStatusAction pillAction = (PillStatusAction) this;
            // A pill update applies only to the question currently held. With no current question,
            // or a different question id, the collector is returned untouched.
            QuestionState previous = state.getQuestionState();
            if (previous == null || !pillAction.questionReference.questionId.equals(previous.questionId)) {
                return colector;
            }

            // The builder is seeded with the current question and only pillStatus is overwritten,
            // set to VisibilityState2.ONE.
            QuestionStateBuilder questionBuilder = new QuestionStateBuilder(previous);
            questionBuilder.pillStatus = VisibilityState2.ONE;
            FieldChecks.checkNotNull(questionBuilder.pillStatus, "pillStatus");
            questionBuilder.explicitlySetFields.add("pillStatus");
            ModelUpdateCollector.putModel(colector, QuestionState.class, new QuestionState(questionBuilder));
        } else if (this instanceof StageAction) {
            StageAction stageAction = (StageAction) this;
            QuestionState previous = state.getQuestionState();
            // Closing applies only to the current question id, and any other id is ignored.
            if (previous == null || !stageAction.questionReference.questionId.equals(previous.questionId)) {
                return colector;
            }

            // Only the stage is overwritten, set to GameStage.CLOSED; options and selection status
            // come from the current state.
            QuestionStateBuilder questionBuilder = new QuestionStateBuilder(previous);
            questionBuilder.stage = GameStage.CLOSED;
            FieldChecks.checkNotNull(questionBuilder.stage, "stage");
            questionBuilder.explicitlySetFields.add("stage");
            ModelUpdateCollector.putModel(colector, QuestionState.class, new QuestionState(questionBuilder));
        } else if (this instanceof LockSelectionAction) {
            LockSelectionAction lockSelectionAction = (LockSelectionAction) this;
            QuestionState previous = state.getQuestionState();
            // Locking applies only to the current question id, and any other id is ignored.
            if (previous == null || !lockSelectionAction.questionReference.questionId.equals(previous.questionId)) {
                return colector;
            }

            QuestionStateBuilder questionBuilder = new QuestionStateBuilder(previous);
            // isLocked is the only field changed, and a later release of the question builds it
            // unlocked again.
            questionBuilder.isLocked = true;
            ModelUpdateCollector.putModel(colector, QuestionState.class, new QuestionState(questionBuilder));
        } else if (this instanceof AnswerSelectAction) {
            AnswerSelectAction selectAction = (AnswerSelectAction) this;

            final QuestionState previousQuestionState = state.getQuestionState();
            final EligibilityState previousEligibilityState = state.getEligibilityState();

            // A selection is accepted only while the current question is ANSWERABLE. This branch
            // then sets ANSWERED, so a second selection for the same question is ignored.
            if (previousQuestionState == null ||
                    previousQuestionState.getSelectionStatus() != SelectionState.ANSWERABLE) {
                return colector;
            }

            // notify listeners of the user's choice
            if  (previousEligibilityState.getEligibilityStatus() == VisibilityState2.THREE) {
                ((EventBus) ServiceLocator.getService(0, 25708, selectAction.scope.serviceScope))
                        .post(new QuestionSelectedEvent(selectAction.optionReference.optionId));
            }

            // Only the option whose id matches has isAnswered set, and all other options are
            // reused as they are. If no id matches, the options are copied unchanged, yet the
            // selection status still becomes ANSWERED.
            final String optionId = selectAction.optionReference.optionId;
            ImmutableList.Builder<QuestionOption> newOptionsBuilder = new ImmutableList.Builder<>();
            for (QuestionOption aQuestionOption : previousQuestionState.options) {
                // If we are selecting the option, transform the isAnswered field to true
                if (aQuestionOption.optionId.equals(optionId)) {
                    OptionBuilder2 aOptionBuilder = new OptionBuilder2(aQuestionOption);
                    aOptionBuilder.isAnswered = true;
                    newOptionsBuilder.add(new QuestionOption(aOptionBuilder));
                } else {
                    newOptionsBuilder.add(aQuestionOption);
                }
            }
            ImmutableList<QuestionOption> newOptions = newOptionsBuilder.build();
            QuestionStateBuilder questionBuilder = new QuestionStateBuilder(previousQuestionState);
            questionBuilder.options = newOptions;
            FieldChecks.checkNotNull(newOptions, "questionOptions");
            questionBuilder.setSelectionStatus(SelectionState.ANSWERED);
            ModelUpdateCollector.putModel(colector, QuestionState.class, new QuestionState(questionBuilder));
        } else if (this instanceof ResetAnswerAction) {
            // With no current question the reset does nothing, and the timer is not touched
            // either.
            QuestionState previous = state.getQuestionState();
            if (previous == null) {
                return colector;
            }

            // The status is read from the state before this action, so the choice below depends on
            // whether an answer had already been given.
            SelectionState selectionState = previous.getSelectionStatus();
            QuestionTimerState previousTimerState = state.getQuestionTimerState();

            // reset the timer's remaining time
            QuestionTimerStateBuilder timerBuilder = new QuestionTimerStateBuilder(previousTimerState);
            // The builder is seeded with the current timer state and only elapsedMillis is
            // overwritten with 0.
            timerBuilder.elapsedMillis = 0L;
            ModelUpdateCollector.putModel(colector, QuestionTimerState.class, new QuestionTimerState(timerBuilder));

            // if the player has answered the question, then we should continue to show them
            // the correct answer.  If they haven't, then this question should show up as not
            // answered.
            QuestionStateBuilder questionBuilder = new QuestionStateBuilder(previous);
            // For example, ANSWERED stays ANSWERED, while ANSWERABLE and NOT_ANSWERED both become
            // NOT_ANSWERED.
            questionBuilder.setSelectionStatus(
                    selectionState == SelectionState.ANSWERED
                            ? SelectionState.ANSWERED : SelectionState.NOT_ANSWERED);
            ModelUpdateCollector.putModel(colector, QuestionState.class, new QuestionState(questionBuilder));
        } else if (this instanceof ContinueAction) {
            // No question state until another comes along
            ModelUpdateCollector.putModel(colector, QuestionState.class, null);
        } else if (this instanceof RetryAction) {
            // The ExtraState is cleared by putting null for its class.
            ModelUpdateCollector.putModel(colector, ExtraState.class, null);
        } else if (this instanceof PayoutStatusAction) {
            // The payout status only changes when an ExtraState exists. Without one, nothing is
            // put, so a missing payout is not created here.
            ExtraState previous = state.extraState;
            if (previous != null) {
                PayoutStateBuilder payoutBuilder = new PayoutStateBuilder(previous);
                // The builder is seeded with the current ExtraState and only status is
                // overwritten, set to VisibilityState2.ONE.
                payoutBuilder.status = VisibilityState2.ONE;
                FieldChecks.checkNotNull(payoutBuilder.status, "status");
                payoutBuilder.explicitlySetFields.add("status");
                ModelUpdateCollector.putModel(colector, ExtraState.class, new ExtraState(payoutBuilder));
            }
        } else if (this instanceof SubscriptionRefreshAction) {
            SubscriptionRefreshAction refreshAction = (SubscriptionRefreshAction) this;
            // The owner builder is seeded with the current owner. id, name, isPrimary and
            // subscription status come from the refreshed owner and terms of service data from
            // termsSource, and each except isPrimary is null-checked.
            Owner2 previousOwner = state.getOwner();
            OwnerBuilder ownerBuilder = new OwnerBuilder(previousOwner);
            Owner owner = refreshAction.owner;
            ownerBuilder.id = owner.id;
            FieldChecks.checkNotNull(ownerBuilder.id, "id");
            ownerBuilder.name = owner.name;
            FieldChecks.checkNotNull(ownerBuilder.name, "name");
            ownerBuilder.isPrimary = owner.isPrimary;
            ownerBuilder.subscriptionStatus = owner.getSubscriptionStatus();
            FieldChecks.checkNotNull(ownerBuilder.subscriptionStatus, "subscriptionStatus");
            ownerBuilder.explicitlySetFields.add("subscriptionStatus");
            ownerBuilder.termsOfServiceData = refreshAction.termsSource.getTermsOfServiceData();
            FieldChecks.checkNotNull(ownerBuilder.termsOfServiceData, "termsOfServiceData");
            ownerBuilder.explicitlySetFields.add("termsOfServiceData");
            ModelUpdateCollector.putModel(colector, Owner2.class, new Owner2(ownerBuilder));
        } else if (this instanceof JoinedLateDialogAction) {
            JoinedLateDialogAction joinedLateDialogAction = (JoinedLateDialogAction) this;

            // The event is logged with the current owner's id before any model is put, so an owner
            // must be present in the state.
            ExecutorFactory gamesHowEventLogger = (ExecutorFactory) ServiceLocator.getService(
                    0, 17227, joinedLateDialogAction.contextHolder.serviceScope);
            Owner2 previousOwner = state.getOwner();
            gamesHowEventLogger.logEvent(previousOwner.id, "GAMESHOWS_JOINED_LATE_DIALOG");

            // In one update, the late dialog is marked SKIPPED_OR_DISMISSED and the owner's
            // subscription status becomes VisibilityState2.TWO.
            ModelUpdateCollector.putModel(colector, LateDialogState.class, LateDialogState.SKIPPED_OR_DISMISSED);
            OwnerBuilder ownerBuilder = new OwnerBuilder(previousOwner);
            ownerBuilder.subscriptionStatus = VisibilityState2.TWO;
            FieldChecks.checkNotNull(ownerBuilder.subscriptionStatus, "subscriptionStatus");
            ownerBuilder.explicitlySetFields.add("subscriptionStatus");
            ModelUpdateCollector.putModel(colector, Owner2.class, new Owner2(ownerBuilder));
        } else if (this instanceof DismissAction) {
            // Dismissing only records the dialog state, with no logging and no owner change.
            ModelUpdateCollector.putModel(colector, LateDialogState.class, LateDialogState.SKIPPED_OR_DISMISSED);
        } else if (this instanceof JoinPromptAction) {
            JoinPromptRefreshable joinPromptRefreshable = ((JoinPromptAction) this).refreshable;

            // Each guard returns without changes: the dialog state is no longer UNSET,
            // participation is UNKNOWN, or eligibility is ZERO or ONE. The refreshable is
            // unregistered only after all three guards pass, so it stays registered while any of
            // them fails.
            if  (state.getLateDialogState() != LateDialogState.UNSET) return colector;
            final ParticipationState playerStatus = state.getPlayerStatus();
            if  (playerStatus == ParticipationState.UNKNOWN) return colector;
            final Integer eligibilityStatus = state.getEligibilityState().getEligibilityStatus();
            if  (eligibilityStatus == VisibilityState2.ZERO || eligibilityStatus == VisibilityState2.ONE) return colector;

            ((GameshowEventBus) ServiceLocator.getService(1, 33215, joinPromptRefreshable.serviceScope))
                    .unregister(joinPromptRefreshable);

            // SHOWING needs both OUT_OF_GAME and subscription status VisibilityState2.THREE. For
            // example, an OUT_OF_GAME player with status TWO gets SKIPPED_OR_DISMISSED.
            boolean outOfGame = playerStatus == ParticipationState.OUT_OF_GAME;
            boolean subscribed = state.getOwner().getSubscriptionStatus() == VisibilityState2.THREE;
            LateDialogState dialogState = (outOfGame & subscribed)
                    ? LateDialogState.SHOWING
                    : LateDialogState.SKIPPED_OR_DISMISSED;
            ModelUpdateCollector.putModel(colector, LateDialogState.class, dialogState);
        } else if (this instanceof FriendRespondentsAction) {
            FriendRespondentsAction action = (FriendRespondentsAction) this;
            // Respondent data applies only when a question is held and the source's questionId
            // matches it; otherwise nothing is put.
            QuestionState previous = state.getQuestionState();
            if (previous == null) {
                return colector;
            }
            FriendRespondentsSource source = action.sourceHolder.source;
            if (!source.questionId.equals(previous.questionId)) {
                return colector;
            }

            // The new list keeps every option once, in option order, with the respondent data
            // replaced from the first matching entry.
            ImmutableList.Builder<QuestionOption> optionsBuilder = new ImmutableList.Builder<>();
            // The inner loop stops at the first respondent entry whose option id matches. For
            // example, entries for a, a and c applied to options a and b update a from the first
            // entry, leave b unchanged and drop c.
            for (QuestionOption option : previous.options) {
                QuestionOption updatedOption = option;
                for (FriendRespondent respondent : source.respondents) {
                    if (respondent.optionId.equals(option.optionId)) {
                        OptionBuilder2 optionBuilder = new OptionBuilder2(option);
                        // Only friendRespondents and respondentCount are replaced, and voteCount
                        // and the flags keep their current values.
                        optionBuilder.friendRespondents = respondent.friendRespondents;
                        FieldChecks.checkNotNull(optionBuilder.friendRespondents, "friendRespondents");
                        optionBuilder.respondentCount = respondent.respondentCount;
                        updatedOption = new QuestionOption(optionBuilder);
                        break;
                    }
                }
                optionsBuilder.add(updatedOption);
            }
            QuestionStateBuilder questionBuilder = new QuestionStateBuilder(previous);
            questionBuilder.options = optionsBuilder.build();
            FieldChecks.checkNotNull(questionBuilder.options, "questionOptions");
            ModelUpdateCollector.putModel(colector, QuestionState.class, new QuestionState(questionBuilder));
        } else if (this instanceof SubscriptionStatusAction) {
            SubscriptionStatusAction refctx = (SubscriptionStatusAction) this;
            // The builder is seeded with the owner carried on the action, not the state's current
            // owner, and only subscriptionStatus is overwritten.
            OwnerBuilder ownerBuilder = new OwnerBuilder(refctx.owner);
            ownerBuilder.subscriptionStatus = refctx.subscriptionStatus;
            FieldChecks.checkNotNull(ownerBuilder.subscriptionStatus, "subscriptionStatus");
            ownerBuilder.explicitlySetFields.add("subscriptionStatus");
            ModelUpdateCollector.putModel(colector, Owner2.class, new Owner2(ownerBuilder));
        } else if (this instanceof ExitDialogAction) {
            // The action's dialog state is put as is, without checking the current one.
            ModelUpdateCollector.putModel(colector, ExitDialogState.class, ((ExitDialogAction) this).state);
        } else if (this instanceof ExitGameAction) {
            // Exiting applies only from VisibilityState2.ONE, which becomes ZERO, and any other
            // status is left alone.
            EligibilityState previous = state.getEligibilityState();
            if (previous.getEligibilityStatus() != VisibilityState2.ONE) {
                return colector;
            }
            EligibilityStateBuilder eligibilityBuilder = new EligibilityStateBuilder(previous);
            eligibilityBuilder.setEligibilityStatus(VisibilityState2.ZERO);
            ModelUpdateCollector.putModel(colector, EligibilityState.class, new EligibilityState(eligibilityBuilder));
        } else if (this instanceof StartGameAction) {
            // Starting moves any status except VisibilityState2.THREE to ONE, and THREE is kept.
            EligibilityState previous = state.getEligibilityState();
            if (previous.getEligibilityStatus() == VisibilityState2.THREE) {
                return colector;
            }
            EligibilityStateBuilder eligibilityBuilder = new EligibilityStateBuilder(previous);
            eligibilityBuilder.setEligibilityStatus(VisibilityState2.ONE);
            ModelUpdateCollector.putModel(colector, EligibilityState.class, new EligibilityState(eligibilityBuilder));
        } else if (this instanceof EligibilityStatusAction) {
            // The status from the action is applied unconditionally, and the rest of the
            // eligibility state comes from the current one.
            EligibilityStatusAction action = (EligibilityStatusAction) this;
            EligibilityState previous = state.getEligibilityState();
            EligibilityStateBuilder eligibilityBuilder = new EligibilityStateBuilder(previous);
            eligibilityBuilder.setEligibilityStatus(action.eligibilityStatus);
            ModelUpdateCollector.putModel(colector, EligibilityState.class, new EligibilityState(eligibilityBuilder));
        } else if (this instanceof ValidateOptionsAction) {
            ValidateOptionsAction action = (ValidateOptionsAction) this;
            QuestionState previous = state.getQuestionState();
            // Both the state passed in and the state held by the GameshowEventBus from the
            // action's scope must have a current question, or nothing changes.
            if (previous == null) return colector;
            GameshowEventBus eventBus = (GameshowEventBus) ServiceLocator.getService(
                    2, 33215, action.contextHolder.serviceScope);
            if (eventBus.state.getQuestionState() == null) {
                return colector;
            }

            ImmutableList.Builder<QuestionOption> options = new ImmutableList.Builder<>();
            // isAnswered is cleared on every option that has it. For example, options a (answered)
            // and b give a new a with isAnswered false and the same b instance.
            for (QuestionOption option : previous.options) {
                if (option.isAnswered) {
                    OptionBuilder2 optionBuilder = new OptionBuilder2(option);
                    optionBuilder.isAnswered = false;
                    options.add(new QuestionOption(optionBuilder));
                } else {
                    options.add(option);
                }
            }
            ImmutableList<QuestionOption> newOptions = options.build();
            QuestionStateBuilder questionBuilder = new QuestionStateBuilder(previous);
            questionBuilder.options = newOptions;
            FieldChecks.checkNotNull(newOptions, "questionOptions");
            // After the answers are cleared, the selection status is recomputed from the whole
            // state by EligibilityController.
            questionBuilder.setSelectionStatus(
                    EligibilityController.getClearedSelectionState(state));
            ModelUpdateCollector.putModel(colector, QuestionState.class, new QuestionState(questionBuilder));
        } else if (this instanceof MessageAction) {
            MessageAction action = (MessageAction) this;
            // The builder is seeded with the current owner and only message is overwritten.
            Owner2 owner = state.getOwner();
            OwnerBuilder ownerBuilder = new OwnerBuilder(owner);
            ownerBuilder.message = action.message;
            ModelUpdateCollector.putModel(colector, Owner2.class, new Owner2(ownerBuilder));
        } else {
            // Every action not matched above ends up here. A subclass that is not
            // EligibilityUpdateAction throws ClassCastException on this cast.
            EligibilityUpdateAction action = (EligibilityUpdateAction) this;
            EligibilityState previous = state.getEligibilityState();
            // Once eligibility is VisibilityState2.THREE, an update is ignored.
            if (previous.getEligibilityStatus() == VisibilityState2.THREE) {
                return colector;
            }

            // The builder starts empty rather than from the current eligibility state, so only the
            // status and eligibilityInfo from the action are set.
            EligibilityStateBuilder eligibilityBuilder = new EligibilityStateBuilder();
            eligibilityBuilder.setEligibilityStatus(action.eligibilityStatus);
            eligibilityBuilder.eligibilityInfo = action.eligibilityInfo;
            FieldChecks.checkNotNull(eligibilityBuilder.eligibilityInfo, "eligibilityInfo");
            eligibilityBuilder.presentFields.add("eligibilityInfo");
            ModelUpdateCollector.putModel(colector, EligibilityState.class, new EligibilityState(eligibilityBuilder));
        }
        // The collector passed in is returned, on this path and on every early return.
        return colector;
    }

    /**
     * Given the publisher event, returns the most representative SelectionState.
     *
     * @param publisherEvent  : A PublisherEvent of type RELEASE_QUESTION or RELEASE_ANSWER
     * @param options         : Question options
     * @param remainingMillis : Time left to answer the question
     * @return the correct selection type
     */
    private SelectionState getSelectionState(GraphQLTriviaGamePublisherEvent publisherEvent,
                                             List<Option> options, long remainingMillis) {
        // Precondition: any publisher event other than the two release events makes
        // Preconditions.checkArgument throw IllegalArgumentException.
        Preconditions.checkArgument(
                publisherEvent == GraphQLTriviaGamePublisherEvent.RELEASE_QUESTION ||
                        publisherEvent == GraphQLTriviaGamePublisherEvent.RELEASE_ANSWER,
                "getSelectionState() can only be called with RELEASE_QUESTION or RELEASE_ANSWER" +
                        " as publisher event, got %s:", publisherEvent);

        // Check if user has previously selected
        for (Option option : options) {
            // An answered option decides the result regardless of the event or the time left.
            if (option.isAnswered) {
                return SelectionState.ANSWERED;
            }
        }

        // For example, RELEASE_QUESTION with 5000 ms left gives ANSWERABLE, while 0 or negative
        // ms, or any RELEASE_ANSWER, gives NOT_ANSWERED.
        return (publisherEvent == GraphQLTriviaGamePublisherEvent.RELEASE_ANSWER || remainingMillis <= 0) ?
                SelectionState.NOT_ANSWERED :
                SelectionState.ANSWERABLE;
    }

    /**
     * Returns the result state for a released question, based on the publisher event, the
     * options and the state of the same question before the release.
     */
    private Integer getResultState(
            GraphQLTriviaGamePublisherEvent publisherEvent, List<Option> options, QuestionState previous) {
        // A question release always starts at VisibilityState2.ZERO, whatever the options say.
        if  (publisherEvent == GraphQLTriviaGamePublisherEvent.RELEASE_QUESTION) return VisibilityState2.ZERO;

        // answered becomes true if any incoming option is marked isAnswered.
        boolean answered = false;
        for (Option option : options) {
            if (option.isAnswered) {
                answered = true;
                break;
            }
        }
        // FOUR requires RELEASE_ANSWER, no answered incoming option, and a previous state for the
        // same question that was ANSWERED; the caller has already nulled a previous state for
        // another id.
        if (!answered && publisherEvent == GraphQLTriviaGamePublisherEvent.RELEASE_ANSWER && previous != null
                && previous.getSelectionStatus() == SelectionState.ANSWERED) {
            return VisibilityState2.FOUR;
        }

        // The first picked option decides the result: TWO if it is also answered, THREE if not.
        // For example, picked b with answered a gives THREE.
        for (Option option : options) {
            if (option.isPicked) {
                return option.isAnswered ? VisibilityState2.TWO : VisibilityState2.THREE;
            }
        }

        // With no picked option the result falls back to ZERO.
        return VisibilityState2.ZERO;
    }

    /**
     * Sums voteCount over all options into an int, and an empty list gives 0.
     */
    private int countVotes(List<Option> options) {
        int count = 0;
        for (Option option : options) {
            count += option.voteCount;
        }
        return count;
    }
}
