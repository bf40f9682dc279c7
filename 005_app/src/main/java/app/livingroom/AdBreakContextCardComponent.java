/*
 * Builds a Litho card shown with an ad break and routes the card's click, hide and error events.
 * createLayout resolves its collaborators through the scope captured in the constructor. It then
 * returns one of three results: a call-to-action card whose rows depend on the break's visibility
 * state, a row of sponsor image, label and badge, or null. Each handler created in the layout
 * carries a numeric id that dispatchEvent switches on, and the text and row ids both lead into
 * handleClick, which logs the click, may advance the break's state machine and passes the first
 * action link on. A per-instance ownKey is built from the inherited componentKey, carried across
 * state copies and published to children through populateContextChain.
 */
package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;

import java.util.BitSet;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.CommonProps;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.ErrorEvent;

/**
 * Layout inputs are public fields that the caller sets before layout. createLayout copies them
 * into locals for the static builders, while dispatchEvent reads them from the event handler's
 * holder instead, so a click acts on the component instance that created that handler.
 */
public final class AdBreakContextCardComponent extends Component {
    /**
     * Holds ownKey, the logging key made in createInitialState, copied forward by copyState and
     * passed to handleClick as its LogContext.
     */
    @Comparable(type = 14)
    public OwnKeyStateComponentTwo state;

    /**
     * Passed to handleClick for link tracking and CTA logging. The sponsored-label click also
     * casts it to ActionListener when expanded and to VisibilityHost otherwise, so it must
     * implement whichever the branch needs or the cast throws ClassCastException.
     */
    @Comparable(type = 13)
    public AdBreakController3 clickHandler;

    /**
     * The sponsor image uses this colour in the call-to-action card, and in the sponsor row
     * whenever isHighlightedLocal is false.
     */
    @Comparable(type = 3)
    public int colorRes = 2131099795;

    /**
     * Drops the container and image padding from 12 to 6, and while the break is VISIBLE it gives
     * the texts the same colour as expanded.
     */
    @Comparable(type = 3)
    public boolean isCompact;

    /**
     * Besides picking colours, on a sponsored-label click it selects onAction instead of a
     * data-source load.
     */
    @Comparable(type = 3)
    public boolean isExpanded;

    /**
     * Selects the first colour in each text builder and also feeds isHighlightedLocal in
     * createLayout.
     */
    @Comparable(type = 3)
    public boolean isHighlighted;

    /**
     * Read only by shouldShowPlacementAd when createLayout chooses the sponsor row.
     */
    @Comparable(type = 3)
    public boolean isInline;

    /**
     * Key for the break's state machine in both the commercial break tracker and the ad registry;
     * when null, handleClick does nothing at all.
     */
    @Comparable(type = 13)
    public String adBreakId;

    /**
     * Required: createLayout returns null without it. It supplies the first action link, the CTA
     * button model, the sponsor image and the story that every click logs.
     */
    @Comparable(type = 13)
    public FeedProps adStory;

    /**
     * createLayout reads its story field for the primary media, so it must be non-null there;
     * clicks on the sponsored label and badge also use it.
     */
    @Comparable(type = 13)
    public FeedProps feedStory;

    /**
     * Only passed to shouldShowPlacementAd.
     */
    @Comparable(type = 13)
    public GraphQLInstreamPlacement placement;

    /**
     * Created once in the constructor and used for every ServiceLocator.getInstance call, in
     * createLayout and in dispatchEvent alike.
     */
    public ScopeSnapshot scope;

    /**
     * setContextChain sets this from the enclosing container's LogContext entry, and
     * createInitialState builds ownKey from the value it holds at that moment.
     */
    @Comparable(type = 13)
    public LogContext componentKey;

