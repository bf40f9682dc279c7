/*
 * Builds a Litho feed card for a research poll: a title, a video or image, a footer row with
 * header and subtitle text beside a call-to-action button, and an optional disclaimer. The state
 * lives in BrandEquityPollState. It holds whether the load was logged, whether the poll is
 * completed, and the video's autoplay checker and persistent state. initStateValues seeds these
 * from the story unit, and createLayout reads them. While the poll is not completed, tapping the
 * media or the button runs onEvent. onEvent primes the shared BrandEquityPollController, registers
 * its vote, impression and tap handlers on the event bus, logs the click and shows the poll
 * fragment in a popover. Later state updates set the logged and completed flags. The next layout
 * then drops the click handlers and switches the button's text and styling.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.CommonProps;
import com.facebook.litho.Component;
import com.facebook.litho.EventHandler;
import com.facebook.litho.HasEventDispatcher;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.feedplugins.researchpoll.brandequitypoll.popover.BrandEquityPollFragmentContainer;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLResearchPollFeedUnit;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.user.model.User;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.widget.popover.PopoverFragment;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.util.List;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.ErrorEvent;

public final class BrandEquityPollComponent extends Component {
    /**
     * Passed to the image builder in createLayout as its caller context.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A0B("BrandEquityPollInFeedSurveyComponentSpec", "native_newsfeed");
    /**
     * Filled from the parent's tree props in readContextChain, then used as the parent of the
     * chain that bindContextChain hands to children.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;
    /**
     * createLayout, initStateValues and onEvent all dereference this without a null check, so it
     * must be set before the component is laid out.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLResearchPollFeedUnit storyUnit;
    /**
     * Sent as the "tracking" parameter of the CTA click analytics event in onEvent.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ArrayNode trackingNodes;
    /**
     * Every ServiceLocator.lookup in this class resolves its service against this snapshot, which
     * the constructor builds for the given context.
     */
    public ScopeSnapshot scopedContext;
    /**
     * Returned by getStateContainer; makeShallowCopy gives each copy a fresh container instead of
     * sharing this one.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public BrandEquityPollState pollState;

    public BrandEquityPollComponent(Context context) {
        super("BrandEquityPollInFeedSurveyComponent");
        this.scopedContext = new ScopeSnapshot(11, ServiceLocator.get(context));
        this.pollState = new BrandEquityPollState();
    }

    /**
     * Resolves services and reads the four state values, then returns null if the unit has no
     * poll; otherwise it stacks title, media, footer and disclaimer in one column.
     */
    public final Component createLayout(ComponentContext componentContext) {
        GraphQLResearchPollFeedUnit unit = this.storyUnit;
        ScopeSnapshot scope = this.scopedContext;
        PollLogger pollLogger = (PollLogger) ServiceLocator.lookup(8, 17197, scope);
        VideoPlayerSettings playerSettings = (VideoPlayerSettings) ServiceLocator.lookup(10, 32960, scope);
        APAProviderShape0S0000000 playerProvider = (APAProviderShape0S0000000) ServiceLocator.lookup(3, 27012, scope);
        ScreenMetrics screenSize = (ScreenMetrics) ServiceLocator.lookup(2, 9829, scope);
        VideoPluginConfig pluginConfig = (VideoPluginConfig) ServiceLocator.lookup(5, 9823, scope);
        VideoPluginProvider pluginProvider = (VideoPluginProvider) ServiceLocator.lookup(6, 32862, scope);
        FeedClickHandler linkRouter = (FeedClickHandler) ServiceLocator.lookup(7, 16890, scope);
        BrandEquityPollState state = this.pollState;
        // These Boolean objects are unboxed below, so they need values; initStateValues sets them
        // when the unit has a poll.
        Boolean hasPollCompleted = state.hasPollCompleted;
        Boolean hasLoggedPollLoaded = state.hasLoggedPollLoaded;
        PlaybackEligibilityChecker autoplayStateManager = state.autoplayStateManager;
        PersistentState persistentState = state.persistentState;
        GQLTypeModelWTreeShape1S0000000 poll = unit.AHU();
        // Without a poll there is nothing to show, so the component renders nothing.
        if (poll == null) {
            return null;
        }
        // Stays null when the poll has neither a video nor an image.
        Component media = null;
        // A video takes precedence; the image branch runs only when there is no video.
        GraphQLVideo video = poll.getVideoField(3);
        if (video != null) {
            GraphQLMedia graphQLMedia = VideoMediaConverter.toMedia(video);
            // Once the poll is completed the media gets no click handler, so taps stop opening the
            // popover; this id is the click case in onEvent.
            EventHandler clickHandler = hasPollCompleted.booleanValue() ? null : ComponentUtils.newEventHandler(componentContext, -1728991342, new Object[]{componentContext});
            // Story info for the player: an empty tracking array, not sponsored, and no channel
            // eligibility info.
            FeedStoryInfoBuilder infoBuilder = new FeedStoryInfoBuilder(new ArrayNode(JsonNodeFactory.instance));
            infoBuilder.sponsored = false;
            infoBuilder.channelEligibility = ChannelEligibility.NO_INFO;
            VideoFeedStoryInfo info = new VideoFeedStoryInfo(infoBuilder);
            int width = graphQLMedia.AHU();
            int height = graphQLMedia.AHQ();
            // The last two dimensions use half the height; for example, a 1280x720 video gives
            // 1280, 720, 1280, 360, 360.
            int halfHeight = height >> 1;
            VideoDimensions dimensions = new VideoDimensions(width, height, width, halfHeight, halfHeight);
            List primaryPlugins = null;
            List secondaryPlugins = null;
            // Plugins are attached only when the plugin config is enabled; otherwise both lists
            // stay null.
            if (pluginConfig.isEnabled()) {
                primaryPlugins = pluginProvider.getPrimaryPlugins();
                secondaryPlugins = pluginProvider.getSecondaryPlugins();
            }
            ColumnBuilder videoColumn = Column2.create(componentContext);
            ComponentBuilderCBuilderShape3_0S0300000 videoBuilder = VideoComponent2.create(componentContext);
            ((VideoComponent2) videoBuilder.A00).media = graphQLMedia;
            videoBuilder.A1o(((VideoPlayerParamsBuilder2) playerProvider.A3I(null, graphQLMedia)).buildDefaultPlayerParams());
            ((VideoComponent2) videoBuilder.A00).autoplayStateManager = autoplayStateManager;
            // Tags the player origin with the poll's origin type and the "feedvideo" surface.
            videoBuilder.A1n(new PlayerOrigin(PlayerOriginType.BRAND_EQUITY_POLL.toString(), "feedvideo"));
            // Passes the persistent state held in pollState, so every layout hands the player the
            // same object.
            videoBuilder.A1j(persistentState);
            VideoComponent2 videoComponent = (VideoComponent2) videoBuilder.A00;
            videoComponent.playerOverlay = null;
            videoComponent.secondaryPlugins = secondaryPlugins;
            videoComponent.primaryPlugins = primaryPlugins;
            // The video autoplays, loops and plays inline within the card.
            videoComponent.autoplayEnabled = true;
            videoComponent.loopEnabled = true;
            videoComponent.inlineMode = true;
            videoComponent.playerSettings = playerSettings;
            videoComponent.storyInfo = info;
            InlinePlayerHandler playerHandler = new InlinePlayerHandler();
            ((VideoComponent2) videoBuilder.A00).playerHandler = playerHandler;
            videoBuilder.A1k(dimensions);
            // The aspect ratio is the width over the integer half height; for 1280x720 that is
            // 1280 / 360 ≈ 3.56.
            videoBuilder.A1e((float) ((double) dimensions.videoWidth / (dimensions.videoHeight >> 1)));
            // The wrapping column carries the click handler and keeps its size with flexShrink 0.
            videoColumn.addChildBuilder(videoBuilder);
            ((Component.Builder) videoColumn).flexShrink(0.0F);
            ((Component.Builder) videoColumn).clickHandler(clickHandler);
            media = videoColumn.component;
        } else {
            GraphQLImage image = poll.AIw(82);
            if (image != null) {
                String uri = image.AHS();
                int imageWidth = image.AHQ();
                int imageHeight = image.AHP();
                // The image spans the screen width and its height is scaled to keep the aspect
                // ratio; for example, a 600x400 image on a 1080 px screen gets 400*1080/600 = 720
                // px.
                int screenWidth = screenSize.getWidth();
                EventHandler clickHandler = hasPollCompleted.booleanValue() ? null : ComponentUtils.newEventHandler(componentContext, -1728991342, new Object[]{componentContext});
                ComponentBuilderCBuilderShape0_0S0300000 imageBuilder = ImageComponent.create(componentContext);
                ((ImageComponent) imageBuilder.A02).fadeIn = true;
                imageBuilder.A2F(Uri.parse(uri));
                imageBuilder.A2N(CALLER_CONTEXT, 1);
                imageBuilder.A29(2131100067, 39);
                ((Component.Builder) imageBuilder).flexShrink(0.0F);
                ((Component.Builder) imageBuilder).clickHandler(clickHandler);
                ((Component.Builder) imageBuilder).widthPx(screenWidth);
                ((Component.Builder) imageBuilder).heightPx(imageHeight * screenWidth / imageWidth);
                media = imageBuilder.A1o();
            }
        }
        // poll_loaded is logged once, because the state update below sets hasLoggedPollLoaded for
        // later layouts.
        if (!hasLoggedPollLoaded) {
            pollLogger.logEvent(unit.AHW().AJK(385), "poll_loaded");
            Boolean loaded = true;
            // Without a component scope no update is queued and the flag stays false.
            if (componentContext.componentScope != null) {
                // Type Integer.MIN_VALUE is the case in BrandEquityPollState.applyStateUpdate that
                // stores args[0] in hasLoggedPollLoaded.
                componentContext.updateState(new StateUpdate(Integer.MIN_VALUE, new Object[]{loaded}));
            }
        }
        // Children in order: title, media, footer row, then the disclaimer.
        ColumnBuilder container = Column2.create(componentContext);
        String title = poll.AJK(866);
        ComponentBuilderCBuilderShape0_0S0300000 titleBuilder = TextComponent.create(componentContext, 0, 2132411499);
        titleBuilder.A2n(false, 3);
        titleBuilder.A2l(title, 6);
        ((Component.Builder) titleBuilder).paddingDip(YogaEdge.A04, 12.0F);
        ((Component.Builder) titleBuilder).paddingDip(YogaEdge.A08, 6.0F);
        ((Component.Builder) titleBuilder).paddingDip(YogaEdge.A02, 6.0F);
        container.addChild(titleBuilder.A21());
        container.addChild(media);
        // The footer row puts a text column with header and subtitle on the left and the CTA
        // button beside it.
        FlexLayoutBuilder footer = RowFactory.create(componentContext);
        ColumnBuilder textColumn = Column2.create(componentContext);
        String header = poll.AJK(368);
        ComponentBuilderCBuilderShape0_0S0300000 headerBuilder = TextComponent.create(componentContext, 0, 2132411521);
        headerBuilder.A2n(false, 3);
        headerBuilder.A2l(header, 6);
        headerBuilder.A29(ColorResolver.getColor(componentContext.androidContext, 2131099815), 48);
        ((Component.Builder) headerBuilder).paddingDip(YogaEdge.A03, 12.0F);
        ((Component.Builder) headerBuilder).paddingDip(YogaEdge.A08, 6.0F);
        textColumn.addChild(headerBuilder.A21());
        String subtitle = poll.AJK(241);
        ComponentBuilderCBuilderShape0_0S0300000 subtitleBuilder = TextComponent.create(componentContext, 0, 2132411505);
        subtitleBuilder.A2n(false, 3);
        subtitleBuilder.A2l(subtitle, 6);
        ((Component.Builder) subtitleBuilder).paddingDip(YogaEdge.A03, 12.0F);
        ((Component.Builder) subtitleBuilder).paddingDip(YogaEdge.A02, 6.0F);
        textColumn.addChild(subtitleBuilder.A21());
        footer.addChildBuilder(textColumn);
        boolean completed = hasPollCompleted;
        // After completion the button shows a fixed string resource and has no handler; before, it
        // shows the poll's own CTA text and opens the popover.
        String buttonText = completed ? componentContext.androidContext.getString(2131822041) : poll.AJK(203);
        EventHandler buttonClickHandler = completed ? null : ComponentUtils.newEventHandler(componentContext, -1728991342, new Object[]{componentContext});
        ColumnBuilder button = Column2.create(componentContext);
        button.justifyContent(YogaJustify.A01);
        YogaAlign align = YogaAlign.A03;
        button.alignItems(align);
        ((Component.Builder) button).alignSelf(align);
        ComponentBuilderCBuilderShape0_0S0300000 buttonTextBuilder = TextComponent.create(componentContext, 0, 2132411505);
        buttonTextBuilder.A2n(false, 3);
        buttonTextBuilder.A2l(buttonText, 6);
        buttonTextBuilder.A29(1, 63);
        // The text color here and the background below both switch between completed and open
        // resources.
        buttonTextBuilder.A29(completed ? 2131099803 : 2131099846, 52);
        buttonTextBuilder.A2n(false, 7);
        button.addChildBuilder(buttonTextBuilder);
        ((Component.Builder) button).heightDip(40.0F);
        ((Component.Builder) button).minWidthDip(135.0F);
        ((Component.Builder) button).background(ColorResolver.getDrawable(componentContext.androidContext, completed ? 2132148365 : 2132148367));
        ((Component.Builder) button).paddingDip(YogaEdge.A07, 12.0F);
        ((Component.Builder) button).clickHandler(buttonClickHandler);
        footer.addChild(button.component);
        footer.alignItems(YogaAlign.A03);
        ((Component.Builder) footer).backgroundColor(ColorResolver.getColor(componentContext.androidContext, 2131099804));
        ((Component.Builder) footer).marginDip(YogaEdge.A04, 12.0F);
        ((Component.Builder) footer).marginDip(YogaEdge.A09, 6.0F);
        container.addChild(footer.component);
        GraphQLTextWithEntities disclaimer = unit.AHR();
        RichTextComponent disclaimerText;
        // With no disclaimer, a null child is added to the column.
        if (disclaimer == null) {
            disclaimerText = null;
        } else {
            disclaimerText = new RichTextComponent(componentContext.androidContext);
            ResourceResolver resources = componentContext.resourceResolver;
            Component scopeComponent = componentContext.componentScope;
            // Ties the hand-built text component to the enclosing component's global key.
            if (scopeComponent != null) {
                ((Component) disclaimerText).ownerGlobalKey = scopeComponent.globalKey;
            }
            disclaimerText.text = EntityText.fromEntities(disclaimer);
            // Links in the disclaimer go through the feed click handler.
            disclaimerText.linkHandler = new LinkSpanFactory(linkRouter, componentContext);
            disclaimerText.textColor = resources.resolveColor(2131100199);
            disclaimerText.linkColor = resources.resolveColorAttr(2130969426, 0);
            disclaimerText.textSize = resources.resolveDimenSize(2132082712);
            disclaimerText.alignment = Layout.Alignment.ALIGN_CENTER;
            YogaEdge edge = YogaEdge.A04;
            // 12 dp margins on three edges, converted to pixels through the resolver.
            int margin = resources.dipsToPixels(12.0F);
            CommonProps props = Component.A0G(disclaimerText);
            props.marginPx(edge, margin);
            props.marginPx(YogaEdge.A02, resources.dipsToPixels(12.0F));
            props.marginPx(YogaEdge.A08, resources.dipsToPixels(12.0F));
        }
        container.addChild(disclaimerText);
        return container.component;
    }

    /**
     * Gives children a copy of the tree props whose ContextChain is a new "p" node named for this
     * component, with the chain read in readContextChain as its parent.
     */
    public final TreeProps bindContextChain(ComponentContext componentContext, TreeProps treeProps) {
        TreeProps copy = TreeProps.copy(treeProps);
        copy.put(ContextChain.class, new ContextChain("p", "BrandEquityPollInFeedSurveyComponent", this.contextChain));
        return copy;
    }

    /**
     * Seeds the state from the story. hasLoggedPollLoaded becomes false and hasPollCompleted comes
     * from a tree field of the unit. Video polls also get an autoplay checker and a fresh
     * InitialState. Each value reaches pollState only if its holder is non-null, so a unit without
     * a poll leaves the state unchanged.
     */
    public final void initStateValues(ComponentContext componentContext) {
        StateHolder5 stateHolderImpl = new StateHolderImpl();
        StateHolder5 stateHolderImpl2 = new StateHolderImpl();
        StateHolder5 stateHolderImpl3 = new StateHolderImpl();
        StateHolder5 stateHolderImpl4 = new StateHolderImpl();
        GraphQLResearchPollFeedUnit graphQLResearchPollFeedUnit = this.storyUnit;
        APAProviderShape0S0000000 playerProvider = (APAProviderShape0S0000000) ServiceLocator.lookup(1, 27173, this.scopedContext);
        GQLTypeModelWTreeShape1S0000000 poll = graphQLResearchPollFeedUnit.AHU();
        if (poll != null) {
            stateHolderImpl.set(Boolean.valueOf(false));
            stateHolderImpl2.set(((BaseModelWithTree) graphQLResearchPollFeedUnit).AHN(1495941578, 27));
            GraphQLVideo video = poll.getVideoField(3);
            if (video != null) {
                // The autoplay checker is built for the same media that createLayout later plays.
                stateHolderImpl3.set(playerProvider.A12(null, VideoMediaConverter.toMedia(video), -1));
                stateHolderImpl4.set(new InitialState());
            }
        }
        if (stateHolderImpl.value != null) {
            this.pollState.hasLoggedPollLoaded = (Boolean) stateHolderImpl.value;
        }
        if (stateHolderImpl2.value != null) {
            this.pollState.hasPollCompleted = (Boolean) stateHolderImpl2.value;
        }
        if (stateHolderImpl3.value != null) {
            this.pollState.autoplayStateManager = (PlaybackEligibilityChecker) stateHolderImpl3.value;
        }
        if (stateHolderImpl4.value != null) {
            this.pollState.persistentState = (PersistentState) stateHolderImpl4.value;
        }
    }

    /**
     * Copies all four state fields from the old container into the new one, so the state carries
     * over to the replacement component.
     */
    public final void copyState(ComponentState stateContainer, ComponentState stateContainer2) {
        BrandEquityPollState brandEquityPollState = (BrandEquityPollState) stateContainer;
        BrandEquityPollState brandEquityPollState2 = (BrandEquityPollState) stateContainer2;
        brandEquityPollState2.autoplayStateManager = brandEquityPollState.autoplayStateManager;
        brandEquityPollState2.hasLoggedPollLoaded = brandEquityPollState.hasLoggedPollLoaded;
        brandEquityPollState2.hasPollCompleted = brandEquityPollState.hasPollCompleted;
        brandEquityPollState2.persistentState = brandEquityPollState.persistentState;
    }

    /**
     * Leaves contextChain unchanged when there are no tree props.
     */
    public final void readContextChain(TreeProps treeProps) {
        if (treeProps != null) {
            this.contextChain = (ContextChain) treeProps.get(ContextChain.class);
        }
    }

    public final boolean isStateful() {
        return true;
    }

    @Override
    public final Component makeShallowCopy() {
        BrandEquityPollComponent brandEquityPollComponent = (BrandEquityPollComponent) super.makeShallowCopy();
        // The copy gets its own empty state container rather than sharing this one.
        brandEquityPollComponent.pollState = new BrandEquityPollState();
        return brandEquityPollComponent;
    }

    public final ComponentState getStateContainer() {
        return this.pollState;
    }

    /**
     * Dispatches on the handler id: the click id opens the poll, the error id forwards to the
     * error dispatcher, and any other id returns null.
     */
    public final Object onEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case -1728991342: {
                // Opens the poll popover unless the poll has already been completed.
                HasEventDispatcher source = eventHandler.holder;
                ComponentContext componentContext = (ComponentContext) eventHandler.args[0];
                // Story, state and tracking come from the component that holds the handler, while
                // services come from this component's scope.
                BrandEquityPollComponent component = (BrandEquityPollComponent) source;
                GraphQLResearchPollFeedUnit unit = component.storyUnit;
                Boolean hasPollCompleted = component.pollState.hasPollCompleted;
                ArrayNode trackingNode = component.trackingNodes;
                ScopeSnapshot scope = this.scopedContext;
                BrandEquityPollController controller = (BrandEquityPollController) ServiceLocator.lookup(9, 32997, scope);
                PollLogger pollLogger = (PollLogger) ServiceLocator.lookup(8, 17197, scope);
                BrandEquityPollFunnelLogger pollFunnelLogger = (BrandEquityPollFunnelLogger) ServiceLocator.lookup(4, 25468, scope);
                UserSession userProvider = (UserSession) ServiceLocator.lookup(0, 26062, scope);
                // A completed poll falls through to return null with no logging and no popover.
                if (!hasPollCompleted) {
                    String pollId = unit.AHW().AJK(385);
                    GQLTypeModelWTreeShape1S0000000 question = unit.AHT();
                    String questionId = question != null ? question.AJK(165) : null;
                    String storyId = unit.getStoryId();
                    String typeName = ((TreeJNI) unit).getTypeName();
                    // The controller is injected and shared, so these fields are overwritten with
                    // this poll's ids and with the context the vote handler later uses to mark
                    // completion.
                    controller.pollId = pollId;
                    controller.questionId = questionId;
                    controller.storyId = storyId;
                    controller.storyType = typeName;
                    controller.componentContext = componentContext;
                    // Clearing the responses restarts the count that VoteEventHandler checks, so
                    // its first-vote test applies to this session; the three handlers are
                    // registered next.
                    controller.responses.clear();
                    ((BaseEventBus) controller.eventBus).register(controller.voteHandler);
                    ((BaseEventBus) controller.eventBus).register(controller.impressionHandler);
                    ((BaseEventBus) controller.eventBus).register(controller.tapHandler);
                    // Starts the funnel, tags it with the poll id and records the feed CTA action.
                    pollFunnelLogger.funnelLogger.startFunnel(pollFunnelLogger.funnel);
                    pollFunnelLogger.funnelLogger.addFunnelTag(pollFunnelLogger.funnel, pollId);
                    pollFunnelLogger.funnelLogger.appendAction(pollFunnelLogger.funnel, "feed_cta");
                    AnalyticsEvent clickEvent = new AnalyticsEvent("research_poll_brand_equity_cta_click");
                    clickEvent.putParameter("tracking", trackingNode);
                    pollLogger.analyticsLogger.log(clickEvent);
                    User user = userProvider.getLoggedInUser();
                    // The user's name goes into the poll data, or an empty string when no user is
                    // logged in.
                    String userName = user != null ? user.getName() : "";
                    BrandEquityPollHolder holder = new BrandEquityPollHolder(unit.AHU().reinterpret(GraphQLTreeModel.class, 0), pollId, userName);
                    Context context = componentContext.androidContext;
                    FragmentManagerHost host = (FragmentManagerHost) ContextInstanceFinder.find(context, FragmentManagerHost.class);
                    Activity activity = (Activity) ContextInstanceFinder.find(context, Activity.class);
                    // The popover needs both a fragment manager host and an activity reachable
                    // from the context; if either is missing, nothing is shown and the method
                    // returns null.
                    if (host != null && activity != null) {
                        Bundle bundle = new Bundle();
                        // The poll is handed to the fragment under the "brandeq" argument key.
                        bundle.putParcelable("brandeq", holder.poll);
                        BrandEquityPollFragment fragment = new BrandEquityPollFragment();
                        ((Fragment) fragment).A1M(bundle);
                        FragmentManager fragmentManager = host.getHostFragmentManager();
                        Window window = activity.getWindow();
                        View rootView = ViewFactory.getContentView(context);
                        // The container shows the poll fragment as a popover over the activity
                        // window and its content view.
                        BrandEquityPollFragmentContainer container = new BrandEquityPollFragmentContainer();
                        container.pollFragment = fragment;
                        ((PopoverFragment) container).showInWindow(fragmentManager, window, rootView);
                        return null;
                    }
                }
                break;
            }
            case -1048037474:
                ComponentUtils.dispatchError((ComponentContext) eventHandler.args[0], (ErrorEvent) obj);
                return null;
            default:
                break;
        }
        return null;
    }
}
