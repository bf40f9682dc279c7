package app.livingroom;

import com.facebook.litho.Component;

import android.content.Context;

import com.facebook.feed.rows.sections.header.HeaderActorPresencePluginSpec;
import com.facebook.feed.rows.sections.header.HeaderActorStoryRingPluginSpec;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.user.model.UserKey;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import com.facebook.litho.EventHandler;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.ComponentContext;

/**
 * Routes a plugin call by plugin position (0, 1 or 2) and method id. Each position has its own set
 * of method ids, and an id from another position is rejected.
 */
public final class StoryPluginDispatch {

    /**
     * args[0] is always the plugin's options object. For ids that render, args[1] is the incoming
     * LayoutBuilder. The even ids (0, 256, 512, 768, 1024, 1280, 1536) return a Boolean, and the
     * id one above each returns the rendered builder or component.
     */
    public static Object dispatchPluginMethod(
            int pluginPosition,
            int pluginMethodId,
            PluginListIterator pluginList,
            Context context,
            Object... args) {

        switch (pluginPosition) {
        case 0:
            switch (pluginMethodId) {
            case 0:
            case 256:
                return true;
            case 1:
                {
                    ContextExplanationSocket options = (ContextExplanationSocket) args[0];
                    ComponentContext renderer = options.mRenderer;
                    Context androidContext = renderer.androidContext;
                    ExtensionCollector collector = options.mCollector;
                    String name = collector.getName();
                    Object[] hostArgs = {options.mStoryProps, collector, options.mGatekeepers, renderer};
                    HeaderHostRequest request = new HeaderHostRequest(androidContext, name, hostArgs);
                    return (StoryExplanationHeaderHost) request.hostResolver.createHost(request.context,
                            "StoryExplanationHeaderExtensionHostSpec", request.arguments);
                }
            case 257:
                {
                    ContextExplanationSocket options = (ContextExplanationSocket) args[0];
                    ComponentContext renderer = options.mRenderer;
                    Context androidContext = renderer.androidContext;
                    ExtensionCollector collector = options.mCollector;
                    String name = collector.getName();
                    // Both host requests pass the same four values, but in different orders. The
                    // arguments are passed by position, so keep each order as written.
                    Object[] hostArgs = {renderer, options.mStoryProps, collector, options.mGatekeepers};
                    UnapprovedHostRequest request = new UnapprovedHostRequest(androidContext, name, hostArgs);
                    BaseComponent host = (BaseComponent) request.hostResolver.createHost(request.context,
                            "ContextExplanationUnapprovedExtensionsSelectorHostSpec", request.arguments);
                    // With no host there is no selector, and this method returns null.
                    if (host != null) {
                        ComponentContext selectorContext = options.mRenderer;
                        UnapprovedExtensionsSelector selector = new UnapprovedExtensionsSelector(selectorContext.androidContext);
                        Component parent = selectorContext.parentComponent;
                        // The parent key is only set when the render context has a parent
                        // component; otherwise it is left unset.
                        if (parent != null) {
                            ((BaseComponent) selector).parentKey = parent.globalKey;
                        }
                        selector.hostComponent = host == null ? null : host.copy();
                        selector.mode = IntegerValues.SELECTOR_MODE;
                        return selector;
                    }
                    return null;
                }
            default:
                throw new IllegalArgumentException("method not found");
            }
        case 1:
            switch (pluginMethodId) {
            case 512:
                // True only when the item is not enabled.
                return !((PluginListAltItem) args[0]).enabled;
            case 513:
                {
                    // The plugin spec is created on first use and cached by plugin position.
                    Object[] instances = pluginList.pluginInstances;
                    // Slot 2 of pluginInstances holds the presence spec and slot 3 holds the story
                    // ring spec. The array is sized to pluginSpecs.length, so every slot starts
                    // null and the index from getPluginIndex must stay below that length.
                    HeaderActorPresencePluginSpec spec = (HeaderActorPresencePluginSpec) (instances
                            == null ? null : instances[PluginListIterator.getPluginIndex(pluginList, 2)]);
                    if (spec == null) {
                        spec = (HeaderActorPresencePluginSpec) ServiceLocator.get(0, 9426,
                                new PresencePluginInjector(context).injection);
                        if (pluginList.pluginInstances == null) {
                            pluginList.pluginInstances = new Object[pluginList.pluginSpecs.length];
                        }
                        pluginList.pluginInstances[PluginListIterator.getPluginIndex(pluginList, 2)] = spec;
                    }
                    PluginListAltItem options = (PluginListAltItem) args[0];
                    LayoutBuilder builder = (LayoutBuilder) args[1];
                    ScopeSnapshot injection = spec.A00;
                    UserKey viewerKey = (UserKey) ServiceLocator.get(0, 17113,
                            ((ViewerContextHolder) ServiceLocator.get(1, 9465, injection)).injection);
                    GraphQLActor actor = options.actor;
                    ActionInfo actionInfo = options.actionContext.getInfo();
                    GatekeeperStore gatekeeper = options.gatekeeper;
                    boolean showPresence = options.showPresence;
                    PresenceSubscriptionManager subscriptionManager =
                            (PresenceSubscriptionManager) ServiceLocator.get(0, 26077, injection);
                    // Presence is subscribed to only when A02 passes for this viewer. The same
                    // check gates the click handlers further down.
                    if (HeaderActorPresencePluginSpec.A02(actionInfo, gatekeeper, actor, showPresence, viewerKey)) {
                        subscriptionManager.subscribe(ImmutableList.of(UserKey.A01(actor.AHn())));
                    }
                    boolean presenceAllowed = HeaderActorPresencePluginSpec.A03(options.gatekeeper,
                            options.actionContext.getInfo(), options.showPresence);
                    ComponentContext componentContext = options.componentContext;
                    int actorImageSize = options.actorImageSize;
                    int dimensionPixelSize = componentContext.getResources().getDimensionPixelSize(2132082758);
                    boolean small = false;
                    // Equal sizes count as small: an image size of 40 against a dimension of 40
                    // gives small = true.
                    if (actorImageSize <= dimensionPixelSize) {
                        small = true;
                    }
                    GQLTypeModelWTreeShape1S0000000 presenceModel = ((GraphQLStory) options.storyProps.story).AId();
                    boolean hasPresenceFlag;
                    // A missing presence model is treated the same as the flag being unset.
                    if (presenceModel != null) {
                        hasPresenceFlag = presenceModel.AJL(573);
                    } else {
                        hasPresenceFlag = false;
                    }
                    // Badge choice: with the flag set, or with the page link enabled, A01 is
                    // always used. Otherwise addPresenceBadge is used when the actor is present,
                    // presence is allowed and the experiment is on. Failing that, A01 is used if
                    // showActiveBadge is set; if not, the builder is left unchanged.
                    if (!hasPresenceFlag) {
                        FeedProps storyProps = options.storyProps;
                        ExperimentStore experiments = options.gatekeeper;
                        PageLinkReporter reporter = options.pageLinkReporter;
                        GraphQLStory story = (GraphQLStory) storyProps.story;
                        GraphQLStoryActionLink link = ActionLinkUtils.getActionLink(story, "LinkOpenActionLink");
                        boolean pageLinkEnabled;
                        // The experiment is read and the reporter called only for link shares with
                        // no AId whose LinkOpenActionLink passes the AHN check. Every other story
                        // skips both.
                        if (story.AId() == null && StoryUtil.isLinkShare(story) && link != null
                                && ((BaseModelWithTree) link).AHN(1304306519, 415)) {
                            pageLinkEnabled = experiments.isEnabled(282510063830516L);
                            GraphQLPage page = link.AI2();
                            String pageId;
                            if (page != null) {
                                pageId = page.AHn();
                            } else {
                                pageId = null;
                            }
                            // The reporter gets an empty string when the link has no page or the
                            // page has no id.
                            reporter.report(pageId == null ? "" : pageId, pageLinkEnabled);
                        } else {
                            pageLinkEnabled = false;
                        }
                        if (!pageLinkEnabled) {
                            if (options.actor != null && presenceAllowed
                                    && ((ExperimentStore) options.gatekeeper).isEnabled(288707701777055L)) {
                                UserKey actorKey = UserKey.A01(options.actor.AHn());
                                builder = PresenceBadgeHelper.addPresenceBadge(options.componentContext, builder, actorKey, small);
                            } else if (options.showActiveBadge) {
                                builder = HeaderActorPresencePluginSpec.A01(options.componentContext, builder, small);
                            }
                        } else {
                            builder = HeaderActorPresencePluginSpec.A01(options.componentContext, builder, small);
                        }
                    } else {
                        builder = HeaderActorPresencePluginSpec.A01(options.componentContext, builder, small);
                    }
                    if (HeaderActorPresencePluginSpec.A02(options.actionContext.getInfo(), options.gatekeeper,
                            options.actor, options.showPresence, viewerKey)) {
                        // This throws NullPointerException if the actor is null even though A02
                        // passed.
                        Preconditions.checkNotNull(options.actor);
                        ComponentContext clickContext = options.componentContext;
                        builder.setClickHandler(ComponentUtils.newEventHandler(clickContext, -1499771636,
                                new Object[]{clickContext, options.actor}));
                        ComponentContext longClickContext = options.componentContext;
                        builder.setLongClickHandler(ComponentUtils.newEventHandler(longClickContext, -272501337,
                                new Object[]{longClickContext, options.actor}));
                        return builder;
                    }
                    return builder;
                }
            case 768:
                {
                    PluginListAltItem options = (PluginListAltItem) args[0];
                    ActionContext actionContext = options.actionContext;
                    // True only when the item is disabled, the viewer is not
                    // FEED_STORY_COMBINED_VIEWER, and ring data exists for the actor. A missing
                    // action context or info counts as not that viewer.
                    if (!options.enabled && (actionContext == null || actionContext.getInfo() == null
                            || !FeedViewerType.FEED_STORY_COMBINED_VIEWER.equals(actionContext.getInfo().getViewerType()))) {
                        StoryRingData storyRingData = StoryRingDataFactory.createRingData(options.actor,
                                IntegerValues.DEFAULT_SURFACE);
                        if (storyRingData != null) {
                            return true;
                        }
                    }
                    return false;
                }
            case 769:
                {
                    // The plugin spec is created on first use and cached by plugin position.
                    Object[] instances = pluginList.pluginInstances;
                    HeaderActorStoryRingPluginSpec hasrps = (HeaderActorStoryRingPluginSpec) (instances
                            == null ? null : instances[PluginListIterator.getPluginIndex(pluginList, 3)]);
                    if (hasrps == null) {
                        hasrps = (HeaderActorStoryRingPluginSpec) ServiceLocator.get(0, 9466,
                                new StoryRingPluginInjector(context).injection);
                        if (pluginList.pluginInstances == null) {
                            pluginList.pluginInstances = new Object[pluginList.pluginSpecs.length];
                        }
                        pluginList.pluginInstances[PluginListIterator.getPluginIndex(pluginList, 3)] = hasrps;
                    }
                    PluginListAltItem options = (PluginListAltItem) args[0];
                    LayoutBuilder builder = (LayoutBuilder) args[1];
                    StoryRingDataFactory ringDataFactory = (StoryRingDataFactory) ServiceLocator.get(0, 9496, hasrps.A00);
                    Integer surface = IntegerValues.DEFAULT_SURFACE;
                    // The builder is wrapped in a ring only when the default surface is enabled
                    // and ring data exists. Otherwise the incoming builder is returned unchanged.
                    if (ringDataFactory.isEnabledForSurface(surface)) {
                        StoryRingData storyRingData = StoryRingDataFactory.createRingData(options.actor, surface);
                        if (storyRingData != null) {
                            // The bit set on A00 records that ringData has been supplied to the
                            // ring component.
                            ComponentBuilderCBuilderShape0_0S0300000 ringBuilder =
                                    FeedStoryRingComponent.create(options.componentContext);
                            ((FeedStoryRingComponent) ringBuilder.A02).ringData = storyRingData;
                            ((BitSet) ringBuilder.A00).set(1);
                            // The incoming layout is built here and passed to the ring builder as
                            // its child at index 0.
                            ringBuilder.A2e(builder.build(), 0);
                            ringBuilder.A29(2132082699, 45);
                            ringBuilder.A29(2132082699, 44);
                            return ringBuilder;
                        }
                    }
                    return builder;
                }
            default:
                throw new IllegalArgumentException("method not found");
            }
        case 2:
            switch (pluginMethodId) {
            // Always true.
            case 1024:
                return true;
            case 1025:
                {
                    PluginListItem options = (PluginListItem) args[0];
                    LayoutBuilder layoutBuilder = (LayoutBuilder) args[1];
                    // The explanation container is built only when no builder was passed in. A
                    // non-null builder is returned unchanged.
                    if (layoutBuilder == null) {
                        FlexBoxBuilder build = Container.create(options.context);
                        ComponentContext componentContext = options.context;
                        int styleRes = options.styleRes;
                        ExplanationComponent component = new ExplanationComponent(componentContext.androidContext);
                        ResourceResolver resolver = componentContext.resourceResolver;
                        Component parent = componentContext.parentComponent;
                        if (parent != null) {
                            ((BaseComponent) component).parentKey = parent.globalKey;
                        }
                        // A styleRes of 0 means no style is applied.
                        if (styleRes != 0) {
                            BaseComponent.getCommonProps(component).applyStyle(0, styleRes);
                            ((ComponentUtils) component).init(componentContext, 0, styleRes);
                        }
                        component.storyProps = options.storyProps;
                        component.actionInfo = options.actionContext.getInfo();
                        component.explanationText = resolver.resolveText(options.explanation);
                        component.textColorRes = 2131100154;
                        component.compactMode = options.compactMode;
                        FeedProps storyProps = options.storyProps;
                        ActionContext actionContext = options.actionContext;
                        ExplanationConfig config = options.explanationConfig;
                        // isActionEnabled is consulted only when the action can be shown and is
                        // not suppressed. In every other case showAction is false.
                        component.showAction = ExplanationVisibility.canShowAction(storyProps, actionContext)
                                && !ExplanationVisibility.isSuppressed(actionContext, config) ? config.isActionEnabled() : false;
                        component.headerStyle = options.headerStyle;
                        component.menuEnabled = options.menuEnabled;
                        BaseComponent.getCommonProps(component).markEnabled(true);
                        build.child(component);
                        ComponentContext clickContext = options.context;
                        ((LayoutBuilder) build).setClickHandler(ComponentUtils.newEventHandler(clickContext, -665763493,
                                new Object[]{clickContext}));
                        FeedProps coverProps = options.storyProps;
                        boolean hasCover;
                        // There is a cover when AIj is non-null, or failing that when AIg is
                        // non-null. Without a cover the dismiss handler is set explicitly to null.
                        if (((GraphQLStory) coverProps.story).AIj() == null) {
                            GQLTypeModelWTreeShape1S0000000 cover = ((GraphQLStory) coverProps.story).AIg();
                            hasCover = cover != null;
                        } else {
                            hasCover = true;
                        }
                        EventHandler dismissHandler;
                        if (hasCover) {
                            ComponentContext dismissContext = options.context;
                            dismissHandler = ComponentUtils.newEventHandler(dismissContext, 1885748401,
                                    new Object[]{dismissContext});
                        } else {
                            dismissHandler = null;
                        }
                        ((LayoutBuilder) build).setDismissHandler(dismissHandler);
                        return build;
                    }
                    return layoutBuilder;
                }
            case 1280:
                {
                    PluginListItem options = (PluginListItem) args[0];
                    // True only when the experiment is on and AIf is non-null. Method 1281
                    // converts that same AIf.
                    if (((ExperimentStore) options.gatekeeper).isEnabled(286298224990392L)) {
                        GQLTypeModelWTreeShape1S0000000 coverMedia = ((GraphQLStory) options.storyProps.story).AIf();
                        if (coverMedia != null) {
                            return true;
                        }
                    }
                    return false;
                }
            case 1281:
                {
                    PluginListItem options = (PluginListItem) args[0];
                    Object model = ModelConverter2.convert(((GraphQLStory) options.storyProps.story).AIf());
                    ComponentBuilderCBuilderShape1_0S0300000 coverBuilder = ComponentBuilderFactory2.create(options.context);
                    coverBuilder.A1g(model);
                    return coverBuilder;
                }
            case 1536:
                // Assumes AIt is non-null; true when it has at least one link.
                return !((GraphQLStory) ((PluginListItem) args[0]).storyProps.story).AIt().isEmpty();
            case 1537:
                {
                    PluginListItem options = (PluginListItem) args[0];
                    // i2 may be null, in which case parentComponent is left null.
                    LayoutBuilder i2 = (LayoutBuilder) args[1];
                    ComponentContext componentContext = options.context;
                    ComponentBuilderCBuilderShape0_0S0300000 listBuilder = new ComponentBuilderCBuilderShape0_0S0300000(69);
                    LayoutBuilder2 builder = listBuilder;
                    ActionLinkListComponent component = new ActionLinkListComponent();
                    builder.init(componentContext, 0, 0, component);
                    // The A00 bits are cleared first, then set as each prop is supplied: bit 2 for
                    // parentComponent, bit 0 for links, bit 1 for clickHandler.
                    listBuilder.A02 = component;
                    ((BitSet) listBuilder.A00).clear();
                    ((ActionLinkListComponent) listBuilder.A02).parentComponent = i2 == null ? null : i2.build();
                    ((BitSet) listBuilder.A00).set(2);
                    ImmutableList links = ((GraphQLStory) options.storyProps.story).AIt();
                    ((ActionLinkListComponent) listBuilder.A02).links = links;
                    ((BitSet) listBuilder.A00).set(0);
                    ComponentContext clickContext = options.context;
                    // This uses the same event id as the container click handler built for method
                    // 1025.
                    EventHandler clickHandler = ComponentUtils.newEventHandler(clickContext, -665763493,
                            new Object[]{clickContext});
                    ((ActionLinkListComponent) listBuilder.A02).clickHandler = clickHandler;
                    ((BitSet) listBuilder.A00).set(1);
                    return builder;
                }
            default:
                throw new IllegalArgumentException("method not found");
            }
        default:
            throw new IllegalArgumentException(StringUtil.concat("pluginMethodId: ", pluginMethodId));
        }
    }
}
