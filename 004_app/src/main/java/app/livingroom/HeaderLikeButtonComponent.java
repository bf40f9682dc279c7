/*
 * Renders a page like control in a story header, optionally beside another like component, and
 * handles its clicks. onCreateLayout returns null when the story has no LikePageActionLink, the
 * link has no page, or the page's AHn() string or the story model is null. Gatekeeper 572 then
 * picks either a bordered icon-and-text row or a bare icon button. A click queues a LIKE fetch,
 * notifies feedbackDispatcher, may show a nux, toast or navigate, and sends a tracking request.
 * setContextChain stores the parent's LogContext in cti, loadResourceIds derives ownKey from it,
 * and populateContextChain passes ownKey on.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;

import com.facebook.graphql.enums.GraphQLVideoHomeNotificationSubscriptionStatus;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLStorySet;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;

import java.util.BitSet;
import java.util.HashMap;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.ErrorEvent;

public final class HeaderLikeButtonComponent extends Component {
    @Comparable(type = 13)
    public FeedProps storyData;
    @Comparable(type = 13)
    public StoryActionCallback feedbackDispatcher;
    /**
     * Optional child. When it is set, the layout places it and this button in one row, and
     * makeShallowCopy copies it as well.
     */
    @Comparable(type = 10)
    public Component likeButtonComponent;
    @Comparable(type = 13)
    public StoryFetchDependencies storyModel;
    @Comparable(type = 3)
    public int activeColor = 0xFF1877F2;
    @Comparable(type = 3)
    public int inactiveColor = 0xFF828282;

    public ScopeSnapshot injector;

    /**
     * State container holding ownKey, the LogContext this component hands down through
     * populateContextChain.
     */
    @Comparable(type = 14)
    private OwnKeyState buttonStyle;
    @Comparable(type = 13)
    public LogContext cti;

    /**
     * One-entry map from a resource id to index 0, passed to both button variants through A0r.
     */
    public static final SparseArray resourceIdToIndex;


    static {
        resourceIdToIndex = new SparseArray<Object>(1);
        resourceIdToIndex.put(2131299128, 0);
    }

    public HeaderLikeButtonComponent(Context context) {
        super("HeaderLikeButtonComponent");
        ServiceLocator locator = ServiceLocator.get(context);
        this.injector = new ScopeSnapshot(8, locator);
        this.buttonStyle = new OwnKeyState();
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        FeedProps feedProps = this.storyData;
        StoryActionCallback feedbackDispatcher = this.feedbackDispatcher;
        Component likeComponentIn = this.likeButtonComponent;
        int activeColor = this.activeColor;
        int inactiveColor = this.inactiveColor;
        ScopeSnapshot _scopeSnapshot = this.injector;

        // Both services are fetched on every layout pass: slot 0 answers the gatekeeper check and
        // slot 1 tints the icon.
        GatekeeperStore2 _store = (GatekeeperStore2) ServiceLocator.getScoped(0, 49377, _scopeSnapshot);
        DrawableResolver _resolver = (DrawableResolver) ServiceLocator.getScoped(1, 33698, _scopeSnapshot);
        GraphQLStoryActionLink pageActionLink = StoryActionLinks.getActionLinkByType((GraphQLStory) feedProps.model,
                "LikePageActionLink");
        // Without a LikePageActionLink the component renders nothing.
        if (pageActionLink == null) {
            return null;
        }
        GraphQLPage state = pageActionLink.AI2();
        if (state == null) {
            return null;
        }
        String pageDescription = state.AHn();
        if (pageDescription == null || feedProps.model == null) {
            return null;
        }

        // Gatekeeper 572, default false, chooses both the icon set and the shape of the layout
        // below.
        boolean isGlyphGatekeeperEnabled = _store.check(572, false);
        boolean isVerifiedPage = state.AHq();
        // Example: AHq() true gives 2131233061 with the gate on and 2131233064 with it off; false
        // gives 2131233065 or 2131233068.
        int iconResId;
        if (isVerifiedPage) {
            iconResId = isGlyphGatekeeperEnabled ? 2131233061 : 2131233064;
        } else {
            iconResId = isGlyphGatekeeperEnabled ? 2131233065 : 2131233068;
        }

        // The tint follows the same AHq() flag as the text and border: true uses activeColor,
        // false uses inactiveColor.
        Drawable linkIconDrawable = _resolver.resolve(iconResId,
                isVerifiedPage ? activeColor : inactiveColor);

        Component layoutBase;

        // Gate on: a row with icon button, label and a radius-4 border, with the click handler on
        // the row. Gate off: the button alone, padded from a dimension resource, carrying the
        // click handler and content description itself.
        if (isGlyphGatekeeperEnabled) {
            ComponentBuilderCBuilderShape0_0S0300000 buttonBuilder = ButtonBuilder.create(c);
            buttonBuilder.A1V("android.widget.Button");
            buttonBuilder.A2E(linkIconDrawable, 0);
            buttonBuilder.A2Z((ClickEnvironmentMarker) feedbackDispatcher);
            buttonBuilder.A2m(pageDescription, 0);
            buttonBuilder.A2c((ModelKey) feedProps.model);
            buttonBuilder.A0G(0.0f);
            buttonBuilder.A0r(resourceIdToIndex);

            ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextComponent.create(c);
            textBuilder.A2n(false, 3);
            // The label resource follows the AHq() flag, as do the text color and the border color
            // below.
            textBuilder.A29(isVerifiedPage ? 2131825210 : 2131825196, 58);
            textBuilder.A29(2132082759, 62);
            textBuilder.A29(isVerifiedPage ? activeColor : inactiveColor, 48);
            textBuilder.A2n(true, 6);
            textBuilder.A0G(0.0f);

            LayoutBuilder2 layoutBuilderDescr = RowFactory.create(c);
            layoutBuilderDescr.applyAlignContent(YogaAlign.A03);

            BorderBuilder borderBuilder = Border.create(c);
            borderBuilder.setRadius(4.0f);
            YogaEdge edge = YogaEdge.ALL;
            borderBuilder.setWidth(edge, 1.0f);
            borderBuilder.setColor(edge, !isVerifiedPage ? inactiveColor : activeColor);
            layoutBuilderDescr.setBackground(borderBuilder.build());

            layoutBuilderDescr.attachChild(buttonBuilder);
            layoutBuilderDescr.setContentDescription(isVerifiedPage ?
                    2131820759 :
                    2131820758);

            layoutBuilderDescr.setPadding(YogaEdge.TOP, 2.0f);
            layoutBuilderDescr.setPadding(YogaEdge.BOTTOM, 2.0f);
            layoutBuilderDescr.setPadding(YogaEdge.LEFT, 2.0f);
            layoutBuilderDescr.setPadding(YogaEdge.RIGHT, 4.0f);
            layoutBuilderDescr.attachChild(textBuilder);
            // This is the same handler id as the gate-off branch, so dispatchOnEvent handles both
            // shapes with one case.
            layoutBuilderDescr.setClickHandler(ComponentUtils.createHandler(c, -220493550, new Object[]{c}));
            layoutBase = layoutBuilderDescr.build();
        } else {
            ComponentBuilderCBuilderShape0_0S0300000 buttonBuilder = ButtonBuilder.create(c);
            buttonBuilder.A1V("android.widget.Button");
            buttonBuilder.A2E(linkIconDrawable, 0);
            buttonBuilder.A2Z((ClickEnvironmentMarker) feedbackDispatcher);
            buttonBuilder.A2m(pageDescription, 0);
            buttonBuilder.A2c((ModelKey) feedProps.model);
            ((ButtonComponent) buttonBuilder.A02).padding =
                    ((LayoutBuilder2) buttonBuilder).resourceResolver.resolveDimenSize(2132082719);
            buttonBuilder.A0G(0.0f);
            buttonBuilder.A04(ComponentUtils.createHandler(c, -220493550, new Object[]{c}));
            buttonBuilder.A0r(resourceIdToIndex);
            buttonBuilder.A0Y(isVerifiedPage ? 2131820759 : 2131820758);
            // checkArgs runs over the builder's String[] and BitSet before A02 is taken directly
            // as the result.
            LayoutBuilder2.checkArgs(((String[]) buttonBuilder.A01).length, (BitSet) buttonBuilder.A00, (String[]) buttonBuilder.A01);
            layoutBase = (ButtonComponent) buttonBuilder.A02;
        }

        // With a like component, the result is a row holding that component and then this control,
        // items aligned with YogaAlign.A05. Without one, the button or bordered row is returned
        // alone.
        if (likeComponentIn != null) {
            LayoutBuilder2 rowBuilder = RowFactory.create(c);
            rowBuilder.elevationPx(0.0f);
            rowBuilder.applyAlignItems(YogaAlign.A05);
            rowBuilder.attachChildNode(likeComponentIn);
            rowBuilder.attachChildNode(layoutBase);
            layoutBase = rowBuilder.build();
        } else if (layoutBase == null) {
            return null;
        }
        return layoutBase;
    }

    @Override
    public final StateContainer2 populateContextChain(ComponentContext c, StateContainer2 stateContainerIn) {
        StateContainer2 stateContainer2 = StateContainer2.copyOf(stateContainerIn);
        stateContainer2.putKey(LogContext.class, ComponentKeyFactory.create(this.buttonStyle
                .ownKey, 42));
        return stateContainer2;
    }

    @Override
    public final void loadResourceIds(ComponentContext c) {
        StateHolder5 stateHolder5 = new StateHolderImpl();
        stateHolder5.set(LogContext.create(this.cti, "HeaderLikeButtonComponent"));

        Object ownKey = stateHolder5.value;
        if (ownKey != null) {
            this.buttonStyle.ownKey = (LogContext) ownKey;
        }
    }

    @Override
    public final void transferState(StateContainer src, StateContainer dest) {
        OwnKeyState s = (OwnKeyState) src;
        OwnKeyState s2 = (OwnKeyState) dest;
        s2.ownKey = s.ownKey;
    }

    @Override
    public final void setContextChain(StateContainer2 scopedProps) {
        if (scopedProps != null) {
            this.cti = (LogContext) scopedProps.get(LogContext.class);
        }
    }

    @Override
    public final boolean supportsComponentUpdate() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        HeaderLikeButtonComponent likeButton = (HeaderLikeButtonComponent) super.makeShallowCopy();
        Component component = likeButton.likeButtonComponent;
        likeButton.likeButtonComponent = component != null ? component.makeShallowCopy() : null;

        likeButton.buttonStyle = new OwnKeyState();
        return likeButton;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.buttonStyle;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // The error id forwards the ErrorEvent through params[0]. The click id passes the holder,
        // params[0] as the context and the clicked view to the click handler.
        switch (eventHandler.id) {
            case -1048037474:
                ComponentUtils.dispatchEvent(
                        ((ComponentContext) eventHandler.params[0]),
                        ((ErrorEvent) event));
                break;
            case -220493550:
                return onLikePageActionLinkClicked((HeaderLikeButtonComponent) (Object) eventHandler.holder,
                        (ComponentContext) (eventHandler.params[0]), ((ClickEvent) event).view);
            default:
                break;
        }
        return null;
    }

    /**
     * Reads props from the clicked holder and services from this instance. Its handler id is
     * registered only after onCreateLayout has found the link, page and pageDescription, so they
     * are dereferenced here without checks.
     */
    private Object onLikePageActionLinkClicked(HeaderLikeButtonComponent likeButton, ComponentContext c, View view) {
        FeedProps feedProps = likeButton.storyData;
        StoryActionCallback feedbackDispatcher = likeButton.feedbackDispatcher;
        StoryFetchDependencies storyModel = likeButton.storyModel;
        ScopeSnapshot _scopeSnapshot = this.injector;
        ExperimentConfig3 experimentConfig = (MobileConfig) ServiceLocator.getScoped(3, 41425, _scopeSnapshot);
        DataProvider dataProvider = (DataProvider) ServiceLocator.getScoped(4, 25714, _scopeSnapshot);
        NuxManager nuxManager = (NuxManager) ServiceLocator.getScoped(2, 10485, _scopeSnapshot);
        ConfigHolder2 liveScribeSettings = (ConfigHolder2) ServiceLocator.getScoped(6, 33166, _scopeSnapshot);
        WatchEntryPointHelper watchEntryPointHelper = (WatchEntryPointHelper) ServiceLocator.getScoped(7, 33063, _scopeSnapshot);

        GraphQLPage state = StoryActionLinks.getActionLinkByType((GraphQLStory) feedProps.model, "LikePageActionLink").AI2();
        boolean isPageVerified = state.AHq();
        // z is true when AHq() is false; it selects the "fan" action and the navigation block
        // below.
        boolean z = !isPageVerified;

        // A LIKE fetch task is queued on storyModel's executor only when that prop is set.
        if (storyModel != null) {
            storyModel.executor.execute(new StoryFetchTask(storyModel, MediaItemType.LIKE));
        }

        GraphQLStory graphQLStory = (GraphQLStory) feedProps.model;
        GraphQLStory mParentStory = FeedItemUtils.getParentStory(feedProps);
        Object _attachedModel = feedProps.getAttachedModel();
        // An attached GraphQLStorySet gets its own FeedProps; any other case falls back to
        // FeedItemUtils.getStoryProps.
        FeedProps feedProps2 = (_attachedModel != null && _attachedModel instanceof GraphQLStorySet) ?
                FeedProps.create((GraphQLStorySet) _attachedModel) :
                FeedItemUtils.getStoryProps(feedProps);

        String pageDescription = state.AHn();
        GraphQLFeedback feedback = graphQLStory.AHa();
        String str3 = feedback != null ?
                feedback.AI1() :
                null;
        // The result is "ads" when either the story or its parent returns true from BXe(), and
        // "feed_story" otherwise.
        String str4 = (!graphQLStory.BXe()
                && !mParentStory.BXe()) ?
                "feed_story" :
                "ads";

        // The dispatcher is notified before any nux, toast or navigation happens.
        feedbackDispatcher.onActionSelected(feedProps2, pageDescription, str3, str4);
        // When z holds, every path navigates except one. A toast replaces navigation only when
        // config 284099219820008L is on, no nux was shown, and both AHo() and AHS() are non-null.
        // A nux shown does not stop navigation.
        if (z) {
            if (state != null && pageDescription != null
                    && ((BaseModelWithTree) state).AHN(-1940466210, 628)) {
                // When config 284099219492323L is off, contains is false and NuxManager is never
                // called.
                boolean contains = ((ExperimentConfig3) liveScribeSettings.experimentConfig).isEnabled(284099219492323L)
                        ? nuxManager.show(c.context,
                        new InterstitialTrigger(InterstitialTrigger.Action.NEWS_FEED_VIDEO_PAGE_POST_FOLLOW_TOOLTIP),
                        WatchTabPostFollowNuxController.class,
                        new PageWithStatus(state, new WatchLaunchCallback(watchEntryPointHelper, c)))
                        : false;
                if (((ExperimentConfig3) liveScribeSettings.experimentConfig).isEnabled(284099219820008L) && !contains) {
                    String str2 = state.AHo();
                    if (str2 != null) {
                        GraphQLVideoHomeNotificationSubscriptionStatus videoHomeNotificationSubscriptionStatus = state.AHS();
                        if (videoHomeNotificationSubscriptionStatus != null) {
                            // pageDescription goes in as the toaster's pageId and str2 as its
                            // pageName.
                            SubscriptionStatusToaster.showStatusToast(pageDescription, str2, c.context, view, videoHomeNotificationSubscriptionStatus, "UNKNOWN");
                        } else {
                            WatchNavigationHelper.navigate(c, view, state);
                        }
                    } else {
                        WatchNavigationHelper.navigate(c, view, state);
                    }
                } else {
                    WatchNavigationHelper.navigate(c, view, state);
                }
            } else {
                WatchNavigationHelper.navigate(c, view, state);
            }
        }

        if (state != null) {
            // Tracking runs in both states, but only when the page returns a non-null AHL string,
            // which is sent as page_id.
            String str5 = ((BaseModelWithTree) state).AHL(-803548981, 278);
            if (str5 != null) {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("platform", "android");
                params.put("source", "newsfeed");
                params.put("page_id", str5);
                params.put("action", z ? "fan" : "unfan");
                ContextDataCollector _collector = new ContextDataCollector(params);
                // Example: z true sends action "fan" with key 845674765615259L; z false sends
                // "unfan" with 845674765680796L.
                long experimentKey = z ?
                        845674765615259L :
                        845674765680796L;
                String _experimentDataUrl = experimentConfig.getString(experimentKey);
                try {
                    // A null or empty config string skips the fetch, and any exception it throws
                    // is caught and ignored.
                    if (!(_experimentDataUrl == null || _experimentDataUrl.isEmpty())) {
                        dataProvider.fetch(_experimentDataUrl, _collector, c.context);
                    }
                } catch (Exception _e) {
                }
            }
        }
        return null;
    }
}
