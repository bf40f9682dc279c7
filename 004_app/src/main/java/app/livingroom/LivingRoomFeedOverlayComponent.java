/*
 * Builds an overlay for a story. It is a column with a top slot and a footer row, wrapped in an
 * OverlayLayoutComponent. The top slot holds a placeholder, a CvcViewerComponent or an empty row.
 * The footer row holds prattle users or active viewers, followed by the trailing child. A0n fills
 * LivingRoomFeedOverlayState from the story and scoped services. After that, the state changes
 * only through updates queued by ViewerCountCallback, PrattleUsersCallback and AYZ. The attach
 * handler that A0a registers subscribes the viewer-count callback with CvcSubscriber and starts
 * PrattleFetcherManager for the story, and the detach handler reverses both. A0a and the handlers
 * read the state A0n fills, so A0n has to run first.
 */
package app.livingroom;

import com.facebook.litho.Row;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLLivingRoomContentItemType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import X.CaB;
import X.CaD;
import X.GTS;
import com.facebook.litho.Component;
import com.facebook.litho.StateContainer;
import X.GmA;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.CommonProps;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.ErrorEvent;

public final class LivingRoomFeedOverlayComponent extends Component {
    /**
     * Placed last in the footer row. A1L replaces it with the result of its own A1L.
     */
    @Comparable(type = 10)
    public Component trailingChild;
    /**
     * Defaults to true. Together with showCvcLive, it decides whether A0a builds a
     * CvcViewerComponent when replay is off.
     */
    @Comparable(type = 3)
    public boolean showViewerCount = true;
    @Comparable(type = 3)
    public boolean showCvcLive = true;
    /**
     * Used only when neither replay nor prattle is enabled. In that case it selects
     * ActiveViewersComponent for the footer row.
     */
    @Comparable(type = 3)
    public boolean showActiveViewers;

    public ScopeSnapshot serviceScope;
    @Comparable(type = 13)
    public GSTModelShape1S0000000 story;
    @Comparable(type = 14)
    public LivingRoomFeedOverlayState state;
    /**
     * When set, A1W stores this component in its A00 and passes it to the cache. AYZ later reads
     * that A00 back as the component to update.
     */
    public CaB stateHandle;
    /**
     * When non-null, A0a uses this event instead of the state's mostRecentCVCEvent.
     */
    @Comparable(type = 13)
    public LiveVideoDelayEvent testCVCEvent;
    /**
     * When true, the whole footer row is left out of the column, including trailingChild.
     */
    @Comparable(type = 3)
    public boolean hideFooter;
    /**
     * A0a reads it only to decide isSecondScreen.
     */
    @Comparable(type = 13)
    public Object rootStory;

    public LivingRoomFeedOverlayComponent(Context context) {
        super("LivingRoomFeedOverlayComponent");
        serviceScope = new ScopeSnapshot(4, ServiceLocator.get(context));
        state = new LivingRoomFeedOverlayState();
    }

