/*
 * Builds a Litho promo card for one suggested group and handles the clicks, long press, button
 * taps, visibility and error events the card raises. buildComponent reads this component's props
 * and fetches services from serviceScope through ServiceLocator. It wires each handler with an
 * integer id, and dispatchOnEvent switches on those same ids, so the id passed to newEventHandler
 * and its case label must stay equal. The only state is an AtomicBoolean in stateContainer,
 * created by initializeState and carried to new instances by transferState, which limits
 * impression logging to once. Several tap paths dispose the subscription prop and send an
 * interaction before they navigate or log.
 */
package app.livingroom;

import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.StateContainer;

import com.facebook.litho.ComponentContext;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLGroupJoinState;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GroupsTabDiscoverSuggestionHighlightedRowUnit extends Component {
    /**
     * Built once in the static block and shared by all instances; it is passed to the card
     * builder, the highlight helper and the final card build.
     */
    public static final CallerContext callerContext;
    /**
     * Shared empty list used as the default for items, so a component built without setting items
     * hands an empty list, not null, to the navigators.
     */
    public static final ImmutableList defaultItems;

    @Comparable(type = 3)
    public boolean forceHighlight;
    @Comparable(type = 3)
    public int layoutMode;
    @Comparable(type = 5)
    public ImmutableList items = defaultItems;
    @Comparable(type = 3)
    public int position;
    @Comparable(type = 3)
    public int sectionPosition;
    /**
     * Set only in the constructor; every service lookup in buildComponent and dispatchOnEvent goes
     * through it.
     */
    public ScopeSnapshot serviceScope;
    /**
     * Holds hasLoggedImpression, the flag that gates impression logging in the visibility handler.
     */
    @Comparable(type = 14)
    public ImpressionComponentT stateContainer;
    @Comparable(type = 13)
    public EngageRequest trackingInfo;
    @Comparable(type = 13)
    public Disposable subscription;
    @Comparable(type = 13)
    public String impressionSource;
    @Comparable(type = 13)
    public String sourceTag;
    @Comparable(type = 13)
    public String sourceName;
    @Comparable(type = 13)
    public GSTModelShape1S0000000 group;
    @Comparable(type = 13)
    public Object feedUnit;
    @Comparable(type = 13)
    public String unitId;

    public GroupsTabDiscoverSuggestionHighlightedRowUnit(Context context) {
        super("GroupsTabDiscoverSuggestionHighlightedRowUnit");
        // The scope wraps the locator obtained from the given Android context, so services resolve
        // against that context.
        ScopeSnapshot scope = new ScopeSnapshot(11, ServiceLocator.get(context));
        this.serviceScope = scope;
        this.stateContainer = new ImpressionComponentT();
    }

    /**
     * Returns null when feedUnit is null or when A41 returns true for it, and the row then renders
     * nothing. Otherwise it returns a column that wraps a single promo card.
     */
    public final Component buildComponent(ComponentContext c) {
        Object feedUnit = this.feedUnit;
        GSTModelShape1S0000000 group = this.group;
        int layoutMode = this.layoutMode;
        boolean forceHighlight = this.forceHighlight;
        ScopeSnapshot scope = this.serviceScope;
        // This gate decides whether the highlight step near the end runs at all; the
        // GatekeeperHolder drives the button choices.
        FeatureGate9 feature = (FeatureGate9) ServiceLocator.getService(7, 8801, scope);
        GatekeeperHolder featureHelper = (GatekeeperHolder) ServiceLocator.getService(3, 8776, scope);
        Component column = null;
        ButtonBuilder buttonBuilder = null;
        if (feedUnit != null && !GSTModelShape1S0000000.A41((PrivacyOptionSource) feedUnit)) {
            // Layout mode 1 is the large variant: bigger image, two subtitle lines, no outer margins
            boolean isLargeLayout = 1 == layoutMode;
            PromoCardComponentBuilder cardBuilder = new PromoCardComponentBuilder(c);
            cardBuilder.callerContext = (CallerContext) cardBuilder.checkProp(callerContext);
            cardBuilder.primaryContentColorRes = (Integer) cardBuilder.checkProp(1);
            Uri imageUri;
            if (isLargeLayout) {
                imageUri = null;
                String imageUrl = null;
                // In the large layout the image URL is read from the model that A1U returns. A
                // missing model, or a null or empty URL, leaves imageUri null, and
                // ImageRequest4.create is still called with that null and the same fallback
                // resource.
                GSTModelShape1S0000000 imageModel = GSTModelShape1S0000000.A1U((PrivacyOptionSource) feedUnit, -133336959, -59056195, 234);
                if (imageModel != null) {
                    imageUrl = imageModel.A8i(538);
                }
                if (!StringUtil.isNullOrEmpty(imageUrl)) {
                    imageUri = Uri.parse(imageUrl);
                }
            } else {
                // The compact layout takes its image URI from ModelUriHelper instead of the nested
                // model.
                imageUri = ModelUriHelper.A00(feedUnit);
            }
            cardBuilder.image = (ImageRequest4) cardBuilder.checkProp(ImageRequest4.create(imageUri, 2132150181));
            cardBuilder.imageSize = (CardImageSize) cardBuilder.checkProp(isLargeLayout ? CardImageSize.SIZE_2 : CardImageSize.SIZE_1);
            cardBuilder.titleText(GSTModelShape1S0000000.A35((PrivacyOptionSource) feedUnit));
            // A null subtitle from the formatter becomes an empty string before it reaches the
            // card.
            String subtitle = GroupSubtitleFormatter.format(feedUnit, false);
            NullChecks.checkNotNull(subtitle);
            cardBuilder.secondaryContentText = subtitle == null ? "" : subtitle;
            // Each prop assigned directly to a field in this method is followed by invalidate().
            // Keep that pairing when adding direct field writes.
            cardBuilder.invalidate();
            // Two subtitle lines in the large layout and 0 in the compact one; the 0 is passed to
            // the builder as is.
            cardBuilder.subtitleLines = isLargeLayout ? 2 : 0;
            cardBuilder.invalidate();
            // The join state decides whether a primary button exists. With a null state,
            // CANNOT_JOIN_OR_REQUEST or UNSET_OR_UNRECOGNIZED_ENUM_VALUE, joinButton stays null
            // and the card has no primary button.
            GraphQLGroupJoinState graphQLGroupJoinState = GSTModelShape1S0000000.A0k((PrivacyOptionSource) feedUnit, -133336959, -59056195);
            ButtonBuilder joinButton;
            if (graphQLGroupJoinState != null && graphQLGroupJoinState != GraphQLGroupJoinState.CANNOT_JOIN_OR_REQUEST
                    && graphQLGroupJoinState != GraphQLGroupJoinState.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
                boolean useJoinedText = ((Gatekeeper) featureHelper.gatekeeper).isEnabled(285215894999914L);
                joinButton = ButtonBuilders.create(c);
                // Both the button text and the button style come from the join state, so each
                // state with a button gets its own label and look. Taps go to case -550969505 in
                // dispatchOnEvent.
                joinButton.setText(c.getResources().getString(JoinStateLogicProvider.getStringRes(graphQLGroupJoinState)));
                joinButton.setOnClick(ComponentUtils.newEventHandler(c, -550969505, new Object[]{c}));
                joinButton.setStyle(SuggestionActionHandler.getButtonStyle(graphQLGroupJoinState));
            } else {
                joinButton = null;
            }
            // Only a built Component is stored here, whereas the secondary button below is stored
            // as a builder.
            cardBuilder.primaryButton = joinButton == null ? null : joinButton.build();
            // The secondary button exists only when this gate is on. For its label, the gate
            // checked first wins; if it is off, the next gate picks between two other strings.
            if (((Gatekeeper) featureHelper.gatekeeper).isEnabled(285215894999914L)) {
                buttonBuilder = ButtonBuilders.create(c);
                String label;
                if (((Gatekeeper) featureHelper.gatekeeper).isEnabled(285215894213470L)) {
                    label = c.getResources().getString(2131826591);
                } else {
                    boolean useAlternateLabel = ((Gatekeeper) featureHelper.gatekeeper).isEnabled(285215894279007L);
                    Resources resources = c.getResources();
                    label = useAlternateLabel ? resources.getString(2131826589) : resources.getString(2131826592);
                }
                buttonBuilder.setText(label);
                // Taps on the secondary button reach case 1615098290, which opens the detail view.
                buttonBuilder.setOnClick(ComponentUtils.newEventHandler(c, 1615098290, new Object[]{c}));
                buttonBuilder.setStyle(ButtonStyle2.SECONDARY);
            }
            // Size and layout mode are applied only when the gated block above created the
            // builder; otherwise secondaryButton is set to null.
            if (buttonBuilder != null) {
                buttonBuilder.setLayoutMode(ButtonStyleMode.FLEXIBLE);
                buttonBuilder.setSize(ButtonSize.MEDIUM);
            }
            cardBuilder.secondaryButton = buttonBuilder;
            cardBuilder.buttonsEnabled = true;
            cardBuilder.invalidate();
            cardBuilder.visibility = VisibilityState2.DEFAULT;
            cardBuilder.invalidate();
            // Long press goes to case 71235917 and a plain card tap to case -1351902487.
            cardBuilder.longClickHandler = ComponentUtils.newEventHandler(c, 71235917, new Object[]{c});
            cardBuilder.invalidate();
            cardBuilder.clickHandler = ComponentUtils.newEventHandler(c, -1351902487, new Object[]{c});
            cardBuilder.invalidate();
            // The compact layout gets an 8 dip top margin and the large layout none, which matches
            // the zero bottom margin set on the column for the large case.
            cardBuilder.marginDip(YogaEdge.TOP, isLargeLayout ? 0.0f : 8.0f);
            // The card action pairs a fixed label with the handler for case 618860028, which opens
            // the context menu.
            cardBuilder.action = new PromoCardAction(c.getResources().getString(2131826590), ComponentUtils.newEventHandler(c, 618860028, new Object[]{c}));
            cardBuilder.invalidate();
            // When the gate is on, a non-null highlight from the helper is applied and
            // highlightEnabled set. forceHighlight turns highlighting on even when the helper
            // returns null; the highlight prop then keeps whatever value the builder already had.
            if (feature.isEnabled()) {
                StoryHighlight resolve = StoryHighlightHelper.createHighlight(c, callerContext, group);
                if (resolve != null || forceHighlight) {
                    if (resolve != null) {
                        cardBuilder.highlight = resolve;
                    }
                    cardBuilder.highlightEnabled = true;
                    cardBuilder.invalidate();
                }
            }
            // Large layout uses YogaAlign.A05 with no bottom margin; compact uses A03 with a 16
            // dip bottom margin. The visible handler attached to the column drives impression
            // logging in case -315481926.
            ColumnLayoutBuilder columnBuilder = ColumnLayout.create(c);
            columnBuilder.alignContent(isLargeLayout ? YogaAlign.A05 : YogaAlign.A03);
            columnBuilder.child(cardBuilder.build(callerContext));
            ((LayoutBuilder) columnBuilder).setMargin(YogaEdge.BOTTOM, isLargeLayout ? 0.0f : 16.0f);
            ((LayoutBuilder) columnBuilder).visibleHandler(ComponentUtils.newEventHandler(c, -315481926, new Object[]{c}));
            column = columnBuilder.component;
        }
        return column;
    }

    /**
     * Each new component starts with a fresh false flag. transferState then replaces it with the
     * previous instance's flag, so the value survives re-renders.
     */
    public final void initializeState(ComponentContext c) {
        StateHolder5 stateHolder = new SimpleStateHolder();
        stateHolder.initialize(new AtomicBoolean(false));
        this.stateContainer.hasLoggedImpression = (AtomicBoolean) stateHolder.value;
    }

    /**
     * Copies the same AtomicBoolean reference, not its value, so old and new instances share one
     * flag and an impression logged before an update is not logged again.
     */
    public final void transferState(StateContainer previousState, StateContainer nextState) {
        ((ImpressionComponentT) nextState).hasLoggedImpression = ((ImpressionComponentT) previousState).hasLoggedImpression;
    }

    /**
     * Returning true makes Litho treat this component as stateful, so initializeState and
     * transferState are called for it.
     */
    public final boolean hasState() {
        return true;
    }

    public final StateContainer getStateContainer() {
        return this.stateContainer;
    }

    /**
     * Props are read from the component stored as the handler's dispatcher, but services come from
     * this instance's serviceScope. Ids with no case, and cases that break, return null.
     */
    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object state) {
        switch (eventHandler.id) {
            // Card tap: disposes the subscription, sends an interaction, then either opens the
            // detail view when the gate is on, or logs a click and funnel event and navigates to
            // the group page.
            case -1351902487: {
                Object dispatcher = eventHandler.dispatcher;
                ComponentContext c = (ComponentContext) eventHandler.params[0];
                GroupsTabDiscoverSuggestionHighlightedRowUnit component = (GroupsTabDiscoverSuggestionHighlightedRowUnit) dispatcher;
                EngageRequest trackingInfo = component.trackingInfo;
                int position = component.position;
                int sectionPosition = component.sectionPosition;
                String sourceName = component.sourceName;
                Object feedUnit = component.feedUnit;
                String unitId = component.unitId;
                ImmutableList items = component.items;
                Disposable subscription = component.subscription;
                String impressionSource = component.impressionSource;
                String sourceTag = component.sourceTag;
                ScopeSnapshot scope = this.serviceScope;
                GroupNavigator feature = (GroupNavigator) ServiceLocator.getService(1, 8843, scope);
                ImpressionLogger4 feature2 = (ImpressionLogger4) ServiceLocator.getService(2, 8774, scope);
                FunnelLogger feature3 = (FunnelLogger) ServiceLocator.getService(0, 49375, scope);
                EngageFeedLogger feature4 = (EngageFeedLogger) ServiceLocator.getService(5, 8789, scope);
                GatekeeperHolder featureHelper = (GatekeeperHolder) ServiceLocator.getService(3, 8776, scope);
                DetailNavigator feature5 = (DetailNavigator) ServiceLocator.getService(8, 8771, scope);
                if (subscription != null) {
                    subscription.dispose();
                }
                feature4.sendInteraction(impressionSource, sourceTag);
                if (((Gatekeeper) featureHelper.gatekeeper).isEnabled(285215895065451L)) {
                    // trackingInfo must be non-null on this path, because trackingInfo.source is
                    // read.
                    feature5.navigate(c.androidContext, GSTModelShape1S0000000.A2l((PrivacyOptionSource) feedUnit), sourceName, GSTModelShape1S0000000.A35((PrivacyOptionSource) feedUnit),
                            GroupSubtitleFormatter.format(feedUnit, false), position, trackingInfo, items, trackingInfo.source, sectionPosition);
                    return null;
                }
                // Non-gated path: the group id from A2l feeds both the click log and the
                // navigation, with unitId and the fixed spec name passed as extra navigation
                // arguments.
                String groupId = GSTModelShape1S0000000.A2l((PrivacyOptionSource) feedUnit);
                feature2.logEvent(trackingInfo, groupId, sourceName, position, "click", "group", null);
                feature3.logEvent(AnalyticsEvent5.CLICK, EventKey.SOURCE);
                feature.navigateToGroup(c.androidContext, groupId, unitId, "GroupsTabDiscoverSuggestionHighlightedRowUnitSpec");
                return null;
            }
            // Error events are forwarded unchanged to Litho's error dispatch with the context
            // stored in the handler's params.
            case -1048037474:
                ComponentUtils.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) state);
                return null;
            // Join button tap: after disposing the subscription and sending an interaction, a
            // config gate picks between LongPressHandler.handle and
            // SuggestionActionHandler.handleJoin, and exactly one of them runs.
            case -550969505: {
                Object dispatcher = eventHandler.dispatcher;
                ComponentContext c = (ComponentContext) eventHandler.params[0];
                GroupsTabDiscoverSuggestionHighlightedRowUnit component = (GroupsTabDiscoverSuggestionHighlightedRowUnit) dispatcher;
                EngageRequest trackingInfo2 = component.trackingInfo;
                int position2 = component.position;
                Object feedUnit2 = component.feedUnit;
                String sourceName2 = component.sourceName;
                String unitId2 = component.unitId;
                String impressionSource = component.impressionSource;
                String sourceTag = component.sourceTag;
                Disposable subscription = component.subscription;
                ScopeSnapshot scope2 = this.serviceScope;
                LongPressHandler feature6 = (LongPressHandler) ServiceLocator.getService(9, 8791, scope2);
                ConfigHolder6 featureHelper2 = (ConfigHolder6) ServiceLocator.getService(10, 16398, scope2);
                EngageFeedLogger feature7 = (EngageFeedLogger) ServiceLocator.getService(5, 8789, scope2);
                SuggestionActionHandler feature8 = (SuggestionActionHandler) ServiceLocator.getService(4, 8781, scope2);
                if (subscription != null) {
                    subscription.dispose();
                }
                feature7.sendInteraction(impressionSource, sourceTag);
                if (((Gatekeeper) featureHelper2.config).isEnabled(283416301931125L)) {
                    feature6.handle(c, trackingInfo2, position2, sourceName2, feedUnit2);
                    return null;
                }
                feature8.handleJoin(c, trackingInfo2, position2, sourceName2, unitId2, feedUnit2);
                return null;
            }
            // Visibility event. No subscription is disposed and no context param is read here;
            // only the dispatcher's props and the shared flag are used.
            case -315481926: {
                GroupsTabDiscoverSuggestionHighlightedRowUnit component = (GroupsTabDiscoverSuggestionHighlightedRowUnit) (Object) eventHandler.dispatcher;
                EngageRequest trackingInfo3 = component.trackingInfo;
                int position3 = component.position;
                Object feedUnit3 = component.feedUnit;
                String sourceName3 = component.sourceName;
                String impressionSource2 = component.impressionSource;
                String sourceTag2 = component.sourceTag;
                ScopeSnapshot scope3 = this.serviceScope;
                ImpressionLogger4 feature9 = (ImpressionLogger4) ServiceLocator.getService(2, 8774, scope3);
                EngageFeedLogger feature10 = (EngageFeedLogger) ServiceLocator.getService(5, 8789, scope3);
                // Log the impression only once per component state
                if (!component.stateContainer.hasLoggedImpression.getAndSet(true)) {
                    // getAndSet(true) returns the old value. The first visible event sees false,
                    // so it sends and logs the impression. Later events, such as the row scrolling
                    // off and back on, see true and fall through to return null.
                    feature10.sendImpression(impressionSource2, sourceTag2);
                    feature9.logEvent(trackingInfo3, GSTModelShape1S0000000.A2l((PrivacyOptionSource) feedUnit3), sourceName3, position3, "impression", "group", null);
                    return null;
                }
                break;
            }
            // Long press: sends an interaction, logs a long_press event, then hands off to
            // LongPressLogger. This path does not dispose the subscription.
            case 71235917: {
                Object dispatcher = eventHandler.dispatcher;
                ComponentContext c = (ComponentContext) eventHandler.params[0];
                GroupsTabDiscoverSuggestionHighlightedRowUnit component = (GroupsTabDiscoverSuggestionHighlightedRowUnit) dispatcher;
                EngageRequest trackingInfo4 = component.trackingInfo;
                int position4 = component.position;
                Object feedUnit4 = component.feedUnit;
                String sourceName4 = component.sourceName;
                String impressionSource3 = component.impressionSource;
                String sourceTag3 = component.sourceTag;
                ScopeSnapshot scope4 = this.serviceScope;
                ContextMenuController feature11 = (ContextMenuController) ServiceLocator.getService(6, 8909, scope4);
                ImpressionLogger4 feature12 = (ImpressionLogger4) ServiceLocator.getService(2, 8774, scope4);
                ((EngageFeedLogger) ServiceLocator.getService(5, 8789, scope4)).sendInteraction(impressionSource3, sourceTag3);
                String groupId = GSTModelShape1S0000000.A2l((PrivacyOptionSource) feedUnit4);
                feature12.logEvent(trackingInfo4, groupId, sourceName4, position4, "long_press", "group", null);
                LongPressLogger.logLongPress(c, feature11, feature12, groupId, position4, trackingInfo4, sourceName4);
                // Returning true reports the long press as handled, unlike the other cases, which
                // return null.
                return Boolean.valueOf(true);
            }
            // Card action: disposes the subscription, sends an interaction, then shows the context
            // menu for the group with a callback that holds the logger, tracking info, id, source
            // name, position and menu controller.
            case 618860028: {
                Object dispatcher = eventHandler.dispatcher;
                ComponentContext c = (ComponentContext) eventHandler.params[0];
                GroupsTabDiscoverSuggestionHighlightedRowUnit component = (GroupsTabDiscoverSuggestionHighlightedRowUnit) dispatcher;
                int position5 = component.position;
                String sourceName5 = component.sourceName;
                EngageRequest trackingInfo5 = component.trackingInfo;
                Object feedUnit5 = component.feedUnit;
                String impressionSource4 = component.impressionSource;
                String sourceTag4 = component.sourceTag;
                Disposable subscription2 = component.subscription;
                ScopeSnapshot scope5 = this.serviceScope;
                ContextMenuController feature13 = (ContextMenuController) ServiceLocator.getService(6, 8909, scope5);
                ImpressionLogger4 feature14 = (ImpressionLogger4) ServiceLocator.getService(2, 8774, scope5);
                EngageFeedLogger feature15 = (EngageFeedLogger) ServiceLocator.getService(5, 8789, scope5);
                if (subscription2 != null) {
                    subscription2.dispose();
                }
                feature15.sendInteraction(impressionSource4, sourceTag4);
                String groupId = GSTModelShape1S0000000.A2l((PrivacyOptionSource) feedUnit5);
                feature13.showMenu(c, groupId, new GroupJoinCallback2(feature14, trackingInfo5, groupId, sourceName5, position5, feature13));
                return null;
            }
            // Secondary button tap: navigates only when feedUnit is non-null and otherwise falls
            // through to return null. Here the subtitle flag comes from a gate, whereas
            // buildComponent and the card tap pass false.
            case 1615098290: {
                Object dispatcher = eventHandler.dispatcher;
                ComponentContext c = (ComponentContext) eventHandler.params[0];
                GroupsTabDiscoverSuggestionHighlightedRowUnit component = (GroupsTabDiscoverSuggestionHighlightedRowUnit) dispatcher;
                Object feedUnit6 = component.feedUnit;
                int position6 = component.position;
                EngageRequest trackingInfo6 = component.trackingInfo;
                int sectionPosition2 = component.sectionPosition;
                String sourceName6 = component.sourceName;
                ImmutableList items2 = component.items;
                ScopeSnapshot scope6 = this.serviceScope;
                GatekeeperHolder feature16 = (GatekeeperHolder) ServiceLocator.getService(3, 8776, scope6);
                DetailNavigator feature17 = (DetailNavigator) ServiceLocator.getService(8, 8771, scope6);
                if (feedUnit6 != null) {
                    feature17.navigate(c.androidContext, GSTModelShape1S0000000.A2l((PrivacyOptionSource) feedUnit6), sourceName6, GSTModelShape1S0000000.A35((PrivacyOptionSource) feedUnit6),
                            GroupSubtitleFormatter.format(feedUnit6, ((Gatekeeper) feature16.gatekeeper).isEnabled(285215893558100L)), position6, trackingInfo6, items2, trackingInfo6.source, sectionPosition2);
                    return null;
                }
                break;
            }
            default:
                break;
        }
        return null;
    }

    static {
        // Runs once at class load, before any instance is built, so the constructor and
        // buildComponent can rely on both constants being set.
        callerContext = CallerContext.A0A("GroupsTabDiscoverSuggestionHighlightedRowUnitSpec");
        defaultItems = ImmutableList.of();
    }
}
