/*
 * Litho component that draws the home tab's navigation bar row: a profile picture with an optional
 * badge, the page name with an optional icon, and a subtitle chosen from the config node.
 * buildLayout reads configNode, hideLabel and services resolved through the injector. It attaches
 * a visibility handler and, unless the label is hidden, a click handler whose ids route back into
 * onEvent. onEvent logs an impression for the visibility event, and two click events (presence
 * switcher and nav bar) for the click. BadgeFlagState holds a badge listener and a flag.
 * attachListeners creates them, subscribe and unsubscribe add and remove that same listener on
 * BadgesHelper, copyState carries both fields into the next state, and makeShallowCopy gives the
 * copy an empty state.
 */
package app.livingroom;

import com.facebook.litho.StateContainer;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.pages.bizapp.config.model.BizAppConfigNode;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.google.common.base.Preconditions;
import com.facebook.litho.ErrorEvent;

public final class HomeTabNavigationBarComponent extends BaseComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BizAppConfigNode configNode;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean hideLabel;
    public ScopeSnapshot injector;
    @com.facebook.litho.annotations.Comparable(type = 14)
    private BadgeFlagState state;

    public HomeTabNavigationBarComponent(Context context) {
        super("HomeTabNavigationBarComponent");
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(5, serviceLocator);
        this.state = new BadgeFlagState();
    }

    public final Component buildLayout(ComponentContext componentContext) {
        BizAppConfigNode bizAppConfigNode = this.configNode;
        boolean labelVisibilityApiEnabled = this.hideLabel;
        ScopeSnapshot injector = this.injector;
        // All three services come from the injector snapshot. The BadgesHelper lookup (slot 0, id
        // 17870) is the same one repeated in subscribe, unsubscribe and onEvent.
        DrawableFactory drawableFactory = (DrawableFactory) ServiceLocator.lookup(2, 34075, injector);
        ErrorReporter7 errorReporter = (ErrorReporter7) ServiceLocator.lookup(1, 16967, injector);
        BadgesHelper badgesHelper = (BadgesHelper) ServiceLocator.lookup(0, 17870, injector);
        FlexLayoutBuilder flexLayoutBuilder = RowFactory.create(componentContext);
        flexLayoutBuilder.applyAlignContent(YogaAlign.A03);

        ((LayoutBuilder2)flexLayoutBuilder).setPadding(YogaEdge.A04, 16.0f);
        ((LayoutBuilder2)flexLayoutBuilder).setPadding(YogaEdge.A09, 12.0f);
        ((LayoutBuilder2)flexLayoutBuilder).setHeight(-1);
        // Only this count decides whether the badge is drawn. It is read once per layout, so the
        // drawing changes only when the component lays out again.
        int i = badgesHelper.getBadgeCount(7);
        FlexLayoutBuilder flexLayoutBuilder2 = RowFactory.create(componentContext);
        flexLayoutBuilder2.applyJustify(YogaJustify.A02);
        ComponentBuilderCBuilderShape0_0S0300000 componentBuilder = SeenHeadComponentBuilder.create(componentContext);
        componentBuilder.A2N(CallerContext.A0A("HomeTabNavigationBarComponentSpec"), 0);
        ((LayoutBuilder2)componentBuilder).setEdgeMargin(YogaEdge.A03, 12.0f);
        componentBuilder.A2m(bizAppConfigNode.profilePicUri, 3);
        componentBuilder.A28(44.0f, 22);
        componentBuilder.A28(22.0f, 6);
        ((SeenHeadComponentBuilder) componentBuilder.A02).borderColor = ((LayoutBuilder2) componentBuilder).resourceResolver.getColor(2131100127);
        componentBuilder.A28(0.5f, 1);
        // The profile picture is the first child of the inner row, and the optional badge follows
        // it.
        flexLayoutBuilder2.attachChildNode(componentBuilder.A21());
        BadgeSpacerBuilder badge;
        // A count of 0 leaves badge null, and that null is still passed to attachChildNode below.
        // Any nonzero count, including a negative one, builds the badge.
        if(i == 0) {
            badge = null;
        } else {
            ComponentBuilderCBuilderShape0_0S0300000 componentBuilder2 = BadgeSpacerBuilder.create(componentContext);
            ((LayoutBuilder2)componentBuilder2).positionType(YogaPositionType.A01);
            ((LayoutBuilder2)componentBuilder2).setPosition(YogaEdge.A01, 1.0f);
            ((LayoutBuilder2)componentBuilder2).setPosition(YogaEdge.A03, 12.0f);
            componentBuilder2.A28(12.0f, 11);
            componentBuilder2.A29(-378818, 6);
            componentBuilder2.A28(2.0f, 0);
            ((BadgeSpacerBuilder) componentBuilder2.A02).strokeColor = -1;
            badge = componentBuilder2.A1f();
        }

        flexLayoutBuilder2.attachChildNode(badge);
        flexLayoutBuilder.attachChildNode(flexLayoutBuilder2.node);
        // The icon drawable is created on every layout but only reaches the tree when hideLabel is
        // false.
        Drawable drawable = DrawableFactory.createDrawable(componentContext.androidContext, ButtonStyle.NAV_BAR_ICON, ButtonPlacement.PRIMARY, IconScale.MEDIUM);
        String str = "";
        // The subtitle stays empty when pageId is zero or negative, and a warning carrying that value
        // is logged. For example, pageId = 0 gives an empty subtitle and "Page ID invalid: 0".
        // Otherwise one of two strings is chosen by whether linkedId is positive.
        if (bizAppConfigNode.pageId > 0L) {
            Resources resources = componentContext.getResources();
            // A pageId of 5 with linkedId 0 takes this first string, and the same pageId with
            // linkedId 7 takes the second.
            if (bizAppConfigNode.linkedId <= 0L) {
                str = resources.getString(2131824474);
            } else {
                str = resources.getString(2131822120);
            }
        } else {
            errorReporter.reportWarning("HomeTabNavigationBarComponentSpec", StringUtil2.concatWithLong("Page ID invalid: ", bizAppConfigNode.pageId));
        }

        // This container stacks the name row above the subtitle text and becomes the last child of
        // the outer row.
        FlexBoxBuilder flexBoxBuilder = ContainerFactory.create(componentContext);
        FlexLayoutBuilder flexLayoutBuilder3 = RowFactory.create(componentContext);
        ComponentBuilderCBuilderShape0_0S0300000 componentBuilder3 = TextComponent.create(componentContext);
        componentBuilder3.A2l(bizAppConfigNode.pageName, 6);
        componentBuilder3.A2n(true, 6);
        componentBuilder3.A2J(TextUtils.TruncateAt.END, 2);
        componentBuilder3.A2D(Typeface.DEFAULT_BOLD);
        componentBuilder3.A28(16.0f, 24);
        componentBuilder3.A29(-14277082, 48);
        ((LayoutBuilder2)componentBuilder3).setPadding(YogaEdge.A01, 2.0f);
        flexLayoutBuilder3.attachChildNode(componentBuilder3.A21());
        ButtonComponentBuilder2 iconComponent;
        // Mirrors the click handler rule below, so a hidden label means no icon and no tap target.
        if(labelVisibilityApiEnabled) {
            iconComponent = null;
        } else {
            ComponentBuilderCBuilderShape0_0S0100000 componentBuilder4 = ButtonComponentBuilder2.create(componentContext);
            componentBuilder4.A1g(drawable);
            componentBuilder4.A1e(-14277082, 3);
            iconComponent = (ButtonComponentBuilder2) componentBuilder4.A00;
        }

        flexLayoutBuilder3.attachChildNode(iconComponent);
        flexBoxBuilder.attachChild(flexLayoutBuilder3);
        ComponentBuilderCBuilderShape0_0S0300000 componentBuilder5 = TextComponent.create(componentContext);
        // The subtitle text is always attached, even when it is empty because pageId was not
        // positive.
        componentBuilder5.A2l(str, 6);
        componentBuilder5.A28(14.0f, 24);
        componentBuilder5.A29(-9211021, 48);
        flexBoxBuilder.attachChildNode(componentBuilder5.A21());
        flexLayoutBuilder.attachChildNode(flexBoxBuilder.node);
        ((LayoutBuilder2)flexLayoutBuilder).visibleHandler(Component.newEventHandler(componentContext, -129045829, new Object[]{componentContext}));
        // The click handler is only set while the label is shown
        ((LayoutBuilder2)flexLayoutBuilder).clickHandler(labelVisibilityApiEnabled ? null : Component.newEventHandler(componentContext, -1351902487, new Object[]{componentContext}));
        return flexLayoutBuilder.node;
    }

    /**
     * Each call creates a new DefaultBadgeRefreshParams listener and sets the flag to true. Values
     * read back from the holders are stored in state only if they are non-null. This is the only
     * place where the listener is created, and copyState only passes it along.
     */
    public final void attachListeners(ComponentContext context) {
        StateHolder5 stateHolder5 = new StateHolderImpl();
        StateHolder5 stateHolder52 = new StateHolderImpl();
        DefaultBadgeRefreshParams defaultBadgeRefreshParams = new DefaultBadgeRefreshParams();
        stateHolder52.set(true);
        stateHolder5.set(defaultBadgeRefreshParams);
        Object listenerValue = stateHolder5.value;
        if (listenerValue != null) {
            this.state.badgeCountListener = (DefaultBadgeRefreshParams) listenerValue;
        }
        Object flagValue = stateHolder52.value;
        if (flagValue != null) {
            this.state.badgeFlag = (Boolean) flagValue;
        }
    }

    /**
     * Registers the current state's listener with the helper whose badge counts buildLayout and
     * onEvent read.
     */
    public final void subscribe(ComponentContext c) {
        ((BadgesHelper) ServiceLocator.lookup(0, 17870, this.injector)).addListener(this.state.badgeCountListener);
    }

    /**
     * Removal passes state.badgeCountListener again, so it works on the listener that subscribe
     * added only if state still holds that same instance.
     */
    public final void unsubscribe(ComponentContext c) {
        ((BadgesHelper) ServiceLocator.lookup(0, 17870, this.injector)).removeListener(this.state.badgeCountListener);
    }

    /**
     * Copies both fields by reference, so the listener registered by subscribe stays the one that
     * unsubscribe later removes.
     */
    public final void copyState(StateContainer state, StateContainer nextState) {
        BadgeFlagState stateWrapper = (BadgeFlagState) state;
        BadgeFlagState nextStateWrapper = (BadgeFlagState) nextState;
        nextStateWrapper.badgeCountListener = stateWrapper.badgeCountListener;
        nextStateWrapper.badgeFlag = stateWrapper.badgeFlag;

    }

    public final boolean hasState() {
        return true;
    }

    public final boolean hasAttachDetachCallback() {
        return true;
    }

    @Override
    public final BaseComponent makeShallowCopy() {
        // The copy gets a new, empty BadgeFlagState so it never shares a state container with the
        // original. It has no listener until attachListeners runs for it.
        HomeTabNavigationBarComponent shallowCopy = (HomeTabNavigationBarComponent) super.makeShallowCopy();
        shallowCopy.state = new BadgeFlagState();
        return shallowCopy;
    }

    public final StateContainer getStateContainer() {
        return this.state;
    }

    /**
     * Dispatches on the handler id set in buildLayout. Every case, and any unknown id, ends by
     * returning null.
     */
    public final Object onEvent(EventHandler handler, Object event) {
        UpdatesCardProviderHolder defaultUpdatesCardProviderHolder;
        BadgesHelper badgesHelper;
        HomeTabAnalyticsLogger homeTabAnalyticsLogger;
        int count;
        UpdatesCardProvider updatesCardProvider;
        BizAppConfigNode currentBizAppConfigNode;
        BizAppTab updatesCardNavigationTab;
        AnalyticsEvent3 analyticsEvent;
        USLEBaseShape0S0000000 homeTabNavigationBarClickUSLE;
        switch (handler.id) {
            case -1351902487:
                defaultUpdatesCardProviderHolder = (UpdatesCardProviderHolder) ServiceLocator.lookup(4, 8308, this.injector);
                badgesHelper = (BadgesHelper) ServiceLocator.lookup(0, 17870, this.injector);
                homeTabAnalyticsLogger = (HomeTabAnalyticsLogger) ServiceLocator.lookup(3, 16899, this.injector);
                // The badge count is read at click time, so it can differ from the count used when
                // the badge was drawn.
                count = badgesHelper.getBadgeCount(7);
                NavigationSource entryPoint = NavigationSource.NAV_BAR;
                updatesCardProvider = (UpdatesCardProvider) ServiceLocator.lookup(0, 16900, defaultUpdatesCardProviderHolder.injector);
                long badgeCount = (long) count;
                // valueOf throws IllegalArgumentException when BizAppTab has no HOME constant.
                // That case is reported as an error and the event is logged with UNKNOWN.
                try {
                    updatesCardNavigationTab = BizAppTab.valueOf("HOME");
                } catch (IllegalArgumentException e) {
                    ErrorReporter7 errorReporter = (ErrorReporter7) ServiceLocator.lookup(2, 16967, updatesCardProvider.injector);
                    errorReporter.reportError("BizApp.BizAppAnalyticsLogger", StringUtil2.concatStrings("Please update the client logging so that the following tab can be logged:", "HOME"));
                    updatesCardNavigationTab = BizAppTab.UNKNOWN;
                }

                currentBizAppConfigNode = BizAppConfigProvider.getInstance().getConfig(BizAppConfigSource.getDefault());
                Preconditions.checkNotNull(currentBizAppConfigNode);
                // The presence switcher event uses the updates card provider's own injector and
                // user provider, not this component's, and runs before the nav bar click event.
                analyticsEvent = ((AnalyticsEventFactory3) ServiceLocator.lookup(0, 33628, updatesCardProvider.injector)).newEvent("bizapp_presence_switcher_click");
                USLEBaseShape0S0000000 presenceSwitcherClickUSLE = new USLEBaseShape0S0000000(analyticsEvent, 98);
                if (presenceSwitcherClickUSLE.isSampled()) {
                    presenceSwitcherClickUSLE.addString("event_location", UnknownSourceType.UNKNOWN.mValue);
                    presenceSwitcherClickUSLE.addString("tab", updatesCardNavigationTab.mValue);
                    USLEBaseShape0S0000000 presenceSwitcherClickUSLE2 = presenceSwitcherClickUSLE.A0H((String) updatesCardProvider.logger.get(), 221);
                    presenceSwitcherClickUSLE2.addString("logged_in_user_type", UserType.FACEBOOK.mValue);
                    EventParams2 eventParams = new ListEventParams();
                    eventParams.putString("entry_point", entryPoint.mValue);
                    eventParams.putLong("badge_count", Long.valueOf(badgeCount));
                    eventParams.putString("badge_type", BadgeType.DOT.mValue);
                    presenceSwitcherClickUSLE2.addEventParams("event_data", eventParams);
                    presenceSwitcherClickUSLE2.A0G(currentBizAppConfigNode.businessPresenceId, 2);
                    presenceSwitcherClickUSLE2.A0D((double) ((Clock5) ServiceLocator.lookup(1, 17468, updatesCardProvider.injector)).now(), 0);
                    presenceSwitcherClickUSLE2.A0G(currentBizAppConfigNode.pageId, 19);
                    // The linkedName value is added only when linkedId is positive.
                    if (currentBizAppConfigNode.linkedId > 0L) {
                        presenceSwitcherClickUSLE2.A0H(String.valueOf(currentBizAppConfigNode.linkedName), 186);
                    }
                    presenceSwitcherClickUSLE2.log();
                }

                // The config node is read again and null-checked again, so a missing config stops
                // the second event even if the first was logged.
                currentBizAppConfigNode = BizAppConfigProvider.getInstance().getConfig(BizAppConfigSource.getDefault());
                Preconditions.checkNotNull(currentBizAppConfigNode);
                analyticsEvent = ((AnalyticsEventFactory3) ServiceLocator.lookup(0, 33628, homeTabAnalyticsLogger.injector)).newEvent("bizapp_home_tab_nav_bar_click");
                homeTabNavigationBarClickUSLE = new USLEBaseShape0S0000000(analyticsEvent, 94);
                if (homeTabNavigationBarClickUSLE.isSampled()) {
                    homeTabNavigationBarClickUSLE.addString("event_location", EventLocation.UNKNOWN.mValue);
                    USLEBaseShape0S0000000 navBarClickUSLE = homeTabNavigationBarClickUSLE.A0H((String) homeTabAnalyticsLogger.pageIdProvider.get(), 221);
                    navBarClickUSLE.addString("logged_in_user_type", UserType.FACEBOOK.mValue);
                    EventParams2 eventParams2 = new BadgeEventParams();
                    eventParams2.putLong("badge_count", Long.valueOf(badgeCount));
                    eventParams2.putString("badge_type", BadgeType.DOT.mValue);
                    // The nav bar always reports position 0, unlike the updates card impression,
                    // which takes the position from its caller.
                    eventParams2.putLong("position", Long.valueOf(0L));
                    navBarClickUSLE.addEventParams("event_data", eventParams2);
                    navBarClickUSLE.A0G(currentBizAppConfigNode.businessPresenceId, 2);
                    navBarClickUSLE.A0D(HomeTabAnalyticsLogger.getNowMs(homeTabAnalyticsLogger), 0);
                    navBarClickUSLE.A0G(currentBizAppConfigNode.pageId, 19);
                    if (currentBizAppConfigNode.linkedId > 0L) {
                        navBarClickUSLE.A0H(String.valueOf(currentBizAppConfigNode.linkedName), 186);
                    }
                    navBarClickUSLE.log();
                }

                break;
            case -1048037474:
                // The context is taken from handler.params[0] and the event is cast to ErrorEvent.
                // A mismatched event type here throws ClassCastException.
                ComponentUtils.dispatchClick((ComponentContext) handler.params[0], (ErrorEvent) event);
                break;
            case -129045829:
                badgesHelper = (BadgesHelper) ServiceLocator.lookup(0, 17870, this.injector);
                homeTabAnalyticsLogger = (HomeTabAnalyticsLogger) ServiceLocator.lookup(3, 16899, this.injector);
                // The int count widens to long without loss, and it is the same badge key (7) that
                // buildLayout uses.
                long impressionBadgeCount = badgesHelper.getBadgeCount(7);
                currentBizAppConfigNode = BizAppConfigProvider.getInstance().getConfig(BizAppConfigSource.getDefault());
                Preconditions.checkNotNull(currentBizAppConfigNode);
                analyticsEvent = ((AnalyticsEventFactory3) ServiceLocator.lookup(0, 33628, homeTabAnalyticsLogger.injector)).newEvent("bizapp_home_tab_nav_bar_impression");
                USLEBaseShape0S0000000 homeTabNavigationBarImpressionUSLE = new USLEBaseShape0S0000000(analyticsEvent, 95);
                if (homeTabNavigationBarImpressionUSLE.isSampled()) {
                    homeTabNavigationBarImpressionUSLE.addString("event_location", EventLocation.UNKNOWN.mValue);
                    USLEBaseShape0S0000000 navBarImpressionUSLE = homeTabNavigationBarImpressionUSLE.A0H((String) homeTabAnalyticsLogger.pageIdProvider.get(), 221);
                    navBarImpressionUSLE.addString("logged_in_user_type", UserType.FACEBOOK.mValue);
                    EventParams2 impressionParams = new ImpressionEventParams();
                    impressionParams.putLong("badge_count", Long.valueOf(impressionBadgeCount));
                    impressionParams.putString("badge_type", BadgeType.DOT.mValue);
                    impressionParams.putLong("position", Long.valueOf(0L));
                    navBarImpressionUSLE.addEventParams("event_data", impressionParams);
                    navBarImpressionUSLE.A0G(currentBizAppConfigNode.businessPresenceId, 2);
                    navBarImpressionUSLE.A0D(HomeTabAnalyticsLogger.getNowMs(homeTabAnalyticsLogger), 0);
                    navBarImpressionUSLE.A0G(currentBizAppConfigNode.pageId, 19);
                    // Same rule as the other events: linkedName is added only when linkedId is
                    // positive.
                    if (currentBizAppConfigNode.linkedId > 0L) {
                        navBarImpressionUSLE.A0H(String.valueOf(currentBizAppConfigNode.linkedName), 186);
                    }
                    navBarImpressionUSLE.log();
                }

                break;
            default:
                break;
        }

        return null;
    }
}
