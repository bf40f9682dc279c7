/*
 * Builds a Litho component that shows invite cards under a header, either as one compact card or
 * as a horizontally scrolling list, and logs impressions and "see all" clicks for it.
 * onCreateLayout pulls invite models out of rootModel, keeps those the scoped InviteStateHelper
 * accepts, and returns null when none pass, so nothing is drawn. The returned container carries a
 * full-impression handler, and the header and the list's end card carry click handlers. All of
 * them come back through dispatchOnEvent by numeric id, which reads props from the component bound
 * to the handler and services from mServiceHolder. The AtomicBoolean in loggingState makes the
 * impression log fire once, and transferState carries it across updates.
 */
package app.livingroom;

import com.facebook.litho.HasEventDispatcher;
import com.facebook.litho.ResourceResolver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.yoga.YogaEdge;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.ErrorEvent;

public final class DiscoverInvitesHscrollComponent extends Component {

    /**
     * Shared recycler configuration for the multi-invite case, built once in the static block
     * below with orientation 0 and reverseLayout false, and passed to the RecyclerCollection in
     * onCreateLayout.
     */
    public static final LayoutConfig HSCROLL_LAYOUT;

    /**
     * Place of this unit in its parent list. It is written into the request's positionKey and
     * passed to the impression and click logs, and the value 0 turns on the header's divider.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;

    /**
     * Base logging request that onCreateLayout and both handlers start from through toBuilder. It
     * must be non-null, because onCreateLayout calls toBuilder on it before any check.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public EngageRequest section;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLModel story;

    /**
     * Tree model that holds the header text and the story whose edges carry the invite cards. A
     * null value yields no invites and so no layout.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object rootModel;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public String pageId;

    /**
     * Scope captured from the constructor's context. Every service lookup in this class goes
     * through it, except the intent target, which uses the viewer context's own scope.
     */
    public ScopeSnapshot mServiceHolder;

    /**
     * State container holding the once-only impression flag. It is both what getStateContainer
     * returns and the target of transferState.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public ImpressionState loggingState;

    static {
        ComponentSpecFactoryBuilder builder = ComponentSpecFactory.create();
        builder.orientation = 0;
        builder.reverseLayout = false;
        HSCROLL_LAYOUT = builder.build();
    }

    /**
     * Each instance gets its own scope snapshot and a fresh state container. The flag is only
     * carried over when transferState copies it from a previous instance.
     */
    public DiscoverInvitesHscrollComponent(Context context) {
        super("GroupsTabDiscoverInvitesHscroll");
        ServiceLocator path = ServiceLocator.get(context);
        this.mServiceHolder = new ScopeSnapshot(7, path);
        this.loggingState = new ImpressionState();
    }

    @Override
    public final boolean hasState() {
        return true;
    }

    @Override
    public final void transferState(StateContainer from, StateContainer to) {
        ((ImpressionState) to).hasLoggedImpression = ((ImpressionState) from).hasLoggedImpression;
    }

    @Override
    public final void createInitialState(ComponentContext c) {
        StateHolder5 stateHolder = new StateHolderImpl();
        stateHolder.set(new AtomicBoolean(false));
        Object hasLog = stateHolder.value;
        if (hasLog != null) {
            loggingState.hasLoggedImpression = (AtomicBoolean) hasLog;
        }
    }

