/*
 * A Litho component that renders an ad feedback survey header: a cancel link, the ad image and
 * text, a title and subtitle, a page row, a row of three rating buttons with dividers between
 * them, and sometimes a fourth no-purchase button. The chosen rating lives in stateHolder.
 * initFeedbackState seeds it from initialRating, transferState copies it to a new state container,
 * and buildComponent reads it to mark which button is selected. Every click is routed by handler
 * id through dispatchOnEvent. The cancel handler hands a cancel key to the fragment. A rating
 * handler logs an analytics event and then either dismisses the dialog or fills in survey launch
 * data and shows the follow-up survey.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.businessintegrity.mlex.survey.MLEXSurveyDialogFragment;
import com.facebook.businessintegrity.mlex.survey.common.MLEXFeedbackLaunchData;
import com.facebook.businessintegrity.mlex.survey.common.MLEXSurveyLaunchData;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLAdSeen;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.Locale;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

/*MLEXV2FeedbackQPHeaderComponent*/
public final class FeedbackHeaderComponent extends Component {
    /**
     * Supplies the fragment, LithoView and ComponentContext that the rating click handler uses to
     * dismiss the dialog or show the survey.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedbackDialogHandle dialogState;
    /**
     * The fragment that receives the "cancel_feedback" call when the cancel text is clicked.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public MLEXSurveyDialogFragment fragment;
    /**
     * Seed for the rating state. A null value is treated as NOT_ANSWER_YET by initFeedbackState.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedbackRating initialRating;
    /**
     * Source of the story, the page profile image and the ad text. It must hold a story of type
     * "Story", or buildComponent returns null.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLAdSeen adSeen;
    /**
     * Passed as the text value of the page row; see buildComponent.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String surveyId;
    /**
     * Snapshot used for the service lookups in buildComponent.
     */
    public ScopeSnapshot componentDeps;
    /**
     * Holds the current rating. buildComponent reads it, and dispatchOnEvent compares clicks
     * against it.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public FeedbackStateHolder2 stateHolder;
    /**
     * Shared by both image requests that buildComponent makes, the ad image and the page image.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.create("MLEXV2FeedbackQPHeaderComponentSpec", "business_integrity_mlex_feedback_survey");

    /**
     * Builds a selectable toggle-button builder. The string resource id i is both passed to the
     * builder and resolved as the button text, and z becomes its selected flag. The caller adds
     * the click handler and attaches the button.
     */
    private static ComponentBuilder buildRatingButton(ComponentContext componentContext, boolean z, int i) {
        ComponentBuilderCBuilderShape0_0S0300000 buttonBuilder = ToggleButtonComponent.create(componentContext);
        buttonBuilder.A29(i, 56);
        buttonBuilder.A29(1032, 69);
        buttonBuilder.A29(2056, 32);
        ((ToggleButtonComponent) buttonBuilder.A02).text = ((ComponentBuilder) buttonBuilder).resourceResolver.resolveString(i);
        buttonBuilder.A0F(1.0f);
        ((ToggleButtonComponent) buttonBuilder.A02).selectable = true;
        buttonBuilder.marginDip(YogaEdge.VERTICAL, 6.0f);
        buttonBuilder.A1V("android.widget.Button");
        ((ToggleButtonComponent) buttonBuilder.A02).selected = Boolean.valueOf(z);
        return buttonBuilder;
    }

