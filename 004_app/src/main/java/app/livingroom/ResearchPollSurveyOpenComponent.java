/*
 * Renders an open research poll as a Litho component, keeps the survey's progress in
 * ResearchPollSurveyState, and turns the user's clicks into state updates and logged events.
 * initState sets the starting question and may pre-answer the first question from answerOverride.
 * onCreateLayout reads that state, creates one click handler per option, and passes everything to
 * one of two child survey components. dispatchOnEvent routes those handlers by id. Option clicks
 * rewrite the answer map. The next click goes through logVoteAndAdvance, which logs the vote and
 * moves to the following question or marks the poll complete. The dismiss and email handlers end
 * by calling clickListener.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.facebook.api.feed.SubmitResearchPollResponseParams;
import com.facebook.common.util.TriState;
import com.facebook.graphql.enums.GraphQLResearchPollQuestionType;
import com.facebook.graphql.model.GraphQLResearchPollFeedUnit;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class ResearchPollSurveyOpenComponent extends Component {
    /**
     * Called when the poll finishes through logVoteAndAdvance with the gatekeeper on, when a
     * completed poll is dismissed or the dismiss dialog is confirmed, and after the email is
     * submitted; every call site checks it for null first.
     */
    @Comparable(type = 13)
    public View.OnClickListener clickListener;
    /**
     * Every method casts its feedUnit to GraphQLResearchPollFeedUnit, so props wrapping any other
     * unit type fail with ClassCastException.
     */
    @Comparable(type = 13)
    public FeedProps feedUnitProps;
    /**
     * Empty, null or "yes" in any case counts as no override; any other value sets hasSubmitted in
     * the TV layout and lets initState pre-answer the first question.
     */
    @Comparable(type = 13)
    public String answerOverride;
    /**
     * When true, onCreateLayout builds ResearchPollTvSurveyComponent; otherwise it builds
     * ResearchPollSimpleSurveyComponent.
     */
    @Comparable(type = 3)
    public boolean useSimpleLayout;
    @Comparable(type = 3)
    public boolean isInlineMode;
    /**
     * Built in the constructor; PollLogger and the gatekeeper objects are looked up from it on
     * every layout and event rather than kept in fields.
     */
    public ScopeSnapshot injector;
    /**
     * makeShallowCopy replaces this with an empty container, so a copy starts with no progress
     * until initState or copyState fills it.
     */
    @Comparable(type = 14)
    public ResearchPollSurveyState state;

    /**
     * Works out the next question from the given answers and logs the vote. When there is no next
     * question it also logs the story and the completed_poll event. It then requests state update
     * 2 with the next id, where null means finished. answers maps answer ids to selection flags,
     * and only entries that are true are reported. view and onClickListener may be null, as they
     * are when called from initState; no final click is made then.
     */
    private static void logVoteAndAdvance(ComponentContext componentContext, GQLTypeModelWTreeShape1S0000000 question, GraphQLResearchPollFeedUnit feedUnit, Map answers, PollLogger pollLogger, View view, View.OnClickListener onClickListener, GatekeeperHolder gatekeepers) {
        String nextQuestionId = null;
        String pollId = feedUnit.getAnswerList().getString(385);
        GQLTypeModelWTreeShape1S0000000 nextQuestion = null;
        GQLTypeModelWTreeShape1S0000000 nextQuestionRef;
        // For question type ordinal 1 the target comes from the selected option, and for ordinal 2
        // from the question itself; any other type has no target and so completes the poll.
        switch (question.getQuestionType().ordinal()) {
            case 1: {
                ImmutableList options = question.getModel(478).getModelList(256);
                nextQuestionRef = null;
                // If several selected options are present, the last one in option order wins. With
                // options a, b, c and both a and c selected, c's model 319 is used. A later
                // selected option whose model 319 is null sets the result back to null.
                for (int i = 0; i < options.size(); i++) {
                    GQLTypeModelWTreeShape1S0000000 option = (GQLTypeModelWTreeShape1S0000000) options.get(i);
                    String optionId = option.getString(386);
                    // The containsKey check keeps a missing id from being unboxed; missing ids
                    // count as unselected.
                    if (answers.containsKey(optionId) && (Boolean) answers.get(optionId)) {
                        nextQuestionRef = option.getModel(319);
                    }
                }
                break;
            }
            case 2:
                nextQuestionRef = question.getModel(319);
                break;
            default:
                nextQuestionRef = null;
                break;
        }
        if (nextQuestionRef != null) {
            // If this lookup yields null, the vote is treated as the last one and the poll
            // completes.
            nextQuestion = AnswerSelectionFinder.find(feedUnit, nextQuestionRef.getString(386));
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        // Each value is unboxed, so the map must not hold null flags; the list follows the key
        // set's iteration order.
        for (String answerId : (Set<String>) answers.keySet()) {
            if ((Boolean) answers.get(answerId)) {
                builder.add(answerId);
            }
        }
        ImmutableList selectedAnswers = builder.build();
        GQLTypeModelWTreeShape1S0000000 sponsorship = feedUnit.getSponsorship();
        // The sponsor id is null when the feed unit has no sponsorship.
        pollLogger.logVote(pollId, sponsorship != null ? sponsorship.getString(165) : null, selectedAnswers, question.getString(386));
        pollLogger.logEvent(pollId, "vote");
        if (nextQuestion == null) {
            pollLogger.logStory(feedUnit.getStoryId(), ((TreeJNI) feedUnit).getTypeName());
            pollLogger.logEvent(pollId, "completed_poll");
        }
        if (nextQuestion != null) {
            nextQuestionId = nextQuestion.getString(386);
        }
        // Without a parent component no state update is made, so the card stays on the current
        // question even though the vote was logged.
        if (componentContext.parentComponent != null) {
            componentContext.updateState(new StateUpdate(2, nextQuestionId), "updateState:ResearchPollSurveyOpenComponent.updateQuestionToNext");
        }
        // The final click happens only on completion, with a listener present and the gatekeeper
        // check passing; the check is read here rather than passed in.
        if (nextQuestion == null && onClickListener != null && ((ExperimentConfig3) gatekeepers.gatekeeper).isEnabled(288832255697682L)) {
            onClickListener.onClick(view);
        }
    }

    /**
     * Builds the card from props and state; its only state change is marking poll_loaded as
     * logged.
     */
    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        FeedProps feedProps = this.feedUnitProps;
        boolean simpleLayout = this.useSimpleLayout;
        boolean inlineMode = this.isInlineMode;
        String answer = this.answerOverride;
        ScopeSnapshot scope = this.injector;
        PollLogger pollLogger = (PollLogger) ServiceLocator.getInstance(1, 17197, scope);
        GatekeeperStore2 gatekeeperStore = (GatekeeperStore2) ServiceLocator.getInstance(0, 49377, scope);
        ResearchPollSurveyState surveyState = this.state;
        Boolean hasLoggedPollLoaded = surveyState.hasLoggedPollLoaded;
        Boolean hasPollCompleted = surveyState.hasPollCompleted;
        String currentQuestionId = surveyState.currentQuestionId;
        Map answerState = surveyState.answerState;
        String currentEmail = surveyState.currentEmail;
        GraphQLResearchPollFeedUnit feedUnit = (GraphQLResearchPollFeedUnit) feedProps.feedUnit;
        GQLTypeModelWTreeShape1S0000000 answerList = feedUnit.getAnswerList();
        // poll_loaded is logged once because the synchronous update sets hasLoggedPollLoaded for
        // later layouts. With no parent component the flag never changes, so every layout logs it
        // again.
        if (!hasLoggedPollLoaded) {
            pollLogger.logEvent(answerList.getString(385), "poll_loaded");
            if (componentContext.parentComponent != null) {
                componentContext.updateStateSync(new StateUpdate(Integer.MIN_VALUE, Boolean.valueOf(true)));
            }
        }
        // Filled only while the poll is open. It maps each option id to a click handler carrying
        // that option's index and id; a completed poll passes an empty map.
        HashMap answerHandlers = new HashMap<>();
        boolean pollCompleted = hasPollCompleted;
        if (!pollCompleted) {
            // currentQuestionId must resolve to a question here, since the result is dereferenced
            // without a null check.
            GQLTypeModelWTreeShape1S0000000 question = AnswerSelectionFinder.find(feedUnit, currentQuestionId);
            for (int i = 0; ; i++) {
                ImmutableList options = question.getModel(478).getModelList(256);
                if (i >= options.size()) {
                    break;
                }
                String optionId = ((GQLTypeModelWTreeShape1S0000000) options.get(i)).getString(386);
                // Handler id 675808851 routes to the option case of dispatchOnEvent, which reads
                // params[1] and params[2] back as index and id.
                answerHandlers.put(optionId, ComponentUtils.createEventHandler(componentContext, 675808851, new Object[]{componentContext, i, optionId}));
            }
        }
        if (simpleLayout) {
            boolean hasSubmitted;
            // Example: answerOverride "No" gives hasSubmitted true, while "YES", "" or null give
            // false.
            if (TextUtils.isEmpty(answer)) {
                hasSubmitted = false;
            } else {
                hasSubmitted = !answer.equalsIgnoreCase("yes");
            }
            FlexBoxBuilder create = ContainerFactory.create(componentContext);
            create.setFlexGrow(1.0f);
            ResearchPollTvSurveyComponent researchPollSurveyComponent = new ResearchPollTvSurveyComponent(componentContext.androidContext);
            Component parent = componentContext.parentComponent;
            if (parent != null) {
                researchPollSurveyComponent.parentKey = parent.globalKey;
            }
            researchPollSurveyComponent.feedUnit = feedUnit;
            // isAnimated is true only when the tri-state gate reads YES; any other value gives
            // false.
            researchPollSurveyComponent.isAnimated = TriState.YES.equals(gatekeeperStore.getTriState(7));
            researchPollSurveyComponent.isResultsMode = pollCompleted;
            researchPollSurveyComponent.questionId = currentQuestionId;
            researchPollSurveyComponent.answerSelections = answerState;
            researchPollSurveyComponent.answerInputs = answerHandlers;
            // Each id here matches a case in dispatchOnEvent: 211622316 advances, 618860028
            // dismisses, 132156931 submits the email and -1511968009 records typed email text.
            researchPollSurveyComponent.nextClickHandler = ComponentUtils.createEventHandler(componentContext, 211622316, new Object[]{componentContext});
            researchPollSurveyComponent.dismissHandler = ComponentUtils.createEventHandler(componentContext, 618860028, new Object[]{componentContext});
            researchPollSurveyComponent.email = currentEmail;
            researchPollSurveyComponent.emailSubmitHandler = ComponentUtils.createEventHandler(componentContext, 132156931, new Object[]{componentContext});
            researchPollSurveyComponent.answerClickHandler = ComponentUtils.createEventHandler(componentContext, -1511968009, new Object[]{componentContext});
            researchPollSurveyComponent.hasSubmitted = hasSubmitted;
            create.child(researchPollSurveyComponent);
            return create.node;
        }
        // This branch runs when useSimpleLayout is false, as the part definition sets it. The
        // advance handler is passed as incentiveClickListener, and selectedAnswerId receives the
        // current question id.
        FlexBoxBuilder create2 = ContainerFactory.create(componentContext);
        ResearchPollSimpleSurveyComponent researchPollSimpleSurveyComponent = new ResearchPollSimpleSurveyComponent(componentContext.androidContext);
        Component parent = componentContext.parentComponent;
        if (parent != null) {
            researchPollSimpleSurveyComponent.parentKey = parent.globalKey;
        }
        researchPollSimpleSurveyComponent.feedUnit = feedUnit;
        researchPollSimpleSurveyComponent.isResultsMode = pollCompleted;
        researchPollSimpleSurveyComponent.isInlineMode = inlineMode;
        researchPollSimpleSurveyComponent.selectedAnswerId = currentQuestionId;
        researchPollSimpleSurveyComponent.answerSelections = answerState;
        researchPollSimpleSurveyComponent.answerInputs = answerHandlers;
        researchPollSimpleSurveyComponent.incentiveClickListener = ComponentUtils.createEventHandler(componentContext, 211622316, new Object[]{componentContext});
        create2.child(researchPollSimpleSurveyComponent);
        return create2.node;
    }

    /**
     * Sets the starting state: nothing logged, not completed, an empty answer map and an empty
     * email. The current question is the last entry of the answered list, or the first question
     * when that list is missing or empty. Values pass through holders and are copied into
     * this.state at the end.
     */
    public final void initState(ComponentContext componentContext) {
        StateHolder5 loggedHolder = new StateHolderImpl();
        StateHolder5 completedHolder = new StateHolderImpl();
        StateHolder5 questionHolder = new StateHolderImpl();
        StateHolder5 answersHolder = new StateHolderImpl();
        StateHolder5 emailHolder = new StateHolderImpl();
        FeedProps feedProps = this.feedUnitProps;
        String answer = this.answerOverride;
        ScopeSnapshot scope = this.injector;
        PollLogger pollLogger = (PollLogger) ServiceLocator.getInstance(1, 17197, scope);
        GatekeeperHolder gatekeeperHolder = (GatekeeperHolder) ServiceLocator.getInstance(2, 8315, scope);
        GraphQLResearchPollFeedUnit feedUnit = (GraphQLResearchPollFeedUnit) feedProps.feedUnit;
        GQLTypeModelWTreeShape1S0000000 answerList = feedUnit.getAnswerList();
        GQLTypeModelWTreeShape1S0000000 answeredModel = answerList.getModel(570);
        ImmutableList answeredQuestions = answeredModel != null ? answeredModel.getModelList(257) : null;
        // The first-question model is dereferenced without a check, so it must be present in the
        // answer list.
        String firstQuestionId = answerList.getModel(151).getString(386);
        // Resume at the last answered question, if any.
        String startQuestionId = answeredQuestions != null && !answeredQuestions.isEmpty()
                ? ((GQLTypeModelWTreeShape1S0000000) answeredQuestions.get(answeredQuestions.size() - 1)).getString(386)
                : firstQuestionId;
        loggedHolder.set(Boolean.valueOf(false));
        completedHolder.set(Boolean.valueOf(false));
        questionHolder.set(startQuestionId);
        answersHolder.set(new HashMap<>());
        emailHolder.set("");
        // Pre-answer path, which needs a non-empty answerOverride other than "yes", a first
        // question id and the gatekeeper. It picks the last entry of the first question's choice
        // list and logs it as selected at that index. It then runs logVoteAndAdvance with only
        // that answer and no view or listener, so no click follows. Example: three choices give
        // lastIndex 2.
        if (!TextUtils.isEmpty(answer) && !answer.equalsIgnoreCase("yes") && !TextUtils.isEmpty(firstQuestionId)
                && ((ExperimentConfig3) gatekeeperHolder.gatekeeper).isEnabled(288832255697682L)) {
            GQLTypeModelWTreeShape1S0000000 question = AnswerSelectionFinder.find(feedUnit, firstQuestionId);
            GQLTypeModelWTreeShape1S0000000 choices = question.getModel(16);
            if (choices != null) {
                List choiceList = choices.getModelList(116);
                int lastIndex = choiceList.size() - 1;
                // An empty choice list, or a last choice without model 333, skips the pre-answer
                // entirely.
                if (choiceList.size() != 0 && ((GQLTypeModelWTreeShape1S0000000) choiceList.get(lastIndex)).getModel(333) != null) {
                    String answerId = ((GQLTypeModelWTreeShape1S0000000) choiceList.get(lastIndex)).getModel(333).getString(386);
                    String questionId = question.getString(386);
                    // The answer log needs the question, answer and poll ids to be non-null, but
                    // the vote below is still sent when one of them is missing.
                    if (questionId != null) {
                        GQLTypeModelWTreeShape1S0000000 pollInfo = feedUnit.getAnswerList();
                        if (pollInfo != null && answerId != null) {
                            String pollId = pollInfo.getString(385);
                            if (pollId != null) {
                                pollLogger.logAnswer(true, lastIndex, questionId, answerId, pollId);
                            }
                        }
                    }
                    HashMap answers = new HashMap<>();
                    answers.put(answerId, true);
                    logVoteAndAdvance(componentContext, question, feedUnit, answers, pollLogger, null, null, gatekeeperHolder);
                }
            }
        }
        // A null holder value, such as a null startQuestionId, leaves the container's current
        // value in place.
        if (loggedHolder.value != null) {
            this.state.hasLoggedPollLoaded = (Boolean) loggedHolder.value;
        }
        if (completedHolder.value != null) {
            this.state.hasPollCompleted = (Boolean) completedHolder.value;
        }
        if (questionHolder.value != null) {
            this.state.currentQuestionId = (String) questionHolder.value;
        }
        if (answersHolder.value != null) {
            this.state.answerState = (Map) answersHolder.value;
        }
        if (emailHolder.value != null) {
            this.state.currentEmail = (String) emailHolder.value;
        }
    }

    /**
     * Carries all five fields from the previous container to the next one, and shares the answer
     * map by reference. Every update in this code puts in a new map rather than editing the old
     * one.
     */
    public final void copyState(StateContainer previous, StateContainer next) {
        ResearchPollSurveyState previousState = (ResearchPollSurveyState) previous;
        ResearchPollSurveyState nextState = (ResearchPollSurveyState) next;
        nextState.answerState = previousState.answerState;
        nextState.currentEmail = previousState.currentEmail;
        nextState.currentQuestionId = previousState.currentQuestionId;
        nextState.hasLoggedPollLoaded = previousState.hasLoggedPollLoaded;
        nextState.hasPollCompleted = previousState.hasPollCompleted;
    }

    /**
     * Marks the component as holding state in ResearchPollSurveyState.
     */
    public final boolean isStateful() {
        return true;
    }

    /**
     * The copy gets its own empty state container, so state updates on it do not touch this
     * instance's container.
     */
    @Override
    public final Component makeShallowCopy() {
        ResearchPollSurveyOpenComponent researchPollSurveyOpenComponent = (ResearchPollSurveyOpenComponent) super.makeShallowCopy();
        researchPollSurveyOpenComponent.state = new ResearchPollSurveyState();
        return researchPollSurveyOpenComponent;
    }

    public final StateContainer getStateContainer() {
        return this.state;
    }

    /**
     * Creates the injector scope from the Android context and an empty state; props are assigned
     * afterward by the caller, as the part definition does.
     */
    public ResearchPollSurveyOpenComponent(Context context) {
        super("ResearchPollSurveyOpenComponent");
        this.injector = new ScopeSnapshot(3, ServiceLocator.get(context));
        this.state = new ResearchPollSurveyState();
    }

    /**
     * Routes events by handler id. Each click case reads props and state from eventHandler.holder,
     * the instance that created the handler, but resolves services from this.injector. Every path
     * returns null, and unknown ids fall through to the final return.
     */
    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            case -1511968009: {
                // Typed text replaces currentEmail through state update 0; without a parent
                // component the text is dropped.
                EditTextEvent textEvent = (EditTextEvent) event;
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                String email = textEvent.text;
                if (componentContext.parentComponent != null) {
                    componentContext.updateState(new StateUpdate(0, email), "updateState:ResearchPollSurveyOpenComponent.changeCurrentEmail");
                    return null;
                }
                break;
            }
            // Error events are passed on to ComponentUtils.
            case -1048037474:
                ComponentUtils.handleClickEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            // Submits the response with the poll id, the sponsor id (null without sponsorship) and
            // the email held in state, then calls clickListener if it is set. The operation is
            // started in the foreground, and its result is not read here.
            case 132156931: {
                ClickEvent clickEvent = (ClickEvent) event;
                HasEventDispatcher holder = eventHandler.holder;
                View view = clickEvent.view;
                ResearchPollSurveyOpenComponent component = (ResearchPollSurveyOpenComponent) holder;
                String currentEmail = component.state.currentEmail;
                FeedProps feedProps = component.feedUnitProps;
                View.OnClickListener onClickListener = component.clickListener;
                PollLogger pollLogger = (PollLogger) ServiceLocator.getInstance(1, 17197, this.injector);
                String pollId = ((GraphQLResearchPollFeedUnit) feedProps.feedUnit).getAnswerList().getString(385);
                String sponsorId = ((GraphQLResearchPollFeedUnit) feedProps.feedUnit).getSponsorship() != null
                        ? ((GraphQLResearchPollFeedUnit) feedProps.feedUnit).getSponsorship().getString(165) : null;
                Bundle bundle = new Bundle();
                SubmitResearchPollResponseParams params = new SubmitResearchPollResponseParams(pollId, sponsorId, currentEmail);
                bundle.putParcelable(StringTable.get(1248), params);
                ServiceOperation operation = pollLogger.operationFactory.newInstance(ConstantStrings.get(44), bundle, 1, pollLogger.callerContext);
                operation.setForeground(true);
                operation.start();
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                    return null;
                }
                break;
            }
            // Advances from the current question using every answer in state; logVoteAndAdvance
            // decides between the next question and completion.
            case 211622316: {
                ClickEvent clickEvent = (ClickEvent) event;
                HasEventDispatcher holder = eventHandler.holder;
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                View view = clickEvent.view;
                ResearchPollSurveyOpenComponent component = (ResearchPollSurveyOpenComponent) holder;
                FeedProps feedProps = component.feedUnitProps;
                View.OnClickListener onClickListener = component.clickListener;
                ScopeSnapshot scope = this.injector;
                PollLogger pollLogger = (PollLogger) ServiceLocator.getInstance(1, 17197, scope);
                GatekeeperHolder gatekeeperHolder = (GatekeeperHolder) ServiceLocator.getInstance(2, 8315, scope);
                ResearchPollSurveyState surveyState = component.state;
                String currentQuestionId = surveyState.currentQuestionId;
                Map answerState = surveyState.answerState;
                GraphQLResearchPollFeedUnit feedUnit = (GraphQLResearchPollFeedUnit) feedProps.feedUnit;
                logVoteAndAdvance(componentContext, AnswerSelectionFinder.find(feedUnit, currentQuestionId), feedUnit, answerState, pollLogger, view, onClickListener, gatekeeperHolder);
                return null;
            }
            // A completed poll is closed at once through clickListener. An open one first shows a
            // confirmation dialog with texts from the feed unit, and only its positive button
            // calls clickListener.
            case 618860028: {
                ClickEvent clickEvent = (ClickEvent) event;
                HasEventDispatcher holder = eventHandler.holder;
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                View view = clickEvent.view;
                ResearchPollSurveyOpenComponent component = (ResearchPollSurveyOpenComponent) holder;
                Boolean hasPollCompleted = component.state.hasPollCompleted;
                FeedProps feedProps = component.feedUnitProps;
                View.OnClickListener onClickListener = component.clickListener;
                if (hasPollCompleted) {
                    if (onClickListener != null) {
                        onClickListener.onClick(view);
                        return null;
                    }
                    break;
                }
                BaseModelWithTree feedUnit = (GraphQLResearchPollFeedUnit) feedProps.feedUnit;
                AlertDialogBuilder2 dialogBuilder = new AlertDialogBuilder2(componentContext.androidContext);
                dialogBuilder.setTitle(feedUnit.getString2(-154432510, 37));
                dialogBuilder.setMessage(feedUnit.getString2(-118577359, 36));
                dialogBuilder.setPositiveButton(feedUnit.getString2(-2013868213, 35), new ResearchPollDialogClickListener(onClickListener, view));
                // Cancel has no listener and only closes the dialog.
                dialogBuilder.setNegativeButton(componentContext.getString(android.R.string.cancel), null);
                dialogBuilder.create().show();
                return null;
            }
            // Option click, with the context, the option's index and its id in params, as packed
            // in onCreateLayout.
            case 675808851: {
                ClickEvent clickEvent = (ClickEvent) event;
                HasEventDispatcher holder = eventHandler.holder;
                Object[] params = eventHandler.params;
                ComponentContext componentContext = (ComponentContext) params[0];
                int index = (Integer) params[1];
                String responseId = (String) params[2];
                View view = clickEvent.view;
                ResearchPollSurveyOpenComponent component = (ResearchPollSurveyOpenComponent) holder;
                FeedProps feedProps = component.feedUnitProps;
                View.OnClickListener onClickListener = component.clickListener;
                ScopeSnapshot scope = this.injector;
                PollLogger pollLogger = (PollLogger) ServiceLocator.getInstance(1, 17197, scope);
                GatekeeperHolder gatekeeperHolder = (GatekeeperHolder) ServiceLocator.getInstance(2, 8315, scope);
                ResearchPollSurveyState surveyState = component.state;
                String currentQuestionId = surveyState.currentQuestionId;
                Map answerState = surveyState.answerState;
                GraphQLResearchPollFeedUnit feedUnit = (GraphQLResearchPollFeedUnit) feedProps.feedUnit;
                GQLTypeModelWTreeShape1S0000000 question = AnswerSelectionFinder.find(feedUnit, currentQuestionId);
                GQLTypeModelWTreeShape1S0000000 choices = question.getModel(16);
                // Look the response up among the choices first, then among the plain options.
                GQLTypeModelWTreeShape1S0000000 response = null;
                if (choices != null) {
                    Iterator it = choices.getModelList(116).iterator();
                    while (it.hasNext()) {
                        GQLTypeModelWTreeShape1S0000000 candidate = ((GQLTypeModelWTreeShape1S0000000) it.next()).getModel(333);
                        if (candidate.getString(386).equals(responseId)) {
                            response = candidate;
                            break;
                        }
                    }
                }
                if (response == null) {
                    Iterator it = question.getModel(478).getModelList(256).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            // An id found in neither list throws, so handlers must come from the
                            // question currently in state.
                            throw new IllegalArgumentException("responseId not in question");
                        }
                        GQLTypeModelWTreeShape1S0000000 candidate = (GQLTypeModelWTreeShape1S0000000) it.next();
                        if (candidate.getString(386).equals(responseId)) {
                            response = candidate;
                            break;
                        }
                    }
                }
                // A radio click always selects, while other types toggle. Example: a checkbox
                // answer stored as true becomes false and is logged as deselected.
                boolean isRadio = question.getQuestionType() == GraphQLResearchPollQuestionType.RADIO;
                // Read from the response's boolean at key 386, the same flag the clearing loop
                // below checks on each choice.
                boolean isExclusive = response.getBoolean(386);
                boolean wasSelected;
                if (answerState.containsKey(responseId)) {
                    wasSelected = (Boolean) answerState.get(responseId);
                } else {
                    wasSelected = false;
                }
                boolean selected = isRadio || !wasSelected;
                pollLogger.logAnswer(selected, index, question.getString(386), responseId, feedUnit.getAnswerList().getString(385));
                // Radio questions may be submitted as soon as an answer is picked.
                boolean submitImmediately = question.getQuestionType() == GraphQLResearchPollQuestionType.RADIO
                        && ((BaseModelWithTree) feedUnit).getBoolean(-135861220, 20);
                // Immediate submission sends only this answer and skips the answer-state update,
                // because the advance clears the map anyway.
                if (submitImmediately) {
                    HashMap answers = new HashMap<>();
                    answers.put(responseId, true);
                    logVoteAndAdvance(componentContext, question, feedUnit, answers, pollLogger, view, onClickListener, gatekeeperHolder);
                    return null;
                }
                HashMap answers;
                // Toggling a non-flagged answer, or deselecting a flagged one, keeps the other
                // answers and then sets every flagged choice to false. A radio click, or selecting
                // a flagged answer, replaces the map with just this answer. Example: starting from
                // {a=true}, clicking plain b gives a and b true plus false for each flagged
                // choice, while clicking flagged e gives only {e=true}.
                if (!isRadio && (!isExclusive || wasSelected)) {
                    // A new map is built so the state update replaces the stored map instead of
                    // changing the one copyState shares.
                    answers = new HashMap<>(answerState);
                    answers.put(responseId, selected);
                    GQLTypeModelWTreeShape1S0000000 choiceModel = question.getModel(16);
                    if (choiceModel != null) {
                        Iterator it = choiceModel.getModelList(116).iterator();
                        while (it.hasNext()) {
                            GQLTypeModelWTreeShape1S0000000 choice = ((GQLTypeModelWTreeShape1S0000000) it.next()).getModel(333);
                            if (choice.getBoolean(386)) {
                                answers.put(choice.getString(386), false);
                            }
                        }
                    }
                } else {
                    answers = new HashMap<>();
                    answers.put(responseId, true);
                }
                // Without a parent component the new answers are discarded.
                if (componentContext.parentComponent != null) {
                    componentContext.updateState(new StateUpdate(1, answers), "updateState:ResearchPollSurveyOpenComponent.updateAnswerState");
                    return null;
                }
                break;
            }
            default:
                break;
        }
        return null;
    }
}
