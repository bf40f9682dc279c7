/*
 * Renders the translate line under a story as a Litho component whose layout depends on the
 * current translation status, and routes its click events. createLayout builds labels with click
 * handlers identified by fixed ids. handleAction later matches those same ids to either open the
 * language menu or send an enabled flag to updateAction. Services are fetched from
 * componentInjector when used. The tagged log context lives in ratingState, is carried across
 * updates by transferState and is exposed through populateState.
 */
package app.livingroom;

import com.facebook.litho.EventHandler;

import android.content.Context;
import android.view.View;

import com.facebook.graphql.enums.GraphQLTranslatabilityType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.HasEventDispatcher;

public final class SeeTranslationComponent extends Component {

    /**
     * Scope used for every ServiceLocator.getService lookup in this class, both during layout and
     * during click handling.
     */
    public ScopeSnapshot componentInjector;
    @Comparable(type = 13)
    public FeedProps storyProps;
    @Comparable(type = 13)
    public LogContext storyContext;
    /**
     * Holds only the tagged log context; it is the component state returned by getState().
     */
    @Comparable(type = 14)
    private RatingState ratingState;
    @Comparable(type = 3) public int textColor;
    @Comparable(type = 13)
    public TranslationState translationState;
    /**
     * Target for the show and hide actions. When it is null, clicks on the translation or original
     * labels do nothing.
     */
    public EventHandler updateAction;
    public ClickEnvironmentMarker clickEnvironment;

    public SeeTranslationComponent(Context context) {
        super("BasicSeeTranslationComponent");

        this.componentInjector = new ScopeSnapshot(5, ServiceLocator.get(context));
        this.ratingState = new RatingState();
    }

    public final ComponentState getState() {
        return this.ratingState;
    }

    /**
     * Returns a copy so the passed container is left unchanged, adding the tagged log context
     * under the LogContext key.
     */
    public final StateContainer2 populateState(ComponentContext context, StateContainer2 state) {
        state = StateContainer2.copyOf(state);
        state.put(LogContext.class, ComponentKeyFactory.create(this.ratingState.logContext, 18));
        return state;
    }

    /**
     * Tags storyContext with the component name. The result replaces the stored context only when
     * it is non-null, so an earlier value survives a null result.
     */
    public final void initLogContext(ComponentContext context) {
        StateHolder5 componentKey = new StateHolderImpl();
        componentKey.set(LogContext.addTag(this.storyContext, "BasicSeeTranslationComponent"));
        Object componentValue = componentKey.value;
        if (componentValue != null) {
            this.ratingState.logContext = (LogContext) componentValue;
        }
    }

    /**
     * Copies the log context from the old state into the new one, so the tag made in
     * initLogContext is not lost when state is recreated.
     */
    public final void transferState(ComponentState previousState, ComponentState newState) {
        RatingState ratingState = (RatingState) previousState;
        RatingState ratingStateAfter = (RatingState) newState;
        ratingStateAfter.logContext = ratingState.logContext;
    }

    /**
     * Makes a text component in the given color. buildSeparator differs only in the string
     * resource it passes to create.
     */
    private static ComponentBuilderCBuilderShape0_0S0300000 buildLabel(
            ComponentContext context,
            String text,
            int textColor) {
        ComponentBuilderCBuilderShape0_0S0300000 component =
                ComponentSpecBuilder2.create(
                        context,
                        0,
                        StringResources.getString(184));
        component.A2l(text, 2);
        ((ComponentSpecBuilder2) component.A02).textColor = textColor;
        component.A29(2131100173, 23);
        return component;
    }

    private static ComponentBuilderCBuilderShape0_0S0300000 buildSeparator(
            ComponentContext context,
            String text,
            int textColor) {
        ComponentBuilderCBuilderShape0_0S0300000 component =
                ComponentSpecBuilder2.create(
                        context,
                        0,
                        StringResources.getString(208));
        component.A2l(text, 2);
        ((ComponentSpecBuilder2) component.A02).textColor = textColor;
        component.A29(2131100173, 23);
        return component;
    }