    /**
     * Returns null when the ad has no usable story. Otherwise it returns a column laid out top to
     * bottom as: cancel text, ad image, ad text, title, subtitle, page row, rating row, and then
     * the optional no-purchase button.
     */
    public final Component buildComponent(ComponentContext componentContext) {
        GraphQLStory graphQLStory;
        Uri uri;
        ComponentBuilderCBuilderShape0_0S0300000 pageImage = null;
        ComponentBuilder noPurchaseButton = null;
        GraphQLAdSeen graphQLAdSeen = this.adSeen;
        String str = this.surveyId;
        ScopeSnapshot scopeSnapshot = this.componentDeps;
        // Index 0 and index 1 lookups come from the same snapshot. The image controller builder is
        // reused for both images below.
        MlexFeedbackHelper feedbackHelper = (MlexFeedbackHelper) ServiceLocator.getScoped(0, 9192, scopeSnapshot);
        ImageRequestBuilder2 controllerBuilder = (ImageRequestBuilder2) ServiceLocator.getScoped(1, 41633, scopeSnapshot);
        // Read once, so every selected flag in this build reflects the same rating.
        FeedbackRating feedbackRating = this.stateHolder.feedbackState;
        GraphStoryTree storyTree = graphQLAdSeen.getStory();
        // A null story and a story of the wrong type both take this branch, and both report the
        // same "story ... is null" message.
        if (storyTree == null || !"Story".equals(storyTree.getTypeName())) {
            ((ErrorReporter) ServiceLocator.getScoped(0, 16967, feedbackHelper.scope)).report(MlexFeedbackHelper.LOG_CLASS.getSimpleName(), "The story in the feed unit is null");
            graphQLStory = null;
        } else {
            graphQLStory = (GraphQLStory) storyTree;
        }
        // Returning null means nothing is rendered for this ad.
        if (graphQLStory == null) {
            return null;
        }
        String pageImageUrl = null;
        GraphQLPage page = graphQLAdSeen.getPage();
        if (page != null) {
            GraphQLImage pageImageModel = page.getProfileImage();
            if (pageImageModel != null) {
                pageImageUrl = pageImageModel.getUri();
            }
        }
        // The page profile image URL, when present, drives both the page row image and the
        // fallback for the ad image.
        uri = pageImageUrl == null ? null : Uri.parse(pageImageUrl);
        String storyImageUrl = MlexFeedbackHelper.getStoryImageUri(graphQLStory);
        // The story image takes priority. For example, with no story image and a page URL "p",
        // adImageUri is the parsed "p". With neither URL, adImageUri is null.
        Uri adImageUri = storyImageUrl == null ? uri : Uri.parse(storyImageUrl);
        // The rating row is built first but attached to content near the end, so that it appears
        // below the page row.
        FlexLayoutBuilder ratingRow = RowLayout.create(componentContext);
        ((ComponentBuilder) ratingRow).flexShrink(0.0f);
        BorderBuilder borderBuilder = Border.create(componentContext);
        borderBuilder.widthDip(YogaEdge.VERTICAL, 1);
        borderBuilder.colorRes(YogaEdge.VERTICAL, 2131100157);
        ((ComponentBuilder) ratingRow).border(borderBuilder.build());
        FeedbackRating dissatisfied = FeedbackRating.DISSATISFIED;
        // All rating buttons share handler id -2098163384. The rating itself travels in args[1],
        // which dispatchOnEvent reads to tell the buttons apart.
        ComponentBuilder dissatisfiedButton = buildRatingButton(componentContext, feedbackRating == dissatisfied, 2131827878);
        dissatisfiedButton.clickHandler(ComponentUtils.newEventHandler(componentContext, -2098163384, new Object[]{componentContext, dissatisfied}));
        ratingRow.attachChild(dissatisfiedButton);
        // A padded, non-shrinking column wraps each divider that sits between two rating buttons.
        ColumnLayoutBuilder firstDividerContainer = ColumnLayout.create(componentContext);
        ((ComponentBuilder) firstDividerContainer).paddingDip(YogaEdge.ALL, 6.0f);
        ((ComponentBuilder) firstDividerContainer).flexShrink(0.0f);
        firstDividerContainer.applyAlignItems(YogaAlign.A05);
        ComponentBuilderCBuilderShape0_0S0300000 firstDivider = DividerComponent.create(componentContext);
        firstDivider.A29(1, 33);
        firstDivider.A28(1.0f, 27);
        firstDivider.A29(2130969405, 10);
        firstDivider.A0F(1.0f);
        firstDividerContainer.attachChild(firstDivider);
        ratingRow.attachChildNode(firstDividerContainer.node);
        FeedbackRating neutral = FeedbackRating.NEUTRAL;
        ComponentBuilder neutralButton = buildRatingButton(componentContext, feedbackRating == neutral, 2131827879);
        neutralButton.clickHandler(ComponentUtils.newEventHandler(componentContext, -2098163384, new Object[]{componentContext, neutral}));
        ratingRow.attachChild(neutralButton);
        // The second divider repeats the first one's setup, so the row alternates button, divider,
        // button, divider, button.
        ColumnLayoutBuilder secondDividerContainer = ColumnLayout.create(componentContext);
        ((ComponentBuilder) secondDividerContainer).paddingDip(YogaEdge.ALL, 6.0f);
        ((ComponentBuilder) secondDividerContainer).flexShrink(0.0f);
        secondDividerContainer.applyAlignItems(YogaAlign.A05);
        ComponentBuilderCBuilderShape0_0S0300000 secondDivider = DividerComponent.create(componentContext);
        secondDivider.A29(1, 33);
        secondDivider.A28(1.0f, 27);
        secondDivider.A29(2130969405, 10);
        secondDivider.A0F(1.0f);
        secondDividerContainer.attachChild(secondDivider);
        ratingRow.attachChildNode(secondDividerContainer.node);
        FeedbackRating satisfied = FeedbackRating.SATISFIED;
        ComponentBuilder satisfiedButton = buildRatingButton(componentContext, feedbackRating == satisfied, 2131827882);
        satisfiedButton.clickHandler(ComponentUtils.newEventHandler(componentContext, -2098163384, new Object[]{componentContext, satisfied}));
        ratingRow.attachChild(satisfiedButton);
        // The row node is saved here and attached to content only after the page row.
        RowFactory row = ratingRow.node;
        ColumnLayoutBuilder content = ColumnLayout.create(componentContext);
        ((ComponentBuilder) content).alignSelf(YogaAlign.A05);
        ((ComponentBuilder) content).backgroundColorRes(2131099846);
        ((ComponentBuilder) content).paddingDip(YogaEdge.TOP, 12.0f);
        ComponentBuilder contentBuilder = (ComponentBuilder) content;
        contentBuilder.flexShrink(0.0f);
        ComponentBuilderCBuilderShape0_0S0300000 cancelText = TextComponent.createStyled(componentContext, 0, 2132410939);
        cancelText.A2n(false, 3);
        cancelText.A29(2131827889, 58);
        cancelText.paddingDip(YogaEdge.LEFT, 12.0f);
        cancelText.paddingDip(YogaEdge.BOTTOM, 12.0f);
        cancelText.alignSelf(YogaAlign.A05);
        cancelText.flexShrink(0.0f);
        // Handler id -1254653778 matches the cancel branch in dispatchOnEvent. Only the context is
        // passed as an argument.
        cancelText.clickHandler(ComponentUtils.newEventHandler(componentContext, -1254653778, new Object[]{componentContext}));
        content.attachChildNode(cancelText.A21());
        ComponentBuilderCBuilderShape0_0S0300000 adImage = ImageComponent.create(componentContext);
        // The shared controller builder is set to the ad image URI and built here. The page image
        // below sets a new URI and builds again.
        controllerBuilder.setUri(adImageUri);
        controllerBuilder.setCallerContext(CALLER_CONTEXT);
        adImage.A2R(controllerBuilder.build());
        adImage.A2E(new ColorDrawable(componentContext.getResources().getColor(2131099914)), 2);
        adImage.alignSelf(YogaAlign.A03);
        adImage.A0T(60.0f);
        adImage.A0H(60.0f);
        adImage.A2P(ImageScaleType.CENTER_CROP);
        content.attachChild(adImage);
        ComponentBuilderCBuilderShape0_0S0300000 adText = TextComponent.create(componentContext);
        adText.A2n(false, 3);
        adText.A28(12.0f, 26);
        adText.A29(2130969537, 50);
        adText.alignSelf(YogaAlign.A03);
        adText.paddingDip(YogaEdge.TOP, 5.0f);
        adText.paddingDip(YogaEdge.BOTTOM, 5.0f);
        adText.A2l(MlexFeedbackHelper.getAdText(graphQLAdSeen), 6);
        adText.A2n(true, 6);
        adText.A2J(TextUtils.TruncateAt.END, 2);
        content.attachChild(adText);
        ComponentBuilderCBuilderShape0_0S0300000 titleText = TextComponent.create(componentContext);
        titleText.A2n(false, 3);
        titleText.A28(18.0f, 26);
        titleText.alignSelf(YogaAlign.A03);
        titleText.A2I(Layout.Alignment.ALIGN_CENTER);
        titleText.paddingDip(YogaEdge.HORIZONTAL, 12.0f);
        titleText.A2n(false, 6);
        titleText.A29(2131827887, 58);
        content.attachChild(titleText);
        ComponentBuilderCBuilderShape0_0S0300000 subtitleText = TextComponent.create(componentContext);
        subtitleText.A2n(false, 3);
        subtitleText.A28(14.0f, 26);
        subtitleText.paddingDip(YogaEdge.LEFT, 12.0f);
        subtitleText.paddingDip(YogaEdge.VERTICAL, 4.0f);
        subtitleText.A2n(true, 6);
        subtitleText.A29(2131827888, 58);
        content.attachChild(subtitleText);
        FlexLayoutBuilder pageRow = RowLayout.create(componentContext);
        ((ComponentBuilder) pageRow).marginDip(YogaEdge.LEFT, 12.0f);
        ComponentBuilder pageRowBuilder = (ComponentBuilder) pageRow;
        pageRowBuilder.marginDip(YogaEdge.BOTTOM, 4.0f);
        // When the page has no profile image URL, pageImage stays null and no page image is built.
        if (uri != null) {
            pageImage = ImageComponent.create(componentContext);
            controllerBuilder.setCallerContext(CALLER_CONTEXT);
            controllerBuilder.setUri(uri);
            pageImage.A2R(controllerBuilder.build());
            pageImage.A2Q(ImageSizeOptions.create());
            pageImage.A0T(32.0f);
            pageImage.A0H(32.0f);
            pageImage.marginDip(YogaEdge.RIGHT, 8.0f);
        }
        pageRow.attachChild(pageImage);
        ComponentBuilderCBuilderShape0_0S0300000 pageText = TextComponent.create(componentContext);
        pageText.A2n(false, 3);
        pageText.A29(2130969537, 50);
        pageText.A28(12.0f, 26);
        // The surveyId field, not a page name, is what goes into this text component.
        pageText.A2l(str, 6);
        pageText.A2n(false, 6);
        pageText.A2J(TextUtils.TruncateAt.END, 2);
        pageRow.attachChild(pageText);
        pageRow.applyAlignContent(YogaAlign.A03);
        content.attachChildNode(pageRow.node);
        content.attachChildNode(row);
        // The no-purchase option shows only before any answer or while no-purchase is the current
        // rating. Once a satisfaction rating is held, noPurchaseButton stays null.
        if (feedbackRating == FeedbackRating.NOT_ANSWER_YET || feedbackRating == FeedbackRating.NO_PURCHASE) {
            FeedbackRating noPurchase = FeedbackRating.NO_PURCHASE;
            noPurchaseButton = buildRatingButton(componentContext, feedbackRating == noPurchase, 2131827880);
            noPurchaseButton.clickHandler(ComponentUtils.newEventHandler(componentContext, -2098163384, new Object[]{componentContext, noPurchase}));
        }
        content.attachChild(noPurchaseButton);
        return content.node;
    }

