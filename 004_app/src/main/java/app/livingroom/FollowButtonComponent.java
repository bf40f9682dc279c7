/*
 * Renders a bordered follow or unfollow row for a story in Litho, and handles its clicks and
 * touches. onCreateLayout reads subscribeStatus once; a value equal to GraphQLSubscribeStatus.A03
 * counts as subscribed. That flag then picks the icon, label, text color, border color and content
 * description from the active or inactive variant. The layout registers click and touch handlers,
 * and dispatchOnEvent switches on the same ids, so the ids must stay in step in both places. The
 * icon ids live in a ButtonResourceState that loadResourceIds fills and transferState carries
 * over. Services come from the snapshot built in the constructor.
 */
package app.livingroom;
import com.facebook.litho.HasEventDispatcher;

import android.content.Context;
import android.view.View;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.HashMap;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class FollowButtonComponent extends Component {
    @Comparable(type = 13)
    public FeedProps storyData;
    @Comparable(type = 13)
    public StoryFetchDependencies eventDispatcher;
    @Comparable(type = 3)
    public int activeColor = 0xFF1877F2;
    @Comparable(type = 3)
    public int inactiveColor = 0xFF828282;

    /**
     * Every getScoped call in this class passes this snapshot, using indices 0 through 4.
     */
    public ScopeSnapshot injector;

    @Comparable(type = 13)
    public ComponentHost2 storyModel;
    @Comparable(type = 13)
    public String pageId;
    @Comparable(type = 13)
    public GraphQLSubscribeStatus subscribeStatus;
    @Comparable(type = 13)
    public String trackingId;
    @Comparable(type = 13)
    public String sourceType;
    /**
     * State container for the active and inactive icon resource ids. loadResourceIds fills it and
     * getStateContainer exposes it.
     */
    @Comparable(type = 14)
    private ButtonResourceState buttonStyle;

    /**
     * Builds the service snapshot and an empty icon state once per instance; layout and event
     * handling both read them later.
     */
    public FollowButtonComponent(Context context) {
        super("FollowButtonComponent");
        ServiceLocator locator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(5, locator);
        this.buttonStyle = new ButtonResourceState();
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        FeedProps feedProps = this.storyData;
        String pageId = this.pageId;
        GraphQLSubscribeStatus subscribeStatus = this.subscribeStatus;
        ComponentHost2 clickEnvironment = this.storyModel;
        int activeColor = this.activeColor;
        int inactiveColor = this.inactiveColor;

        // The resolver tints the chosen icon with the same color the label and border use.
        DrawableResolver drawableResolver = (DrawableResolver) ServiceLocator.getScoped(0, 33698,
                this.injector);

        ButtonResourceState buttonResourceState = this.buttonStyle;
        int activeIcon = buttonResourceState.activeButtonResourceId;
        int inactiveIcon = buttonResourceState.inactiveButtonResourceId;

        // Any other status, including null, renders the inactive variant and makes a click report
        // a follow.
        boolean isSubscribed = subscribeStatus == GraphQLSubscribeStatus.A03;

        ComponentBuilderCBuilderShape0_0S0300000 buttonBuilder = ButtonBuilder.create(c);
        // Example: with status A03 and default props this resolves activeIcon tinted 0xFF1877F2;
        // any other status gives inactiveIcon tinted 0xFF828282.
        buttonBuilder.A2E(drawableResolver.resolve(isSubscribed ? activeIcon : inactiveIcon,
                        isSubscribed ? activeColor : inactiveColor),
                0);
        buttonBuilder.A2Z((ClickEnvironmentMarker) clickEnvironment);
        buttonBuilder.A2m(pageId, 0);
        // storyData must be set, because its model is read here without a null check.
        buttonBuilder.A2c((ModelKey) feedProps.model);
        buttonBuilder.A0G(0.0f);

        ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextComponent.create(c);
        textBuilder.A2n(false, 3);
        // The label string is chosen by the same subscribed flag as the icon and color.
        textBuilder.A2l(isSubscribed ? c.context.getString(2131825236) : c.context.getString(2131825235), 6);
        textBuilder.A29(2132082759, 62);
        textBuilder.A29(isSubscribed ? activeColor : inactiveColor, 48);
        textBuilder.A2n(true, 6);
        textBuilder.A0G(0.0f);

        // Children are attached in order, icon button first and label second, so the icon sits at
        // the row's start.
        LayoutBuilder2 rowBuilder = RowFactory.create(c);
        rowBuilder.applyAlignContent(YogaAlign.A03);
        rowBuilder.setClassName("android.widget.Button");
        BorderBuilder borderBuilder = Border.create(c);
        borderBuilder.setRadius(4.0f);
        YogaEdge edge = YogaEdge.ALL;
        borderBuilder.setWidth(edge, 1.0f);
        // The border, width 1 and radius 4, takes the label's color, so the outline changes along
        // with the state.
        borderBuilder.setColor(edge, isSubscribed ? activeColor : inactiveColor);
        rowBuilder.setBackground(borderBuilder.build());
        rowBuilder.attachChild(buttonBuilder);

        // Padding is 2 on top, bottom and left, and 4 on the right after the label.
        rowBuilder.setPadding(YogaEdge.TOP, 2.0f);
        rowBuilder.setPadding(YogaEdge.BOTTOM, 2.0f);
        rowBuilder.setPadding(YogaEdge.LEFT, 2.0f);
        rowBuilder.setPadding(YogaEdge.RIGHT, 4.0f);
        rowBuilder.attachChild(textBuilder);
        // These ids are the case labels in dispatchOnEvent, which reads params[0] as a
        // ComponentContext, so c must stay the first entry.
        rowBuilder.setClickHandler(ComponentUtils.createHandler(c, 2049624312, new Object[]{c}));
        rowBuilder.setTouchHandler(ComponentUtils.createHandler(c, -2094802974, new Object[]{c}));
        rowBuilder.setContentDescription(isSubscribed ? 2131820819 : 2131820818);
        return rowBuilder.build();
    }

    @Override
    public final void loadResourceIds(ComponentContext c) {
        StateHolder5 stateHolder5Icon = new StateHolderImpl();
        StateHolder5 stateHolder5InxlIcon = new StateHolderImpl();

        stateHolder5Icon.set(2131232644);
        stateHolder5InxlIcon.set(2131232640);

        Object activeValue = stateHolder5Icon.value;
        if (activeValue != null) {
            this.buttonStyle.activeButtonResourceId = (Integer) activeValue;
        }
        Object inactiveValue = stateHolder5InxlIcon.value;
        if (inactiveValue != null) {
            this.buttonStyle.inactiveButtonResourceId = (Integer) inactiveValue;
        }
    }

    @Override
    public final void transferState(StateContainer src, StateContainer dest) {
        ButtonResourceState srcState = (ButtonResourceState) src;
        ButtonResourceState destState = (ButtonResourceState) dest;
        destState.activeButtonResourceId = srcState.activeButtonResourceId;
        destState.inactiveButtonResourceId = srcState.inactiveButtonResourceId;
    }

    @Override
    public final boolean supportsComponentUpdate() {
        return true;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.buttonStyle;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // The touch id logs an impression and the error id forwards the ErrorEvent through the
        // context in params[0]. The click id runs the follow flow; every path returns null.
        switch (eventHandler.id) {
            case -2094802974:
                return onFollowButtonHoverEnter((FollowButtonComponent) (Object) eventHandler.holder);

            case -1048037474:
                ComponentUtils.dispatchEvent(
                        ((ComponentContext) eventHandler.params[0]),
                        ((ErrorEvent) event));
                break;

            case 2049624312:
                ClickEvent clickEvent = (ClickEvent) event;
                HasEventDispatcher componentHolder2 = eventHandler.holder;
                ComponentContext state = ((ComponentContext) eventHandler.params[0]);
                View view = clickEvent.view;
                // Props are read from the handler's holder, while services come from this
                // instance's injector.
                FollowButtonComponent self = (FollowButtonComponent) (Object) componentHolder2;
                String str = self.pageId;
                GraphQLSubscribeStatus state2 = self.subscribeStatus;
                String str2 = self.sourceType;
                String trackingId = self.trackingId;
                ComponentHost2 state3 = self.storyModel;
                StoryFetchDependencies dispatchHost2 = self.eventDispatcher;
                ScopeSnapshot _scopeSnapshot = this.injector;
                ExperimentConfig3 experimentConfig = (MobileConfig) ServiceLocator.getScoped(2, 41425, _scopeSnapshot);
                DataProvider dataProvider = (DataProvider) ServiceLocator.getScoped(3, 25714, _scopeSnapshot);
                // The flag reflects the status before the click, so an already subscribed page
                // reports "unfollow".
                boolean subscribed = state2 == GraphQLSubscribeStatus.A03;

                // eventDispatcher is optional; when it is set, a FOLLOW fetch task is queued on
                // its executor before the subscribe listener fires.
                if (dispatchHost2 != null) {
                    dispatchHost2.executor.execute(new StoryFetchTask(dispatchHost2, MediaItemType.FOLLOW));
                }

                SubscribeClickListener2 subscribeListener = new SubscribeClickListener2(
                        state2, state3, str, trackingId, str2);
                // The subscribe listener runs in this call with the clicked view, before the
                // tracking parameters are assembled.
                subscribeListener.onClick(view);
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("platform", "android");
                params.put("source", "newsfeed");
                params.put("page_id", str);
                params.put("action", subscribed ? "unfollow" : "follow");
                ContextDataCollector _collector = new ContextDataCollector(params);

                // Example: subscribed true gives action "unfollow" and key 845674765811870L; false
                // gives "follow" and 845674765746333L.
                long experimentKey = subscribed ?
                        845674765811870L :
                        845674765746333L;
                String _experimentDataUrl = experimentConfig.getString(experimentKey);
                try {
                    // A null or empty config string skips the request. Any exception from fetch is
                    // caught and ignored, so the click still returns null.
                    if (!(_experimentDataUrl == null || _experimentDataUrl.isEmpty())) {
                        dataProvider.fetch(_experimentDataUrl, _collector, state.context);
                    }
                } catch (Exception _e) {
                }
                break;

            default:
                break;
        }
        return null;
    }

    // Logs an impression for follow buttons shown on unconnected stories in a page's feed.
    private Object onFollowButtonHoverEnter(FollowButtonComponent followButton) {
        // Reached through the touch handler id. sourceType is compared with equals, so it must be
        // non-null whenever a touch arrives.
        String followeeId = followButton.pageId;
        String followLocation = followButton.sourceType;
        ScopeSnapshot scope = this.injector;
        AnalyticsEventFactory3 factory = (AnalyticsEventFactory3) ServiceLocator.getScoped(1, 33628, scope);
        ViewerContextProvider2 provider = (ViewerContextProvider2) ServiceLocator.getScoped(4, 41361, scope);

        if (followLocation.equals("PAGES_FEED_UNCONNECTED_STORY")) {
            AnalyticsEvent3 event = factory.newEvent("pages_feed_follow");
            USLEBaseShape0S0000000 eventBuilder = new USLEBaseShape0S0000000(event, 566);

            // Nothing is logged unless the event is sampled and the current viewer context is a
            // page context.
            if (((AnalyticsEventBuilder) eventBuilder).isSampled() && provider.getViewerContext().mIsPageContext) {
                USLEBaseShape0S0000000 impressionBuilder = eventBuilder.A0H("impression", 134);
                ((AnalyticsEventBuilder) impressionBuilder).put("followee_id", followeeId);
                ((AnalyticsEventBuilder) impressionBuilder).put("follow_location", "PAGES_FEED_UNCONNECTED_STORY");
                // followee_id comes from the component's pageId, while admin_id comes from the
                // admin context rather than the viewer context.
                impressionBuilder.A0H(provider.getViewerContext().mUserId, 262);
                ((AnalyticsEventBuilder) impressionBuilder).put("admin_id", provider.getAdminContext().mUserId);
                ((AnalyticsEventBuilder) impressionBuilder).log();
                return null;
            }
        }
        return null;
    }
}
