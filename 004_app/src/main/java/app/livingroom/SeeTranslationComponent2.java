/*
 * Renders a story's translation control as a Litho component: a link that asks for a translation,
 * or the translated text with a label row under it once a translation is held in state.
 * createInitialState looks up a per-story StoryTranslationState through stateProvider and copies
 * its translation, loading and error values into this component's SeeTranslationState, and
 * onCreateLayout reads only that state. The click handlers built in onCreateLayout carry the
 * ComponentContext and that StoryTranslationState as params and come back through dispatchOnEvent
 * by id. The request handler sets the shared loading flags, queues a state update and starts the
 * fetch, while transferState keeps all four state fields across layouts.
 */
package app.livingroom;

import android.text.Spanned;
import com.facebook.litho.StateContainer;

import com.facebook.litho.ClickEvent;

import com.facebook.litho.EventDispatcher;
import com.facebook.litho.EventHandler;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.facebook.graphql.enums.GraphQLTranslatabilityType;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelTree;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.lang.ref.WeakReference;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.StateContainer.StateUpdate;

public final class SeeTranslationComponent2 extends Component {
    /**
     * Scope handle built from this context's service locator; onCreateLayout and dispatchOnEvent
     * both pass it to ServiceLocator.getScoped to obtain the formatter, fetcher, rating and
     * popover services.
     */
    public ScopeSnapshot injector;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext logContext;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ClickEnvironmentMarker stateProvider;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyContainer;

    /**
     * Holds the translation, the loading and error flags and the named LogContext; onCreateLayout
     * reads only these, never the StoryTranslationState directly.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private SeeTranslationState state;

    /**
     * Only the injector and an empty state are set here; the props such as storyContainer and
     * stateProvider must be assigned before createInitialState or onCreateLayout read them.
     */
    public SeeTranslationComponent2(Context context) {
        super("SeeTranslationComponent");
        this.injector = new ScopeSnapshot(6, ServiceLocator.get(context));
        this.state = new SeeTranslationState();
    }