    /**
     * Used by state updates 1 and 2 to decide whether to replace feedActiveViewers. A null first
     * list or a size mismatch counts as a change. Otherwise entries are compared pair by pair,
     * checking nullness, the A8i(231) string of each entry's A8R(1718) child, and A5N(). The
     * second list must be non-null because its size is read without a check. For example, [a, b]
     * against [a, c], where b and c differ only in A5N, returns true at index 1. Two different
     * lists whose entries match field for field return false.
     */
    public static boolean isViewerListChanged(ImmutableList immutableList, ImmutableList immutableList2) {
        if (immutableList == null || immutableList.size() != immutableList2.size()) {
            return true;
        }
        for (int i = 0; i < immutableList.size(); i++) {
            GSTModelShape1S0000000 profileTreeJNIModel = (GSTModelShape1S0000000) immutableList.get(i);
            GSTModelShape1S0000000 profileTreeJNIModel2 = (GSTModelShape1S0000000) immutableList2.get(i);
            // Two null entries at the same index count as equal. Exactly one null counts as a
            // change.
            if (!(profileTreeJNIModel == null && profileTreeJNIModel2 == null)) {
                if (profileTreeJNIModel == null || profileTreeJNIModel2 == null) {
                    return true;
                }
                GSTModelShape1S0000000 profilePictureTreeJNIModel = profileTreeJNIModel.A8R(1718);
                GSTModelShape1S0000000 profilePictureTreeJNIModel2 = profileTreeJNIModel2.A8R(1718);
                // Pictures are compared only by their A8i(231) value. Two missing pictures match,
                // and one missing picture counts as a change.
                if (!(profilePictureTreeJNIModel == null && profilePictureTreeJNIModel2 == null) && (profilePictureTreeJNIModel == null || profilePictureTreeJNIModel2 == null ||
                        !Objects.equal(profilePictureTreeJNIModel.A8i(231), profilePictureTreeJNIModel2.A8i(231)))) {
                    return true;
                }
                if (!Objects.equal(profileTreeJNIModel.A5N(), profileTreeJNIModel2.A5N())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Rebuilt on every call from the current props and state. It returns null, so nothing is
     * shown, when the story's A8i(231) value is null.
     */
    public final Component A0a(ComponentContext componentContext) {
        GSTModelShape1S0000000 storyTreeJNIModel = story;
        Component component = trailingChild;
        boolean z = showViewerCount;
        boolean z2 = showCvcLive;
        boolean z3 = showActiveViewers;
        boolean z4 = hideFooter;
        Object obj = rootStory;
        LiveVideoDelayEvent liveVideoDelayEvent = testCVCEvent;
        LivingRoomGatekeepers livingRoomGatekeepers = (LivingRoomGatekeepers) ServiceLocator.getScoped(1, 25189, serviceScope);
        GatekeeperStore gatekeeperStore = (GatekeeperStoreImpl) ServiceLocator.getScoped(3, 41425, serviceScope);
        LivingRoomFeedOverlayState livingRoomFeedOverlayState = state;
        int i = livingRoomFeedOverlayState.viewerCount;
        ImmutableList immutableList = livingRoomFeedOverlayState.feedActiveViewers;
        ImmutableList immutableList2 = livingRoomFeedOverlayState.livingRoomPrattleUsers;
        PrattleFetcherManager prattleFetcherManager = livingRoomFeedOverlayState.livingRoomPrattleDataFetcherManager;
        LiveVideoDelayEvent liveVideoDelayEvent2 = livingRoomFeedOverlayState.mostRecentCVCEvent;
        // The attach and detach handlers also skip all their work when this value is null.
        if (storyTreeJNIModel.A8i(231) == null) {
            return null;
        }
        boolean isReplayEnabled = livingRoomGatekeepers.isReplayEnabledForShape(storyTreeJNIModel);
        boolean isEnabled = gatekeeperStore.isEnabled(LivingRoomAnimatedPrattleComponent.ANIMATED_PRATTLE_GK);
        OverlayLayoutComponent overlayLayoutComponent = new OverlayLayoutComponent(componentContext.A09);
        ResourceResolver resourceResolver = componentContext.A0B;
        Component currentComponent = componentContext.A04;
        // Each child built in this method takes its A08 from the current component's A06 when a
        // current component exists.
        if (currentComponent != null) {
            ((Component) overlayLayoutComponent).A08 = currentComponent.A06;
        }
        // A test event, when given, replaces the event kept in state for the count calculation
        // below.
        if (liveVideoDelayEvent != null) {
            liveVideoDelayEvent2 = liveVideoDelayEvent;
        }
        boolean z5 = !TextUtils.isEmpty(storyTreeJNIModel.A8i(43));
        boolean z6 = storyTreeJNIModel.A8j(187);
        boolean isSecondScreen = false;
        // isSecondScreen stays false unless every step holds. rootStory must yield an A2O model,
        // that model's content item type must be SECOND_SCREEN, and its A1R child must have the
        // flag set. If any step fails, the value stays false.
        if (obj != null) {
            Object liveVideoModel = GSTModelShape1S0000000.A2O(obj, 1);
            if (!(liveVideoModel == null || GSTModelShape1S0000000.A0o(liveVideoModel, -2028623322) != GraphQLLivingRoomContentItemType.SECOND_SCREEN)) {
                TreeJNI gatewayTreeJNIModel = GSTModelShape1S0000000.A1R(liveVideoModel, 58);
                isSecondScreen = gatewayTreeJNIModel != null && gatewayTreeJNIModel.getBooleanValue(1661772997);
            }
        }
        GTS create2 = GmA.A00(componentContext);
        ((LayoutBuilder2) create2).A0F(1.0F);
        create2.A1n(YogaJustify.A05);
        Row.Builder create3 = Row.create(componentContext);
        // The top slot is a placeholder when replay is enabled for the story. Otherwise it is a
        // CvcViewerComponent if showViewerCount or showCvcLive is set, and an empty row if neither
        // is.
        if (isReplayEnabled) {
            Component placeholderComponent = new PlaceholderComponent();
            Component placeholderOwner = componentContext.A04;
            if (placeholderOwner != null) {
                placeholderComponent.A08 = placeholderOwner.A06;
            }
            create2.A1k(placeholderComponent);
        } else if (z || z2) {
            int i2;
            // With an event, the count shown is the larger of its offset and timestamp. Without
            // one, it is the state's viewerCount. For example, offset 120 and timestamp 95 give
            // 120, and with no event and viewerCount 40 the count is 40.
            if (liveVideoDelayEvent2 != null) {
                i2 = Math.max(liveVideoDelayEvent2.offset, liveVideoDelayEvent2.timestamp);
            } else {
                i2 = i;
            }
            CvcViewerComponent cvcViewerComponent = new CvcViewerComponent();
            Component cvcViewerOwner = componentContext.A04;
            if (cvcViewerOwner != null) {
                ((Component) cvcViewerComponent).A08 = cvcViewerOwner.A06;
            }
            cvcViewerComponent.story = storyTreeJNIModel;
            cvcViewerComponent.viewerCount = i2;
            cvcViewerComponent.hasCvcTitle = z5;
            cvcViewerComponent.showViewerCount = z;
            cvcViewerComponent.showCvcLive = z2;
            cvcViewerComponent.isSecondScreen = isSecondScreen;
            cvcViewerComponent.isLive = z6;
            create2.A1k(cvcViewerComponent);
        } else {
            create2.A1k(Row.create(componentContext).A00);
        }
        // The footer row gets prattle when replay or prattle is enabled. In that case the animated
        // component is used if ANIMATED_PRATTLE_GK is on, and otherwise a PrattleComponent whose
        // data fetcher wraps the state's manager. If neither is enabled, showActiveViewers selects
        // active viewers, and failing that an empty row is used.
        if (isReplayEnabled || livingRoomGatekeepers.isPrattleEnabled()) {
            Component prattleComponent;
            if (isEnabled) {
                LivingRoomAnimatedPrattleComponent animatedPrattleComponent = new LivingRoomAnimatedPrattleComponent(componentContext.A09);
                prattleComponent = animatedPrattleComponent;
                Component prattleOwner = componentContext.A04;
                if (prattleOwner != null) {
                    prattleComponent.A08 = prattleOwner.A06;
                }
                animatedPrattleComponent.prattleUsers = immutableList2;
                animatedPrattleComponent.story = storyTreeJNIModel;
            } else {
                PrattleComponent plainPrattleComponent = new PrattleComponent(componentContext.A09);
                prattleComponent = plainPrattleComponent;
                Component prattleOwner = componentContext.A04;
                if (prattleOwner != null) {
                    prattleComponent.A08 = prattleOwner.A06;
                }
                plainPrattleComponent.prattleUsers = immutableList2;
                plainPrattleComponent.story = storyTreeJNIModel;
                plainPrattleComponent.dataFetcher = new PrattleDataFetcher(prattleFetcherManager);
            }
            create3.A1k(prattleComponent);
        } else if (z3) {
            ActiveViewersComponent activeViewersComponent;
            // This relies on feedActiveViewers being non-null, which A0n ensures by starting it as
            // an empty list. An empty list passes null to the row instead of building an
            // ActiveViewersComponent.
            if (immutableList.size() == 0) {
                activeViewersComponent = null;
            } else {
                activeViewersComponent = new ActiveViewersComponent();
                Component activeViewersOwner = componentContext.A04;
                if (activeViewersOwner != null) {
                    ((Component) activeViewersComponent).A08 = activeViewersOwner.A06;
                }
                activeViewersComponent.activeViewers = immutableList;
            }
            create3.A1k(activeViewersComponent);
        } else {
            create3.A1k(Row.create(componentContext).A00);
        }
        Component footerRow;
        // With hideFooter set, the row built above is discarded and null goes into the column.
        // Otherwise the row gets its justify and align settings and trailingChild last.
        if (z4) {
            footerRow = null;
        } else {
            create3.A1n(YogaJustify.A05);
            create3.A1m(YogaAlign.A04);
            create3.A1k(component);
            footerRow = create3.A00;
        }
        create2.A1k(footerRow);
        Component column = create2.A00;
        // The column is passed through A1L before it becomes the overlay's child.
        overlayLayoutComponent.child = column == null ? null : column.A1L();
        CommonProps layoutBuilder = Component.A0G(overlayLayoutComponent);
        layoutBuilder.CGv(YogaPositionType.A01);
        layoutBuilder.CGu(YogaEdge.ALL, resourceResolver.A00(0.0F));
        layoutBuilder.CG1(YogaEdge.ALL, resourceResolver.A03(2132082719));
        // These IDs are the ones Ak4 switches on. -882434254 runs the attach branch and
        // -1608514311 runs the detach branch, and each handler carries componentContext as its
        // parameter.
        overlayLayoutComponent.attachHandler = Component.A0S(componentContext, -882434254, new Object[]{componentContext});
        overlayLayoutComponent.detachHandler = Component.A0S(componentContext, -1608514311, new Object[]{componentContext});
        return overlayLayoutComponent;
    }

    /**
     * Sets the initial state. Both user lists start empty. The viewer count comes from the A4U(22)
     * value of the story's A8R(39) child, or 0 when that child is missing. The
     * PrattleFetcherManager and a PrattleUsersCallback are always stored. The CvcSubscriber, the
     * ViewerCountCallback and a null CVC event are stored only when the story's A8i(231) value
     * exists. Otherwise those three holders are never filled, and the handlers skip their work for
     * the same reason.
     */
    public final void A0n(ComponentContext componentContext) {
        StateValue newStateHolderInstance = new StateValue();
        StateValue newStateHolderInstance2 = new StateValue();
        StateValue newStateHolderInstance3 = new StateValue();
        StateValue newStateHolderInstance4 = new StateValue();
        StateValue newStateHolderInstance5 = new StateValue();
        StateValue newStateHolderInstance6 = new StateValue();
        StateValue newStateHolderInstance7 = new StateValue();
        StateValue newStateHolderInstance8 = new StateValue();
        GSTModelShape1S0000000 storyTreeJNIModel = story;
        ScopeSnapshot scopeSnapshot = serviceScope;
        CvcSubscriber cvcSubscriber = (CvcSubscriber) ServiceLocator.getScoped(0, 9038, scopeSnapshot);
        PrattleFetcherManager prattleFetcherManager = (PrattleFetcherManager) ServiceLocator.getScoped(2, 9036, scopeSnapshot);
        newStateHolderInstance.A00(new ImmutableList.Builder().build());
        newStateHolderInstance5.A00(new ImmutableList.Builder().build());
        GSTModelShape1S0000000 profileTreeJNIModel = storyTreeJNIModel.A8R(39);
        newStateHolderInstance4.A00(profileTreeJNIModel != null ? Integer.valueOf(profileTreeJNIModel.A4U(22)) : 0);
        newStateHolderInstance7.A00(prattleFetcherManager);
        newStateHolderInstance6.A00(new PrattleUsersCallback(storyTreeJNIModel, componentContext));
        String storyId = storyTreeJNIModel.A8i(231);
        if (storyId != null) {
            // Only a call that finds subscribed false does this block, and it sets the flag first.
            // If the story is already being polled, it is unsubscribed and subscribed again.
            if (!cvcSubscriber.subscribed) {
                cvcSubscriber.subscribed = true;
                if (cvcSubscriber.isPolling(storyId)) {
                    CvcSubscriber.unsubscribe(cvcSubscriber, storyId);
                    CvcSubscriber.subscribe(cvcSubscriber, storyId);
                }
            }
            newStateHolderInstance2.A00(cvcSubscriber);
            newStateHolderInstance3.A00(new ViewerCountCallback(storyTreeJNIModel, componentContext));
            newStateHolderInstance8.A00(null);
        }
        // Copies each holder into the state object. The Integer cast is safe because the count
        // step above puts an Integer in every case.
        LivingRoomFeedOverlayState livingRoomFeedOverlayState = state;
        livingRoomFeedOverlayState.feedActiveViewers = (ImmutableList) newStateHolderInstance.A00;
        livingRoomFeedOverlayState.cvcSubscriber = (CvcSubscriber) newStateHolderInstance2.A00;
        livingRoomFeedOverlayState.cvcChangeCallback = (CvcChangeListener) newStateHolderInstance3.A00;
        livingRoomFeedOverlayState.viewerCount = ((Integer) newStateHolderInstance4.A00).intValue();
        livingRoomFeedOverlayState.livingRoomPrattleUsers = (ImmutableList) newStateHolderInstance5.A00;
        livingRoomFeedOverlayState.prattleFetcherCallback = (PrattleUsersCallback) newStateHolderInstance6.A00;
        livingRoomFeedOverlayState.livingRoomPrattleDataFetcherManager = (PrattleFetcherManager) newStateHolderInstance7.A00;
        livingRoomFeedOverlayState.mostRecentCVCEvent = (LiveVideoDelayEvent) newStateHolderInstance8.A00;
    }

    /**
     * Copies all eight state fields from the first container into the second, so callbacks,
     * subscriber, fetcher manager, both lists, the count and the event carry over unchanged.
     */
    public final void A13(StateContainer stateContainer, StateContainer stateContainer2) {
        ((LivingRoomFeedOverlayState) stateContainer2).cvcChangeCallback = ((LivingRoomFeedOverlayState) stateContainer).cvcChangeCallback;
        ((LivingRoomFeedOverlayState) stateContainer2).cvcSubscriber = ((LivingRoomFeedOverlayState) stateContainer).cvcSubscriber;
        ((LivingRoomFeedOverlayState) stateContainer2).feedActiveViewers = ((LivingRoomFeedOverlayState) stateContainer).feedActiveViewers;
        ((LivingRoomFeedOverlayState) stateContainer2).livingRoomPrattleDataFetcherManager = ((LivingRoomFeedOverlayState) stateContainer).livingRoomPrattleDataFetcherManager;
        ((LivingRoomFeedOverlayState) stateContainer2).livingRoomPrattleUsers = ((LivingRoomFeedOverlayState) stateContainer).livingRoomPrattleUsers;
        ((LivingRoomFeedOverlayState) stateContainer2).mostRecentCVCEvent = ((LivingRoomFeedOverlayState) stateContainer).mostRecentCVCEvent;
        ((LivingRoomFeedOverlayState) stateContainer2).prattleFetcherCallback = ((LivingRoomFeedOverlayState) stateContainer).prattleFetcherCallback;
        ((LivingRoomFeedOverlayState) stateContainer2).viewerCount = ((LivingRoomFeedOverlayState) stateContainer).viewerCount;
    }

    public final boolean A1C() {
        return true;
    }

    /**
     * Takes the superclass's A1L result, replaces its trailingChild with that child's A1L result,
     * and gives it a new empty state. As a result, the returned component does not share this
     * component's state object.
     */
    @Override
    public final Component A1L() {
        LivingRoomFeedOverlayComponent livingRoomFeedOverlayComponent = (LivingRoomFeedOverlayComponent) super.A1L();
        livingRoomFeedOverlayComponent.trailingChild = livingRoomFeedOverlayComponent.trailingChild != null ? livingRoomFeedOverlayComponent.trailingChild.A1L() : null;
        livingRoomFeedOverlayComponent.state = new LivingRoomFeedOverlayState();
        return livingRoomFeedOverlayComponent;
    }

    public final StateContainer A1O() {
        return state;
    }

    /**
     * Does nothing while stateHandle is null.
     */
    public final void A1W(CaD cache) {
        if (stateHandle != null) {
            CaB invocationKey = stateHandle;
            invocationKey.A00 = this;
            cache.A01(invocationKey);
        }
    }

    /**
     * Handles only the invocation whose A01 is 777052958. It pulls the event out of the
     * CvcEventUpdate and queues state update 4, which replaces mostRecentCVCEvent. The component
     * comes from the key's A00, not from this. The update is skipped when that component's context
     * has a null A04. Every other A01 value returns null without doing anything.
     */
    public final Object AYZ(CaB invocationKey, Object obj, Object[] objArr) {
        if (777052958 == invocationKey.A01) {
            LiveVideoDelayEvent event = ((CvcEventUpdate) obj).event;
            ComponentContext componentContext = ((Component) (LivingRoomFeedOverlayComponent) invocationKey.A00).A03;
            if (componentContext.A04 != null) {
                componentContext.A0E(new StateUpdate(4, event), "updateState:LivingRoomFeedOverlayComponent.updateMostRecentCVCEvent");
            }
        }
        return null;
    }

    /**
     * Dispatches on the handler's A01. The attach and detach IDs registered in A0a are handled
     * here, -1048037474 passes an ErrorEvent with the handler's first parameter to Component.A0U,
     * and any other ID does nothing. Both lifecycle branches read story and state from the
     * handler's A00 component, but look up gatekeepers through this component's serviceScope.
     */
    public final Object Ak4(EventHandler eventHandler, Object obj) {
        LivingRoomFeedOverlayComponent livingRoomFeedOverlayComponent;
        GSTModelShape1S0000000 storyTreeJNIModel;
        LivingRoomGatekeepers livingRoomGatekeepers;
        GatekeeperStore gatekeeperStore;
        LivingRoomFeedOverlayState livingRoomFeedOverlayState;
        CvcSubscriber cvcSubscriber;
        PrattleFetcherManager prattleFetcherManager;
        String storyId;
        switch (eventHandler.A01) {
            case -1608514311:
                // Stops viewer count updates and prattle fetching for the story.
                livingRoomFeedOverlayComponent = (LivingRoomFeedOverlayComponent) (Object) eventHandler.A00;
                storyTreeJNIModel = livingRoomFeedOverlayComponent.story;
                livingRoomGatekeepers = (LivingRoomGatekeepers) ServiceLocator.getScoped(1, 25189, serviceScope);
                gatekeeperStore = (GatekeeperStoreImpl) ServiceLocator.getScoped(3, 41425, serviceScope);
                livingRoomFeedOverlayState = livingRoomFeedOverlayComponent.state;
                cvcSubscriber = livingRoomFeedOverlayState.cvcSubscriber;
                prattleFetcherManager = livingRoomFeedOverlayState.livingRoomPrattleDataFetcherManager;
                storyId = storyTreeJNIModel.A8i(231);
                if (storyId != null) {
                    CvcSubscriber.unsubscribe(cvcSubscriber, storyId);
                    cvcSubscriber.callbacks.remove(storyId);
                    // Prattle cleanup runs only when replay is enabled for the story and gate
                    // 284571653705912 is on, or when prattle is enabled. The attach branch starts
                    // fetching under the same test.
                    if ((!livingRoomGatekeepers.isReplayEnabledForShape(storyTreeJNIModel) || !gatekeeperStore.isEnabled(284571653705912L)) && !livingRoomGatekeepers.isPrattleEnabled()) {
                        break;
                    }
                    // The manager's lock guards its fetchers map, and each fetcher's own lock
                    // guards that fetcher's fields. The fetcher stays in the map, but its future
                    // is cancelled without interrupting, its callback is cleared and its three
                    // caches are emptied.
                    synchronized (prattleFetcherManager) {
                        if (storyId != null) {
                            PrattleFetcher prattleFetcher2 = prattleFetcherManager.fetchers.get(storyId);
                            if (prattleFetcher2 != null) {
                                synchronized (prattleFetcher2) {
                                    if (prattleFetcher2.future != null) {
                                        prattleFetcher2.future.cancel(false);
                                    }
                                    prattleFetcher2.callback = null;
                                    prattleFetcher2.userCache.clear();
                                    prattleFetcher2.viewerCache.clear();
                                    prattleFetcher2.pendingCache.clear();
                                }
                            }
                        }
                    }
                    break;
                }
                break;
            case -1048037474:
                Component.A0U((ComponentContext) eventHandler.A02[0], (ErrorEvent) obj);
                break;
            case -882434254:
                // Starts viewer count updates and prattle fetching for the story.
                livingRoomFeedOverlayComponent = (LivingRoomFeedOverlayComponent) (Object) eventHandler.A00;
                storyTreeJNIModel = livingRoomFeedOverlayComponent.story;
                livingRoomGatekeepers = (LivingRoomGatekeepers) ServiceLocator.getScoped(1, 25189, serviceScope);
                gatekeeperStore = (GatekeeperStoreImpl) ServiceLocator.getScoped(3, 41425, serviceScope);
                livingRoomFeedOverlayState = livingRoomFeedOverlayComponent.state;
                CvcChangeListener viewerCountCallback = livingRoomFeedOverlayState.cvcChangeCallback;
                cvcSubscriber = livingRoomFeedOverlayState.cvcSubscriber;
                PrattleUsersCallback prattleUsersCallback = livingRoomFeedOverlayState.prattleFetcherCallback;
                prattleFetcherManager = livingRoomFeedOverlayState.livingRoomPrattleDataFetcherManager;
                storyId = storyTreeJNIModel.A8i(231);
                if (storyId != null) {
                    // The viewer-count callback is stored under storyId before the subscription
                    // starts.
                    cvcSubscriber.callbacks.put(storyId, viewerCountCallback);
                    CvcSubscriber.subscribe(cvcSubscriber, storyId);
                    if ((!livingRoomGatekeepers.isReplayEnabledForShape(storyTreeJNIModel) || !gatekeeperStore.isEnabled(284571653705912L)) && !livingRoomGatekeepers.isPrattleEnabled()) {
                        break;
                    }
                    synchronized (prattleFetcherManager) {
                        if (storyId != null) {
                            // A fetcher is created from the manager's scope only the first time a
                            // story is seen. Because detach does not remove it, later attaches
                            // reuse it and only swap in this state's callback.
                            if (prattleFetcherManager.fetchers.get(storyId) == null) {
                                prattleFetcherManager.fetchers.put(storyId, (PrattleFetcher) ServiceLocator.getInstance(9037, prattleFetcherManager.scope));
                            }
                            PrattleFetcher prattleFetcher = prattleFetcherManager.fetchers.get(storyId);
                            synchronized (prattleFetcher) {
                                prattleFetcher.callback = prattleUsersCallback;
                            }
                        }
                    }
                    // Called outside the manager's lock, after the fetcher's callback has been
                    // set.
                    prattleFetcherManager.startFetching(storyId);
                    break;
                }
                break;
            default:
                break;
        }
        return null;
    }
}