    @Override
    public final StateContainer getStateContainer() {
        return loggingState;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        // These ids are the same numbers passed to newEventHandler in onCreateLayout, including
        // the one handed to the section for its end card, so changing one means changing the
        // other.
        switch (eventHandler.id) {
            // Error events are forwarded to ComponentUtils.handleClick together with the context
            // stored in the handler's first argument.
            case -1048037474:
                ComponentUtils.handleClick((ComponentContext) eventHandler.args[0], (ErrorEvent) event);
                return null;
            // This is the container's full-impression handler. Props come from the instance bound
            // to the handler, while services come from this component's holder.
            case -315481926: {
                DiscoverInvitesHscrollComponent nestedComponent = (DiscoverInvitesHscrollComponent) (Object) eventHandler.instance;
                int position = nestedComponent.position;
                EngageRequest request = nestedComponent.section;
                Object model = nestedComponent.rootModel;
                String pageId1 = nestedComponent.pageId;
                GraphQLModel nestedModel = nestedComponent.story;
                ScopeSnapshot injector = this.mServiceHolder;
                ImpressionLogger4 impressionLogger = (ImpressionLogger4) ServiceLocator.getScoped(3, 8774, injector);
                EngageFeedLogger engageFeedLogger = (EngageFeedLogger) ServiceLocator.getScoped(5, 8789, injector);
                FeedCache feedCache = (FeedCache) ServiceLocator.getScoped(1, 8979, injector);
                // The impression is logged only once per component state
                if (!nestedComponent.loggingState.hasLoggedImpression.getAndSet(true)) {
                    engageFeedLogger.sendImpression(pageId1, "INVITE_HSCROLL");
                    // The item id logged here is read from the root model with the same call that
                    // onCreateLayout uses to fill itemId.
                    impressionLogger.logEvent(request, position, GSTModelShape1S0000000.A3O((TreeModel) model, 108), "impression");
                    CrfUtils.logTree(feedCache, nestedModel);
                    return null;
                }
                break;
            }
            // Serves both "see all" entry points. args[1] is the referrer string, "see_all_header"
            // from the header or "see_all_end_card" from the list's end card, so the logs show
            // which one was tapped.
            case 1287642747: {
                HasEventDispatcher instance = eventHandler.instance;
                Object[] args = eventHandler.args;
                ComponentContext c = (ComponentContext) args[0];
                String referrer = (String) args[1];
                DiscoverInvitesHscrollComponent nestedComponent2 = (DiscoverInvitesHscrollComponent) (Object) instance;
                String sessionId = nestedComponent2.pageId;
                int itemPosition = nestedComponent2.position;
                EngageRequest itemRequest = nestedComponent2.section;
                Object itemModel = nestedComponent2.rootModel;
                ScopeSnapshot injector1 = this.mServiceHolder;
                ViewerContextHolder viewerContextHolder = (ViewerContextHolder) ServiceLocator.getScoped(6, 8765, injector1);
                EngageFeedLogger engageFeedLogger1 = (EngageFeedLogger) ServiceLocator.getScoped(5, 8789, injector1);
                FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.getScoped(2, 49375, injector1);
                ImpressionLogger4 impressionLogger1 = (ImpressionLogger4) ServiceLocator.getScoped(0, 8774, injector1);
                // The interaction, funnel and click logs are all sent before the intent is built
                // and launched.
                engageFeedLogger1.sendInteraction(sessionId, "INVITE_HSCROLL");
                funnelLogger.logEvent(AnalyticsEvent5.CLICK, AnalyticsSource.SPOTLIGHT);
                // The referrer is set on a builder made from the section request, and it is the
                // built request, not the prop, that is logged.
                EngageRequestBuilder builder = itemRequest.toBuilder();
                builder.referrer = referrer;
                impressionLogger1.logEvent(builder.build(), itemPosition, GSTModelShape1S0000000.A3O((TreeModel) itemModel, 108), "see_all_click");
                Context context = c.androidContext;
                // The target component is looked up in the viewer context's injection scope, not
                // in mServiceHolder, and the fragment to open goes in the target_fragment extra.
                Intent intent = new Intent().setComponent((ComponentName) ServiceLocator.getScoped(0, 33825, viewerContextHolder.injectionScope));
                intent.putExtra("target_fragment", 657);
                IntentLauncher.launch(intent, context);
                return null;
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public final Component onCreateLayout(ComponentContext c) {
        EngageRequest engageRequest = section;
        int position = this.position;
        Object obj = rootModel;
        String str = pageId;
        // filter decides for each invite, from the card and its nested model, whether it is shown.
        InviteStateHelper filter = (InviteStateHelper) ServiceLocator.getScoped(4, 8760, mServiceHolder);
        EventHandler noHandler = null;
        Component result = null;
        // sessionUUID is the section request with positionKey and itemId filled in, for example
        // positionKey "2" at position 2. Only the horizontal list receives it, while the single
        // card gets the unmodified request.
        EngageRequestBuilder requestBuilder = engageRequest.toBuilder();
        requestBuilder.positionKey = Integer.toString(position);
        requestBuilder.itemId = GSTModelShape1S0000000.A3O((TreeModel) obj, 108);
        EngageRequest sessionUUID = requestBuilder.build();
        ImmutableList.Builder builder = new ImmutableList.Builder();
        // Invites are gathered only when the root model exists, its attached model has non-empty
        // text (the same text later shown in the header), and the story has a non-empty edge list.
        // Null edges, null cards and cards the filter rejects are skipped, so the list can end up
        // empty even when edges exist.
        if (obj != null) {
            Object attached = GSTModelShape1S0000000.A2O((TreeModel) obj, 32);
            if (attached != null && !TextUtils.isEmpty(GSTModelShape1S0000000.A3O((TreeModel) attached, 102))) {
                GraphQLModel story = GSTModelShape1S0000000.A1S((TreeModel) obj, -368725456, 683);
                if (story != null) {
                    ImmutableList loggingData = story.getModelList(96356950, GSTModelShape1S0000000.class, 125739483);
                    if (loggingData != null && !loggingData.isEmpty()) {
                        Iterator iterator = loggingData.iterator();
                        while (iterator.hasNext()) {
                            GraphQLModel edge = (GSTModelShape1S0000000) iterator.next();
                            if (edge != null) {
                                GSTModelShape1S0000000 preSelectedCard = edge.getModel(3386882,
                                        GSTModelShape1S0000000.class, -1003890913);
                                if (preSelectedCard != null && filter.matches(preSelectedCard, preSelectedCard.A8R(1728))) {
                                    builder.add(preSelectedCard);
                                }
                            }
                        }
                    }
                }
            }
        }
        ImmutableList invites = builder.build();
        // An empty list leaves result null, so the component renders nothing.
        if (!invites.isEmpty()) {
            int size = invites.size();
            // True only for two or more invites. It controls both the header's action and whether
            // the list adds an end card.
            boolean shouldShowHeader = size > 1;
            LayoutBuilder2 containerBuilder = ContainerFactory.create(c);
            containerBuilder.backgroundAttr(2130969539);
            DiscoverSectionHeaderComponent headerComponent = new DiscoverSectionHeaderComponent();
            Component parent = c.parentComponent;
            // The child takes the parent's global key as its parentKey only when a parent exists,
            // as every other child built in these files does.
            if (parent != null) {
                ((Component) headerComponent).parentKey = parent.globalKey;
            }
            ColorDrawable background = new ColorDrawable(ColorResolver2.resolve(c.androidContext, ColorToken.SURFACE_BACKGROUND));
            Component.getCommonProps(headerComponent).setBackground(background);
            // Only the unit at position 0 draws the divider.
            headerComponent.showDivider = position == 0;
            headerComponent.paddingDp = 8;
            headerComponent.text = GSTModelShape1S0000000.A3O((TreeModel) GSTModelShape1S0000000.A2O((TreeModel) obj, 32), 102);
            headerComponent.actionText = shouldShowHeader ? c.getString(2131826439) : null;
            // With a single invite the header gets neither action text nor a handler.
            headerComponent.headerAction = shouldShowHeader ? ComponentUtils.newEventHandler(c, 1287642747, new Object[]{c, "see_all_header"}) : noHandler;
            containerBuilder.attachChildNode(headerComponent);
            Component content;
            // A single invite skips the recycler and is shown as a compact card at position 0,
            // with a horizontal padding of 8dp converted to pixels.
            if (invites.size() == 1) {
                GroupsTabDiscoverInvitesHscrollCardComponent card = new GroupsTabDiscoverInvitesHscrollCardComponent(c.androidContext);
                content = card;
                ResourceResolver resolver = c.resourceResolver;
                Component component2 = c.parentComponent;
                if (component2 != null) {
                    content.parentKey = component2.globalKey;
                }
                card.trackingData = engageRequest;
                card.position = 0;
                card.compact = true;
                card.sessionId = str;
                card.inviteData = (GSTModelShape1S0000000) invites.get(0);
                YogaEdge edge = YogaEdge.HORIZONTAL;
                int padding = resolver.dipsToPixels(8.0F);
                Component.getCommonProps(content).setPaddingPx(edge, padding);
            } else {
                RecyclerCollectionBuilder columnBuilder = RecyclerCollection.create(c);
                new SectionContext(c);
                DiscoverInvitesHscrollSection hScrollSection = new DiscoverInvitesHscrollSection();
                hScrollSection.invites = invites;
                hScrollSection.sectionKey = sessionUUID;
                hScrollSection.showHeader = shouldShowHeader;
                hScrollSection.pageId = str;
                // The end card reuses the same click id with the referrer "see_all_end_card", so
                // its taps are dispatched here through the context c.
                hScrollSection.header = ComponentUtils.newEventHandler(c, 1287642747, new Object[]{c, "see_all_end_card"});
                columnBuilder.section(hScrollSection);
                columnBuilder.decoration(new HscrollItemDecoration());
                // The list takes the full width and is marked full span, with the same background
                // attribute as the container.
                columnBuilder.widthPercent(100.0f);
                columnBuilder.recyclerConfiguration(HSCROLL_LAYOUT);
                columnBuilder.setFullSpan(true);
                columnBuilder.backgroundAttr(2130969539);
                columnBuilder.viewTags(ViewTagRegistry.VIEW_TAGS);
                content = columnBuilder.build();
            }
            containerBuilder.attachChildNode(content);
            // The full-impression handler is set on the outer container, which holds both the
            // header and the content.
            containerBuilder.fullImpressionHandler(ComponentUtils.newEventHandler(c, -315481926, new Object[]{c}));
            result = containerBuilder.node;
        }
        return result;
    }
}