    /**
     * Shared builder for the error text, the link text and the translated text. isClickable only
     * chooses between 2131100173 and 0 for one text attribute; the caller must still attach any
     * click handler itself.
     */
    private static ComponentBuilderCBuilderShape0_0S0300000 buildTextComponent(ComponentContext componentContext, CharSequence caption, int textColor, int textSize, boolean isClickable) {
        ComponentBuilderCBuilderShape0_0S0300000 textComponentBuilder = TextComponent.create(componentContext);
        textComponentBuilder.A2n(false, 3);
        textComponentBuilder.A2l(caption, 6);
        textComponentBuilder.A29(textSize, 60);
        textComponentBuilder.A28(1.5f, 14);
        textComponentBuilder.A2n(false, 7);
        textComponentBuilder.A29(textColor, 52);
        textComponentBuilder.A29(isClickable ? 2131100173 : 0, 24);
        textComponentBuilder.setFlex(0.0f);
        textComponentBuilder.setPadding(YogaEdge.END, 2132082719);
        return textComponentBuilder;
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        ScopeSnapshot scopeSnapshot = this.injector;
        FeedProps feedProps = this.storyContainer;
        ClickEnvironmentMarker clickEnvironmentMarker = this.stateProvider;
        SeeTranslationState state = this.state;
        // A null translation selects the link layout below; any non-null value selects the
        // translated-text layout.
        Object translation = state.translation;
        boolean showTranslationError = state.showTranslationError;
        boolean showProgress = state.showProgress;
        LogContext logContext = state.logContext;
        TranslationTextFormatter translationTextFormatter = (TranslationTextFormatter) ServiceLocator.getScoped(3, 9498, scopeSnapshot);
        GraphQLStory graphQLStory = (GraphQLStory) feedProps.storyModel;
        // Same lookup as in createInitialState, so the handlers built below receive the very
        // object whose flags seeded this component's state and later mutate it.
        StoryTranslationState storyTranslationState = (StoryTranslationState) clickEnvironmentMarker.getOrCreate(new StoryTranslationKey(graphQLStory), graphQLStory);
        int linkColor = ColorResolver.resolve(componentContext.androidContext, 2131100343);
        // All five providers are built on every pass even though each branch reads only some of
        // them.
        ResourceStringProvider seeTranslationTextProvider = new ResourceStringProvider(componentContext.androidContext, 2131825263);
        ResourceStringProvider seeConversionTextProvider = new ResourceStringProvider(componentContext.androidContext, 2131825261);
        ResourceStringProvider translationErrorTextProvider = new ResourceStringProvider(componentContext.androidContext, 2131828230);
        ResourceDimenProvider bodyTextSizeProvider = new ResourceDimenProvider(componentContext.getResources(), 2132082910);
        ResourceDimenProvider labelTextSizeProvider = new ResourceDimenProvider(componentContext.getResources(), 2132082712);
        if (translation == null) {
            // No translation yet: show the clickable link, an optional error and a spinner while loading.
            GraphQLTranslatabilityType translatability = AttachmentPredicates.getTranslatability(graphQLStory);
            String linkLabel = seeConversionTextProvider.get();
            String seeTranslationLabel = seeTranslationTextProvider.get();
            LinkSpan linkSpan = new LinkSpan(null, componentContext.androidContext, linkColor);
            linkSpan.color = linkColor;
            // Only SEE_CONVERSION keeps the conversion label; any other translatability, including
            // null, shows the see-translation text.
            if (translatability != GraphQLTranslatabilityType.SEE_CONVERSION) {
                linkLabel = seeTranslationLabel;
            }
            SpannableString spannableString = SpannableString.valueOf(linkLabel);
            // The span covers the whole label, so an
            // empty label gets a zero-length span.
            spannableString.setSpan(linkSpan, 0, linkLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            FlexBoxBuilder column = ContainerFactory.create(componentContext);
            ((LayoutBuilder) column).setFlex(0.0f);
            column.applyAlignItems(YogaAlign.A05);
            // The error text is built only when showTranslationError is true; otherwise null is
            // passed, so a failed fetch shows its message above the link and a fresh state shows
            // none.
            column.attachChild(!showTranslationError ? null : buildTextComponent(componentContext, (CharSequence) translationErrorTextProvider.get(), 2131100203, ((Float) bodyTextSizeProvider.get()).intValue(), true));
            FlexLayoutBuilder row = RowFactory.create(componentContext);
            ((LayoutBuilder) row).setFlex(0.0f);
            row.alignItems(YogaAlign.A05);
            // While a fetch is in progress the link loses its clickable attribute and, on the next
            // line, its handler, so a second tap cannot start another request until showProgress
            // is cleared.
            boolean isClickable = !showProgress;
            ComponentBuilderCBuilderShape0_0S0300000 linkText = buildTextComponent(componentContext, spannableString, 2131100203, ((Float) bodyTextSizeProvider.get()).intValue(), isClickable);
            // The id 1117395274 must match the request case in dispatchOnEvent, and the params
            // order (context first, StoryTranslationState second) must match the indices read
            // there.
            linkText.setClickHandler(showProgress ? null : ComponentUtils.newEventHandler(componentContext, 1117395274, new Object[]{componentContext, storyTranslationState}));
            row.attachChild(linkText);
            LayoutBuilder2 progressSpinner;
            if (!showProgress) {
                progressSpinner = null;
            } else {
                // The spinner's minimum width and height both come from the body text size, so it
                // stays square and in scale with the link text beside it.
                progressSpinner = ComponentSpec2.create(componentContext);
                progressSpinner.setFlex(0.0f);
                progressSpinner.setMinWidth(((Float) bodyTextSizeProvider.get()).intValue());
                progressSpinner.setMinHeight(((Float) bodyTextSizeProvider.get()).intValue());
                progressSpinner.setAlignSelf(YogaAlign.A03);
            }
            row.attachChild(progressSpinner);
            column.attachChild(row);
            ((LayoutBuilder) column).setPadding(YogaEdge.RIGHT, 2132082719);
            ((LayoutBuilder) column).setPadding(YogaEdge.END, 2132082719);
            return column.node;
        }
        // Translation present: show the translated text above a label row.
        ArrayNode arrayNode = ArrayNodeFactory.create(feedProps);
        // The translation object is converted to text with entities and formatted with the named
        // LogContext and the ArrayNode built from the story props.
        SpannableStringBuilder formattedText = translationTextFormatter.formatText(logContext, ModelConverters.toTextWithEntitiesFromBuilder(translation), arrayNode);
        String conversionLabel = translationTextFormatter.getConversionLabel(graphQLStory);
        GQLTypeModelTree translatabilityModel = graphQLStory.getTranslatabilityModel();
        // The label row stays clickable unless a translatability model exists and its type is
        // SEE_CONVERSION; for example, a story with no model at all still gets the rating handler.
        boolean isLabelClickable = !(translatabilityModel != null && translatabilityModel.getTranslatabilityType() == GraphQLTranslatabilityType.SEE_CONVERSION);
        LayoutBuilder2 conversionLabelText = buildTextComponent(componentContext, conversionLabel, 2131100195, ((Float) labelTextSizeProvider.get()).intValue(), true);
        FlexLayoutBuilder labelRow = RowFactory.create(componentContext);
        ((LayoutBuilder) labelRow).setFlexGrow(1.0f);
        ((LayoutBuilder) labelRow).setMargin(YogaEdge.TOP, 2.0f);
        ComponentBuilderCBuilderShape0_0S0300000 divider = DividerBuilderFactory.create(componentContext);
        Context context = componentContext.androidContext;
        divider.A2E(new DrawableResolver(context.getResources()).resolve(2132149729, ColorResolver.resolve(context, 2131100195)), 1);
        labelRow.attachChild(divider);
        // Mirrors buildTextComponent, but skips the 1.5f call and the END padding, always passes
        // 2131100173 for the clickable attribute, and adds the same 2.0f top margin used by the
        // conversion label.
        ComponentBuilderCBuilderShape0_0S0300000 separatorText = TextComponent.create(componentContext);
        separatorText.A2n(false, 3);
        separatorText.A2l("・", 6);
        separatorText.A29(((Float) labelTextSizeProvider.get()).intValue(), 60);
        separatorText.A2n(false, 7);
        separatorText.A29(2131100195, 52);
        separatorText.A29(2131100173, 24);
        separatorText.setFlex(0.0f);
        YogaEdge topEdge = YogaEdge.TOP;
        separatorText.setMargin(topEdge, 2.0f);
        labelRow.attachChild(separatorText);
        conversionLabelText.setMargin(topEdge, 2.0f);
        labelRow.attachChild(conversionLabelText);
        // The handler id 626367944 must match the rating-popover case in dispatchOnEvent; only the
        // label row receives it, not the translated text.
        if (isLabelClickable) {
            ((LayoutBuilder) labelRow).setClickHandler(ComponentUtils.newEventHandler(componentContext, 626367944, new Object[]{componentContext, storyTranslationState}));
        }
        FlexLayoutBuilder layout = RowFactory.create(componentContext);
        ((LayoutBuilder) layout).setFlex(0.0f);
        YogaAlign center = YogaAlign.A05;
        layout.alignItems(center);
        layout.alignContent(center);
        // Narrow side bar, one percent wide, placed before the text column with a 6.0f end margin.
        ComponentBuilderCBuilderShape0_0S0300000 sideBar = DividerComponentFactory.create(componentContext);
        sideBar.A29(2131100343, 16);
        sideBar.setFlex(0.0f);
        sideBar.setWidthPercent(1.0f);
        sideBar.setEdgeMargin(YogaEdge.END, 6.0f);
        sideBar.setAlignSelf(YogaAlign.A08);
        layout.attachChild(sideBar);
        FlexBoxBuilder textColumn = ContainerFactory.create(componentContext);
        ((LayoutBuilder) textColumn).setFlex(0.0f);
        YogaAlign columnAlign = YogaAlign.A05;
        textColumn.applyAlignItems(columnAlign);
        textColumn.applyAlignContent(columnAlign);
        ((LayoutBuilder) textColumn).setMargin(YogaEdge.BOTTOM, 2.0f);
        ((LayoutBuilder) textColumn).setFlexGrow(1.0f);
        ((LayoutBuilder) textColumn).setFlexShrink(0.0f);
        // The translated text is given the clickable attribute, but no handler is attached to it
        // here; clicks are handled only on the label row.
        textColumn.attachChild(buildTextComponent(componentContext, formattedText, 2131100203, ((Float) bodyTextSizeProvider.get()).intValue(), true));
        textColumn.attachChild(labelRow);
        layout.attachChild(textColumn);
        return layout.node;
    }

    /**
     * Children receive a copy of the parent tree props with the LogContext entry replaced by the
     * named context from state, wrapped by ComponentKeyFactory with 18.
     */
    public final TreeProps getTreePropsForChildren(ComponentContext componentContext, TreeProps treeProps) {
        TreeProps childTreeProps = TreeProps.copyOf(treeProps);
        childTreeProps.put(LogContext.class, ComponentKeyFactory.create(this.state.logContext, 18));
        return childTreeProps;
    }

    /**
     * Values go through holders and are copied into state only when non-null, so a null leaves the
     * SeeTranslationState default in place. Example: before any fetch the model is null,
     * translation stays null, and the first layout shows the link.
     */
    public final void createInitialState(ComponentContext componentContext) {
        StateHolder5 logContextHolder = new SimpleValueHolder();
        StateHolder5 translationHolder = new SimpleValueHolder();
        StateHolder5 translationErrorHolder = new SimpleValueHolder();
        StateHolder5 progressHolder = new SimpleValueHolder();
        LogContext logContext = this.logContext;
        FeedProps feedProps = this.storyContainer;
        ClickEnvironmentMarker clickEnvironmentMarker = this.stateProvider;
        // The LogContext prop comes from populateTreeProps and is renamed for this component
        // before being stored in state.
        logContextHolder.set(LogContext.withName(logContext, "SeeTranslationComponent"));
        GraphQLStory graphQLStory = (GraphQLStory) feedProps.storyModel;
        StoryTranslationState storyTranslationState = (StoryTranslationState) clickEnvironmentMarker.getOrCreate(new StoryTranslationKey(graphQLStory), graphQLStory);
        GSTModelShape1S0000000 translationModel = storyTranslationState.translationModel;
        // Translation is non-null only when the story state already holds a model and A8h(90) on
        // it returns a value, so a previously fetched translation shows at once on remount.
        translationHolder.set(translationModel == null ? null : translationModel.A8h(90));
        progressHolder.set(storyTranslationState.isLoading);
        translationErrorHolder.set(storyTranslationState.hasError);
        Object initialLogContext = logContextHolder.value;
        if (initialLogContext != null) {
            this.state.logContext = (LogContext) initialLogContext;
        }
        Object initialTranslation = translationHolder.value;
        if (initialTranslation != null) {
            this.state.translation = initialTranslation;
        }
        Object initialTranslationError = translationErrorHolder.value;
        if (initialTranslationError != null) {
            this.state.showTranslationError = (Boolean) initialTranslationError;
        }
        Object initialProgress = progressHolder.value;
        if (initialProgress != null) {
            this.state.showProgress = (Boolean) initialProgress;
        }
    }

    /**
     * Copies all four fields from the previous container so loading, error and translation values
     * survive a new layout of the same component.
     */
    public final void transferState(ComponentStateContainer previousStateContainer, ComponentStateContainer nextStateContainer) {
        SeeTranslationState previousState = (SeeTranslationState) previousStateContainer;
        SeeTranslationState nextState = (SeeTranslationState) nextStateContainer;
        nextState.logContext = previousState.logContext;
        nextState.showProgress = previousState.showProgress;
        nextState.showTranslationError = previousState.showTranslationError;
        nextState.translation = previousState.translation;
    }

    /**
     * With null tree props the logContext prop keeps its previous value.
     */
    public final void populateTreeProps(TreeProps treeProps) {
        if (treeProps != null) {
            this.logContext = (LogContext) treeProps.get(LogContext.class);
        }
    }

    public final boolean hasState() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        // The copy gets a fresh state so it does not share a state container with the original.
        SeeTranslationComponent2 copy = (SeeTranslationComponent2) super.makeShallowCopy();
        copy.state = new SeeTranslationState();
        return copy;
    }

