/*
 * Renders the collapsible call-to-action card shown with an ad break and handles its clicks.
 * onCreateLayout first decides from VideoAdPolicy, AdGatekeeper and GatekeeperStore flags whether
 * to draw anything at all. It then picks the collapsed strip from buildCollapsedCta or the full
 * body from buildCardBody, which wraps its result in a TrackingCodesComponent. Every click and
 * visibility handler built here comes back through dispatchEvent, keyed by an int event type:
 * toggling, hiding, a CTA tap (sent to handleCardClick) and becoming visible. CardState holds the
 * collapsed flag, the card's own LogContext and a PersistentState; initState fills it before
 * onCreateLayout reads it, and copyState and makeShallowCopy keep each instance's state separate.
 */
package app.livingroom;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.BitSet;
import java.util.concurrent.atomic.AtomicReference;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

/**
 * Fields marked Comparable are the props compared between layouts. ctiKey is overwritten by
 * loadStateFrom, and stateHolder is mutable state rather than a plain prop.
 */
public final class AdBreakDeferredCTACardComponent extends Component {
    /**
     * Read only in initState, as the base LogContext for stateHolder.ownKey, and in loadStateFrom,
     * which replaces it from a parent state container.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext ctiKey;
    /**
     * Passed to the card components and to handleCardClick. The hide-button handler casts it to
     * VisibilityHost, so the object given here has to implement that type.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AdBreakController3 actionListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyModel;
    /**
     * Read only by the hide-button handler, which passes it to the VisibilityHost data source
     * together with the clicked view's parent.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps menuStoryModel;
    /**
     * Target for CollapsedStateEvent after each collapse toggle. It has no Comparable annotation,
     * and a null value skips the event entirely.
     */
    public EventHandler eventHandler;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CardDelegate cardDelegate;
    /**
     * Told the new collapsed value on every toggle. It may be null, in which case nothing is
     * notified.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AdBreakStateListener2 collapseCallback;
    /**
     * Key into AdRegistry and CommercialBreakInfoTracker, also used for click logging. A null key
     * makes handleCardClick do nothing.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String cardKey;
    /**
     * Used once, in initState, to seed CardState.isCollapsed. Changing it later does not reset a
     * card that already has state.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean initialCollapsed;
    /**
     * Only has an effect in buildCardBody when the CTA is shown, where it switches the background
     * to BACKGROUND_ACCENT.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isFullWidth;
    /**
     * Chooses the inverted colour set and, in onCreateLayout, drops the outer container and
     * divider that the non-inverted path adds.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isInverted;
    /**
     * Every ServiceLocator.getService lookup in this class resolves against this snapshot.
     */
    public ScopeSnapshot injectionScope;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public CardState stateHolder;