    /**
     * Seeds the rating state, for example a null initialRating gives NOT_ANSWER_YET. The value
     * passes through a temporary StateHolderImpl and is then copied into stateHolder.
     */
    public final void initFeedbackState(ComponentContext componentContext) {
        StateHolder5 stateHolderImpl = new StateHolderImpl();
        FeedbackRating feedbackRating = this.initialRating;
        if (feedbackRating == null) {
            feedbackRating = FeedbackRating.NOT_ANSWER_YET;
        }
        stateHolderImpl.set(feedbackRating);
        this.stateHolder.feedbackState = (FeedbackRating) stateHolderImpl.value;
    }

    /**
     * Reports that the component keeps state in stateHolder.
     */
    public final boolean isStateful() {
        return true;
    }

    /**
     * Exposes stateHolder as the container that transferState reads from and writes to.
     */
    public final StateContainer getStateContainer() {
        return this.stateHolder;
    }

    /**
     * Copies the rating from the old container to the new one, so the selected button survives
     * when the component is re-created.
     */
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        ((FeedbackStateHolder2) stateContainer2).feedbackState = ((FeedbackStateHolder2) stateContainer).feedbackState;
    }

    /**
     * Builds the service snapshot from the context's ServiceLocator and starts with an empty state
     * holder, whose rating stays null until initFeedbackState runs.
     */
    public FeedbackHeaderComponent(Context context) {
        super("MLEXFeedbackComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.componentDeps = new ScopeSnapshot(2, serviceLocator);
        this.stateHolder = new FeedbackStateHolder2();
    }

    /**
     * Handler ids map to branches: -1254653778 is cancel, -1048037474 forwards an error event, and
     * -2098163384 is a rating click. Every other id returns null.
     */
    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        int i = eventHandler.id;
        if (i == -1254653778) {
            // Cancel text clicked
            ((FeedbackHeaderComponent) (Object) eventHandler.holder).fragment.A1z("cancel_feedback", false);
            return null;
        } else if (i == -1048037474) {
            ComponentUtils.forwardEvent((ComponentContext) eventHandler.args[0], (ErrorEvent) obj);
            return null;
        } else if (i != -2098163384) {
            return null;
        } else {
            // Rating button clicked
            HasEventDispatcher componentHolder = eventHandler.holder;
            FeedbackRating feedbackRating = (FeedbackRating) eventHandler.args[1];
            FeedbackHeaderComponent headerComponent = (FeedbackHeaderComponent) (Object) componentHolder;
            FeedbackDialogHandle dialogHandle = headerComponent.dialogState;
            // Clicking the rating that is already held does nothing: there is no log, no dismiss
            // and no survey.
            if (headerComponent.stateHolder.feedbackState == feedbackRating) {
                return null;
            }
            MLEXSurveyDialogFragment surveyDialogFragment = dialogHandle.fragment;
            // The logger is looked up through the fragment's scope, and the event is built from
            // the fragment's feedback launch data.
            SurveyEventLogger eventLogger = (SurveyEventLogger) ServiceLocator.getScoped(0, 9188, surveyDialogFragment.scope);
            AnalyticsEvent event = SurveyEventLogger.createEvent(surveyDialogFragment.feedbackLaunchData);
            event.addParam("action", "click_feedback");
            // Locale.ENGLISH keeps the lowercase form the same on every device locale. For
            // example, NO_PURCHASE is logged as "no_purchase".
            event.addParam("rating", feedbackRating.name().toLowerCase(Locale.ENGLISH));
            eventLogger.logger.log(event);
            // Released only after the logger has been given the event.
            event.release();
            switch (feedbackRating) {
                // No-purchase ends the flow by dismissing the dialog, without a follow-up survey.
                case NO_PURCHASE:
                    ((DialogFragmentCompat) dialogHandle.fragment).dismiss();
                    return null;
                case DISSATISFIED:
                case NEUTRAL:
                case SATISFIED:
                    GraphQLAdSeen graphQLAdSeen = dialogHandle.fragment.feedbackLaunchData.adSeen;
                    // The follow-up survey needs an ad id. Without adSeen or its ad id, the dialog
                    // is dismissed instead.
                    if (graphQLAdSeen == null || graphQLAdSeen.getAdId() == null) {
                        ((DialogFragmentCompat) dialogHandle.fragment).dismiss();
                        return null;
                    }
                    MLEXSurveyDialogFragment surveyDialogFragment2 = dialogHandle.fragment;
                    // Fields are filled one at a time, and each value is passed to a non-null
                    // check right after it is set. The ad id is re-read from the handle's
                    // fragment.
                    SurveyClickParams surveyClickParams = new SurveyClickParams();
                    String str = null;
                    if (surveyDialogFragment2.feedbackLaunchData.adSeen != null) {
                        str = surveyDialogFragment2.feedbackLaunchData.adSeen.getAdId();
                    }
                    surveyClickParams.adId = str;
                    ArgumentChecks.requireNonNull(str, "adID");
                    // The clickType uses the same lowercase form as the logged rating, for example
                    // SATISFIED becomes "satisfied".
                    surveyClickParams.clickType = feedbackRating.name().toLowerCase(Locale.ENGLISH);
                    ArgumentChecks.requireNonNull(surveyClickParams.clickType, "clickType");
                    MLEXSurveyDialogFragment surveyDialogFragment3 = dialogHandle.fragment;
                    MLEXFeedbackLaunchData launchData = surveyDialogFragment3.feedbackLaunchData;
                    surveyClickParams.qpSessionId = launchData.qpSessionId;
                    ArgumentChecks.requireNonNull(surveyClickParams.qpSessionId, "qPSessionID");
                    surveyClickParams.source = launchData.source;
                    ArgumentChecks.requireNonNull(surveyClickParams.source, "source");
                    // The launch data is stored on the fragment before showSurvey is called with
                    // that fragment, the view and the context.
                    surveyDialogFragment2.surveyLaunchData = new MLEXSurveyLaunchData(surveyClickParams);
                    MLEXSurveyDialogFragment.showSurvey(surveyDialogFragment3, dialogHandle.view, dialogHandle.componentContext);
                    return null;
                // NOT_ANSWER_YET reaches this branch. It is logged above but triggers no further
                // action.
                default:
                    return null;
            }
        }
    }
    }
