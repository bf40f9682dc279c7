/*
 * Builds and drives a feed card for one suggested person. A0n seeds the per-instance state from
 * the user model. A0a lays out either a title card from a nested model or a bordered box with a
 * photo, an info block and one or two friendship buttons. Ak4 handles the events that layout
 * registers: an impression log through bindPerson, a subscribe to friendship updates and block
 * events with its matching cancel, a visibility log, button status changes and error events. The
 * state lives in a PersonState that A13 carries from one instance to the next and that A1L resets
 * for copies.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.util.TypedValue;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.feedplugins.pymk.recentpymkvpv.RecentPYMKVpvsHelper;
import com.facebook.graphql.enums.GraphQLFriendshipStatus;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLPaginatedPeopleYouMayKnowFeedUnit;
import com.facebook.graphql.model.GraphQLProfile;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLUser;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0100000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.HashMap;
import java.util.concurrent.Executor;

import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class PersonYouMayKnowComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler clickAction;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps feedProps;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler friendshipAction;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PeopleYouMayKnowFlowLogger layoutPerfLogger;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer position;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CallerContextAwareListener feedController;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public RecyclerScrollController trackingInfo;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GQLTypeModelWTreeShape1S0100000 userModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PersonAttachmentTracker attachmentTracker;
    /**
     * Per-instance scope that every ServiceLocator.getInstance call in Ak4 and A0a resolves
     * against.
     */
    public ScopeSnapshot componentScope;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler blockAction;
    /**
     * get() is called in Ak4 to obtain the Executor for friendship callbacks when subscribing
     * inline.
     */
    public Provider executorProvider;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public PersonState state;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public UnitCallbacks unitCallbacks;

    public PersonYouMayKnowComponent(Context context) {
        super("PersonYouMayKnowComponent");
        ServiceLocator locator = ServiceLocator.get(context);
        // Built once per instance from the context's locator; every service lookup below passes it
        // as the scope argument.
        componentScope = new ScopeSnapshot(16, locator);
        executorProvider = ProviderFactory2.create(33958, locator);
        // Stays empty until A0n fills it or A13 copies values in from a previous instance.
        state = new PersonState();
    }

    /**
     * Static and fed every dependency as an argument, so Ak4 can call it inline or hand the same
     * values to a BindRunnable posted on the handler.
     */
    public static void bindPerson(GQLTypeModelWTreeShape1S0100000 model, UnitDataHelper unitDataHelper, FeedProps feedProps,
            AnalyticsLogger6 analyticsLogger, GatekeeperStore gatekeeperStore, RecentPYMKVpvsHelper vpvsHelper,
            PeopleYouMayKnowFlowLogger flowLogger, Integer position, PeopleYouMayKnowConfig config) {
        // The impression-logged flag on the model makes the body run at most once per model, even
        // if the event fires again; a null model does nothing.
        if (model != null && !ModelUtils.isImpressionLogged(model)) {
            // Counts impressions per user id in the config's cache only when the secondary flag is
            // on.
            if (config.mShowSecondary) {
                GraphQLUser user = model.getUser(0);
                if (user != null) {
                    String userId = user.getId();
                    if (userId != null) {
                        // A non-numeric id makes Long.parseLong throw NumberFormatException, which
                        // leaves the impression unlogged and the model's flag unset.
                        long parsedId = Long.parseLong(userId);
                        HashMap cache = config.mCache;
                        Long key = parsedId;
                        Integer count = (Integer) cache.get(key);
                        // A missing entry starts at 1; an existing count of 2 becomes 3.
                        config.mCache.put(key, count == null ? 1 : count.intValue() + 1);
                    }
                }
            }
            unitDataHelper.logImpression(NodeBuilder.trackingCodes(model, (FeedUnitMarker) feedProps.unit),
                    ((GraphQLPaginatedPeopleYouMayKnowFeedUnit) feedProps.unit).getString2(844949129, 29),
                    ((GraphQLPaginatedPeopleYouMayKnowFeedUnit) feedProps.unit).getString2(3355, 6), position);
            // Set only after logImpression returns, so an exception there leaves the model
            // eligible for another attempt.
            ModelUtils.setImpressionLogged(model, true);
            if (((ExperimentConfig3) gatekeeperStore).getBoolean(289257457460279L)) {
                // Records the same model key that the friendship subscription in Ak4 uses.
                vpvsHelper.recordVpv(model.getStringField(4));
            }

            // Logs the source name only once per logger.
            if (!analyticsLogger.logged) {
                analyticsLogger.log(SourceNameMapper.sourceName(35));
                analyticsLogger.logged = true;
            }

            if (flowLogger != null) {
                // Ends the flow with code 2; the error case in Ak4 ends it with 3.
                flowLogger.endIfEnabled((short) 2);
            }
        }
    }

    public final boolean A1A() {
        return true;
    }

    /**
     * Dispatches on the handler's A01 id. All ids except the error id are the ones A0a passes to
     * Component.A0S, 1545397149 through the buttons. Most cases read props from the component in
     * A00 but resolve services through this instance's componentScope. Every path returns null.
     */
    public final Object Ak4(EventHandler eventHandler, Object event) {
        switch (eventHandler.A01) {
            // Cancels the friendship subscription and stops listening for block events.
            case -1932591986: {
                // The handler's owner can be a different instance from this one, so its props and
                // state are read from it.
                PersonYouMayKnowComponent component = (PersonYouMayKnowComponent) (Object) eventHandler.A00;
                GQLTypeModelWTreeShape1S0100000 model = component.userModel;
                // This is the subscriber that the subscribe case registered, because both cases
                // read it from the component's state.
                BlockEventSubscriber userBlockedEventSubscriber = component.state.userBlockedEventSubscriber;
                ScopeSnapshot scope = componentScope;
                CrfDataStore dataStore = (CrfDataStore) ServiceLocator.getInstance(15, 27417, scope);
                EventBus2 eventBus = (PymkNavigation) ServiceLocator.getInstance(4, 9554, scope);
                // Keyed by the same string field 4 that the subscribe case uses.
                dataStore.cancel(model.getStringField(4));
                eventBus.unregister(userBlockedEventSubscriber);
                return null;
            }
            // Logs how much of the unit is visible, once.
            case -1823397085: {
                MeasureEvent measureEvent = (MeasureEvent) event;
                ComponentContext c = (ComponentContext) eventHandler.A02[0];
                int visibleHeight = measureEvent.visibleHeight;
                float visiblePercent = measureEvent.visiblePercent;
                NuxState3 nuxState = (NuxState3) ServiceLocator.getInstance(10, 9553, componentScope);
                // Logs at most once per nuxState: the flag is set after logging, and a zero
                // visible height is skipped.
                if (visibleHeight > 0 && !nuxState.logged) {
                    // Scales the visible height back to the whole unit: 300 px at 50 percent gives
                    // 600 px. A zero percent divides to infinity, which casts to Integer.MAX_VALUE
                    // and leaves both flags false.
                    int fullHeight = (int) (visibleHeight / visiblePercent * 100.0F);
                    // This is 12dp in pixels. At density
                    // 2 that is 24 px.
                    int bottomOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, c.A02().getDisplayMetrics());
                    boolean ctaFullyVisible;
                    boolean ctaVisible;
                    // Unit 1 is COMPLEX_UNIT_DIP, so the call-to-action zone is 36dp plus the 12dp
                    // offset. At density 2 with fullHeight 600, ctaVisible needs more than 504 px
                    // visible and ctaFullyVisible needs more than 576 px.
                    if (visibleHeight > fullHeight
                            - ((int) TypedValue.applyDimension(1, 36, c.A02().getDisplayMetrics()) + bottomOffset)) {
                        ctaFullyVisible = false;
                        ctaVisible = true;
                        if (visibleHeight > fullHeight - bottomOffset) {
                            ctaFullyVisible = true;
                        }
                    } else {
                        ctaFullyVisible = false;
                        ctaVisible = false;
                    }
                    int primaryDimension = nuxState.screenMetrics.getPrimaryDimension();
                    int secondaryDimension = nuxState.screenMetrics.getSecondaryDimension();
                    // Truncates toward zero, so 49.9 is logged as 49.
                    int percent = (int) visiblePercent;
                    AnalyticsEvent loggingEvent = nuxState.analyticsLogger.createEvent("nux_pymk_unit_visible");
                    USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(loggingEvent, 539);
                    // Fields are added and sent only for sampled events, but the logged flag is
                    // set either way.
                    if (logEvent.isSampled()) {
                        USLEBaseShape builder = logEvent.withString("pymk_unit_visible", 1);
                        builder.addBoolean("is_cta_fully_visible", ctaFullyVisible);
                        builder.addBoolean("is_cta_visible", ctaVisible);
                        Integer primaryValue = primaryDimension;
                        builder.addInteger(ConstStrings.$const$string(539), primaryValue);
                        builder.addInteger("visible_percent", percent);
                        Integer secondaryValue = secondaryDimension;
                        builder.addInteger(ConstStrings.$const$string(128), secondaryValue);
                        builder.log();
                    }
                    nuxState.logged = true;
                    return null;
                }
                // A zero visible height or an already set flag falls through to the final return.
                break;
            }
            // Error event: annotates the perf marker and reports the exception.
            case -1048037474: {
                Exception exception = ((ErrorEvent) event).exception;
                PeopleYouMayKnowFlowLogger flowLogger = layoutPerfLogger;
                ErrorReporter7 errorReporter = (ErrorReporter7) ServiceLocator.getInstance(1, 16967, componentScope);
                if (flowLogger != null) {
                    String message = exception.toString();
                    // Locks the logger so that the enabled and active checks and the annotation
                    // see one consistent state.
                    synchronized (flowLogger) {
                        if (flowLogger.mLoggingEnabled && flowLogger.mMarkerActive) {
                            ((QuickPerformanceLogger) ServiceLocator.getInstance(0, 41587, flowLogger.mInjector))
                                    .markerAnnotate(3014659, flowLogger.mMarkerId, "error", message);
                        }
                    }
                    flowLogger.endIfEnabled((short) 3);
                }
                // Reported whether or not a flow logger exists.
                errorReporter.softReport("PersonYouMayKnowComponentError", exception);
                return null;
            }
            // Unit became visible: log the impression, possibly posted to the handler.
            case -315481926: {
                PersonYouMayKnowComponent component = (PersonYouMayKnowComponent) (Object) eventHandler.A00;
                FeedProps props = component.feedProps;
                GQLTypeModelWTreeShape1S0100000 model = component.userModel;
                Integer unitPosition = component.position;
                PeopleYouMayKnowFlowLogger flowLogger = component.layoutPerfLogger;
                ScopeSnapshot scope = componentScope;
                UnitDataHelper unitDataHelper = (UnitDataHelper) ServiceLocator.getInstance(0, 17289, scope);
                AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6) ServiceLocator.getInstance(8, 9557, scope);
                Handler handler = (Handler) ServiceLocator.getInstance(9, 33952, scope);
                GatekeeperHolder gatekeeperProvider = (GatekeeperHolder) ServiceLocator.getInstance(12, 8433, scope);
                GatekeeperStore gatekeeperStore = (GatekeeperStore) ServiceLocator.getInstance(5, 41425, scope);
                RecentPYMKVpvsHelper vpvsHelper = (RecentPYMKVpvsHelper) ServiceLocator.getInstance(6, 26099, scope);
                PeopleYouMayKnowConfig config = (PeopleYouMayKnowConfig) ServiceLocator.getInstance(3, 9549, scope);
                // When the gate is on, the bind work is posted to the handler and runs later
                // instead of during this event.
                if (((ExperimentConfig3) gatekeeperProvider.gatekeepers).getBoolean(289253162558518L)) {
                    handler.post(new BindRunnable(model, unitDataHelper, props, analyticsLogger, gatekeeperStore,
                            vpvsHelper, flowLogger, unitPosition, config));
                    return null;
                }
                bindPerson(model, unitDataHelper, props, analyticsLogger, gatekeeperStore, vpvsHelper, flowLogger,
                        unitPosition, config);
                return null;
            }
            // Friendship status changed: update state and notify the friendship action.
            case 1545397149: {
                FriendshipEvent friendshipEvent = (FriendshipEvent) event;
                HasEventDispatcher dispatcherHolder = eventHandler.A00;
                ComponentContext c = (ComponentContext) eventHandler.A02[0];
                FriendshipState newState = friendshipEvent.friendshipState;
                PersonYouMayKnowComponent component = (PersonYouMayKnowComponent) (Object) dispatcherHolder;
                GQLTypeModelWTreeShape1S0100000 model = component.userModel;
                EventHandler statusAction = component.friendshipAction;
                // The gate picks between two state-update calls that take the same update and tag;
                // when the context's A04 is null, neither runs.
                if (((ExperimentConfig3) ((GatekeeperHolder) ServiceLocator.getInstance(14, 8433, componentScope)).gatekeepers)
                        .getBoolean(289253162492981L)) {
                    if (c.A04 != null) {
                        c.A0E(new StateUpdate(0, newState), "updateState:PersonYouMayKnowComponent.updateFriendshipStatus");
                    }
                } else if (c.A04 != null) {
                    c.A0F(new StateUpdate(0, newState), "updateState:PersonYouMayKnowComponent.updateFriendshipStatus");
                }
                if (statusAction != null) {
                    GraphQLProfile profile = ProfileHelper.getProfile(model);
                    if (profile != null) {
                        profile.getName();
                    }
                    EmptyEvent2 changedEvent = new EmptyEvent2();
                    // Dispatches through the action's own dispatcher, so the component that
                    // supplied friendshipAction receives the event.
                    statusAction.A00.Ayb().Ak4(statusAction, changedEvent);
                    return null;
                }
                break;
            }
            // Subscribes to friendship updates and listens for block events.
            case 1803022739: {
                HasEventDispatcher dispatcherHolder = eventHandler.A00;
                ComponentContext c = (ComponentContext) eventHandler.A02[0];
                PersonYouMayKnowComponent component = (PersonYouMayKnowComponent) (Object) dispatcherHolder;
                GQLTypeModelWTreeShape1S0100000 model = component.userModel;
                PersonState personState = component.state;
                FriendshipState friendshipPersistentState = personState.friendshipPersistentState;
                BlockEventSubscriber userBlockedEventSubscriber = personState.userBlockedEventSubscriber;
                ScopeSnapshot scope = componentScope;
                CrfDataStore dataStore = (CrfDataStore) ServiceLocator.getInstance(15, 27417, scope);
                Provider provider = component.executorProvider;
                PymkNavigation eventBus = (PymkNavigation) ServiceLocator.getInstance(4, 9554, scope);
                Handler handler = (Handler) ServiceLocator.getInstance(9, 33952, scope);
                GatekeeperHolder gatekeeperProvider = (GatekeeperHolder) ServiceLocator.getInstance(12, 8433, scope);
                // Same gate as the bind case; when it is on, the subscribe and the register both
                // happen inside a posted runnable.
                if (((ExperimentConfig3) gatekeeperProvider.gatekeepers).getBoolean(289253162558518L)) {
                    handler.post(new FriendshipSubscribeRunnable(c, dataStore, model, friendshipPersistentState, provider,
                            eventBus, userBlockedEventSubscriber, gatekeeperProvider));
                    return null;
                }
                // Subscribes by the model's string field 4 and runs the callback on an executor
                // from executorProvider; the cancel case undoes this with the same key.
                dataStore.subscribe(model.getStringField(4), model,
                        new FriendshipCallback(friendshipPersistentState, c, gatekeeperProvider), (Executor) provider.get());
                ((EventBus2) eventBus).register(userBlockedEventSubscriber);
                return null;
            }
            default:
                break;
        }
        return null;
    }

    /**
     * Creates the initial state: the friendship status from the model's user, and a subscriber
     * bound to the model and the block handler. Each value goes into its own StateHolderImpl
     * before it is copied into the state object.
     */
    public final void A0n(ComponentContext c) {
        StateHolder5 friendshipStateValue = new StateHolderImpl();
        StateHolder5 subscriberValue = new StateHolderImpl();
        GQLTypeModelWTreeShape1S0100000 model = userModel;
        EventHandler blockHandler = blockAction;
        PeopleYouMayKnowFlowLogger flowLogger = layoutPerfLogger;
        if (flowLogger != null) {
            flowLogger.pointIfEnabled("create_initial_start");
        }

        int userIndex;
        // The model's type picks the user index: one type reads index 2, another reads index 0,
        // and any other type throws a RuntimeException naming the model's class.
        if (GQLTypeModelWTreeShape1S0100000.isOfType(model, -952029307)) {
            userIndex = 2;
        } else {
            if (!GQLTypeModelWTreeShape1S0100000.isOfType(model, -1904141351)) {
                String message = StringUtil.join("Calling getFriendshipStatus with wrong type", " ",
                        ((Object) model).getClass().getSimpleName());
                throw new RuntimeException(message);
            }
            userIndex = 0;
        }

        GraphQLUser user = model.getUser(userIndex);
        // A missing user gets the status parsed from an empty string rather than a null.
        GraphQLFriendshipStatus status = user == null ? GraphQLFriendshipStatus.fromString("") : user.getFriendshipStatus();
        friendshipStateValue.set(new FriendshipState(status));
        subscriberValue.set(new PersonStateHolder(model, blockHandler));
        if (flowLogger != null) {
            flowLogger.pointIfEnabled("create_initial_end");
        }

        PersonState personState = state;
        personState.friendshipPersistentState = (FriendshipState) friendshipStateValue.value;
        personState.userBlockedEventSubscriber = (BlockEventSubscriber) subscriberValue.value;
    }

    /**
     * Returns one of two trees. With a nested model at index 4 it returns a pair of a title card
     * and a friendship menu; otherwise it builds a bordered box with the photo, info block and
     * button row. Both trees register the same four handlers through Component.A0S, which route
     * back into Ak4.
     */
    public final Component A0a(ComponentContext c) {
        FeedProps props = feedProps;
        GQLTypeModelWTreeShape1S0100000 model = userModel;
        UnitCallbacks callbacks = unitCallbacks;
        EventHandler clickHandler = clickAction;
        PersonAttachmentTracker tracker = attachmentTracker;
        RecyclerScrollController tracking = trackingInfo;
        EventHandler blockHandler = blockAction;
        PeopleYouMayKnowFlowLogger flowLogger = layoutPerfLogger;
        ScopeSnapshot scope = componentScope;
        APAProviderShape0S0000000 unitDataProvider = (APAProviderShape0S0000000) ServiceLocator.getInstance(11, 27008, scope);
        ExperimentConfig3 gatekeepers = (ExperimentConfig3) ServiceLocator.getInstance(7, 41425, scope);
        CallerContextAwareListener controller = feedController;
        // Read from state, so A0n must have run first; the secondary-button check dereferences it.
        FriendshipState friendshipPersistentState = state.friendshipPersistentState;
        if (flowLogger != null) {
            flowLogger.pointIfEnabled("layout_start");
        }

        // A non-null nested model selects the short path and skips the profile, photo and button
        // building.
        GQLTypeModelWTreeShape1S0000000 nestedModel = model.getNestedModel(4);
        if (nestedModel != null) {
            if (flowLogger != null) {
                flowLogger.pointIfEnabled("layout_with_nt");
            }

            Object convertedModel = ModelConverter2.convert(nestedModel);
            ArrayNode trackingCodes = NodeBuilder.trackingCodes(model, (FeedUnitMarker) props.unit);
            ComponentBuilderCBuilderShape1_0S0300000 cardBuilder = TitleComponentBuilder.create(c);
            cardBuilder.A1g(convertedModel);
            ((LayoutBuilder2) cardBuilder).A1F(YogaEdge.HORIZONTAL, 4.0F);
            TrackingListener trackingListener = new TrackingListener(tracking);
            PersonCardItem cardItem;
            try {
                UnitDataHelper unitDataHelper = UnitDataHelper.fromProvider(unitDataProvider);
                cardItem = new PersonCardItem(unitDataProvider, unitDataHelper, trackingListener, trackingCodes);
            } catch (Throwable e) {
                throw e;
            }
            TitleComponentBuilder titleComponent = (TitleComponentBuilder) cardBuilder.A02;
            titleComponent.cardItem = cardItem;
            titleComponent.clickHandler = new PersonCardClickHandler(controller);
            boolean flagEnabled = gatekeepers.getBoolean(285735584339535L);
            ((TitleComponentBuilder) cardBuilder.A02).flagEnabled = flagEnabled;
            ((LayoutBuilder2) cardBuilder).A0z(Component.A0S(c, -315481926, new Object[]{c}));
            ((LayoutBuilder2) cardBuilder).A18(Component.A0S(c, 1803022739, new Object[]{c}));
            ((LayoutBuilder2) cardBuilder).A12(Component.A0S(c, -1932591986, new Object[]{c}));
            ((LayoutBuilder2) cardBuilder).A17(Component.A0S(c, -1823397085, new Object[]{c}));
            // The built card and the menu must both be non-null before they are paired.
            TitleComponentBuilder builtCard = cardBuilder.A1d();
            FriendshipMenuComponent menu = new FriendshipMenuComponent(tracker);
            Checks.checkNotNull(builtCard);
            Checks.checkNotNull(menu);
            ComponentPair pair = new ComponentPair(builtCard, menu);
            if (flowLogger != null) {
                flowLogger.pointIfEnabled("layout_end");
            }
            return pair;
        }

        // The name and image lookups each accept a null profile or image and leave the value null.
        GraphQLProfile profile = ProfileHelper.getProfile(model);
        String name;
        if (profile == null) {
            name = null;
        } else {
            name = profile.getName();
        }

        String imageUri = null;
        GraphQLProfile imageProfile = ProfileHelper.getProfile(model);
        if (imageProfile != null) {
            GraphQLImage image = imageProfile.getProfileImage();
            if (image != null) {
                imageUri = image.getUri();
            }
        }

        GQLTypeModelWTreeShape1S0100000.isOfType(model, -1904141351);
        GraphQLTextWithEntities subtitle = model.getTextWithEntities(6);
        // A missing subtitle becomes an empty string, so the info block gets empty text instead of
        // null.
        String subtitleText = subtitle == null ? "" : subtitle.getText();
        ImmutableList pages = model.getPages(5);
        int pixelOffset = c.A02().getDimensionPixelOffset(2132082926);
        int secondaryPixelOffset = c.A02().getDimensionPixelOffset(2132082925);
        // The end point is recorded here, before the box tree is built.
        if (flowLogger != null) {
            flowLogger.pointIfEnabled("layout_end");
        }

        // Nesting runs from an outer box to a bordered card to a content column that holds the
        // photo column, the info block and the button row.
        FlexBoxBuilder root = ContainerFactory.create(c);
        ((LayoutBuilder2) root).A0G(0.0F);
        root.applyAlignItems(YogaAlign.A03);
        ((LayoutBuilder2) root).A1F(YogaEdge.HORIZONTAL, 4.0F);
        FlexBoxBuilder card = ContainerFactory.create(c);
        ((LayoutBuilder2) card).A0G(0.0F);
        card.applyAlignItems(YogaAlign.A05);
        ((LayoutBuilder2) card).A0l(pixelOffset);
        ((LayoutBuilder2) card).A0g(secondaryPixelOffset);
        // Draws a 1dp border with 8dp rounded corners on every edge.
        BorderBuilder border = new BorderBuilder(c);
        YogaEdge edge = YogaEdge.ALL;
        border.widthDip(edge, 1.0F);
        border.colorRes(edge, 2131100157);
        border.radiusDip(8.0F);
        ((LayoutBuilder2) card).A0t(border.build());
        ArrayNode trackingCodes = NodeBuilder.trackingCodes(model, (FeedUnitMarker) props.unit);
        // The same typed lookup feeds the photo here and the info block later.
        String userId = GQLTypeModelWTreeShape1S0100000.getStringForType(model, -1904141351, 4);
        FeedActionHost actionHost = (FeedActionHost) callbacks;
        FlexBoxBuilder imageColumn = ContainerFactory.create(c);
        ((LayoutBuilder2) imageColumn).A0G(0.0F);
        YogaAlign align = YogaAlign.A05;
        // With no image URI the column stays in the tree without a photo, with A0b and A0l set to
        // 0.
        if (imageUri == null) {
            imageColumn.applyAlignItems(align);
            ((LayoutBuilder2) imageColumn).A0b(0);
            ((LayoutBuilder2) imageColumn).A0l(0);
        } else {
            imageColumn.applyAlignItems(align);
            Object imageTypeToken = ProfileImageComponent.TYPE_TOKEN;
            Context imageContext = c.A09;
            ProfileImageComponent profileImage = new ProfileImageComponent(imageContext);
            Component imageOwner = c.A04;
            // When the context has a current component, its A06 is copied onto the new child; each
            // button repeats this step.
            if (imageOwner != null) {
                ((Component) profileImage).A08 = imageOwner.A06;
            }
            profileImage.imageUri = imageUri;
            profileImage.actionHost = actionHost;
            profileImage.trackingCodes = trackingCodes;
            profileImage.userId = userId;
            profileImage.profileName = name;
            profileImage.model = model;
            profileImage.clickHandler = clickHandler;
            profileImage.extraContent = null;
            imageColumn.attachChildNode(profileImage);
        }

        FlexBoxBuilder content = ContainerFactory.create(c);
        ((LayoutBuilder2) content).A0G(0.0F);
        content.applyAlignItems(YogaAlign.A05);
        ((LayoutBuilder2) content).A0C(1.0F);
        ((LayoutBuilder2) content).A0D(0.0F);
        ((LayoutBuilder2) content).A0V(2130969540);
        content.attachChild(imageColumn);
        FriendshipButton secondaryButton = null;
        Object buttonTypeToken = FriendshipButton.TYPE_TOKEN;
        Context buttonContext = c.A09;
        // The primary button gets no action handler; only the secondary button gets blockHandler.
        FriendshipButton primaryButton = new FriendshipButton(buttonContext);
        Component buttonOwner = c.A04;
        if (buttonOwner != null) {
            ((Component) primaryButton).A08 = buttonOwner.A06;
        }
        primaryButton.feedProps = props;
        primaryButton.model = model;
        primaryButton.friendshipState = friendshipPersistentState;
        primaryButton.unitCallbacks = callbacks;
        primaryButton.isSecondary = false;
        primaryButton.trackingInfo = tracking;
        primaryButton.statusChangeHandler = Component.A0S(c, 1545397149, new Object[]{c});
        primaryButton.actionHandler = null;
        // A second button is only shown while a request can still be sent.
        if (friendshipPersistentState.status == GraphQLFriendshipStatus.CAN_REQUEST) {
            Context secondaryContext = c.A09;
            secondaryButton = new FriendshipButton(secondaryContext);
            Component secondaryOwner = c.A04;
            if (secondaryOwner != null) {
                ((Component) secondaryButton).A08 = secondaryOwner.A06;
            }
            secondaryButton.feedProps = props;
            secondaryButton.model = model;
            secondaryButton.friendshipState = friendshipPersistentState;
            secondaryButton.unitCallbacks = callbacks;
            secondaryButton.isSecondary = true;
            secondaryButton.trackingInfo = tracking;
            secondaryButton.statusChangeHandler = Component.A0S(c, 1545397149, new Object[]{c});
            secondaryButton.actionHandler = blockHandler;
        }

        FlexLayoutBuilder buttonRow = RowFactory.create(c);
        ((LayoutBuilder2) buttonRow).A1F(YogaEdge.HORIZONTAL, 16.0F);
        ((LayoutBuilder2) buttonRow).A1F(YogaEdge.TOP, 12.0F);
        ((LayoutBuilder2) buttonRow).A1F(YogaEdge.BOTTOM, 16.0F);
        ((LayoutBuilder2) buttonRow).A0l(pixelOffset);
        // Uses an END value of 8 when a secondary button follows and 0 when it does not.
        FlexBoxBuilder primaryColumn = ContainerFactory.create(c);
        ((LayoutBuilder2) primaryColumn).A1D(YogaEdge.END, secondaryButton == null ? 0.0F : 8.0F);
        ((LayoutBuilder2) primaryColumn).A0G(1.0F);
        ((LayoutBuilder2) primaryColumn).A0F(1.0F);
        primaryColumn.attachChildNode(primaryButton);
        buttonRow.attachChildNode(primaryColumn.node);
        ContainerFactory secondaryColumn;
        if (secondaryButton == null) {
            secondaryColumn = null;
        } else {
            FlexBoxBuilder secondaryColumnBuilder = ContainerFactory.create(c);
            ((LayoutBuilder2) secondaryColumnBuilder).A0G(1.0F);
            ((LayoutBuilder2) secondaryColumnBuilder).A0F(1.0F);
            secondaryColumnBuilder.attachChildNode(secondaryButton);
            secondaryColumn = secondaryColumnBuilder.node;
        }

        buttonRow.attachChildNode(secondaryColumn);
        // Each assigned prop marks its own index in the builder's BitSet, and the eight
        // assignments below together mark every index from 0 through 7; the clear first drops any
        // earlier marks.
        ComponentBuilderCBuilderShape0_0S0300000 infoBuilder = new ComponentBuilderCBuilderShape0_0S0300000(132);
        Object infoTypeToken = PersonInfoComponent.TYPE_TOKEN;
        Context infoContext = c.A09;
        PersonInfoComponent personInfo = new PersonInfoComponent(infoContext);
        infoBuilder.A0u(c, 0, 0, personInfo);
        infoBuilder.A02 = personInfo;
        ((BitSet) infoBuilder.A00).clear();
        ((PersonInfoComponent) infoBuilder.A02).name = name;
        ((BitSet) infoBuilder.A00).set(1);
        ((PersonInfoComponent) infoBuilder.A02).subtitle = subtitleText;
        ((BitSet) infoBuilder.A00).set(4);
        ((PersonInfoComponent) infoBuilder.A02).pages = pages;
        ((BitSet) infoBuilder.A00).set(5);
        ((PersonInfoComponent) infoBuilder.A02).friendshipState = friendshipPersistentState;
        ((BitSet) infoBuilder.A00).set(0);
        String infoUserId = GQLTypeModelWTreeShape1S0100000.getStringForType(model, -1904141351, 4);
        ((PersonInfoComponent) infoBuilder.A02).userId = infoUserId;
        ((BitSet) infoBuilder.A00).set(7);
        ((PersonInfoComponent) infoBuilder.A02).imageUri = imageUri;
        ((BitSet) infoBuilder.A00).set(3);
        ((PersonInfoComponent) infoBuilder.A02).trackingCodes = trackingCodes;
        ((BitSet) infoBuilder.A00).set(6);
        ((PersonInfoComponent) infoBuilder.A02).clickHandler = clickHandler;
        ((BitSet) infoBuilder.A00).set(2);
        infoBuilder.A0G(0.0F);
        infoBuilder.A0m(2132082926);
        infoBuilder.A1F(YogaEdge.TOP, 12.0F);
        content.attachChild(infoBuilder);
        content.attachChild(buttonRow);
        card.attachChild(content);
        ((LayoutBuilder2) card).A05(name);
        root.attachChildNode(card.node);
        ((LayoutBuilder2) root).A0z(Component.A0S(c, -315481926, new Object[]{c}));
        ((LayoutBuilder2) root).A18(Component.A0S(c, 1803022739, new Object[]{c}));
        ((LayoutBuilder2) root).A12(Component.A0S(c, -1932591986, new Object[]{c}));
        ((LayoutBuilder2) root).A17(Component.A0S(c, -1823397085, new Object[]{c}));
        // The root carries the same four handlers as the title-card path, so both layouts produce
        // the same events.
        return root.node;
    }

    public final boolean A1C() {
        return true;
    }

    @Override
    public final Component A1L() {
        // The copy gets a fresh PersonState, so the copy and the original never share one state
        // object; A13 moves values across when needed.
        PersonYouMayKnowComponent copy = (PersonYouMayKnowComponent) super.A1L();
        copy.state = new PersonState();
        return copy;
    }

    /**
     * Logs an attach marker built from the tracker's key; a null attachmentTracker throws here.
     */
    public final void A0o(ComponentContext c) {
        PersonAttachmentTracker tracker = attachmentTracker;
        tracker.logger.log(StringUtil.concat("person_component_attached_", tracker.key));
    }

    public final StateContainer A1O() {
        return state;
    }

    /**
     * Carries the friendship state and the block subscriber forward by reference, so the cancel
     * case unregisters the subscriber that was registered.
     */
    public final void A13(StateContainer previous, StateContainer next) {
        PersonState previousState = (PersonState) previous;
        PersonState nextState = (PersonState) next;
        nextState.friendshipPersistentState = previousState.friendshipPersistentState;
        nextState.userBlockedEventSubscriber = previousState.userBlockedEventSubscriber;
    }

    /**
     * Reads the controller from tree props; a null container leaves feedController unchanged.
     */
    public final void A14(StateContainer2 treeProps) {
        if (treeProps != null) {
            feedController = (CallerContextAwareListener) treeProps.getProp(CallerContextAwareListener.class);
        }
    }
}