    /**
     * The snapshot is built from the given Context, and each new instance starts with an empty
     * CardState.
     */
    public AdBreakDeferredCTACardComponent(Context context) {
        super("AdBreakDeferredCTACardComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injectionScope = new ScopeSnapshot(14, serviceLocator);
        this.stateHolder = new CardState();
    }

    /**
     * Returns null for a null string, so callers can hand the result straight to child().
     * Non-inverted rows always use one colour resource. Inverted rows use a different resource for
     * bold and non-bold text. Bold rows pass 14.0F instead of 12.0F with argument 23 and also get
     * an extra A28(18.0F, 16) call.
     */
    private static Component buildTextRow(ComponentContext c, boolean isInverted, String str, boolean halfMargin, boolean isBold) {
        if (str == null) {
            return null;
        }
        int textColor;
        if (isInverted) {
            textColor = 2131100280;
            if (isBold) {
                textColor = 2131100155;
            }
        } else {
            textColor = 2131100265;
        }
        ComponentBuilderCBuilderShape0_0S0300000 bld = ComponentSpecBuilder2.create(c);
        bld.A2n(false, 1);
        ((ComponentSpecBuilder2) bld.A02).singleLine = true;
        bld.A2l(str, 2);
        bld.A29(textColor, 51);
        bld.A28(isBold ? 14.0F : 12.0F, 23);
        ((ComponentBuilder) bld).flexShrink(1.0F);
        bld.A2J(TextUtils.TruncateAt.END, 0);
        ((ComponentBuilder) bld).paddingRes(YogaEdge.A07, halfMargin ? 2132082719 : 0);
        ((ComponentBuilder) bld).paddingRes(YogaEdge.A03, halfMargin ? 2132082719 : 0);
        ((ComponentBuilder) bld).clickHandler(createClickHandler(c));
        if (isBold) {
            bld.A28(18.0F, 16);
        }
        return bld.A1j();
    }

    /**
     * Returns null whenever ctaEnabled is true, so a collapsed card with the CTA enabled draws
     * nothing (inverted) or only the divider (non-inverted). Otherwise adBreakState.isFlagged()
     * chooses between two layouts. The unflagged one is a padded row with a label and an expand
     * button. The flagged one is a 32dp, full-width, coloured strip with a label and a
     * collapse-style button.
     */
    private static Component buildCollapsedCta(ComponentContext c, boolean ctaEnabled, boolean isInverted, AdBreakState2 adBreakState) {
        if (ctaEnabled) {
            return null;
        }
        // Computed before the branch. The flagged path recomputes the same token choice into
        // flaggedIconColor.
        int iconColor = ColorResolver2.resolve(c.androidContext, isInverted ? ColorToken.TEXT_PRIMARY : ColorToken.TEXT_SECONDARY);
        if (!adBreakState.isFlagged()) {
            FlexLayoutBuilder row = RowFactory.create(c);
            ((ComponentBuilder) row).flexShrink(0.0F);
            row.alignItems(YogaAlign.A05);
            row.alignContent(YogaAlign.A03);
            row.justifyContent(YogaJustify.A05);
            ((ComponentBuilder) row).paddingDip(YogaEdge.A04, 12.0F);
            ((ComponentBuilder) row).paddingDip(YogaEdge.A08, 9.0F);
            ((ComponentBuilder) row).paddingDip(YogaEdge.A02, 9.0F);
            // Both variants build the label with the same string resource and the same A2n, A29
            // and A28 calls. Only the colour resources differ.
            ComponentBuilderCBuilderShape0_0S0300000 label = TextComponent.create(c);
            label.A2n(false, 3);
            label.A2n(true, 6);
            label.A29(2131827067, 58);
            label.A29(isInverted ? 2131100282 : 2131100265, 52);
            label.A29(1, 63);
            label.A28(12.0F, 24);
            ((ComponentBuilder) label).flexShrink(1.0F);
            row.child(label.A21());
            // The expand button takes the icon colour and its own icon resource, with trailing
            // padding from a dimension resource.
            ComponentBuilderCBuilderShape0_0S0100000 expandButton = ButtonComponentBuilder2.create(c);
            ((ComponentBuilder) expandButton).flexShrink(0.0F);
            expandButton.A1e(iconColor, 3);
            ((ComponentBuilder) expandButton).contentDescriptionRes(2131824388);
            expandButton.A1e(2132149044, 8);
            ((ComponentBuilder) expandButton).paddingRes(YogaEdge.A07, 2132082735);
            ((ComponentBuilder) expandButton).clickHandler(ComponentUtils.createEventHandler(c, -748384229, new Object[]{c}));
            row.childBuilder(expandButton);
            ((ComponentBuilder) row).clickHandler(ComponentUtils.createEventHandler(c, -748384229, new Object[]{c}));
            return row.component;
        }
        int flaggedIconColor = ColorResolver2.resolve(c.androidContext, isInverted ? ColorToken.TEXT_PRIMARY : ColorToken.TEXT_SECONDARY);
        int backgroundColor = ColorResolver2.resolve(c.androidContext, isInverted ? ColorToken.ACCENT_PRIMARY : ColorToken.DIVIDER);
        // In the flagged variant the row grows to fill the width and takes a background colour
        // from ACCENT_PRIMARY (inverted) or DIVIDER.
        FlexLayoutBuilder row = RowFactory.create(c);
        ((ComponentBuilder) row).flexGrow(1.0F);
        ((ComponentBuilder) row).backgroundColor(backgroundColor);
        YogaAlign align = YogaAlign.A03;
        row.alignItems(align);
        row.alignContent(align);
        row.justifyContent(YogaJustify.A01);
        ((ComponentBuilder) row).heightDip(32.0F);
        ((ComponentBuilder) row).clickHandler(ComponentUtils.createEventHandler(c, -748384229, new Object[]{c}));
        ComponentBuilderCBuilderShape0_0S0300000 label = TextComponent.create(c);
        label.A2n(false, 3);
        label.A2n(true, 6);
        label.A29(2131827067, 58);
        label.A29(isInverted ? 2131099846 : 2131099826, 52);
        label.A29(1, 63);
        label.A28(12.0F, 24);
        ((ComponentBuilder) label).flexShrink(1.0F);
        row.childBuilder(label);
        ComponentBuilderCBuilderShape0_0S0100000 collapseButton = ButtonComponentBuilder2.create(c);
        ((ComponentBuilder) collapseButton).flexShrink(0.0F);
        collapseButton.A1e(flaggedIconColor, 3);
        ((ComponentBuilder) collapseButton).contentDescriptionRes(2131822466);
        collapseButton.A1e(2131232069, 8);
        ((ComponentBuilder) collapseButton).paddingRes(YogaEdge.A07, 2132082735);
        ((ComponentBuilder) collapseButton).paddingRes(YogaEdge.A02, 2132082705);
        row.childBuilder(collapseButton);
        return row.component;
    }

    /**
     * Shared by every tappable text and card element. The ComponentContext goes into params so the
     * dispatcher has it, and the type maps to ButtonKind.DEFERRED_CTA in dispatchEvent.
     */
    private static EventHandler createClickHandler(ComponentContext eventReceiver) {
        return ComponentUtils.createEventHandler(eventReceiver, 388497410, new Object[]{eventReceiver});
    }

    /**
     * Does nothing when the card key is null. Otherwise it logs the click and moves any registered
     * state machine to POST_CLICK_TO_EXPERIENCE. It then takes one of two paths. For
     * standard-ad-eligible stories with a delegate, it hands off to video playback. For all other
     * stories, it follows the first action link.
     */
    private static void handleCardClick(CardDelegate cardDelegate, View view, FeedProps feedProps, AdBreakController3 adBreakController3, String str, ButtonKind buttonKind, CtaClickLogger ctaClickLogger, AttachmentTracker attachmentTracker, APAProviderShape0S0000000 storyKindProvider, APAProviderShape0S0000000 eligibilityProvider, PlayerRegistry playerRegistry, AdRegistry adRegistry, AdBreakLogger adBreakLogger, VideoAdPolicy videoAdPolicy, LogContext logContext, PersistentState persistentState, AdEventLogger adEventLogger, AdGatekeeper adBreakConfig, CommercialBreakInfoTracker commercialBreakInfoTracker) {
        if (str != null) {
            // May return null. The click is still logged with a null state machine, and only the
            // transition is skipped.
            AdBreakStateMachine adBreakStateMachine = adRegistry.getStateMachine(str);
            adBreakLogger.logClick(str, feedProps, adBreakStateMachine, buttonKind);
            if (adBreakStateMachine != null) {
                adBreakStateMachine.transitionTo(AdBreakState.POST_CLICK_TO_EXPERIENCE);
            }
            // Used only by the action-link path further down.
            FeedProps unwrapStory = FeedItemUtils.unwrapStory(feedProps);
            if (videoAdPolicy.isStandardAdEligible(feedProps) && cardDelegate != null) {
                FeedProps feedProps2 = FeedItemUtils.unwrapStory(feedProps);
                GraphQLMedia extractMedia = FeedUnitExtractor.getMedia((GraphQLStory) feedProps.feedUnit);
                if (feedProps2 != null && extractMedia != null) {
                    // The checker is built from a fresh FeedProps around the same feed unit and
                    // the extracted media, with -1 as the last argument.
                    PlaybackEligibilityChecker checker = eligibilityProvider.A12(FeedProps.of(feedProps.feedUnit), extractMedia, -1);
                    AdBreakStateMachine2 breakState = commercialBreakInfoTracker.getBreakState(str);
                    // Without a tracked break state, the player opens with PlayerOrigin.DEFAULT
                    // and a null PlayerType.
                    PlayerOrigin playerOrigin = PlayerOrigin.DEFAULT;
                    PlayerType playerType = null;
                    if (breakState != null) {
                        playerOrigin = breakState.getOrigin();
                        playerType = breakState.playerType;
                    }
                    if (cardDelegate != null) {
                        // When the policy says no CTA for this story, the delegate handles the
                        // click directly and the method returns. Otherwise a Watch and More
                        // session is opened instead.
                        if (!videoAdPolicy.shouldShowCta(feedProps)) {
                            cardDelegate.handleClick(feedProps, feedProps2, extractMedia, persistentState, playerType, str, adEventLogger, playerOrigin, checker, playerRegistry, adBreakConfig);
                            return;
                        }
                        // The completion callback is wrapped in an AtomicReference before being
                        // handed to createSession. It carries the checker, the persistent state,
                        // the player registry and the config.
                        CardCompletionCallback cardCompletionCallback = new CardCompletionCallback(checker, persistentState, playerRegistry, adBreakConfig);
                        AtomicReference atomicReference = new AtomicReference<>(cardCompletionCallback);
                        WatchAndMoreLauncher watchAndMoreLauncher = (WatchAndMoreLauncher) ServiceLocator.getService(0, 32996, cardDelegate.scope);
                        WatchAndMoreSessionImpl createSession = watchAndMoreLauncher.createSession(adBreakController3, feedProps2, atomicReference, playerOrigin, -1, persistentState, checker, watchAndMoreLauncher.resolveSession(feedProps2), null, MediaItemType.UNKNOWN);
                        // createSession can return null, in which case nothing opens. When a
                        // session is returned, it gets the LogContext before open() is called.
                        if (createSession != null) {
                            createSession.logContext = logContext;
                            createSession.open();
                        }
                    }
                }
            } else {
                // Stories that are not standard-ad-eligible, or that have no delegate, fall
                // through to the first action link. Nothing happens if that link is null.
                GraphQLStoryActionLink firstActionLink = VideoAdPolicy.getFirstActionLink(feedProps);
                if (firstActionLink != null) {
                    String url = firstActionLink.AJD();
                    if (url != null) {
                        // A non-empty URL with any CTA type other than CALL_NOW goes to attachment
                        // click tracking. An empty URL, or type CALL_NOW, is logged through
                        // ctaClickLogger as a LINK attachment instead. A null URL or a null link
                        // does nothing.
                        boolean isActionable = StringUtils.isNotEmpty(url);
                        boolean matchesCtaType = isActionable && firstActionLink.AHS() == GraphQLCallToActionType.CALL_NOW;
                        if (isActionable && !matchesCtaType) {
                            attachmentTracker.trackAttachmentClick(view, logContext, unwrapStory, url, null, adBreakController3);
                            return;
                        }
                        // Reached for an empty URL, or for any URL whose CTA type is CALL_NOW.
                        // Example: a CALL_NOW link with a non-empty URL takes this branch, not
                        // attachment tracking.
                        ctaClickLogger.logClick(logContext, view, unwrapStory, storyKindProvider.A1R(StoryAttachmentKind.LINK), url, adBreakController3, false, null);
                    }
                }
            }
        }
    }

    /**
     * Returns true if any one story condition is met together with its own config switch. The four
     * pairs are: short unflagged with isShortVideoCtaEnabled, short flagged with
     * isFlaggedShortVideoCtaEnabled, standard-ad-eligible with isStandardAdCtaEnabled, and flagged
     * long video with isFlaggedLongVideoCtaEnabled. Example: a flagged long video with only the
     * flagged-long switch on returns true.
     */
    private static boolean shouldShowCta(FeedProps storyProps, AdGatekeeper mobileConfig, VideoAdPolicy videoAdPolicy) {
        boolean isShortUnflagged = !VideoAdPolicy.hasStoryFlag(storyProps) && !videoAdPolicy.isLongVideo(storyProps);
        // The short-unflagged case short-circuits. The remaining three checks run only when it
        // does not apply or its switch is off.
        if (!isShortUnflagged || !mobileConfig.isShortVideoCtaEnabled()) {
            boolean isShortFlagged = VideoAdPolicy.hasStoryFlag(storyProps) && !videoAdPolicy.isLongVideo(storyProps);
            if ((!isShortFlagged || !mobileConfig.isFlaggedShortVideoCtaEnabled())
                    && (!videoAdPolicy.isStandardAdEligible(storyProps) || !mobileConfig.isStandardAdCtaEnabled())
                    && (!videoAdPolicy.isFlaggedLongVideo(storyProps) || !mobileConfig.isFlaggedLongVideoCtaEnabled())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null, so nothing is rendered, when a required action link is missing. It also
     * returns null when the CTA is not shown and the promotion path is not enabled. Inverted cards
     * return the collapsed strip or the body unwrapped. Non-inverted cards put it in a container:
     * the collapsed one always followed by a 0.5dp divider, the expanded one followed by a divider
     * only when shouldShowCta is false.
     */
    public final Component onCreateLayout(ComponentContext componentContext) {
        FeedProps feedProps = this.storyModel;
        AdBreakController3 adBreakController3 = this.actionListener;
        boolean isInverted = this.isInverted;
        boolean isFullWidth = this.isFullWidth;
        String str = this.cardKey;
        CardDelegate cardDelegate = this.cardDelegate;
        ScopeSnapshot scopeSnapshot = this.injectionScope;
        VideoAdPolicy videoAdPolicy = (VideoAdPolicy) ServiceLocator.getService(4, 33034, scopeSnapshot);
        AdBreakState2 adBreakState2 = (AdBreakState2) ServiceLocator.getService(10, 33033, scopeSnapshot);
        AdGatekeeper adBreakConfig = (AdGatekeeper) ServiceLocator.getService(1, 49426, scopeSnapshot);
        TrackingCodesProvider trackingCodesProvider = (TrackingCodesProvider) ServiceLocator.getService(13, 9688, scopeSnapshot);
        CardState cardState = this.stateHolder;
        // Both values come from stateHolder, so initState or copyState must have run before
        // layout.
        boolean isCollapsed = cardState.isCollapsed;
        PersistentState videoStoryPersistentState = cardState.videoStoryPersistentState;
        boolean isShortUnflagged = !VideoAdPolicy.hasStoryFlag(feedProps) && !videoAdPolicy.isLongVideo(feedProps);
        // A short unflagged story with no first action link always counts as missing. A
        // standard-ad-eligible story without one counts only when allowMissingActionLink() is
        // false. Example: a standard-eligible story with no link and allowMissingActionLink()
        // returning true still renders.
        boolean missingActionLink = isShortUnflagged && VideoAdPolicy.getFirstActionLink(feedProps) == null
                || videoAdPolicy.isStandardAdEligible(feedProps) && VideoAdPolicy.getFirstActionLink(feedProps) == null && !adBreakConfig.allowMissingActionLink();
        // With the CTA off, the card still renders only if the promotion feature is enabled and
        // that gatekeeper flag is on.
        if (missingActionLink || !shouldShowCta(feedProps, adBreakConfig, videoAdPolicy) && (!videoAdPolicy.isPromotionFeatureEnabled(feedProps) || !((GatekeeperStore) ServiceLocator.getService(0, 41425, adBreakState2.scope)).getBoolean(281904474227458L, ConfigDefaults.DEFAULT))) {
            return null;
        }
        boolean shouldShowCta = shouldShowCta(feedProps, adBreakConfig, videoAdPolicy);
        boolean ctaEnabled;
        // When the policy shows the CTA, ctaEnabled is forced to true. Otherwise it comes from a
        // separate gatekeeper flag. Example: shouldShowCta false with the flag on gives ctaEnabled
        // true, so a collapsed card renders no strip.
        if (!shouldShowCta) {
            ctaEnabled = ((GatekeeperStore) ServiceLocator.getService(0, 41425, adBreakState2.scope)).getBoolean(281904474161921L, ConfigDefaults.DEFAULT);
        } else {
            ctaEnabled = true;
        }
        if (isInverted) {
            if (isCollapsed) {
                return buildCollapsedCta(componentContext, ctaEnabled, isInverted, adBreakState2);
            }
            return buildCardBody(cardDelegate, adBreakController3, componentContext, ctaEnabled, isInverted, isFullWidth, feedProps, str, adBreakState2, adBreakConfig, trackingCodesProvider, videoAdPolicy, videoStoryPersistentState, shouldShowCta);
        }
        if (isCollapsed) {
            // The false passed to buildCollapsedCta matches isInverted, which is known to be false
            // on this path.
            FlexBoxBuilder create = ContainerFactory.create(componentContext);
            create.child(buildCollapsedCta(componentContext, ctaEnabled, false, adBreakState2));
            ComponentBuilderCBuilderShape0_0S0300000 divider = DividerComponentFactory.create(componentContext);
            divider.A29(2131100105, 16);
            ((ComponentBuilder) divider).flexShrink(0.0F);
            ((ComponentBuilder) divider).heightDip(0.5F);
            create.child(divider.A20());
            return create.component;
        }
        FlexBoxBuilder create = ContainerFactory.create(componentContext);
        create.child(buildCardBody(cardDelegate, adBreakController3, componentContext, ctaEnabled, false, isFullWidth, feedProps, str, adBreakState2, adBreakConfig, trackingCodesProvider, videoAdPolicy, videoStoryPersistentState, shouldShowCta));
        Component color;
        // With the CTA shown, child(null) adds nothing, so only the body is in the container.
        if (shouldShowCta) {
            color = null;
        } else {
            ComponentBuilderCBuilderShape0_0S0300000 result = DividerComponentFactory.create(componentContext);
            result.A29(2131100105, 16);
            ((ComponentBuilder) result).flexShrink(0.0F);
            ((ComponentBuilder) result).heightDip(0.5F);
            color = result.A20();
        }
        create.child(color);
        return create.component;
    }

    /**
     * Children receive a copy of the parent container. In that copy, the LogContext.class entry is
     * replaced by a key built from this card's ownKey, so the parent's container is not changed.
     */
    public final StateContainer2 populateStateContainer(ComponentContext componentContext, StateContainer2 stateContainer) {
        StateContainer2 childContainer = StateContainer2.copyOf(stateContainer);
        childContainer.put(LogContext.class, ComponentKeyFactory.create(this.stateHolder.ownKey, 15));
        return childContainer;
    }

    /**
     * Builds each state value into a holder, then copies it into stateHolder only if the holder's
     * value is non-null. A null from LogContext.withSource therefore leaves ownKey as it was.
     */
    public final void initState(ComponentContext componentContext) {
        StateHolder5 collapsedHolder = new StateHolderImpl();
        StateHolder5 ownKeyHolder = new StateHolderImpl();
        StateHolder5 persistentStateHolder = new StateHolderImpl();
        boolean initialCollapsed = this.initialCollapsed;
        AdGatekeeper adBreakConfig = (AdGatekeeper) ServiceLocator.getService(1, 49426, this.injectionScope);
        LogContext logContext = this.ctiKey;
        collapsedHolder.set(initialCollapsed);
        // The LogContext passed to children in populateStateContainer is derived from this value,
        // tagged with the component name.
        ownKeyHolder.set(LogContext.withSource(logContext, "AdBreakDeferredCTACardComponent"));
        PersistentState initialState = new InitialState();
        // getLimit() is a long narrowed to int, so the count is only exact for limits within int
        // range.
        initialState.count = (int) adBreakConfig.getLimit();
        persistentStateHolder.set(initialState);
        Object collapsed = collapsedHolder.value;
        if (collapsed != null) {
            this.stateHolder.isCollapsed = (Boolean) collapsed;
        }
        Object ownKey = ownKeyHolder.value;
        if (ownKey != null) {
            this.stateHolder.ownKey = (LogContext) ownKey;
        }
        Object persistentState = persistentStateHolder.value;
        if (persistentState != null) {
            this.stateHolder.videoStoryPersistentState = (PersistentState) persistentState;
        }
    }

    /**
     * Copies references only. After a copy, old and new state share the same LogContext and
     * PersistentState objects.
     */
    public final void copyState(StateContainer stateContainer, StateContainer stateContainer2) {
        CardState cardState = (CardState) stateContainer;
        CardState cardState2 = (CardState) stateContainer2;
        cardState2.isCollapsed = cardState.isCollapsed;
        cardState2.ownKey = cardState.ownKey;
        cardState2.videoStoryPersistentState = cardState.videoStoryPersistentState;
    }

    /**
     * A null container leaves ctiKey unchanged. Otherwise ctiKey is set to whatever the container
     * holds under LogContext.class, even null.
     */
    public final void loadStateFrom(StateContainer2 stateContainer2) {
        if (stateContainer2 != null) {
            this.ctiKey = (LogContext) stateContainer2.get(LogContext.class);
        }
    }

    public final boolean isStateful() {
        return true;
    }

    /**
     * Gives the copy a fresh CardState, so writes through one instance's stateHolder do not show
     * up in the other.
     */
    @Override
    public final Component makeShallowCopy() {
        AdBreakDeferredCTACardComponent adBreakDeferredCTACardComponent = (AdBreakDeferredCTACardComponent) super.makeShallowCopy();
        adBreakDeferredCTACardComponent.stateHolder = new CardState();
        return adBreakDeferredCTACardComponent;
    }

    public final StateContainer getStateHolder() {
        return this.stateHolder;
    }

    /**
     * Routes each handler by the int type it was created with. -1583644598 is the hide button,
     * -748384229 the collapse toggle, 388497410 and 391472580 CTA clicks, and 2032563062 the
     * container becoming visible. -1048037474 forwards an error event. Any other type returns null
     * without acting.
     */
    public final Object dispatchEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.type) {
            // The hide action passes the menu story and the clicked view's parent to the
            // VisibilityHost data source. If there is no data source it does nothing.
            case -1583644598: {
                ClickEvent clickEvent = (ClickEvent) obj;
                View view2 = clickEvent.view;
                AdBreakDeferredCTACardComponent adBreakDeferredCTACardComponent = (AdBreakDeferredCTACardComponent) (Object) eventHandler.component;
                AdBreakController3 adBreakController3 = adBreakDeferredCTACardComponent.actionListener;
                FeedProps menuStory = adBreakDeferredCTACardComponent.menuStoryModel;
                View parent = (View) view2.getParent();
                VisibilityHost visibilityHost = (VisibilityHost) adBreakController3;
                if (visibilityHost.getDataSource() != null) {
                    visibilityHost.getDataSource().load(menuStory, parent);
                    return null;
                }
                return null;
            }
            case -1048037474:
                // params[0] holds the ComponentContext that was put there when the handler was
                // created.
                ComponentUtils.dispatchClick((ComponentContext) eventHandler.params[0], (ErrorEvent) obj);
                return null;
            case -748384229: {
                AdBreakDeferredCTACardComponent adBreakDeferredCTACardComponent2 = (AdBreakDeferredCTACardComponent) (Object) eventHandler.component;
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                FeedProps storyProps = adBreakDeferredCTACardComponent2.storyModel;
                String str = adBreakDeferredCTACardComponent2.cardKey;
                AdBreakStateListener2 adBreakStateListener2 = adBreakDeferredCTACardComponent2.collapseCallback;
                ScopeSnapshot scopeSnapshot = this.injectionScope;
                AdGatekeeper adBreakConfig = (AdGatekeeper) ServiceLocator.getService(1, 49426, scopeSnapshot);
                AdRegistry adRegistry = (AdRegistry) ServiceLocator.getService(2, 32841, scopeSnapshot);
                AdBreakLogger adBreakLogger = (AdBreakLogger) ServiceLocator.getService(0, 33035, scopeSnapshot);
                // Read before the state update is queued, so negating it gives the state after the
                // toggle even if the update applies asynchronously.
                boolean isCollapsed = adBreakDeferredCTACardComponent2.stateHolder.isCollapsed;
                // The config picks an async or sync update. With a null componentScope neither
                // runs, yet the listener, the event and the log below still fire.
                if (adBreakConfig.useAsyncStateUpdate) {
                    if (componentContext.componentScope != null) {
                        componentContext.updateStateAsync(new StateUpdate(0, new Object[0]), "updateState:AdBreakDeferredCTACardComponent.updateCollapsedState");
                    }
                } else if (componentContext.componentScope != null) {
                    componentContext.updateStateSync(new StateUpdate(0, new Object[0]), "updateState:AdBreakDeferredCTACardComponent.updateCollapsedState");
                }
                // The new collapsed state after toggling
                boolean collapsing = !isCollapsed;
                if (adBreakStateListener2 != null) {
                    adBreakStateListener2.onVisibilityChanged(collapsing);
                }
                Component scopeComponent = componentContext.componentScope;
                // CollapsedStateEvent is dispatched only when the scoped component has its own
                // eventHandler set.
                if ((scopeComponent == null ? null : ((AdBreakDeferredCTACardComponent) scopeComponent).eventHandler) != null) {
                    EventHandler collapsedStateHandler;
                    if (scopeComponent == null) {
                        collapsedStateHandler = null;
                    } else {
                        collapsedStateHandler = ((AdBreakDeferredCTACardComponent) scopeComponent).eventHandler;
                    }
                    CollapsedStateEvent collapsedStateEvent = new CollapsedStateEvent();
                    collapsedStateEvent.collapsed = collapsing;
                    collapsedStateHandler.component.getDispatcher().dispatchEvent(collapsedStateHandler, collapsedStateEvent);
                }
                // Example: a card that was expanded (isCollapsed false) gives collapsing = true,
                // which is logged as DEFERRED_CTA_DRAWER_CLOSE. Toggling from collapsed logs
                // DRAWER_OPEN.
                adBreakLogger.logClick(str, storyProps, adRegistry.getStateMachine(str), collapsing ? ButtonKind.DEFERRED_CTA_DRAWER_CLOSE : ButtonKind.DEFERRED_CTA_DRAWER_OPEN);
                return null;
            }
            case 388497410:
            case 391472580: {
                // Every handler this file creates with a click type uses 388497410. Type 391472580
                // takes the same path and differs only in the ButtonKind it logs.
                ClickEvent clickEvent2 = (ClickEvent) obj;
                View view3 = clickEvent2.view;
                AdBreakDeferredCTACardComponent adBreakDeferredCTACardComponent5 = (AdBreakDeferredCTACardComponent) (Object) eventHandler.component;
                FeedProps storyProps = adBreakDeferredCTACardComponent5.storyModel;
                AdBreakController3 adBreakController32 = adBreakDeferredCTACardComponent5.actionListener;
                CardDelegate cardDelegate = adBreakDeferredCTACardComponent5.cardDelegate;
                String str2 = adBreakDeferredCTACardComponent5.cardKey;
                ScopeSnapshot scopeSnapshot2 = this.injectionScope;
                CtaClickLogger ctaClickLogger = (CtaClickLogger) ServiceLocator.getService(9, 9630, scopeSnapshot2);
                AttachmentTracker attachmentTracker = (AttachmentTracker) ServiceLocator.getService(12, 9617, scopeSnapshot2);
                APAProviderShape0S0000000 storyKindProvider = (APAProviderShape0S0000000) ServiceLocator.getService(5, 26512, scopeSnapshot2);
                AdRegistry adRegistry2 = (AdRegistry) ServiceLocator.getService(2, 32841, scopeSnapshot2);
                AdBreakLogger adBreakLogger2 = (AdBreakLogger) ServiceLocator.getService(0, 33035, scopeSnapshot2);
                APAProviderShape0S0000000 eligibilityProvider = (APAProviderShape0S0000000) ServiceLocator.getService(6, 27173, scopeSnapshot2);
                PlayerRegistry playerRegistry = (PlayerRegistry) ServiceLocator.getService(11, 33017, scopeSnapshot2);
                VideoAdPolicy videoAdPolicy = (VideoAdPolicy) ServiceLocator.getService(4, 33034, scopeSnapshot2);
                AdEventLogger adEventLogger = (AdEventLogger) ServiceLocator.getService(3, 33051, scopeSnapshot2);
                CommercialBreakInfoTracker commercialBreakInfoTracker = (CommercialBreakInfoTracker) ServiceLocator.getService(7, 33050, scopeSnapshot2);
                AdGatekeeper adBreakConfig2 = (AdGatekeeper) ServiceLocator.getService(1, 49426, scopeSnapshot2);
                // The state object's ownKey becomes the LogContext for the Watch and More session
                // and the click loggers.
                CardState cardState = adBreakDeferredCTACardComponent5.stateHolder;
                LogContext ownKey = cardState.ownKey;
                PersistentState videoStoryPersistentState = cardState.videoStoryPersistentState;
                ButtonKind buttonKind;
                if (eventHandler.type == 388497410) {
                    buttonKind = ButtonKind.DEFERRED_CTA;
                } else {
                    buttonKind = ButtonKind.SPONSOR_CONTEXT_CARD;
                }
                handleCardClick(cardDelegate, view3, storyProps, adBreakController32, str2, buttonKind, ctaClickLogger, attachmentTracker, storyKindProvider, eligibilityProvider, playerRegistry, adRegistry2, adBreakLogger2, videoAdPolicy, ownKey, videoStoryPersistentState, adEventLogger, adBreakConfig2, commercialBreakInfoTracker);
                return null;
            }
            case 2032563062: {
                AdBreakDeferredCTACardComponent adBreakDeferredCTACardComponent7 = (AdBreakDeferredCTACardComponent) (Object) eventHandler.component;
                FeedProps storyProps = adBreakDeferredCTACardComponent7.storyModel;
                String str3 = adBreakDeferredCTACardComponent7.cardKey;
                // When the container becomes visible, the tracked break state for this key is
                // marked finished for the story. Nothing happens without a tracked break state.
                AdBreakStateMachine2 breakState = ((CommercialBreakInfoTracker) ServiceLocator.getService(7, 33050, this.injectionScope)).getBreakState(str3);
                if (breakState != null) {
                    breakState.setFinished(storyProps, true);
                    return null;
                }
                return null;
            }
            default:
                return null;
        }
    }

    /**
     * Assembles the expanded card. It contains a media card (a long-video or a simple variant), a
     * text column with the title, headline, sponsored label, attachment text and promotion button,
     * and, with the CTA shown, a column of collapse and hide controls. These sit inside an outer
     * container. Without the CTA, that container also has a header row of sponsor label, hide
     * button and collapse button. Returns null when no tracking codes exist for the story.
     */
    private static Component buildCardBody(CardDelegate cardDelegate, AdBreakController3 environment, ComponentContext componentContext, boolean ctaEnabled, boolean isInverted, boolean isFullWidth, FeedProps feedProps, String str, AdBreakState2 adBreakState2, AdGatekeeper adBreakConfig, TrackingCodesProvider trackingCodesProvider, VideoAdPolicy videoAdPolicy, PersistentState persistentState, boolean showCta) {
        ColorToken colorToken;
        // Example: with the CTA shown and isFullWidth true the token is BACKGROUND_ACCENT whatever
        // isInverted is. Without the CTA, only isInverted matters.
        if (showCta) {
            if (isFullWidth) {
                colorToken = ColorToken.BACKGROUND_ACCENT;
            } else if (isInverted) {
                colorToken = ColorToken.ACCENT_PRIMARY;
            } else {
                colorToken = ColorToken.DIVIDER;
            }
        } else if (isInverted) {
            colorToken = ColorToken.BACKGROUND_INVERSE;
        } else {
            colorToken = ColorToken.BACKGROUND_SECONDARY;
        }
        int accentColor = ColorResolver2.resolve(componentContext.androidContext, colorToken);
        // Inverted cards clip with the same colour as the background. Others use ICON_PRIMARY.
        int clippingColor = isInverted ? accentColor : ColorResolver2.resolve(componentContext.androidContext, ColorToken.ICON_PRIMARY);
        // Without the CTA the border colour stays 0, and the border width set on the card below is
        // also 0.
        int borderColor = 0;
        if (showCta) {
            borderColor = accentColor;
        }
        int iconColor = ColorResolver2.resolve(componentContext.androidContext, isInverted ? ColorToken.TEXT_PRIMARY : ColorToken.TEXT_SECONDARY);
        int ctaTextColorRes = 2131099795;
        if (isInverted) {
            ctaTextColorRes = 2131099718;
        }
        // The outer row gets a 10dp bottom pad only when the CTA is hidden. With the CTA it gets a
        // fixed 100dp height further down.
        FlexLayoutBuilder justifyContent = RowFactory.create(componentContext);
        justifyContent.alignItems(YogaAlign.A05);
        justifyContent.justifyContent(YogaJustify.A03);
        ((ComponentBuilder) justifyContent).paddingDip(YogaEdge.A08, showCta ? 0.0F : 10.0F);
        ComponentBuilderCBuilderShape0_0S0300000 card = StickerProgressCard.create(componentContext);
        FlexLayoutBuilder alignContent = RowFactory.create(componentContext);
        ((ComponentBuilder) alignContent).flexGrow(1.0F);
        ComponentBuilderCBuilderShape3_0S0300000 result;
        // Long videos get an AdBreakCardComponent with the story, environment, persistent state,
        // key, delegate and hasCta. Each assignment is followed by setting one BitSet index from 0
        // to 4.
        if (videoAdPolicy.isLongVideo(feedProps)) {
            result = new ComponentBuilderCBuilderShape3_0S0300000(12);
            AdBreakCardComponent cardComponent = new AdBreakCardComponent(componentContext.androidContext);
            ((ComponentBuilder) result).init(componentContext, 0, 0, cardComponent);
            result.A02 = cardComponent;
            ((BitSet) result.A00).clear();
            ((AdBreakCardComponent) result.A02).hasCta = showCta;
            ((BitSet) result.A00).set(4);
            ((AdBreakCardComponent) result.A02).storyModel = feedProps;
            ((BitSet) result.A00).set(0);
            ((AdBreakCardComponent) result.A02).environment = environment;
            ((BitSet) result.A00).set(1);
            ((ComponentBuilder) result).flexShrink(0.0F);
            ((AdBreakCardComponent) result.A02).persistentState = persistentState;
            ((BitSet) result.A00).set(3);
            ((AdBreakCardComponent) result.A02).cardKey = str;
            ((BitSet) result.A00).set(2);
            ((AdBreakCardComponent) result.A02).cardDelegate = cardDelegate;
        } else {
            // Other videos get an AdBreakSimpleCardComponent with only the story and hasCta
            // (BitSet indexes 0 and 1). Only this variant is tappable as a CTA.
            result = new ComponentBuilderCBuilderShape3_0S0300000(11);
            AdBreakSimpleCardComponent simpleCard = new AdBreakSimpleCardComponent(componentContext.androidContext);
            ((ComponentBuilder) result).init(componentContext, 0, 0, simpleCard);
            result.A02 = simpleCard;
            ((BitSet) result.A00).clear();
            ((AdBreakSimpleCardComponent) result.A02).storyModel = feedProps;
            ((BitSet) result.A00).set(0);
            ((ComponentBuilder) result).flexShrink(0.0F);
            ((AdBreakSimpleCardComponent) result.A02).hasCta = showCta;
            ((BitSet) result.A00).set(1);
            ((ComponentBuilder) result).clickHandler(createClickHandler(componentContext));
        }
        alignContent.childBuilder(result);
        GraphQLStoryActionLink firstActionLink = VideoAdPolicy.getFirstActionLink(feedProps);
        String title;
        if (firstActionLink != null) {
            // The title is taken only from the first action link. With no such link it stays null,
            // and every row built from it is skipped.
            title = firstActionLink.AJ7();
        } else {
            title = null;
        }
        String headline;
        if (firstActionLink != null) {
            // The headline falls back in order: first action link, then open action link, then
            // (only with the CTA shown) the actor's name. Example: no links and CTA shown gives
            // the actor name; no links and CTA hidden gives null and no headline row.
            headline = firstActionLink.AJ8();
        } else {
            headline = VideoAdPolicy.getOpenActionLink(feedProps) == null ? null : VideoAdPolicy.getOpenActionLink(feedProps).AJ8();
        }
        if (headline == null && showCta) {
            GraphQLActor actor = AudienceValidator.getActor((GraphQLStory) feedProps.feedUnit);
            if (actor != null) {
                headline = actor.AHo();
            } else {
                headline = null;
            }
        }
        String attachmentText = VideoAdPolicy.getAttachmentText(feedProps);
        boolean isPromotionAd = VideoAdPolicy.isPromotionAd(feedProps);
        boolean showTitleRow = false;
        boolean showHeadline = true;
        // The title goes into the sponsored label only with the CTA shown. Promotion ads check
        // showLinkTitleWithCtaButton() and others check showLinkTitle().
        boolean showTitleInLabel = showCta && (isPromotionAd ? adBreakConfig.showLinkTitleWithCtaButton() : adBreakConfig.showLinkTitle());
        boolean showAttachmentText = !isPromotionAd;
        // Defaults are a headline of 2 lines and attachment text of 3 lines without the CTA, cut
        // to 1 and 2 lines with it.
        int headlineMaxLines = 2;
        if (showCta) {
            headlineMaxLines = 1;
        }
        int attachmentMaxLines = 3;
        if (showCta) {
            attachmentMaxLines = 2;
        }
        // Only short flagged stories without the CTA can override these defaults from gatekeeper
        // flags. Without an override, the title row stays hidden, the headline shows, and
        // attachment text shows only for non-promotion ads.
        if (!showCta) {
            boolean isShortFlagged = VideoAdPolicy.hasStoryFlag(feedProps) && !videoAdPolicy.isLongVideo(feedProps);
            if (isShortFlagged) {
                boolean promotionOverride = isPromotionAd && ((GatekeeperStore) ServiceLocator.getService(0, 41425, adBreakState2.scope)).getBooleanFlag(281904475734807L);
                boolean nonPromotionOverride = !isPromotionAd && ((GatekeeperStore) ServiceLocator.getService(0, 41425, adBreakState2.scope)).getBooleanFlag(281904475669270L);
                // The promotion override is checked first, so the non-promotion flags are never
                // read for a promotion ad.
                if (promotionOverride) {
                    showTitleRow = ((GatekeeperStore) ServiceLocator.getService(0, 41425, adBreakState2.scope)).getBooleanFlag(281904484778876L);
                    showHeadline = ((GatekeeperStore) ServiceLocator.getService(0, 41425, adBreakState2.scope)).getBooleanFlag(281904484975487L);
                    showAttachmentText = ((GatekeeperStore) ServiceLocator.getService(0, 41425, adBreakState2.scope)).getBooleanFlag(281904485172098L);
                    // Line limits are read as longs and narrowed to int.
                    headlineMaxLines = (int) ((GatekeeperStore) ServiceLocator.getService(0, 41425, adBreakState2.scope)).getLong(563379458015540L);
                    attachmentMaxLines = (int) ((GatekeeperStore) ServiceLocator.getService(0, 41425, adBreakState2.scope)).getLong(563379462668617L);
                    // Forcing isPromotionAd here means this override path always adds the
                    // promotion CTA button below.
                    isPromotionAd = true;
                } else if (nonPromotionOverride) {
                    showTitleRow = ((GatekeeperStore) ServiceLocator.getService(0, 41425, adBreakState2.scope)).getBooleanFlag(281904484713339L);
                    showHeadline = ((GatekeeperStore) ServiceLocator.getService(0, 41425, adBreakState2.scope)).getBooleanFlag(281904484909950L);
                    showAttachmentText = ((GatekeeperStore) ServiceLocator.getService(0, 41425, adBreakState2.scope)).getBooleanFlag(281904485106561L);
                    headlineMaxLines = (int) ((GatekeeperStore) ServiceLocator.getService(0, 41425, adBreakState2.scope)).getLong(563379457950003L);
                    attachmentMaxLines = (int) ((GatekeeperStore) ServiceLocator.getService(0, 41425, adBreakState2.scope)).getLong(563379462603080L);
                }
            }
        }
        // The horizontal padding of the text column is 12dp with the CTA shown and 10dp without
        // it.
        float horizontalPadding = 10.0F;
        if (showCta) {
            horizontalPadding = 12.0F;
        }
        FlexBoxBuilder textColumn = ContainerFactory.create(componentContext);
        ((ComponentBuilder) textColumn).flexGrow(1.0F);
        textColumn.alignContent(YogaAlign.A05);
        ((ComponentBuilder) textColumn).backgroundColor(ColorResolver2.resolve(componentContext.androidContext, isInverted ? ColorToken.TEXT_SECONDARY : ColorToken.BACKGROUND_PRIMARY));
        ((ComponentBuilder) textColumn).widthPercent(100.0F);
        ((ComponentBuilder) textColumn).paddingDip(YogaEdge.A09, horizontalPadding);
        ((ComponentBuilder) textColumn).clickHandler(createClickHandler(componentContext));
        // The title row appears only when an override turned it on, and even then not for a null
        // title.
        textColumn.child(showTitleRow ? buildTextRow(componentContext, isInverted, title, true, showCta) : null);
        ComponentSpecBuilder2 headlineText = null;
        // The headline is built like buildTextRow but with a max-line count and minLines of 1. It
        // is larger with the CTA (16.0F plus an 18.0F/16 call) than without (14.0F).
        if (showHeadline && headline != null) {
            ComponentBuilderCBuilderShape0_0S0300000 headlineBuilder = ComponentSpecBuilder2.create(componentContext);
            headlineBuilder.A2n(false, 1);
            headlineBuilder.A29(headlineMaxLines, 28);
            headlineBuilder.A2l(headline, 2);
            headlineBuilder.A29(isInverted ? 2131099846 : 2131099826, 51);
            ((ComponentSpecBuilder2) headlineBuilder.A02).minLines = 1;
            headlineBuilder.A28(showCta ? 16.0F : 14.0F, 23);
            ((ComponentBuilder) headlineBuilder).paddingRes(YogaEdge.A07, 2132082719);
            ((ComponentBuilder) headlineBuilder).paddingRes(YogaEdge.A03, 2132082719);
            headlineBuilder.A2J(TextUtils.TruncateAt.END, 0);
            ((ComponentBuilder) headlineBuilder).flexShrink(1.0F);
            ((ComponentBuilder) headlineBuilder).clickHandler(createClickHandler(componentContext));
            if (showCta) {
                headlineBuilder.A28(20.0F, 16);
            }
            headlineText = headlineBuilder.A1j();
        }
        textColumn.child(headlineText);
        Component sponsoredLabel;
        // The sponsored label appears only with the CTA shown. Example: with label text L and
        // title T it reads "L · T". When the title is null or not wanted, it reads just L.
        if (showCta) {
            String labelSuffix = null;
            if (showTitleInLabel) {
                labelSuffix = title;
            }
            String string = componentContext.getResources().getString(2131827068);
            sponsoredLabel = buildTextRow(componentContext, isInverted, labelSuffix != null ? StringHelper.concat(string, " \u00b7 ", labelSuffix) : string, true, showCta);
        } else {
            sponsoredLabel = null;
        }
        textColumn.child(sponsoredLabel);
        ComponentSpecBuilder2 attachmentTextComponent;
        // Attachment text is skipped for promotion ads (unless an override turns it back on) and
        // whenever the story has none.
        if (showAttachmentText && attachmentText != null) {
            ComponentBuilderCBuilderShape0_0S0300000 attachmentBuilder = ComponentSpecBuilder2.create(componentContext);
            attachmentBuilder.A2n(false, 1);
            attachmentBuilder.A29(attachmentMaxLines, 28);
            ((ComponentBuilder) attachmentBuilder).paddingRes(YogaEdge.A07, 2132082719);
            ((ComponentBuilder) attachmentBuilder).paddingRes(YogaEdge.A03, 2132082719);
            attachmentBuilder.A2J(TextUtils.TruncateAt.END, 0);
            attachmentBuilder.A2l(attachmentText, 2);
            attachmentBuilder.A29(isInverted ? 2131099846 : 2131099826, 51);
            attachmentBuilder.A28(showCta ? 14.0F : 12.0F, 23);
            ((ComponentBuilder) attachmentBuilder).flexShrink(1.0F);
            ((ComponentBuilder) attachmentBuilder).clickHandler(createClickHandler(componentContext));
            if (showCta) {
                attachmentBuilder.A28(18.0F, 16);
            }
            attachmentTextComponent = attachmentBuilder.A1j();
        } else {
            attachmentTextComponent = null;
        }
        textColumn.child(attachmentTextComponent);
        ComponentBuilderCBuilderShape3_0S0300000 ctaButton;
        // Only promotion ads, including ones forced by the override above, get a call-to-action
        // button. It is given the registry key so it can find the same ad break as this card.
        if (isPromotionAd) {
            ctaButton = AdBreakCallToActionButtonComponent.create(componentContext);
            ((ComponentBuilder) ctaButton).marginDip(YogaEdge.A08, showCta ? 9.0F : 12.0F);
            ((ComponentBuilder) ctaButton).marginRes(YogaEdge.A07, 2132082719);
            ((ComponentBuilder) ctaButton).flexGrow(0.0F);
            ctaButton.A1i(feedProps);
            ctaButton.A1m(ButtonKind.DEFERRED_CTA_CTA_BUTTON);
            ctaButton.A1g(isInverted ? 16386 : 8194);
            ((AdBreakCallToActionButtonComponent) ctaButton.A02).registryKey = str;
        } else {
            ctaButton = null;
        }
        textColumn.childBuilder(ctaButton);
        alignContent.child(textColumn.component);
        FlexBoxBuilder controls;
        // With the CTA shown, a fixed-width control column holds a 20dp collapse button (toggle
        // handler) and a 20dp hide button (hide handler). Without the CTA these controls live in
        // the header row instead.
        if (showCta) {
            int controlColor = ColorResolver2.resolve(componentContext.androidContext, isInverted ? ColorToken.ICON_INVERSE : ColorToken.ICON_MUTED);
            controls = ContainerFactory.create(componentContext);
            ((ComponentBuilder) controls).backgroundColor(ColorResolver2.resolve(componentContext.androidContext, isInverted ? ColorToken.TEXT_SECONDARY : ColorToken.BACKGROUND_PRIMARY));
            ((ComponentBuilder) controls).widthPercent(100.0F);
            ((ComponentBuilder) controls).paddingDip(YogaEdge.A09, 12.0F);
            ((ComponentBuilder) controls).paddingDip(YogaEdge.A04, 12.0F);
            ((ComponentBuilder) controls).positionDip(YogaEdge.A03, 0.0F);
            controls.justifyContent(YogaJustify.A05);
            ((ComponentBuilder) controls).flexShrink(0.0F);
            ComponentBuilderCBuilderShape0_0S0100000 collapseButton = ButtonComponentBuilder2.create(componentContext);
            ((ComponentBuilder) collapseButton).flexShrink(0.0F);
            collapseButton.A1e(controlColor, 3);
            ((ComponentBuilder) collapseButton).contentDescriptionRes(2131822466);
            ((ComponentBuilder) collapseButton).clickHandler(ComponentUtils.createEventHandler(componentContext, -748384229, new Object[]{componentContext}));
            collapseButton.A1e(2132149127, 8);
            ((ComponentBuilder) collapseButton).alignSelf(YogaAlign.A03);
            ((ComponentBuilder) collapseButton).widthDip(20.0F);
            ((ComponentBuilder) collapseButton).heightDip(20.0F);
            controls.child((ButtonComponentBuilder2) collapseButton.A00);
            ComponentBuilderCBuilderShape0_0S0100000 hideButton = ButtonComponentBuilder2.create(componentContext);
            ((ComponentBuilder) hideButton).flexShrink(0.0F);
            hideButton.A1e(controlColor, 3);
            ((ComponentBuilder) hideButton).contentDescriptionRes(2131820772);
            ((ComponentBuilder) hideButton).clickHandler(ComponentUtils.createEventHandler(componentContext, -1583644598, new Object[]{componentContext}));
            hideButton.A1e(2132149175, 8);
            ((ComponentBuilder) hideButton).alignSelf(YogaAlign.A03);
            ((ComponentBuilder) hideButton).widthDip(20.0F);
            ((ComponentBuilder) hideButton).heightDip(20.0F);
            controls.child((ButtonComponentBuilder2) hideButton.A00);
        } else {
            controls = null;
        }
        alignContent.childBuilder(controls);
        // The card wraps the media-and-text row. With the CTA shown it gets a 0.5F and an 8.0F
        // value and the accent border colour. Without it, both values are 0.
        card.A2d(alignContent, 2);
        card.A28(showCta ? 0.5F : 0.0F, 2);
        ((StickerProgressCard) card.A00).clippingColor = clippingColor;
        card.A29(15, 46);
        card.A29(borderColor, 7);
        card.A28(showCta ? 8.0F : 0.0F, 7);
        justifyContent.childBuilder(card);
        // The fixed height applies only with the CTA. Without it the row sizes to its content.
        if (showCta) {
            ((ComponentBuilder) justifyContent).heightDip(100.0F);
        }
        FlexBoxBuilder container = ContainerFactory.create(componentContext);
        ((ComponentBuilder) container).backgroundColor(accentColor);
        ((ComponentBuilder) container).paddingDip(YogaEdge.A04, 12.0F);
        ((ComponentBuilder) container).paddingDip(YogaEdge.A08, showCta ? 12.0F : 10.0F);
        ((ComponentBuilder) container).paddingDip(YogaEdge.A02, showCta ? 2.0F : 10.0F);
        ((ComponentBuilder) container).visibleHandler(ComponentUtils.createEventHandler(componentContext, 2032563062, new Object[]{componentContext}));
        Component header = null;
        // The header appears only without the CTA. It holds the sponsor label, a hide button, and
        // a collapse button whose icon depends on ctaEnabled.
        if (!showCta) {
            FlexLayoutBuilder headerRow = RowFactory.create(componentContext);
            ((ComponentBuilder) headerRow).flexShrink(0.0F);
            headerRow.alignItems(YogaAlign.A05);
            headerRow.alignContent(YogaAlign.A03);
            headerRow.justifyContent(YogaJustify.A05);
            GradientAgent sponsorLabel = new GradientAgent(componentContext.androidContext);
            Component owner = componentContext.componentScope;
            // The label's ownerGlobalKey is copied only when a scope component exists. Otherwise
            // it is left unset.
            if (owner != null) {
                ((Component) sponsorLabel).ownerGlobalKey = owner.globalKey;
            }
            Component.getOrCreateCommonProps(sponsorLabel).flexShrink(1.0F);
            sponsorLabel.storyModel = feedProps;
            sponsorLabel.cardKey = str;
            sponsorLabel.textColorRes = ctaTextColorRes;
            sponsorLabel.size = 32;
            sponsorLabel.isLongVideo = videoAdPolicy.isLongVideo(feedProps);
            sponsorLabel.showIcon = true;
            headerRow.child(sponsorLabel);
            ComponentBuilderCBuilderShape0_0S0100000 hideButton = ButtonComponentBuilder2.create(componentContext);
            ((ComponentBuilder) hideButton).flexShrink(0.0F);
            hideButton.A1e(iconColor, 3);
            ((ComponentBuilder) hideButton).contentDescriptionRes(2131820772);
            ((ComponentBuilder) hideButton).clickHandler(ComponentUtils.createEventHandler(componentContext, -1583644598, new Object[]{componentContext}));
            hideButton.A1e(2132149175, 8);
            ((ComponentBuilder) hideButton).paddingRes(YogaEdge.A07, 2132082735);
            ((ComponentBuilder) hideButton).paddingRes(YogaEdge.A02, 2132082705);
            headerRow.child((ButtonComponentBuilder2) hideButton.A00);
            ComponentBuilderCBuilderShape0_0S0100000 collapseButton = ButtonComponentBuilder2.create(componentContext);
            ((ComponentBuilder) collapseButton).flexShrink(0.0F);
            collapseButton.A1e(iconColor, 3);
            ((ComponentBuilder) collapseButton).contentDescriptionRes(2131822466);
            ((ComponentBuilder) collapseButton).clickHandler(ComponentUtils.createEventHandler(componentContext, -748384229, new Object[]{componentContext}));
            collapseButton.A1e(ctaEnabled ? 2132149127 : 2132149059, 8);
            ((ComponentBuilder) collapseButton).paddingRes(YogaEdge.A07, 2132082735);
            ((ComponentBuilder) collapseButton).paddingRes(YogaEdge.A02, 2132082705);
            headerRow.child((ButtonComponentBuilder2) collapseButton.A00);
            header = headerRow.component;
        }
        container.child(header);
        container.childBuilder(justifyContent);
        ComponentSpecBuilder2 adBreakNotice;
        // A single-line notice row is added only for non-interruptive ads.
        if (!videoAdPolicy.isNonInterruptiveAd(feedProps)) {
            adBreakNotice = null;
        } else {
            ComponentBuilderCBuilderShape0_0S0300000 noticeBuilder = ComponentSpecBuilder2.create(componentContext);
            noticeBuilder.A2n(false, 1);
            ((ComponentSpecBuilder2) noticeBuilder.A02).singleLine = true;
            noticeBuilder.A29(2131825132, 54);
            noticeBuilder.A29(isInverted ? 2131100280 : 2131100265, 51);
            noticeBuilder.A28(12.0F, 23);
            ((ComponentBuilder) noticeBuilder).flexShrink(1.0F);
            noticeBuilder.A2J(TextUtils.TruncateAt.END, 0);
            ((ComponentBuilder) noticeBuilder).paddingRes(YogaEdge.A08, 2132082719);
            ((ComponentBuilder) noticeBuilder).paddingRes(YogaEdge.A02, 0);
            ((ComponentBuilder) noticeBuilder).clickHandler(createClickHandler(componentContext));
            adBreakNotice = noticeBuilder.A1j();
        }
        container.child(adBreakNotice);
        Component content = container.component;
        JsonNode trackingCodes = trackingCodesProvider.getTrackingCodes(feedProps);
        // With no tracking codes the whole body is dropped. An inverted expanded card then renders
        // nothing, and a non-inverted one renders only its container and any divider.
        if (trackingCodes == null) {
            return null;
        }
        // The finished content is wrapped together with the story's tracking codes, so what this
        // method returns is the wrapper.
        ComponentBuilderCBuilderShape3_0S0300000 wrapper = TrackingCodesComponent.create(componentContext);
        wrapper.A1l(content);
        wrapper.A1p(trackingCodes);
        return wrapper.A1d();
    }
}