    /**
     * Captures the service locator for this context in a ScopeSnapshot and starts with a fresh
     * state holder, whose ownKey createInitialState fills in later.
     */
    public AdBreakContextCardComponent(Context context) {
        super("AdBreakContextCardComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.scope = new ScopeSnapshot(14, serviceLocator);
        this.state = new OwnKeyStateComponentTwo();
    }

    /**
     * Stacks subtitle, title, feedback-type text and description in that order, so the subtitle
     * sits above the title. The A02 and A08 edges get padding 6 only when isCompact and
     * shouldUseHighContrastTextColor are both true, and 0 otherwise. createLayout passes
     * isHighlightedLocal as that flag, so a compact card with autoplay off gets 6 on each of those
     * edges.
     */
    private static FlexBoxBuilder buildContentColumn(ComponentContext componentEwContext, boolean isExpanded, boolean isCompact, boolean isHighlighted, boolean shouldUseHighContrastTextColor, String trackingTag, String localStoryKey, String feedbackType, boolean hasRootFlag, AdBreakUiConfig adBreakUiConfig, AdBreakState2 adBreakState2, LayoutSpecs layoutSpecs) {
        FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(componentEwContext);
        ((LayoutBuilder2) flexBoxBuilder).setPadding(YogaEdge.A02, (isCompact && shouldUseHighContrastTextColor) ? 6.0f : 0.0f);
        ((LayoutBuilder2) flexBoxBuilder).setPadding(YogaEdge.A08, (isCompact && shouldUseHighContrastTextColor) ? 6.0f : 0.0f);
        // buildSubtitle and buildTitle return null while the break is HIDDEN, and buildDescription
        // returns null when hasRootFlag is false.
        flexBoxBuilder.attachChildNode(buildSubtitle(componentEwContext, isExpanded, isCompact, isHighlighted, localStoryKey, adBreakState2));
        flexBoxBuilder.attachChildNode(buildTitle(componentEwContext, isExpanded, isCompact, isHighlighted, trackingTag, adBreakUiConfig, adBreakState2));
        // Compact counts like expanded only while the break is VISIBLE. In LOADING or HIDDEN a
        // compact card falls back to the highlighted-or-default choice.
        boolean isVisibleCompact = isCompact && adBreakState2.getVisibility() == VisibilityState2.VISIBLE;
        ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(componentEwContext);
        text.A2n(false, 3);
        text.A29(2, 30);
        text.A2l(feedbackType, 6);
        // Expanded, compact while VISIBLE, and highlighted all pick the first colour, and only a
        // plain card gets the second. Each text builder repeats this three-way choice.
        text.A29((isExpanded || isVisibleCompact) ? 2131100025 : isHighlighted ? 2131100025 : 2131100152, 52);
        text.A28(14.0f, 24);
        ((LayoutBuilder2) text).setFlexGrow(1.0f);
        ((LayoutBuilder2) text).setClickHandler(ComponentUtils.newEventHandler(componentEwContext, 388497410, new Object[]{componentEwContext}));
        ((LayoutBuilder2) text).setPadding(YogaEdge.A04, 12.0f);
        // With autoplay enabled in the UI config, the text is ellipsized at the end.
        if (adBreakUiConfig.isAutoPlayEnabled) {
            text.A2J(TextUtils.TruncateAt.END, 2);
        }
        flexBoxBuilder.attachChildNode(text.A21());
        flexBoxBuilder.attachChildNode(buildDescription(componentEwContext, isExpanded, isCompact, isHighlighted, hasRootFlag, adBreakUiConfig, adBreakState2));
        return flexBoxBuilder;
    }

    /**
     * Returns null while the break is HIDDEN. Otherwise attributionText becomes the text, which
     * createLayout fills from the first action link's AJ8 value, or null when the ad story has no
     * action link.
     */
    private static Component buildTitle(ComponentContext componentEwContext, boolean isExpanded, boolean isCompact, boolean isHighlighted, String attributionText, AdBreakUiConfig adBreakUiConfig, AdBreakState2 adBreakState2) {
        if (adBreakState2.getVisibility() == VisibilityState2.HIDDEN) {
            return null;
        }
        boolean isVisibleCompact = isCompact && adBreakState2.getVisibility() == VisibilityState2.VISIBLE;
        ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(componentEwContext);
        text.A2n(false, 3);
        text.A29(2, 30);
        text.A2l(attributionText, 6);
        text.A29((isExpanded || isVisibleCompact) ? 2131099846 : isHighlighted ? 2131099846 : 2131099826, 52);
        text.A29(1, 63);
        text.A28(14.0f, 24);
        ((LayoutBuilder2) text).setFlexGrow(1.0f);
        ((LayoutBuilder2) text).setClickHandler(ComponentUtils.newEventHandler(componentEwContext, 388497410, new Object[]{componentEwContext}));
        ((LayoutBuilder2) text).setPadding(YogaEdge.A04, 12.0f);
        if (adBreakUiConfig.isAutoPlayEnabled) {
            text.A2J(TextUtils.TruncateAt.END, 2);
        }
        return text.A21();
    }

    /**
     * Also returns null while HIDDEN. Its text is the first action link's AJ7 value, passed in by
     * createLayout as url.
     */
    private static Component buildSubtitle(ComponentContext componentEwContext, boolean isExpanded, boolean isCompact, boolean isHighlighted, String url, AdBreakState2 adBreakState2) {
        if (adBreakState2.getVisibility() == VisibilityState2.HIDDEN) {
            return null;
        }
        boolean isVisibleCompact = isCompact && adBreakState2.getVisibility() == VisibilityState2.VISIBLE;
        ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(componentEwContext);
        text.A2n(false, 3);
        text.A2n(true, 6);
        text.A2l(url, 6);
        text.A29((isExpanded || isVisibleCompact) ? 2131100236 : isHighlighted ? 2131100236 : 2131100265, 52);
        text.A28(12.0f, 24);
        ((LayoutBuilder2) text).setFlexGrow(1.0f);
        ((LayoutBuilder2) text).setClickHandler(ComponentUtils.newEventHandler(componentEwContext, 388497410, new Object[]{componentEwContext}));
        ((LayoutBuilder2) text).setPadding(YogaEdge.A04, 12.0f);
        return text.A21();
    }

    /**
     * Unlike the title and subtitle it ignores visibility and is dropped only when hasRootFlag is
     * false. Its text comes from a fixed value, not from the action link, and of the texts it
     * alone adds A08 padding of 6.
     */
    private static Component buildDescription(ComponentContext componentEwContext, boolean isExpanded, boolean isCompact, boolean isHighlighted, boolean hasRootFlag, AdBreakUiConfig adBreakUiConfig, AdBreakState2 adBreakState2) {
        if (!hasRootFlag) {
            return null;
        }
        boolean isVisibleCompact = isCompact && adBreakState2.getVisibility() == VisibilityState2.VISIBLE;
        ComponentBuilderCBuilderShape0_0S0300000 text = TextComponent.create(componentEwContext);
        text.A2n(false, 3);
        text.A29(2131825132, 58);
        text.A29((isExpanded || isVisibleCompact) ? 2131100236 : isHighlighted ? 2131100236 : 2131100265, 52);
        text.A28(12.0f, 24);
        ((LayoutBuilder2) text).setFlexGrow(1.0f);
        ((LayoutBuilder2) text).setClickHandler(ComponentUtils.newEventHandler(componentEwContext, 388497410, new Object[]{componentEwContext}));
        ((LayoutBuilder2) text).setPadding(YogaEdge.A08, 6.0f);
        ((LayoutBuilder2) text).setPadding(YogaEdge.A04, 12.0f);
        if (adBreakUiConfig.isAutoPlayEnabled) {
            text.A2J(TextUtils.TruncateAt.END, 2);
        }
        return text.A21();
    }

    /**
     * Both kinds of context-card click land here with the ad story and differ only in buttonKind.
     * The click is logged first, with whatever state machine the registry returns, which may be
     * null. After that, the machine moves to POST_CLICK_TO_EXPERIENCE only if it exists, the
     * gatekeeper is not blocking and the story flag is set.
     */
    private static void handleClick(View view, FeedProps feedProps, AdBreakController3 adBreakController, String adBreakId, ButtonKind buttonKind, CtaClickLogger ctaClickLogger, AttachmentTracker attachmentTracker, APAProviderShape0S0000000 storyAttachmentProvider, AdRegistry adRegistry, AdBreakClickLogger adBreakClickLogger, AdGatekeeper adGatekeeper, LogContext logContext) {
        if (adBreakId != null) {
            AdBreakStateMachine stateMachine = adRegistry.getStateMachine(adBreakId);
            adBreakClickLogger.logClick(adBreakId, feedProps, stateMachine, buttonKind);
            if (stateMachine != null && !adGatekeeper.isBlocked() && VideoAdPolicy.hasStoryFlag(feedProps)) {
                stateMachine.transitionTo(AdBreakState.POST_CLICK_TO_EXPERIENCE);
            }
            // Tracking and CTA logging below receive the root holder of feedProps, not feedProps
            // itself.
            FeedProps rootHolder = FeedItemUtils.getRootHolder(feedProps);
            GraphQLStoryActionLink firstActionLink = VideoAdPolicy.getFirstActionLink(feedProps);
            // With no action link, or a null AJD value, neither the tracker nor the CTA logger is
            // called, so the click is only logged and possibly transitioned.
            if (firstActionLink != null) {
                String url = firstActionLink.AJD();
                if (url != null) {
                    boolean isExternalUrl = StringUtils.isExternalUrl(url);
                    boolean isNativeLead = false;
                    // The flag can be true only for an external URL, so for an internal URL it
                    // stays false whatever the CTA type.
                    if (isExternalUrl && firstActionLink.AHS() == GraphQLCallToActionType.CALL_NOW) {
                        isNativeLead = true;
                    }
                    // An external URL goes to attachmentTracker.track unless the CTA type is CALL_NOW.
                    // Internal URLs, and external CALL_NOW links, go through ctaClickLogger with an
                    // ACTION_LINK attachment instead.
                    if (isExternalUrl && !isNativeLead) {
                        attachmentTracker.track(view, logContext, rootHolder, url, null, adBreakController);
                    } else {
                        ctaClickLogger.logCtaClick(logContext, view, rootHolder, storyAttachmentProvider.A1R(StoryAttachmentKind.ACTION_LINK), url, adBreakController, false, null);
                    }
                }
            }
        }
    }

    /**
     * All six services are looked up before the adStory check, so they are fetched even when
     * nothing is rendered.
     */
    @Override
    public final Component createLayout(ComponentContext componentEwContext) {
        FeedProps feedStoryProps = this.feedStory;
        FeedProps adStoryProps = this.adStory;
        GraphQLInstreamPlacement adPlacement = this.placement;
        boolean isInline = this.isInline;
        boolean isExpanded = this.isExpanded;
        boolean isCompact = this.isCompact;
        boolean isHighlighted = this.isHighlighted;
        String breakId = this.adBreakId;
        int defaultTextColorRes = this.colorRes;
        ScopeSnapshot scopeSnapshot = this.scope;
        AdBreakUiConfig uiConfig = (AdBreakUiConfig) ServiceLocator.getInstance(10, 33042, scopeSnapshot);
        AutoplayConfig autoPlayConfig = (AutoplayConfig) ServiceLocator.getInstance(12, 25700, scopeSnapshot);
        VideoAdPolicy videoAdPolicy = (VideoAdPolicy) ServiceLocator.getInstance(3, 33034, scopeSnapshot);
        AdBreakState2 adBreakState2 = (AdBreakState2) ServiceLocator.getInstance(11, 33033, scopeSnapshot);
        LayoutSpecs layoutSpecs = (LayoutSpecs) ServiceLocator.getInstance(6, 9444, scopeSnapshot);
        CommercialBreakInfoTracker commercialBreakInfo = (CommercialBreakInfoTracker) ServiceLocator.getInstance(5, 33050, scopeSnapshot);
        if (adStoryProps == null) {
            return null;
        }
        // True when highlighted, or when compact with autoplay off. For example compact=true,
        // highlighted=false and autoplay off give true, while the same with autoplay on gives
        // false. It drives the content-column padding and every colour choice in the sponsor row.
        boolean isHighlightedLocal = (!autoPlayConfig.isAutoplayEnabled() && isCompact) || isHighlighted;
        // Used only in the sponsor-row condition below.
        GraphQLMedia primaryImage = StoryAttachmentFinder.getMedia((GraphQLStory) feedStoryProps.story);
        // May be null when the tracker has no state for this break id, and the CTA bookkeeping
        // below then skips it.
        AdBreakStateMachine2 adBreakStateMachine = commercialBreakInfo.getBreakState(breakId);
        // The three outcomes: the CTA card when the policy allows a CTA; otherwise the sponsor row
        // when no placement ad should show or there is no primary media; otherwise null.
        if (videoAdPolicy.shouldShowCta(adStoryProps)) {
            // Records the ad story's AJ5 id in the break's mAdStoryIdWhichCTARendered collection
            // when the machine, the story and the id are all non-null. The onHide handler wired
            // below later calls setCtaRendered with false for the same story.
            if (adBreakStateMachine != null && adStoryProps.story != null && ((GraphQLStory) adStoryProps.story).AJ5() != null && adStoryProps != null && adStoryProps.story != null && ((GraphQLStory) adStoryProps.story).AJ5() != null) {
                adBreakStateMachine.mAdStoryIdWhichCTARendered.add(((GraphQLStory) adStoryProps.story).AJ5());
            }
            String[] requiredProps = null;
            ActorImageComponent sponsorActorImage = null;
            BitSet setProps = null;
            String trackingTag = null;
            String localStoryKey = null;
            String feedbackType = null;
            // The first action link supplies all three texts, and without one they stay null when
            // handed to the builders.
            GraphQLStoryActionLink firstActionLink = VideoAdPolicy.getFirstActionLink(adStoryProps);
            if (firstActionLink != null) {
                trackingTag = firstActionLink.AJ8();
                localStoryKey = firstActionLink.AJ7();
                feedbackType = firstActionLink.AJ6();
            }
            // Non-zero only while the break is VISIBLE: expanded, compact or highlighted pick the
            // first value and a plain card the second. LOADING or HIDDEN give 0.
            int backgroundColorRes = adBreakState2.getVisibility() == VisibilityState2.VISIBLE ? (isExpanded || isCompact) ? -13421773 : isHighlighted ? -13421773 : -1841432 : 0;
            // Handler id 2032563062 fires on hide, and dispatchEvent then marks the ad story's CTA
            // as not rendered.
            FlexBoxBuilder container = ContainerFactory.create(componentEwContext);
            ((LayoutBuilder2) container).setBackgroundColor(backgroundColorRes);
            ((LayoutBuilder2) container).setOnHide(ComponentUtils.newEventHandler(componentEwContext, 2032563062, new Object[]{componentEwContext}));
            ((LayoutBuilder2) container).setPadding(YogaEdge.A02, isCompact ? 6.0f : 12.0f);
            ((LayoutBuilder2) container).setPadding(YogaEdge.A08, isCompact ? 6.0f : 12.0f);
            // Top row, clickable with id 391472580, which dispatchEvent sends to handleClick as
            // SPONSOR_CONTEXT_CARD. Its only possible child is the sponsor image.
            FlexLayoutBuilder row2 = RowFactory.create(componentEwContext);
            ((LayoutBuilder2) row2).setFlexGrow(0.0f);
            row2.applyAlignItems(YogaAlign.A05);
            row2.applyAlignContent(YogaAlign.A03);
            row2.applyJustify(YogaJustify.A05);
            ((LayoutBuilder2) row2).setClickHandler(ComponentUtils.newEventHandler(componentEwContext, 391472580, new Object[]{componentEwContext}));
            ((LayoutBuilder2) row2).setPadding(YogaEdge.A04, 12.0f);
            // Padding is 12 for LOADING or HIDDEN and 0 for any other visibility. For example,
            // VISIBLE gives 0, which matches the sponsor image being left out in that state.
            float rowStartPadding;
            if (adBreakState2.getVisibility() != VisibilityState2.LOADING) {
                rowStartPadding = adBreakState2.getVisibility() == VisibilityState2.HIDDEN ? 12.0f : 0.0f;
            } else {
                rowStartPadding = 12.0f;
            }
            ((LayoutBuilder2) row2).setPadding(YogaEdge.A02, rowStartPadding);
            // The sponsor image is only shown while the card is loading or hidden
            if (adBreakState2.getVisibility() == VisibilityState2.LOADING || adBreakState2.getVisibility() == VisibilityState2.HIDDEN) {
                // The BitSet records which required props were assigned. Bit 0 matches
                // SponsorActorImageSize and is set after sizeDp, and bit 1 matches
                // adBreakStoryProps and is set after adStory. checkArgs below compares both bits
                // with the two names before the image is attached.
                requiredProps = new String[]{"SponsorActorImageSize", "adBreakStoryProps"};
                setProps = new BitSet(2);
                sponsorActorImage = new ActorImageComponent(componentEwContext.context);
                Component parent = componentEwContext.parent;
                // The new image takes the parent's global key only when the context has a parent.
                if (parent != null) {
                    ((Component) sponsorActorImage).globalKey = parent.globalKey;
                }
                setProps.clear();
                sponsorActorImage.adStory = adStoryProps;
                setProps.set(1);
                sponsorActorImage.adBreakId = breakId;
                sponsorActorImage.colorRes = defaultTextColorRes;
                sponsorActorImage.sizeDp = 40;
                setProps.set(0);
                sponsorActorImage.circular = true;
            }
            // Non-null exactly when the LOADING or HIDDEN branch above ran.
            if (sponsorActorImage != null) {
                LayoutBuilder2.checkArgs(2, setProps, requiredProps);
                row2.attachChildNode(sponsorActorImage);
            }
            container.attachChild(row2);
            LayoutBuilder2 layoutBuilder;
            // The body depends first on CTA visibility, then on the break's visibility. A hidden
            // CTA gives a row of the content column followed by the call-to-action button.
            // Otherwise a VISIBLE break gives the content column alone, and any other state gives
            // title, subtitle and description without the feedback text.
            if (adBreakState2.getCtaVisibility() == VisibilityState2.HIDDEN) {
                FlexLayoutBuilder row = RowFactory.create(componentEwContext);
                layoutBuilder = row;
                ((LayoutBuilder2) row).setFlexGrow(0.0f);
                row.applyAlignItems(YogaAlign.A05);
                row.applyAlignContent(YogaAlign.A03);
                row.applyJustify(YogaJustify.A05);
                ((LayoutBuilder2) row).setClickHandler(ComponentUtils.newEventHandler(componentEwContext, 391472580, new Object[]{componentEwContext}));
                ((LayoutBuilder2) row).setPadding(YogaEdge.A06, 12.0f);
                row.attachChild(buildContentColumn(componentEwContext, isExpanded, isCompact, isHighlighted, isHighlightedLocal, trackingTag, localStoryKey, feedbackType, VideoAdPolicy.hasRootStoryFlag(adStoryProps), uiConfig, adBreakState2, layoutSpecs));
                ComponentBuilderCBuilderShape3_0S0300000 callToActionButton = AdBreakCallToActionButtonComponent.create(componentEwContext);
                ((AdBreakCallToActionButtonComponent) callToActionButton.A02).storyModel = adStoryProps;
                ((AdBreakCallToActionButtonComponent) callToActionButton.A02).buttonStyle = ButtonKind.CALL_TO_ACTION_BUTTON;
                ((AdBreakCallToActionButtonComponent) callToActionButton.A02).textColor = (isExpanded || (isCompact && adBreakState2.getVisibility() == VisibilityState2.VISIBLE)) ? 16386 : 8194;
                ((AdBreakCallToActionButtonComponent) callToActionButton.A02).text = breakId;
                row.attachChild(callToActionButton);
            } else if (adBreakState2.getVisibility() == VisibilityState2.VISIBLE) {
                layoutBuilder = buildContentColumn(componentEwContext, isExpanded, isCompact, isHighlighted, isHighlightedLocal, trackingTag, localStoryKey, feedbackType, VideoAdPolicy.hasRootStoryFlag(adStoryProps), uiConfig, adBreakState2, layoutSpecs);
            } else {
                // Reached only when the CTA is not hidden and the break is not VISIBLE. Title
                // comes before subtitle here, the reverse of the content column, and in HIDDEN
                // both builders return null so only the description can remain.
                FlexBoxBuilder column = ContainerFactory.create(componentEwContext);
                layoutBuilder = column;
                column.attachChildNode(buildTitle(componentEwContext, isExpanded, isCompact, isHighlighted, trackingTag, uiConfig, adBreakState2));
                column.attachChildNode(buildSubtitle(componentEwContext, isExpanded, isCompact, isHighlighted, localStoryKey, adBreakState2));
                column.attachChildNode(buildDescription(componentEwContext, isExpanded, isCompact, isHighlighted, VideoAdPolicy.hasRootStoryFlag(adStoryProps), uiConfig, adBreakState2));
            }
            container.attachChild(layoutBuilder);
            return container.node;
        } else if (!videoAdPolicy.shouldShowPlacementAd(adStoryProps, adPlacement, isInline) || primaryImage == null) {
            // Absolutely positioned 40 from the A06 edge, so it overlays the row instead of taking
            // flex space. Click id -362096631 makes dispatchEvent open the actor sheet.
            ComponentBuilderCBuilderShape0_0S0100000 sponsoredBadge = ButtonComponentBuilder2.create(componentEwContext);
            ((LayoutBuilder2) sponsoredBadge).setFlexGrow(0.0f);
            ((LayoutBuilder2) sponsoredBadge).setClickHandler(ComponentUtils.newEventHandler(componentEwContext, -362096631, new Object[]{componentEwContext}));
            sponsoredBadge.A1e(ColorResolver2.resolve(componentEwContext.context, isHighlightedLocal ? ColorToken.HIGHLIGHT : ColorToken.SECONDARY_TEXT), 3);
            ((LayoutBuilder2) sponsoredBadge).setContentDescriptionRes(2131826772);
            sponsoredBadge.A1e(2131232957, 8);
            ((LayoutBuilder2) sponsoredBadge).setPaddingRes(YogaEdge.A02, 2132082705);
            ((LayoutBuilder2) sponsoredBadge).setPosition(YogaEdge.A06, 40.0f);
            ((LayoutBuilder2) sponsoredBadge).setPositionType(YogaPositionType.ABSOLUTE);
            // Click id -1583644598 makes dispatchEvent hand the feed story to clickHandler.
            ComponentBuilderCBuilderShape0_0S0100000 sponsoredLabel = ButtonComponentBuilder2.create(componentEwContext);
            ((LayoutBuilder2) sponsoredLabel).setFlexGrow(0.0f);
            sponsoredLabel.A1e(ColorResolver2.resolve(componentEwContext.context, isHighlightedLocal ? ColorToken.HIGHLIGHT : ColorToken.SECONDARY_TEXT), 3);
            ((LayoutBuilder2) sponsoredLabel).setContentDescriptionRes(2131820772);
            ((LayoutBuilder2) sponsoredLabel).setClickHandler(ComponentUtils.newEventHandler(componentEwContext, -1583644598, new Object[]{componentEwContext}));
            sponsoredLabel.A1e(2132149176, 8);
            ((LayoutBuilder2) sponsoredLabel).setPaddingRes(YogaEdge.A07, 2132082735);
            ((LayoutBuilder2) sponsoredLabel).setPaddingRes(YogaEdge.A02, 2132082705);
            ((LayoutBuilder2) sponsoredLabel).setPadding(YogaEdge.A04, 12.0f);
            FlexLayoutBuilder row = RowFactory.create(componentEwContext);
            ((LayoutBuilder2) row).setFlexGrow(0.0f);
            row.applyAlignItems(YogaAlign.A05);
            row.applyAlignContent(YogaAlign.A03);
            ((LayoutBuilder2) row).setBackgroundColor(isHighlightedLocal ? ColorResolver2.resolve(componentEwContext.context, ColorToken.SURFACE) : 0);
            row.applyJustify(YogaJustify.A05);
            // Built directly rather than through a builder, so its padding is set on CommonProps
            // in pixels, and each value first goes through resourceResolver.toPixels.
            ActorImageComponent sponsorActorImage = new ActorImageComponent(componentEwContext.context);
            ResourceResolver resourceResolver = componentEwContext.resourceResolver;
            Component parent = componentEwContext.parent;
            if (parent != null) {
                ((Component) sponsorActorImage).globalKey = parent.globalKey;
            }
            sponsorActorImage.adStory = adStoryProps;
            sponsorActorImage.adBreakId = breakId;
            // Both the image colour and the border colour switch on isHighlightedLocal.
            sponsorActorImage.colorRes = isHighlightedLocal ? 2131099846 : defaultTextColorRes;
            sponsorActorImage.borderColorRes = isHighlightedLocal ? 2131100179 : 2131100079;
            sponsorActorImage.circular = true;
            sponsorActorImage.sizeDp = 40;
            int topPadding = resourceResolver.toPixels(6.0f);
            CommonProps layoutBuilder2 = Component.getCommonProps(sponsorActorImage);
            layoutBuilder2.setPadding(YogaEdge.A02, topPadding);
            layoutBuilder2.setPadding(YogaEdge.A08, resourceResolver.toPixels(isCompact ? 6.0f : 12.0f));
            layoutBuilder2.setPadding(YogaEdge.A04, resourceResolver.toPixels(12.0f));
            // Children go in the order image, label, badge. The badge's absolute position keeps it
            // out of the flex flow.
            row.attachChildNode(sponsorActorImage);
            row.attachChild(sponsoredLabel);
            row.attachChild(sponsoredBadge);
            return row.node;
        }
        // Reached when a placement ad should show and primary media exists, so nothing is drawn.
        return null;
    }

    @Override
    public final StateContainer2 populateContextChain(ComponentContext componentEwContext, StateContainer2 stateContainer2) {
        // Works on a copy of the incoming container and publishes this component's ownKey under
        // LogContext.class for children. setContextChain reads that same key.
        StateContainer2 populateStateKeys = StateContainer2.copyOf(stateContainer2);
        // Children therefore see this card's ownKey, not the componentKey it inherited.
        populateStateKeys.put(LogContext.class, ComponentKeyFactory.create(this.state.ownKey, 15));
        return populateStateKeys;
    }

    @Override
    public final void createInitialState(ComponentContext componentEwContext) {
        StateHolder5 globalKeyHolder = new StateHolderImpl();
        // ownKey is built from componentKey, which setContextChain takes from the enclosing
        // container, plus the component name. A null result leaves the previous ownKey in place.
        globalKeyHolder.set(LogContext.create(this.componentKey, "AdBreakContextCardComponent"));
        Object value = globalKeyHolder.value;
        if (value != null) {
            this.state.ownKey = (LogContext) value;
        }
    }

    /**
     * Carries ownKey from the previous container into the new one so the logging key survives a
     * state copy. Both containers must be OwnKeyStateComponentTwo or the casts throw.
     */
    @Override
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        OwnKeyStateComponentTwo previousState = (OwnKeyStateComponentTwo) stateContainer;
        ((OwnKeyStateComponentTwo) stateContainer2).ownKey = previousState.ownKey;
    }