    /**
     * Chooses one of four layouts from the ordinal of the translation status; any other ordinal
     * returns the container with no children. Click handler ids set here must match the cases in
     * handleAction.
     */
    public final Component createLayout(ComponentContext context) {
        FeedProps storyProps = this.storyProps;
        int textColor = this.textColor;
        TranslationState translationState = this.translationState;
        TranslationTextFormatter textFormatter = (TranslationTextFormatter) ServiceLocator.getService(
            2,
            9498,
            this.componentInjector);
        // storyProps must be set before layout, and its story is cast to GraphQLStory for the
        // label formatter.
        GraphQLStory story = (GraphQLStory) storyProps.story;
        FlexBoxBuilder container = ContainerFactory.create(context);
        container.applyAlignContent(YogaAlign.A05);
        ((LayoutBuilder2) container).setFlexGrow(0.0F);
        switch (translationState.getStatus().ordinal()) {
            // Status 0: one label that sends enabled true to updateAction when clicked.
            case 0:
                LayoutBuilder2 translationLabel =
                    buildLabel(context, textFormatter.getTranslationLabel(story), textColor);
                translationLabel.setClickHandler(
                    ComponentUtils.newEventHandler(context, 1117395274, new Object[]{context}));
                container.attachChild(translationLabel);
                break;
            // Status 1: the label sits in a row beside a 14 by 14 component, with no click
            // handler, so nothing here can be tapped.
            case 1:
                FlexLayoutBuilder loadingContainer = RowFactory.create(context);
                loadingContainer.applyAlignContent(YogaAlign.A03);
                loadingContainer.attachChild(
                    buildLabel(context, textFormatter.getTranslationLabel(story), textColor));
                    LayoutBuilder2 progressSpec = ComponentSpec2.create(context);
                    progressSpec.setWidth((float) 14);
                    progressSpec.setHeight((float) 14);
                loadingContainer.attachChild(progressSpec);
                container.attachChild(loadingContainer);
                break;
            // Status 2: a label that sends enabled false when clicked. It is followed by a row
            // holding a button, a separator character and the conversion label.
            case 2:
                LayoutBuilder2 originalLabel =
                    buildLabel(context, context.getString(2131825262), textColor);
                originalLabel.setClickHandler(
                    ComponentUtils.newEventHandler(context, 935083138, new Object[]{context}));
                container.attachChild(originalLabel);

                FlexLayoutBuilder switchContainer = RowFactory.create(context);
                switchContainer.applyAlignContent(YogaAlign.A03);

                ComponentBuilderCBuilderShape0_0S0100000 autotranslateSwitchSpec2 =
                        ButtonComponentBuilder2.create(
                                context);
                    autotranslateSwitchSpec2.A1e(2131233819, 8);
                    autotranslateSwitchSpec2.A1e(textColor, 3);
                    autotranslateSwitchSpec2.A0T(12.0F);
                    autotranslateSwitchSpec2.A0H(12.0F);

                switchContainer.attachChild(autotranslateSwitchSpec2);
                switchContainer.attachChild(buildSeparator(context, "\u30fb", textColor));
                switchContainer.attachChild(buildSeparator(
                    context,
                    textFormatter.getConversionLabel(story),
                    textColor));

                // The row opens the language menu only for stories whose translatability is
                // SEE_TRANSLATION. Other stories get no click handler but still get the top margin
                // of 6.
                boolean translatable = AttachmentPredicates.getTranslatability(story) ==
                         GraphQLTranslatabilityType.SEE_TRANSLATION;
                if (translatable) {
                    ((LayoutBuilder2) switchContainer).setClickHandler(
                        ComponentUtils.newEventHandler(context, 557091559, new Object[]{context}));
                }
                ((LayoutBuilder2) switchContainer).setMargin(YogaEdge.TOP, (float) 6);
                container.attachChild(switchContainer);
                break;
            // Status 3: a plain text label, then a translation label below it with a top margin of
            // 6 that sends enabled true when clicked.
            case 3:
                container.attachChildNode(
                  buildLabel(context, context.getString(2131828230), textColor).A1j());

                LayoutBuilder2 translatedComponent =
                  buildLabel(context, textFormatter.getTranslationLabel(story), textColor);
                  translatedComponent.setClickHandler(
                      ComponentUtils.newEventHandler(context, 1117395274, new Object[]{context}));
                  translatedComponent.setMargin(YogaEdge.TOP, (float) 6);
                container.attachChild(translatedComponent);
                break;
            default:
                break;
        }
        return container.node;
    }

