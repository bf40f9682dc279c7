/*
 * Litho component that renders a row with a follow toggle, plus a second subscribe button when the
 * mode is not the default object and the channel is followed. Its props are public fields set
 * before use. The mutable followed and subscribed flags live in followState: A0n seeds them from
 * initialFollowed and initialSubscribed, A13 copies them between containers, and A1L gives each
 * copy a fresh container. A0a validates props per mode and throws IllegalArgumentException on a
 * missing requirement, then builds the buttons and wires their click handlers by id. Ak4
 * dispatches those ids: follow clicks go to the FollowActionHandler, subscribe clicks act by mode,
 * and both paths may queue a state update.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.video.followvideos.VideoHomeNotificationSettingFragment;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

/**
 * A component that renders the follow/subscribe button in VideoHome.
 */
public final class VideoHomeFollowVideosComponent extends Component {
    /**
     * The default value of mode. A0a compares mode to VisibilityState2.DEFAULT by reference, so a
     * mode holding this object never shows a subscribe button.
     */
    public static final Integer DEFAULT_MODE = VisibilityState2.DEFAULT;

    /**
     * Built in the constructor; Ak4 resolves the follow handler, logger and experiment gate
     * through it on each click.
     */
    public ScopeSnapshot injector;

    /**
     * The user or page to upsell on follow.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLActor upsellActor;

    /**
     * The surface we upsell on. Should be set if shouldUpsell is true.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String upsellSubsurface;

    /**
     * When true and followStyle is null, A0a picks a style from the followed state; the follow
     * button also stays enabled while unfollowed.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showSubscribeOption;

    /**
     * Holds followed and subscribed. A0a and Ak4 unbox both, so A0n must have seeded them before
     * layout or a click.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public FollowState followState;

    /**
     * Channel id to follow or subscribe to. Required in every mode except the passive one.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String channelId;

    /**
     * Surface passed along with follow and unfollow requests.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String feedSurface;

    /**
     * Initial followed state.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean initialFollowed;

    /**
     * Sent with follow requests from Ak4; defaults to UNKNOWN, as do the other three source
     * strings.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String followSource = "UNKNOWN";

    /**
     * Passed to the experiment check that decides whether following also toggles the subscription.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean overlayEnabled = false;

    /**
     * Also chooses the subscribe button's look. Modes 1 and 2 give a toggle labelled by the
     * subscribed state; mode 3 gives a fixed secondary button driven by subscriptionStatus.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer mode = DEFAULT_MODE;

    /**
     * When null, A0a derives a style only if showSubscribeOption is true: SECONDARY when followed,
     * PRIMARY otherwise. Otherwise it stays null.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Integer followStyle;

    /**
     * Required in mode 3, where its ordinal picks the subscribe button's icon and label.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLVideoHomeNotificationSubscriptionStatus subscriptionStatus;

    /**
     * Used for subscribe requests in mode 2 and passed to the settings screen in mode 3; it is
     * also the source logged for mode 2 clicks either way.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String subscribeSource = "UNKNOWN";

    /**
     * Sent with unfollow requests.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String unfollowSource = "UNKNOWN";

    /**
     * Sent with unsubscribe requests in mode 2 only; the overlay path uses VIDEO_OVERLAY instead.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String unsubscribeSource = "UNKNOWN";

    /**
     * Treated as false when A0n seeds the state.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Boolean initialSubscribed;

    /**
     * When true, a follow click on an unsubscribed channel shows the upsell dialog if upsellActor
     * has a non-empty display name.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean shouldUpsell;

    /**
     * Told of each subscribe click in mode 1, the passive mode, which leaves the subscription to it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public SubscriptionChangeListener stateChangedListener;

    /**
     * Constructor that takes in a Context.
     */
    public VideoHomeFollowVideosComponent(Context context) {
        // Each instance gets its own FollowState and injector scope.
        super("VideoHomeFollowVideosComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(3, serviceLocator);
        this.followState = new FollowState();
    }

    /**
     * Queues state update 1 only when the context carries a current component; otherwise the call
     * does nothing.
     */
    public static void updateSubscribedState(ComponentContext componentContext) {
        if (componentContext.A04 != null) {
            componentContext.A0E(new StateUpdate(1), "updateState:VideoHomeFollowVideosComponent.updateSubscribed");
        }
    }

    /**
     * Validates props for the current mode, then builds a row holding the follow button and, when
     * mode is not the default object and the channel is followed, a subscribe button.
     */
    public final Component A0a(ComponentContext componentContext) {
        boolean isSubscribed = this.showSubscribeOption;
        GraphQLVideoHomeNotificationSubscriptionStatus subscriptionStatus2 = this.subscriptionStatus;
        boolean shouldUpsell2 = this.shouldUpsell;
        GraphQLActor upsellActor2 = this.upsellActor;
        String upsellSubSurface = this.upsellSubsurface;
        Integer followStyle2 = this.followStyle;
        Integer mode2 = this.mode;
        String channelId2 = this.channelId;
        FollowState followState2 = this.followState;
        Boolean isFollowed = followState2.followed;
        Boolean isSubscribed2 = followState2.subscribed;
        String str = null;
        // Only modes 0 to 3 have requirements, and any other value passes. Mode 0, for example,
        // fails without channelId, and with shouldUpsell true it also needs upsellActor and
        // upsellSubsurface.
        switch (mode2.intValue()) {
            case 0:
                if (channelId2 == null) {
                    str = "When disableFollowHandling = false, you must provide channelId";
                } else if (shouldUpsell2 && (upsellActor2 == null || upsellSubSurface == null)) {
                    str = "shouldUpsell requires an upsellVideoChannel and upsellSubsurface";
                }
                break;
            case 1:
                if (this.stateChangedListener == null) {
                    str = "stateChangedListener must be set in follow-and-subscribe passive mode";
                }
                break;
            case 2:
                if (channelId2 == null) {
                    str = "channelId must be set in follow-and-subscribe active mode";
                }
                break;
            case 3:
                if (subscriptionStatus2 == null || channelId2 == null) {
                    str = "Three state mode requires channelId and subStatus";
                }
                break;
        }
        if (str != null) {
            throw new IllegalArgumentException(str);
        }
        FlexLayoutBuilder flexLayoutBuilder = RowFactory.create(componentContext);
        if (followStyle2 == null) {
            if (isSubscribed) {
                if (isFollowed.booleanValue()) {
                    followStyle2 = VisibilityState2.SECONDARY;
                } else {
                    followStyle2 = VisibilityState2.PRIMARY;
                }
            }
        }
        String follow = componentContext.A09.getResources().getString(2131822370);
        String str2 = componentContext.A09.getResources().getString(2131822369);
        ToggleButtonComponent followButton = new ToggleButtonComponent();
        Component parentScope = componentContext.A04;
        if (parentScope != null) {
            ((Component) followButton).A08 = parentScope.A06;
        }
        followButton.text = isFollowed.booleanValue() ? follow : str2;
        // Enabled when followed or when showSubscribeOption is true, so an unfollowed button with
        // showSubscribeOption false is disabled.
        followButton.enabled = isFollowed.booleanValue() || isSubscribed;
        boolean z = isFollowed.booleanValue();
        int i = 2131232639;
        if (z) {
            i = 2131232040;
        }
        followButton.iconRes = i;
        followButton.style = followStyle2;
        // This handler id is the one Ak4 matches for follow clicks; the context is carried as its
        // only parameter.
        EventHandler followHandler = ComponentUtils.newEventHandler(componentContext, -1701021801, new Object[]{componentContext});
        Component.A0G(followButton).setClickHandler(followHandler);
        flexLayoutBuilder.attachChildNode(followButton);
        // Mode is compared by reference here, and the subscribe button also needs the channel
        // followed.
        if (!(this.mode == VisibilityState2.DEFAULT || !isFollowed.booleanValue())) {
            ToggleButtonComponent subscribeButton = new ToggleButtonComponent();
            com.facebook.litho.ResourceResolver resourceResolver = componentContext.A0B;
            Component parentScope2 = componentContext.A04;
            if (parentScope2 != null) {
                ((Component) subscribeButton).A08 = parentScope2.A06;
            }
            // A start margin of toPixels(10) separates this button from the follow button.
            int marginPx = resourceResolver.toPixels(10.0f);
            CommonProps layoutBuilder = Component.getCommonProps(subscribeButton);
            layoutBuilder.setMargin(YogaEdge.START, marginPx);
            subscribeButton.enabled = true;
            // Wired to the id Ak4 matches for subscribe clicks.
            layoutBuilder.setClickHandler(ComponentUtils.newEventHandler(componentContext, -2117445764, new Object[]{componentContext}));
            switch (mode2.intValue()) {
                // Mode 0 sets nothing more, so the button keeps only its margin, enabled flag and
                // click handler.
                case 0:
                    break;
                case 1:
                case 2:
                    subscribeButton.toggleable = true;
                    boolean z2 = false;
                    // In modes 1 and 2 the toggle is disabled only when showSubscribeOption is
                    // false and the user is not subscribed.
                    if (isSubscribed || isSubscribed2.booleanValue()) {
                        z2 = true;
                    }
                    subscribeButton.enabled = z2;
                    subscribeButton.text = isSubscribed2.booleanValue() ? componentContext.A09.getResources().getString(2131825398) : componentContext.A09.getResources().getString(2131825397);
                    subscribeButton.iconRes = isSubscribed2.booleanValue() ? 2131232040 : 2131232639;
                    break;
                case 3:
                    int iconRes;
                    int labelRes;
                    // Ordinals 1 and 3 each get their own icon and label; every other status,
                    // including 0 and 2, uses the default pair.
                    switch (subscriptionStatus2.ordinal()) {
                        case 1:
                            iconRes = 2131231700;
                            labelRes = 2131832521;
                            break;
                        case 3:
                            iconRes = 2131231710;
                            labelRes = 2131832517;
                            break;
                        default:
                            iconRes = 2131231705;
                            labelRes = 2131832520;
                            break;
                    }
                    subscribeButton.toggleable = false;
                    subscribeButton.enabled = true;
                    subscribeButton.label = componentContext.A0B(labelRes);
                    subscribeButton.iconRes = iconRes;
                    subscribeButton.style = VisibilityState2.SECONDARY;
                    break;
            }
            flexLayoutBuilder.attachChildNode(subscribeButton);
        }
        return flexLayoutBuilder.node;
    }

    /**
     * Seeds followState from the props: followed comes from initialFollowed, and subscribed from
     * initialSubscribed or false when that is null. Each value passes through a StateHolderImpl
     * and is read back from it.
     */
    public final void A0n(ComponentContext componentContext) {
        boolean booleanValue;
        StateHolder5 followStateHolder = new StateHolderImpl();
        StateHolder5 subscribeStateHolder = new StateHolderImpl();
        boolean z = this.initialFollowed;
        Boolean bool = this.initialSubscribed;

        followStateHolder.set(Boolean.valueOf(z));
        if (bool != null) {
            booleanValue = bool.booleanValue();
        } else {
            booleanValue = false;
        }
        subscribeStateHolder.set(Boolean.valueOf(booleanValue));

        Object followedObj = followStateHolder.value;
        if (followedObj != null) {
            this.followState.followed = (Boolean) followedObj;
        }

        Object subscribedObj = subscribeStateHolder.value;
        if (subscribedObj != null) {
            this.followState.subscribed = (Boolean) subscribedObj;
        }
    }

    /**
     * Copies both flags from the first container into the second, leaving the first unchanged.
     */
    public final void A13(StateContainer stateContainer, StateContainer stateContainer2) {
        FollowState followStateA1 = (FollowState) stateContainer;
        FollowState followStateA2 = (FollowState) stateContainer2;

        followStateA2.followed = followStateA1.followed;
        followStateA2.subscribed = followStateA1.subscribed;
    }

    public final boolean A1C() {
        return true;
    }

    /**
     * The copy gets a fresh FollowState so it never shares mutable state with this instance.
     */
    @Override
    public final Component A1L() {
        VideoHomeFollowVideosComponent componentA = (VideoHomeFollowVideosComponent) super.A1L();
        componentA.followState = new FollowState();
        return componentA;
    }

    /**
     * Returns the live container, not a copy.
     */
    public final StateContainer A1O() {
        return this.followState;
    }

    /**
     * Dispatches by handler id to the follow, subscribe or error path; any other id returns null
     * without acting.
     */
    public final Object Ak4(EventHandler eventHandler, Object obj) {
        int i = eventHandler.A01;
        int i2 = i;
        if (i == -1701021801) {
            ComponentContext componentContext = (ComponentContext) eventHandler.A02[0];
            VideoHomeFollowVideosComponent videoHomeFollowVideosComponent = (VideoHomeFollowVideosComponent) eventHandler.A00;
            String str = videoHomeFollowVideosComponent.channelId;
            String feedSurface2 = videoHomeFollowVideosComponent.feedSurface;
            boolean z = videoHomeFollowVideosComponent.overlayEnabled;
            String followSource2 = videoHomeFollowVideosComponent.followSource;
            String unfollowSource2 = videoHomeFollowVideosComponent.unfollowSource;
            boolean z2 = videoHomeFollowVideosComponent.shouldUpsell;
            GraphQLActor upsellActor2 = videoHomeFollowVideosComponent.upsellActor;
            String upsellSubsurface2 = videoHomeFollowVideosComponent.upsellSubsurface;
            FollowActionHandler videoLiveNotificationStoreManager = (FollowActionHandler) ServiceLocator.resolve(1, 49358, this.injector);
            ExperimentGate6 experimentsUtil = (ExperimentGate6) ServiceLocator.resolve(0, 25125, this.injector);
            LiveNotificationLogger videoLiveNotificationLogger = (LiveNotificationLogger) ServiceLocator.resolve(2, 9317, this.injector);
            FollowState eventState = videoHomeFollowVideosComponent.followState;
            // Both flags are read from the component stored in the handler, not from this
            // instance.
            boolean z3 = eventState.followed;
            Boolean z4 = eventState.subscribed;
            boolean z5 = !z3;
            // z5 is the follow state after this click: an unfollowed channel gets a follow
            // request, a followed one an unfollow request.
            if (z5) {
                videoLiveNotificationStoreManager.follow(str, followSource2, feedSurface2, null, null);
            } else {
                videoLiveNotificationStoreManager.unfollow(str, unfollowSource2, feedSurface2, null, null);
            }
            // When the experiment check passes for overlayEnabled, a follow click also toggles the
            // subscription with source "VIDEO_OVERLAY" and logs it, when it differs from the new
            // follow state: a follow subscribes and an unfollow unsubscribes.
            if (z5 != z4.booleanValue() && experimentsUtil.isEnabled(z)) {
                boolean z6 = !z4;
                if (z6) {
                    videoLiveNotificationStoreManager.subscribe(str, "VIDEO_OVERLAY");
                } else {
                    videoLiveNotificationStoreManager.unsubscribe(str, "VIDEO_OVERLAY");
                }
                videoLiveNotificationLogger.logSubscription(str, "VIDEO_OVERLAY", z6);
                updateSubscribedState(componentContext);
            }
            // The upsell shows only on a follow while unsubscribed with shouldUpsell set, and
            // upsellActor must then be non-null. It tests the subscribed value read before the
            // overlay step, so the dialog can still show right after that step subscribed.
            if (z5 && !z4 && z2 && !TextUtils.isEmpty(upsellActor2.getDisplayName())) {
                UpsellDialog.show(componentContext.A09, upsellActor2, null, new UpsellCallback(videoLiveNotificationStoreManager, videoLiveNotificationLogger, str, upsellSubsurface2, componentContext));
            }
            // The followed update is queued only when the context carries a current component.
            if (componentContext.A04 != null) {
                componentContext.A0E(new StateUpdate(0), "updateState:VideoHomeFollowVideosComponent.updateFollowed");
            }
            return null;
        } else if (i2 == -2117445764) {
            ComponentContext componentContext2 = (ComponentContext) eventHandler.A02[0];
            VideoHomeFollowVideosComponent videoHomeFollowVideosComponent2 = (VideoHomeFollowVideosComponent) eventHandler.A00;
            String str2 = videoHomeFollowVideosComponent2.channelId;
            Integer num = videoHomeFollowVideosComponent2.mode;
            String str3 = videoHomeFollowVideosComponent2.subscribeSource;
            String str4 = videoHomeFollowVideosComponent2.unsubscribeSource;
            GraphQLVideoHomeNotificationSubscriptionStatus graphQLVideoHomeNotificationSubscriptionStatus = videoHomeFollowVideosComponent2.subscriptionStatus;
            FollowActionHandler videoLiveNotificationStoreManager2 = (FollowActionHandler) ServiceLocator.resolve(1, 49358, this.injector);
            LiveNotificationLogger videoLiveNotificationLogger2 = (LiveNotificationLogger) ServiceLocator.resolve(2, 9317, this.injector);
            // Unboxed in modes 1 and 2, so subscribed must be non-null there.
            Boolean z7 = videoHomeFollowVideosComponent2.followState.subscribed;
            // Mode 1 tells the listener and mode 2 toggles the subscription directly. Mode 3 opens
            // the settings screen and queues no local state update. Other modes do nothing.
            switch (num.intValue()) {
                case 1:
                    videoHomeFollowVideosComponent2.stateChangedListener.onChanged(!z7);
                    updateSubscribedState(componentContext2);
                    return null;
                case 2:
                    boolean z8 = !z7;
                    if (z8) {
                        videoLiveNotificationStoreManager2.subscribe(str2, str3);
                    } else {
                        videoLiveNotificationStoreManager2.unsubscribe(str2, str4);
                    }
                    videoLiveNotificationLogger2.logSubscription(str2, str3, z8);
                    updateSubscribedState(componentContext2);
                    return null;
                case 3:
                    VideoHomeNotificationSettingFragment.A00(componentContext2.A09, str2, graphQLVideoHomeNotificationSubscriptionStatus, str3);
                    return null;
                default:
                    return null;
            }
        } else if (i2 != -1048037474) {
            return null;
        } else {
            // Hands the error event to ComponentUtils.dispatchError with the context stored in the
            // handler.
            ComponentUtils.dispatchError((ComponentContext) eventHandler.A02[0], (ErrorEvent) obj);
            return null;
        }
    }
}