    @Override
    public final void setContextChain(StateContainer2 stateContainer2) {
        // A null container leaves componentKey unchanged.
        if (stateContainer2 != null) {
            this.componentKey = (LogContext) stateContainer2.get(LogContext.class);
        }
    }

    @Override
    public final boolean hasState() {
        // Always true, and the state reported is the holder made in the constructor and returned
        // by getStateContainer.
        return true;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public final Object dispatchEvent(EventHandler eventHandler, Object eventState) {
        // Cases match the ids given when the handlers were created, and ids not listed return
        // null. Each case reads props from eventHandler.holder; the cases that look up services
        // use this.scope.
        switch (eventHandler.id) {
            case -1583644598:
                View view = ((ClickEvent) eventState).view;
                AdBreakContextCardComponent adBreakContextCardComponent = (AdBreakContextCardComponent) (Object) eventHandler.holder;
                AdBreakController3 adBreakController = adBreakContextCardComponent.clickHandler;
                FeedProps feedProps = adBreakContextCardComponent.feedStory;
                boolean isExpanded = adBreakContextCardComponent.isExpanded;
                // The parent of the clicked view, not the view itself, is what gets handed on.
                View clickedView = (View) view.getParent();
                // When expanded, the handler acts on the feed story directly. Otherwise the story
                // goes to the handler's data source, and nothing happens if there is none.
                if (isExpanded) {
                    ((ActionListener) adBreakController).onAction(clickedView, feedProps);
                    return null;
                }
                VisibilityHost visibilityHost = (VisibilityHost) adBreakController;
                if (visibilityHost.getDataSource() == null) {
                    return null;
                }
                visibilityHost.getDataSource().load(feedProps, clickedView);
                return null;
            case -1048037474:
                // Error events are forwarded with the context stored as the handler's first
                // parameter.
                ComponentUtils.handleEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
                return null;
            // The ad fetch is logged and the play reason set only when the break state exists. The
            // sheet also needs the feed story and both the actor name and image URI, and otherwise
            // the case returns after logging.
            case -362096631:
                ComponentContext componentEwContext = (ComponentContext) eventHandler.params[0];
                AdBreakContextCardComponent adBreakContextCardComponent2 = (AdBreakContextCardComponent) (Object) eventHandler.holder;
                FeedProps feedProps2 = adBreakContextCardComponent2.feedStory;
                String str = adBreakContextCardComponent2.adBreakId;
                PlayerRegistry playerRegistry = (PlayerRegistry) ServiceLocator.getInstance(9, 33017, this.scope);
                AdEventLogger adEventLogger = (AdEventLogger) ServiceLocator.getInstance(8, 33051, this.scope);
                AdBreakStateMachine2 breakState = ((CommercialBreakInfoTracker) ServiceLocator.getInstance(5, 33050, this.scope)).getBreakState(str);
                if (breakState != null) {
                    adEventLogger.logAdFetch(breakState);
                    if (playerRegistry != null) {
                        playerRegistry.setPlayReason(PlayReason.BY_COMMERCIAL_BREAK);
                    }
                    if (feedProps2 != null) {
                        String actorName = VideoAdPolicy.getActorName(feedProps2);
                        Uri actorImageUri = VideoAdPolicy.getActorImageUri(feedProps2);
                        if (actorImageUri != null && actorName != null) {
                            Context context = componentEwContext.context;
                            LithoView lithoView = new LithoView(componentEwContext);
                            // Width -1 and height -2 are Android's MATCH_PARENT and WRAP_CONTENT.
                            lithoView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
                            BaseDialog2 baseDialog = new BaseDialog2(context);
                            // The sheet gets a fresh ComponentContext on the same Android context,
                            // and it only receives a global key if that context has a parent.
                            ComponentContext componentEwContext2 = new ComponentContext(context);
                            AdBreakSheetComponent adBreakSheetComponent = new AdBreakSheetComponent(componentEwContext2.context);
                            Component component = componentEwContext2.parent;
                            if (component != null) {
                                ((Component) adBreakSheetComponent).globalKey = component.globalKey;
                            }
                            adBreakSheetComponent.closeListener = new SheetCloseClickListener(baseDialog);
                            adBreakSheetComponent.uri = actorImageUri;
                            adBreakSheetComponent.title = actorName;
                            ComponentTree componentTree = lithoView.A01;
                            // A component tree already on the view gets the sheet as its new root.
                            // Otherwise one is built with incremental mount turned off.
                            if (componentTree == null) {
                                ComponentTree.Builder treeBuilder = ComponentTree.A04(componentEwContext2, adBreakSheetComponent);
                                treeBuilder.incrementalMount = false;
                                lithoView.setComponentTree(treeBuilder.build());
                            } else {
                                componentTree.A0U(adBreakSheetComponent);
                            }
                            // The dialog closes on back or on a touch outside, and its dismiss
                            // listener gets the same player registry whose play reason was set
                            // above.
                            baseDialog.setContentView(lithoView);
                            baseDialog.setCancelable(true);
                            baseDialog.setCanceledOnTouchOutside(true);
                            baseDialog.setOnDismissListener(new PlayerRegistryDismissListener(playerRegistry));
                            baseDialog.show();
                            return null;
                        }
                        return null;
                    }
                }
                return null;
            // Text clicks: services are looked up on each click, and handleClick receives the ad
            // story, LINK_CONTEXT_CARD and the holder's ownKey.
            case 388497410:
                View view2 = ((ClickEvent) eventState).view;
                AdBreakContextCardComponent adBreakContextCardComponent3 = (AdBreakContextCardComponent) (Object) eventHandler.holder;
                FeedProps feedProps3 = adBreakContextCardComponent3.adStory;
                AdBreakController3 adBreakController2 = adBreakContextCardComponent3.clickHandler;
                String str2 = adBreakContextCardComponent3.adBreakId;
                CtaClickLogger ctaClickLogger = (CtaClickLogger) ServiceLocator.getInstance(7, 9630, this.scope);
                AttachmentTracker attachmentTracker = (AttachmentTracker) ServiceLocator.getInstance(13, 9617, this.scope);
                APAProviderShape0S0000000 storyAttachmentProvider = (APAProviderShape0S0000000) ServiceLocator.getInstance(4, 26512, this.scope);
                AdRegistry adRegistry = (AdRegistry) ServiceLocator.getInstance(2, 32841, this.scope);
                AdBreakClickLogger adBreakClickLogger = (AdBreakClickLogger) ServiceLocator.getInstance(0, 61050, this.scope);
                AdGatekeeper adGatekeeper = (AdGatekeeper) ServiceLocator.getInstance(1, 49426, this.scope);
                handleClick(view2, feedProps3, adBreakController2, str2, ButtonKind.LINK_CONTEXT_CARD, ctaClickLogger, attachmentTracker, storyAttachmentProvider, adRegistry, adBreakClickLogger, adGatekeeper, adBreakContextCardComponent3.state.ownKey);
                return null;
            // Row clicks: identical to the text case except that the button kind is
            // SPONSOR_CONTEXT_CARD.
            case 391472580:
                View view3 = ((ClickEvent) eventState).view;
                AdBreakContextCardComponent adBreakContextCardComponent4 = (AdBreakContextCardComponent) (Object) eventHandler.holder;
                FeedProps feedProps4 = adBreakContextCardComponent4.adStory;
                AdBreakController3 adBreakController3 = adBreakContextCardComponent4.clickHandler;
                String str3 = adBreakContextCardComponent4.adBreakId;
                CtaClickLogger ctaClickLogger2 = (CtaClickLogger) ServiceLocator.getInstance(7, 9630, this.scope);
                AttachmentTracker attachmentTracker2 = (AttachmentTracker) ServiceLocator.getInstance(13, 9617, this.scope);
                APAProviderShape0S0000000 storyAttachmentProvider2 = (APAProviderShape0S0000000) ServiceLocator.getInstance(4, 26512, this.scope);
                AdRegistry adRegistry2 = (AdRegistry) ServiceLocator.getInstance(2, 32841, this.scope);
                AdBreakClickLogger adBreakClickLogger2 = (AdBreakClickLogger) ServiceLocator.getInstance(0, 61050, this.scope);
                AdGatekeeper adGatekeeper2 = (AdGatekeeper) ServiceLocator.getInstance(1, 49426, this.scope);
                handleClick(view3, feedProps4, adBreakController3, str3, ButtonKind.SPONSOR_CONTEXT_CARD, ctaClickLogger2, attachmentTracker2, storyAttachmentProvider2, adRegistry2, adBreakClickLogger2, adGatekeeper2, adBreakContextCardComponent4.state.ownKey);
                return null;
            // Hide event: marks the ad story's CTA as not rendered on the break's state, and does
            // nothing when the tracker has no state for the id.
            case 2032563062:
                AdBreakContextCardComponent adBreakContextCardComponent5 = (AdBreakContextCardComponent) (Object) eventHandler.holder;
                FeedProps feedProps5 = adBreakContextCardComponent5.adStory;
                String str4 = adBreakContextCardComponent5.adBreakId;
                AdBreakStateMachine2 breakState2 = ((CommercialBreakInfoTracker) ServiceLocator.getInstance(5, 33050, this.scope)).getBreakState(str4);
                if (breakState2 != null) {
                    breakState2.setCtaRendered(feedProps5, false);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }
}