    public final ComponentStateContainer getStateContainer() {
        return this.state;
    }

    /**
     * Routes events by handler id; the two click ids are the ones given to the handlers in
     * onCreateLayout, and any unknown id returns null.
     */
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        switch (eventHandler.id) {
            case -1048037474:
                // Error events are forwarded along with the ComponentContext stored as the first
                // param.
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            case 626367944:
                {
                    // Opens the translation rating popover anchored to the clicked view.
                    ClickEvent clickEvent = (ClickEvent) event;
                    EventDispatcher dispatcher = eventHandler.dispatcher;
                    Object[] params = eventHandler.params;
                    ComponentContext componentContext = (ComponentContext) params[0];
                    View view = clickEvent.view;
                    StoryTranslationState storyTranslationState = (StoryTranslationState) params[1];
                    // Story props are read from the dispatching component instead of this
                    // instance.
                    FeedProps feedProps = ((SeeTranslationComponent2) (Object) dispatcher).storyContainer;
                    ScopeSnapshot scopeSnapshot = this.injector;
                    TranslationStore ratingHelper = (TranslationStore) ServiceLocator.getScoped(4, 9497, scopeSnapshot);
                    DonationLinkHandler popoverController = (DonationLinkHandler) ServiceLocator.getScoped(0, 9766, scopeSnapshot);
                    TranslationFeedbackLogger ratingLogger = (TranslationFeedbackLogger) ServiceLocator.getScoped(5, 9501, scopeSnapshot);
                    LanguageMenuController popover = new LanguageMenuController(TreeModelConverter.storyPlaceInfo((GraphQLStory) feedProps.storyModel), componentContext.androidContext, ratingHelper, popoverController);
                    // The rating listener gets the logger, the story props and the shared
                    // StoryTranslationState, so a rating can be tied to that story's translation.
                    popover.ratingView.setOnRatingChangedListener(new TranslationRatingListener(ratingLogger, feedProps, storyTranslationState));
                    popover.show(view);
                    return null;
                }
            case 1117395274:
                {
                    // Marks the translation as loading and requests it for the story.
                    EventDispatcher dispatcher = eventHandler.dispatcher;
                    Object[] params = eventHandler.params;
                    ComponentContext componentContext = (ComponentContext) params[0];
                    StoryTranslationState storyTranslationState = (StoryTranslationState) params[1];
                    FeedProps feedProps = ((SeeTranslationComponent2) (Object) dispatcher).storyContainer;
                    TranslationFetcher translationFetcher = (TranslationFetcher) ServiceLocator.getScoped(2, 9508, this.injector);
                    // Clearing the error before setting loading means the next layout drops the
                    // error text and shows the spinner with an inactive link.
                    storyTranslationState.hasError = false;
                    storyTranslationState.isLoading = true;
                    // The state update is queued only when the context still has a component
                    // scope; the fetch below is started either way.
                    if (componentContext.componentScope != null) {
                        componentContext.updateStateAsync(new StateUpdate(0, storyTranslationState), "updateState:SeeTranslationComponent.updateTranslationState");
                    }
                    // The callback holds the context only weakly, so a pending fetch does not keep
                    // the context reachable after the component goes away.
                    WeakReference reference = new WeakReference<>(componentContext);
                    translationFetcher.fetchTranslation(((GraphQLStory) feedProps.storyModel).getId(), new TranslationFetchCallback(storyTranslationState, reference));
                    return null;
                }
            default:
                return null;
        }
    }

}