    /**
     * Reads the LogContext entry from the container; a null container leaves storyContext
     * unchanged.
     */
    public final void applyState(StateContainer2 state) {
        if (state != null) {
            this.storyContext = (LogContext) state.get(LogContext.class);
        }
    }

    public final boolean isPersistent() {
        return true;
    }

    /**
     * Dispatches on the handler id set in createLayout. Unknown ids return null, as do all handled
     * ones.
     */
    public final Object handleAction(EventHandler eventHandler, Object object) {
        EventHandler event;
        switch (eventHandler.id) {
            // Forwards error events to the context held in the handler's first argument.
            case -1048037474:
                ComponentUtils.dispatchErrorEvent(
                    (ComponentContext) eventHandler.args[0],
                    (ErrorEvent) object);
                return null;
            // Reads props from the component that owns the handler, not from this instance, while
            // services still come from this instance's scope.
            case 557091559:
                // Shows the language options menu anchored to the clicked label
                ViewEvent clickEvent = (ViewEvent) object;
                HasEventDispatcher owner = eventHandler.component;
                ComponentContext eventContext = (ComponentContext) eventHandler.args[0];
                View clickedView = clickEvent.view;
                SeeTranslationComponent clickedComponent = (SeeTranslationComponent) (Object) owner;
                FeedProps clickedStoryProps = clickedComponent.storyProps;
                TranslationState clickedTranslationState = clickedComponent.translationState;
                TranslationStore translationStore = (TranslationStore) ServiceLocator.getService(
                    3,
                    9497,
                    this.componentInjector);
                DonationLinkHandler linkHandler = (DonationLinkHandler) ServiceLocator.getService(
                    1,
                    9766,
                    this.componentInjector);
                TranslationFeedbackLogger feedbackLogger = (TranslationFeedbackLogger)
                    ServiceLocator.getService(
                    4,
                    9501,
                    this.componentInjector);
                ErrorReporter7 errorReporter = (ErrorReporter7) ServiceLocator.getService(0, 16967, this.componentInjector);
                LanguageMenuController menuController
                        = new LanguageMenuController(
                        TreeModelConverter.storyPlaceInfo((GraphQLStory) clickedStoryProps.story),
                        eventContext.context,
                        translationStore,
                        linkHandler);
                // The rating listener is wired before show() places the rating view in the menu.
                menuController.ratingView.setOnRatingChangedListener(
                        new RatingChangedListener(
                        clickedTranslationState,
                        errorReporter,
                        feedbackLogger,
                        clickedStoryProps));
                menuController.show(clickedView);
                return null;
            // Hide action: sends enabled false to the updateAction of the component held in the
            // first argument's context. If that component or its updateAction is null, nothing is
            // sent.
            case 935083138:
                Component hideTarget = ((ComponentContext) eventHandler.args[0]).component;
                event = hideTarget == null ?
                          null :
                          ((SeeTranslationComponent) hideTarget).updateAction;
                if (event != null) {
                    ActionPayload hidePayload = new ActionPayload();
                    hidePayload.enabled = false;
                    event.component.getEventDispatcher().dispatchOnEvent(event, hidePayload);
                }
                return null;
            // Same as the hide case but with enabled true.
            case 1117395274:
                Component showTarget = ((ComponentContext) eventHandler.args[0]).component;
                event = showTarget == null ?
                          null :
                          ((SeeTranslationComponent) showTarget).updateAction;
                if (event != null) {
                    ActionPayload showPayload = new ActionPayload();
                    showPayload.enabled = true;
                    event.component.getEventDispatcher().dispatchOnEvent(event, showPayload);
                }
                return null;
            default:
                return null;
        }
    }
}
