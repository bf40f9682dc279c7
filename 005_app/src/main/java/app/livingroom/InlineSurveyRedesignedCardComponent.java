/*
 * Draws a two-step inline survey card on a story and handles its next and submit buttons. One
 * state value, isFirstQuestion, starts true in resolveInitialState and decides which question text
 * and choice list buildLayout reads from the action link. buildLayout returns null when there is
 * no story holder, no question text or a selection already made. Otherwise it places a header, an
 * optional expanded text, the choices, a next or submit button and an optional footer row inside a
 * rounded card. The next button (id 1160341302) enqueues state update 0, labelled
 * proceedToNextQuestion. The submit button (id 506555633) notifies the action handler, dispatches
 * the story holder and logs the response.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import android.content.Context;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;
import com.facebook.litho.ErrorEvent;

/**
 * Props are public fields compared through their Comparable annotations; questionState is the only
 * state and is annotated separately.
 */
public final class InlineSurveyRedesignedCardComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AdBreakController3 actionHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyHolder;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SurveyState surveyState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SurveySelection surveyConfig;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLStoryActionLink link;
    public ScopeSnapshot services;
    /**
     * copyState, makeShallowCopy and getStateContainer all work on this one container.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private FirstQuestionState questionState;

    public InlineSurveyRedesignedCardComponent(Context context) {
        super("InlineSurveyRedesignedCardComponent");
        ServiceLocator sl = ServiceLocator.get(context);
        // buildLayout and onEvent look up indices 0 to 3 from this snapshot.
        this.services = new ScopeSnapshot(4, sl);
        this.questionState = new FirstQuestionState();
    }

    public final Component buildLayout(ComponentContext componentContext) {
        GraphQLStoryActionLink link = this.link;
        SurveySelection surveyConfig = this.surveyConfig;
        SurveyState surveyState = this.surveyState;
        AdBreakController3 actionHandler = this.actionHandler;
        FeedProps storyHolder = this.storyHolder;

        // One flag from this store picks the same style value for both the next button and the
        // submit button.
        GatekeeperStore experimentConfig = (GatekeeperStore) ServiceLocator.getService(3, 41425, this.services);
        boolean isFirstQuestion = this.questionState.isFirstQuestion;

        String text;
        // The first question reads one field of the link, and the second step reads AJ4; a null
        // result becomes "".
        if (isFirstQuestion) {
            text = ((BaseModelWithTree) link).AHL(1096599468, 55);
        } else {
            text = link.AJ4();
        }
        if (text == null) {
            text = "";
        }

        // The story holder is checked only after the text lookup, so a null link would fail before
        // this return.
        if (storyHolder == null) {
            return null;
        }

        // For example, empty text or an existing selection means no card at all.
        boolean showCard = !Strings.isNullOrEmpty(text) && !surveyConfig.hasSelection;
        if (!showCard) {
            return null;
        }

        // hasLinkText marks a survey with two steps. With it, the first step shows next and the
        // second shows submit; without it, the first step shows submit directly.
        boolean hasLinkText = !Strings.isNullOrEmpty(link.AJ4());

        // The first and the follow-up question keep their choices under different keys
        int choicesKey;
        int choicesIndex;
        if (isFirstQuestion) {
            choicesKey = 1378892396;
            choicesIndex = 54;
        } else {
            choicesKey = -2008132673;
            choicesIndex = 29;
        }
        // A missing choice list becomes an empty list, so the choices component never receives
        // null.
        ImmutableList nonSelectedChoices = ((BaseModelWithTree) link).getStringList(choicesKey, choicesIndex);
        if (nonSelectedChoices == null) {
            nonSelectedChoices = new ImmutableList.Builder().build();
        }
        // This id is handed to the header as its text, with null replaced by "".
        String responseLoggingId = ((BaseModelWithTree) link).AHL(152460893, 6);
        if (responseLoggingId == null) {
            responseLoggingId = "";
        }
        // When expanded, the card shows only the header, the formatted text and the footer row;
        // the choices and both buttons are left out.
        boolean followupExpanded = surveyState.expanded;

        FlexBoxBuilder rootBox = ContainerFactory.create(componentContext);
        ((LayoutBuilder) rootBox).setPadding(YogaEdge.A09, 12.0F);
        rootBox.applyAlignItems(YogaAlign.A05);

        SurveyHeaderComponent header = new SurveyHeaderComponent(componentContext.androidContext);
        Component owner = componentContext.currentComponent;
        // Scoping the header under the current component's global key ties it to this card. The
        // choices component and the card wrapper use the same pattern.
        if (owner != null) {
            ((Component) header).scopeKey = owner.globalKey;
        }
        header.storyHolder = storyHolder;
        header.text = responseLoggingId;
        header.surveyConfig = surveyConfig;
        header.actionHandler = actionHandler;
        rootBox.attachChildNode(header);

        ComponentBuilderCBuilderShape0_0S0300000 textBuilder;
        // The formatted message appears only in the expanded state, using a resource label as its
        // argument.
        if (followupExpanded) {
            textBuilder = TextComponent.create(componentContext);
            ((LayoutBuilder2) textBuilder).setMargin(YogaEdge.A08, 8.0F);
            ((LayoutBuilder2) textBuilder).setMargin(YogaEdge.A04, 12.0F);
            textBuilder.A2n(false, 3);
            textBuilder.A2l(componentContext.formatString(2131826809,
                    new Object[] { componentContext.getString(ResourceUtil.getLabel()) }), 6);
            textBuilder.A28(14.0F, 24);
            textBuilder.A28(18.0F, 17);
            textBuilder.A29(ColorResolver2.resolve(componentContext.androidContext, ColorToken.PRIMARY_TEXT), 48);
            textBuilder.A2D(FontResolver.resolve(componentContext.androidContext, 1));
        } else {
            textBuilder = null;
        }
        rootBox.attachChild(textBuilder);

        SurveyChoicesComponent quickFeedbackProps;
        // Choices are shown only while not expanded. They receive the current step, whether a
        // second step exists and the shared selection.
        if (!followupExpanded) {
            quickFeedbackProps = new SurveyChoicesComponent();
            Component prevComp = componentContext.currentComponent;
            if (prevComp != null) {
                ((Component) quickFeedbackProps).scopeKey = prevComp.globalKey;
            }
            quickFeedbackProps.text = text;
            quickFeedbackProps.choices = nonSelectedChoices;
            quickFeedbackProps.isFirstQuestion = isFirstQuestion;
            quickFeedbackProps.hasLinkText = hasLinkText;
            quickFeedbackProps.surveyConfig = surveyConfig;
            quickFeedbackProps.storyHolder = storyHolder;
            quickFeedbackProps.actionHandler = actionHandler;
        } else {
            quickFeedbackProps = null;
        }
        rootBox.attachChildNode(quickFeedbackProps);

        // Button that moves on to the follow-up question
        Component nextButton;
        // Shown only on the first step of a two-step survey.
        if (!followupExpanded && hasLinkText && isFirstQuestion) {
            // Next stays disabled until a first answer is chosen (selectedIndex 0 or more).
            boolean hasSelection = surveyConfig.selectedIndex >= 0;
            ComponentBuilderCBuilderShape0_0S0300000 buttonBuilder = ComponentBuilderFactory.create(componentContext);
            ((LayoutBuilder2) buttonBuilder).setClickHandler(
                    ComponentUtils.newEventHandler(componentContext, 1160341302, new Object[] { componentContext }));
            buttonBuilder.A29(experimentConfig.isEnabled(288849435632411L) ? 258 : 8194, 68);
            buttonBuilder.A2n(false, 0);
            buttonBuilder.A2l(componentContext.getString(2131826807), 4);
            ((LayoutBuilder2) buttonBuilder).setEnabled(hasSelection);
            ((LayoutBuilder2) buttonBuilder).setMargin(YogaEdge.A08, 8.0F);
            ((LayoutBuilder2) buttonBuilder).setMargin(YogaEdge.A04, 12.0F);
            nextButton = buttonBuilder.A1q();
        } else {
            nextButton = null;
        }
        rootBox.attachChildNode(nextButton);

        // Button that submits the answers
        Component submitButton;
        // Shown for a one-step survey or on the second step of a two-step survey.
        if (!followupExpanded && (!hasLinkText || !isFirstQuestion)) {
            // A one-step survey needs selectedIndex 0 or more; a two-step survey needs
            // followupIndex 0 or more. For example, with hasLinkText true and followupIndex -1,
            // the button is disabled.
            boolean enabled = !hasLinkText && surveyConfig.selectedIndex >= 0
                    || hasLinkText && surveyConfig.followupIndex >= 0;
            ComponentBuilderCBuilderShape0_0S0300000 buttonBuilder2 = ComponentBuilderFactory.create(componentContext);
            ((LayoutBuilder2) buttonBuilder2).setClickHandler(
                    ComponentUtils.newEventHandler(componentContext, 506555633, new Object[] { componentContext }));
            buttonBuilder2.A29(experimentConfig.isEnabled(288849435632411L) ? 258 : 8194, 68);
            buttonBuilder2.A2n(false, 0);
            buttonBuilder2.A2l(componentContext.getString(2131826810), 4);
            ((LayoutBuilder2) buttonBuilder2).setEnabled(enabled);
            ((LayoutBuilder2) buttonBuilder2).setMargin(YogaEdge.A08, 8.0F);
            ((LayoutBuilder2) buttonBuilder2).setMargin(YogaEdge.A04, 12.0F);
            submitButton = buttonBuilder2.A1q();
        } else {
            submitButton = null;
        }
        rootBox.attachChildNode(submitButton);

        String linkText = ((BaseModelWithTree) link).AHL(-629092476, 359);
        FlexLayoutBuilder footerRow;
        // The footer row with its icon and secondary text is built only when the link supplies
        // non-empty text.
        if (StringUtil.isNullOrEmpty(linkText)) {
            footerRow = null;
        } else {
            footerRow = RowFactory.create(componentContext);
            footerRow.applyAlignContent(YogaAlign.A05);
            ((LayoutBuilder) footerRow).setFlexGrow(0.0F);
            footerRow.applyJustify(YogaJustify.A03);
            ((LayoutBuilder) footerRow).setWidthPercent(100.0F);
            ((LayoutBuilder) footerRow).setMargin(YogaEdge.A08, 8.0F);
            ((LayoutBuilder) footerRow).setMargin(YogaEdge.A04, 12.0F);
            ComponentBuilderCBuilderShape0_0S0100000 buttonBuilder3 = ButtonComponentBuilder2.create(componentContext);
            ((LayoutBuilder2) buttonBuilder3).setMargin(YogaEdge.A06, 4.0F);
            ((LayoutBuilder2) buttonBuilder3).setMargin(YogaEdge.A08, 2.0F);
            buttonBuilder3.A1e(2131233595, 8);
            buttonBuilder3.A1e(ColorResolver2.resolve(componentContext.androidContext, ColorToken.SECONDARY_TEXT), 3);
            footerRow.attachChild(buttonBuilder3);

            ComponentBuilderCBuilderShape0_0S0300000 footerText = TextComponent.create(componentContext);
            footerText.A29(3, 30);
            footerText.A2l(linkText, 6);
            footerText.A29(ColorResolver2.forContext(componentContext.androidContext)
                    .resolve(ColorToken.SECONDARY_TEXT), 48);
            footerText.A28(13.0F, 24);
            footerText.A28(16.0F, 17);
            footerRow.attachChild(footerText);
        }
        rootBox.attachChild(footerRow);

        // The card wrapper takes an 8dp corner radius, a 12dp padding on the edge passed here, a
        // zero border width and a card background, and holds the built root column as its content.
        ComponentStyleBuilder componentStyleBuilder = new ComponentStyleBuilder();
        ResourceResolver resourceResolver3 = componentContext.resourceResolver;
        Component currentComponent = componentContext.currentComponent;
        if (currentComponent != null) {
            ((Component) componentStyleBuilder).scopeKey = currentComponent.globalKey;
        }
        componentStyleBuilder.cornerRadius = resourceResolver3.dpToPx(8.0F);
        BackgroundColorProvider background = BackgroundColorProvider.create(
                ColorResolver2.resolve(componentContext.androidContext, ColorToken.CARD_BACKGROUND));
        CommonProps componentLayoutBuilder = Component.A0G(componentStyleBuilder);
        componentLayoutBuilder.setBackground(background);
        componentLayoutBuilder.setPadding(YogaEdge.A01, resourceResolver3.dpToPx(12.0F));
        componentStyleBuilder.borderWidth = resourceResolver3.dpToPx(0.0F);
        componentStyleBuilder.borderColor = ColorResolver2.resolve(componentContext.androidContext,
                ColorToken.CARD_BORDER);
        componentStyleBuilder.content = rootBox == null ? null : ((LayoutBuilder) rootBox).build();
        return componentStyleBuilder;
    }

    /**
     * The initial state is always true, so every new card starts on the first question; the null
     * guard keeps the field's default otherwise.
     */
    public final void resolveInitialState(ComponentContext componentContext) {
        StateValue state = new StateValueImpl();
        state.set(true);
        Object obj = state.value;
        if (obj != null) {
            this.questionState.isFirstQuestion = (Boolean) obj;
        }
    }

    /**
     * Only isFirstQuestion is copied from the first container into the second.
     */
    public final void copyState(StateContainer sc1, StateContainer sc2) {
        FirstQuestionState questionState = (FirstQuestionState) sc1;
        FirstQuestionState questionState2 = (FirstQuestionState) sc2;
        questionState2.isFirstQuestion = questionState.isFirstQuestion;
    }

    /**
     * Returning true tells Litho this component owns a state container.
     */
    public final boolean isStateful() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        InlineSurveyRedesignedCardComponent copy = (InlineSurveyRedesignedCardComponent) super
                .makeShallowCopy();
        // The copy gets its own container, so a state write on the copy does not land in this
        // instance's container.
        copy.questionState = new FirstQuestionState();
        return copy;
    }

    public final StateContainer getStateContainer() {
        return this.questionState;
    }

    /**
     * Ids not matched here fall through to a null return.
     */
    public final Object onEvent(EventHandler eventHandler, Object o) {
        switch (eventHandler.id) {
            case -1048037474:
                // Error events are forwarded using the context stored as the handler's first
                // parameter.
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) o);
                return null;
            case 506555633: {
                // The props come from the component that built the handler; services come from
                // this instance.
                InlineSurveyRedesignedCardComponent rC =
                        (InlineSurveyRedesignedCardComponent) (Object) eventHandler.component;
                AdBreakController3 actionHandler = rC.actionHandler;
                SurveySelection surveyConfig = rC.surveyConfig;
                SurveyState surveyState = rC.surveyState;
                FeedProps storyHolder = rC.storyHolder;

                ScopeSnapshot services = this.services;
                GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.getService(3, 41425, services);
                SurveyLogSink surveyLogSink = (SurveyLogSink) ServiceLocator.getService(2, 17288, services);
                ErrorReporter7 errorReporter7 = (ErrorReporter7) ServiceLocator.getService(1, 16967, services);
                Clock5 clock5 = (Clock5) ServiceLocator.getService(0, 17468, services);

                // Submitting does anything only with a story holder and an eligible survey;
                // otherwise the switch breaks and returns null.
                if (storyHolder != null && surveyConfig.isEligible) {
                    FeedUnit feedUnit = (FeedUnit) storyHolder.story;
                    ClickEnvironmentMarker clickEnvironmentMarker = (ClickEnvironmentMarker) actionHandler;
                    SurveyEventPayload surveyEventPayload = new SurveyEventPayload(feedUnit);
                    SurveyFlags surveyFlags = new SurveyFlags();
                    surveyFlags.expanded = surveyState.expanded;
                    boolean answered = surveyFlags.answered = surveyState.answered;
                    surveyFlags.expanded = true;
                    // The notification carries a new SurveyState whose first flag is true and
                    // whose answered flag is copied from the current state.
                    clickEnvironmentMarker.notifyClick(surveyEventPayload, new SurveyState(true, answered), feedUnit);
                    actionHandler.dispatchWithValues(new FeedProps[] { storyHolder });
                    // The raw zero-based indices from the selection are passed to the logger.
                    SurveyResponseLogger.logResponse(storyHolder, surveyLogSink, clock5, errorReporter7,
                            surveyConfig.selectedIndex, surveyConfig.followupIndex, gatekeeperStore);
                    return null;
                }
                break;
            }
            case 1160341302: {
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                // The state update is enqueued only when the context has a current component;
                // otherwise nothing changes.
                if (componentContext.currentComponent != null) {
                    componentContext.updateState(new StateUpdate(0, new Object[0]),
                            "updateState:InlineSurveyRedesignedCardComponent.proceedToNextQuestion");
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
