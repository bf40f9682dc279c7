/*
 * Renders one cell of a collage attachment as a Litho component and handles its touch, click and
 * visibility events. onCreateLayout reads the props and resolves services from the injector. It
 * starts image fetches, then uses gatekeepers to decide whether clicks arrive through a plain
 * click handler or a gesture detector, and returns a configured CollageAttachmentLayout. Each
 * event handler is created with a numeric id that dispatchOnEvent later routes on, reading props
 * back from the handler's holder component. The state is created in populateStateContainer and
 * carried across copies by copyState, and tree props pass the log key and context chain between
 * parent and child.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.TouchEvent;
import com.facebook.litho.ErrorEvent;

public final class CollageAttachmentStoryItemComponent extends Component {

    public ScopeSnapshot injector;
    /**
     * Supplies the PrefetchPolicy that onCreateLayout uses for single-item cells.
     */
    public ManagedProvider provider;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public GridItem feedUnitProps;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int position;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int attachmentCount;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int spanCount;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public AttachmentModel attachmentModel;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ImageRequest2 renderProps;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public CallerContextAwareListener eventListener;

    /**
     * Passed to CollageGestureListener together with the click handler when the touch path is
     * active.
     */
    @com.facebook.litho.annotations.Comparable(type = 11)
    public EventHandler gestureEventHandler;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public CallerContext callerContext;

    /**
     * Cast in this class to ActionContext, FeedProps2 and FeedActionHost, so the object given here
     * must implement each of them or those casts throw.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ComponentHost2 attachmentProvider;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedProps storyItem;

    /**
     * A non-null postprocessor marks the cell as filtered. It adds a visibility handler, makes the
     * default click skip the prompt, and is attached to the viewer's image request.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public BitmapPostprocessor filterState;

    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean showFilter;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public ContextChain contextChain;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public PointF pivot;

    /**
     * The parent's log key, read from tree props; populateStateContainer derives this component's
     * own key from it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext key;

    /**
     * Replaced by a fresh container in makeShallowCopy, so its values reach a copy only through
     * copyState or populateStateContainer.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public CollageAttachmentStateContainer stateContainer;

    /**
     * Builds the injector snapshot and the prefetch provider from the context's locator; the state
     * container starts empty until populateStateContainer fills it.
     */
    public CollageAttachmentStoryItemComponent(Context context) {
        super("CollageAttachmentStoryItemComponent");
        ServiceLocator locator = ServiceLocator.get(context);
        injector = new ScopeSnapshot(13, locator);
        ProviderLookup.getProvider(26103, locator);
        provider = ProviderFactory.getProvider(33076, locator);
        stateContainer = new CollageAttachmentStateContainer();
    }

    /**
     * Returns false whenever the props resolve to no story. Otherwise it returns true only for a
     * story that is neither sponsored nor an ad and that the publisher reports as hidden.
     */
    public static boolean shouldHideStory(FeedStoryPublisher feedStoryPublisher, FeedProps props) {
        GraphQLStory story = AttachmentSponsorship.getStory(props);
        return story != null
                && !FeedItemUtils.isSponsored(story)
                && !StoryUtil.isAd(story)
                && feedStoryPublisher.isHidden(AttachmentSponsorship.getStory(props));
    }

    @Override
    public final Component onCreateLayout(ComponentContext context) {
        FeedProps feedProps = storyItem;
        AttachmentModel attachmentModel2 = attachmentModel;
        ImageRequest2 imageRequest2 = renderProps;
        GridItem gridItem = feedUnitProps;
        CallerContext callerContext2 = callerContext;
        PointF pointF = pivot;
        int itemPosition = position;
        int itemCount = attachmentCount;
        int columnCount = spanCount;
        ComponentHost2 componentHost2 = attachmentProvider;
        boolean filterShown = showFilter;
        BitmapPostprocessor requestPostprocessorHolder = filterState;
        EventHandler eventHandler = gestureEventHandler;
        ScopeSnapshot scopeSnapshot = injector;
        // Every layout service is resolved up front from the same snapshot, except the captioning
        // check further down, which uses the helper's own injector.
        CollageAttachmentHelper collageAttachmentHelper =
                (CollageAttachmentHelper) ServiceLocator.getService(0, 9816, scopeSnapshot);
        ManagedProvider managedProvider = provider;
        MarketplaceLinkingHelper collageRedirectHelper =
                (MarketplaceLinkingHelper) ServiceLocator.getService(4, 9815, scopeSnapshot);
        GatekeeperStore gatekeeperStore =
                (GatekeeperStoreImpl) ServiceLocator.getService(5, 41425, scopeSnapshot);
        FeedStoryPublisher feedStoryPublisher =
                (FeedStoryPublisher) ServiceLocator.getService(6, 9699, scopeSnapshot);
        AttachmentTouchHelper attachmentTouchHelper =
                (AttachmentTouchHelper) ServiceLocator.getService(9, 9819, scopeSnapshot);
        CommentSelectionController commentSelectionController =
                (CommentSelectionController) ServiceLocator.getService(10, 26181, scopeSnapshot);
        FeedbackLoggerProvider feedbackLoggerProvider =
                (FeedbackLoggerProvider) ServiceLocator.getService(3, 9882, scopeSnapshot);
        CallerContextAwareListener callerContextAwareListener = eventListener;
        ContextChain contextChain2 = contextChain;
        GestureHelper gestureHelper = stateContainer.gestureDetectorHelper;
        // Adds this spec to the inherited context chain. CallerContext is built from the chain
        // alone when no caller context was passed, and from both otherwise.
        ContextChain contextChain3 =
                new ContextChain("i", "CollageAttachmentStoryItemComponentSpec", contextChain2);
        CallerContext from = callerContext2 == null
                ? CallerContext.A04(contextChain3)
                : CallerContext.A01(callerContext2, contextChain3);
        // The model's holder must contain a GraphQLStoryAttachment; it supplies the caption
        // tracking tag below.
        GraphQLStoryAttachment graphQLStoryAttachment3 =
                (GraphQLStoryAttachment) attachmentModel2.holder.value;
        // The listener comes from tree props and may be absent, in which case no image fetch is
        // reported.
        if (callerContextAwareListener != null) {
            callerContextAwareListener.fetchImage(imageRequest2, from);
        }
        // Prefetching runs only for single-item models, using the attachment in storyItem and the
        // template resolved from the provider.
        if (attachmentModel2.isSingleItem()) {
            ((PrefetchPolicy) managedProvider.get())
                    .prefetch(
                            (GraphQLStoryAttachment) feedProps.value,
                            TemplateResolver.resolve((ActionContext) componentHost2),
                            false);
        }
        // Data for the grid item is fetched only when both an image request and a story are
        // present.
        if (imageRequest2 != null) {
            GraphQLStory storyOrNull = AttachmentSponsorship.getStoryOrNull(feedProps);
            if (storyOrNull != null) {
                ((FeedActionHost) componentHost2)
                        .fetchData(gridItem, storyOrNull.getStoryKey(), imageRequest2, from);
            }
        }
        // The redesign needs all three gatekeepers. The first of them is checked again in
        // dispatchOnEvent before each touch reaches the detector.
        boolean isPhotoRedesignEnabled =
                gatekeeperStore.getBoolean(
                        283631050296203L
                )
                        && gatekeeperStore.getBoolean(
                        283631050689425L
                )
                        && gatekeeperStore.getBoolean(
                        283631050492814L
                );
        boolean shouldHideStory = shouldHideStory(feedStoryPublisher, feedProps);
        ComponentContext componentContext2 = context;
        EventHandler clickHandler = null;
        // Hidden stories get no click handler, so with the redesign off their layout has none, and
        // with it on the gesture listener receives null.
        if (!shouldHideStory) {
            ActionContext actionContext = (ActionContext) componentHost2;
            // A story the redirect helper accepts gets the product-details id. Otherwise the
            // REACTION surface gets the reaction-gallery id and every other surface the default
            // id. dispatchOnEvent routes on these same values.
            int clickEventId =
                    collageRedirectHelper.shouldRedirectFeedStory(
                            actionContext.getContextInfo().getSurface(), feedProps)
                            ? 2110024952
                            : actionContext.getContextInfo().getSurface()
                            == FeedViewerType.REACTION
                            ? 327220333
                            : -168295199;
            clickHandler = ComponentUtils.newEventHandler(
                    componentContext2, clickEventId, new Object[] {componentContext2});
        }
        EventHandler touchHandler = null;
        // With the redesign on, clicks reach the cell only through the gesture listener, which is
        // given clickHandler, while the layout's own click handler is set to null.
        if (isPhotoRedesignEnabled) {
            ClickHandler2 touchListener = null;
            // The labelled block lets the out-of-range check leave early with touchListener still
            // null; the touch handler below is still created.
            resolveTouchListener:
            {
                // A touch listener is built only when this gatekeeper is off and the attachment's
                // parent props hold a GraphQLStory.
                if (!gatekeeperStore.getBoolean(
                        283631051017109L)) {
                    FeedProps2 feedProps2 = (FeedProps2) componentHost2;
                    FeedProps parent = feedProps.parent;
                    if (parent != null) {
                        Object parentValue = parent.value;
                        if (parentValue instanceof GraphQLStory) {
                            FeedProps wrap = FeedProps.wrap((GraphQLStory) parentValue);
                            ReactionsDockSupport reactionsDockSupport = null;
                            // With this gatekeeper on, the listener targets the tapped
                            // sub-attachment's media; with it off, it targets the parent story.
                            if (gatekeeperStore.getBoolean(
                                    283631050361740L)) {
                                // A position at or past the sub-attachment count leaves the block;
                                // for example, position 4 with 4 sub-attachments gets no touch
                                // listener.
                                if (((GraphQLStoryAttachment) feedProps.value).getSubAttachments().size()
                                        <= itemPosition) {
                                    break resolveTouchListener;
                                }
                                GraphQLStoryAttachment graphQLStoryAttachment2 =
                                        (GraphQLStoryAttachment)
                                                ((GraphQLStoryAttachment) feedProps.value)
                                                        .getSubAttachments()
                                                        .get(itemPosition);
                                // The sub-attachment must have media with an id; otherwise
                                // reactionsDockSupport stays null and no listener is made.
                                if (wrap != null && graphQLStoryAttachment2 != null) {
                                    GraphQLMedia media = graphQLStoryAttachment2.getMedia();
                                    if (media != null) {
                                        String id = media.getId();
                                        if (id != null) {
                                            reactionsDockSupport =
                                                    attachmentTouchHelper.buildAttachmentItem(
                                                            componentContext2,
                                                            wrap,
                                                            media.getFeedback(),
                                                            FeedProps.wrap(graphQLStoryAttachment2),
                                                            feedProps2,
                                                            id,
                                                            feedbackLoggerProvider);
                                        }
                                    }
                                }
                            } else if (wrap != null && ((GraphQLStory) wrap.value).getId() != null) {
                                // The story-level variant needs a story id and passes no
                                // sub-attachment props.
                                reactionsDockSupport =
                                        attachmentTouchHelper.buildAttachmentItem(
                                                componentContext2,
                                                wrap,
                                                ((GraphQLStory) wrap.value).getFeedback(),
                                                null,
                                                feedProps2,
                                                ((GraphQLStory) wrap.value).getId(),
                                                feedbackLoggerProvider);
                            }
                            // A listener is made only from a built dock support, and a null
                            // touchListener is still handed to the gesture listener.
                            if (reactionsDockSupport != null) {
                                touchListener = attachmentTouchHelper.createTouchListener(
                                        reactionsDockSupport, commentSelectionController);
                            }
                        }
                    }
                }
            }
            // The detector posts on the main looper and travels as params[1] of this handler,
            // where the touch branch of dispatchOnEvent reads it back.
            touchHandler =
                    ComponentUtils.newEventHandler(
                            componentContext2,
                            -1336101728,
                            new Object[] {
                                    componentContext2,
                                    new GestureDetector(
                                            componentContext2.androidContext,
                                            new CollageGestureListener(
                                                    gestureHelper,
                                                    clickHandler,
                                                    attachmentModel2,
                                                    itemPosition,
                                                    touchListener,
                                                    eventHandler),
                                            new Handler(Looper.getMainLooper()))
                            });
        }
        // A filter postprocessor sets both the layout flag and the visibility handler registered
        // further down.
        boolean hasFilter = requestPostprocessorHolder != null;
        CollageAttachmentLayout collageAttachmentLayout =
                new CollageAttachmentLayout(componentContext2.androidContext);
        // parentKey is set from the parent's global key only when the context has a parent
        // component.
        Component component = componentContext2.parentComponent;
        if (component != null) {
            ((Component) collageAttachmentLayout).parentKey = component.globalKey;
        }
        collageAttachmentLayout.attachmentModel = attachmentModel2;
        collageAttachmentLayout.feedUnitProps = gridItem;
        collageAttachmentLayout.imageRequest = imageRequest2;
        collageAttachmentLayout.callerContext = from;
        collageAttachmentLayout.pivot = pointF;
        collageAttachmentLayout.position = itemPosition;
        collageAttachmentLayout.showFilter = filterShown;
        collageAttachmentLayout.attachmentCount = itemCount;
        collageAttachmentLayout.spanCount = columnCount;
        String trackingTag = null;
        // The tracking tag is read from the attachment media only when captioning is enabled and
        // media exists; otherwise it stays null.
        if (((CaptioningGatekeeper)
                ServiceLocator.getService(2, 9872, collageAttachmentHelper.injector))
                .isEnabled()) {
            BaseModelWithTree media = graphQLStoryAttachment3.getMedia();
            if (media != null) {
                trackingTag = media.getString2(
                        -363605003,
                        1
                );
            }
        }
        collageAttachmentLayout.trackingTag = trackingTag;
        collageAttachmentLayout.clickHandler = isPhotoRedesignEnabled ? null : clickHandler;
        collageAttachmentLayout.hasRequestPostprocessor = hasFilter;
        collageAttachmentLayout.touchHandler = touchHandler;
        CommonProps containerBuilder = Component.getCommonProps(collageAttachmentLayout);
        containerBuilder.shouldCache(true);
        // This visibility id is the one dispatchOnEvent handles to log the filter impression once.
        if (hasFilter) {
            containerBuilder.visibleHandler(
                    ComponentUtils.newEventHandler(componentContext2, 639039733, new Object[] {componentContext2}));
        }
        return collageAttachmentLayout;
    }

    /**
     * Puts a LogContext derived from this component's ownKey into the result of copyOf, so
     * descendants read this key from tree props instead of the parent's.
     */
    public final StateContainer2 addOwnKeyToTreeProps(
            ComponentContext componentContext,
            StateContainer2 treeProps) {
        StateContainer2 makeCopy = StateContainer2.copyOf(treeProps);
        makeCopy.put(
                LogContext.class,
                ComponentKeyFactory.create(
                        this.stateContainer.ownKey,
                        12));
        return makeCopy;
    }

    /**
     * Builds the own log key from the key read from tree props and the component name, plus a new
     * GestureHelper. Each is stored only if its holder returns non-null, so otherwise the earlier
     * state is kept.
     */
    public final void populateStateContainer(ComponentContext componentContext) {
        StateHolder5 sharedValueHolder = new StateHolderImpl();
        StateHolder5 valueHolder = new StateHolderImpl();
        sharedValueHolder.set(LogContext.create(
                            key,
                            "CollageAttachmentStoryItemComponent"));
        valueHolder.set(new GestureHelper());
        Object newValue = sharedValueHolder.value;
        if (newValue != null) {
            stateContainer.ownKey = (LogContext) newValue;
        }
        Object newValue2 = valueHolder.value;
        if (newValue2 != null) {
            stateContainer.gestureDetectorHelper = (GestureHelper) newValue2;
        }
    }

    /**
     * Copies all three state fields, so the gesture helper, the logged flag and the own key
     * survive when the component is replaced.
     */
    public final void copyState(StateContainer previous, StateContainer next) {
        CollageAttachmentStateContainer previousState = (CollageAttachmentStateContainer) previous;
        CollageAttachmentStateContainer nextState = (CollageAttachmentStateContainer) next;
        nextState.gestureDetectorHelper = previousState.gestureDetectorHelper;
        nextState.hasLoggedFilterVisible = previousState.hasLoggedFilterVisible;
        nextState.ownKey = previousState.ownKey;
    }

    /**
     * A null map leaves the three fields as they were; otherwise each field is overwritten with
     * its lookup result.
     */
    public final void readTreeProps(StateContainer2 treeProps) {
        if (treeProps != null) {
            contextChain = (ContextChain) treeProps.get(
                    ContextChain.class);
            eventListener =
                    (CallerContextAwareListener) treeProps.get(
                            CallerContextAwareListener.class);
            key = (LogContext) treeProps.get(
                    LogContext.class);
        }
    }

    public final boolean hasState() {
        return true;
    }

    /**
     * The copy shares props but gets a new, empty state container.
     */
    @Override
    public final Component makeShallowCopy() {
        CollageAttachmentStoryItemComponent copy =
                (CollageAttachmentStoryItemComponent) super.makeCopy();
        copy.stateContainer =
                new CollageAttachmentStateContainer();
        return copy;
    }

    public final StateContainer getStateContainer() {
        return stateContainer;
    }

    @Override
    public final Object dispatchOnEvent(EventHandler eventHandler, Object obj) {
        // Routes on the ids assigned in onCreateLayout. Props are read from the handler's holder,
        // so each handler acts on the component that created it.
        int eventId = eventHandler.id;
        // For a touch, the view is recorded in the shared GestureHelper before the motion event
        // goes to the detector. With the gatekeeper off, the event is reported as not handled.
        if (eventId == -1336101728) {
            View view = ((TouchEvent) obj).view;
            MotionEvent motionEvent = ((TouchEvent) obj).motionEvent;
            GestureDetector gestureDetector = (GestureDetector) eventHandler.params[1];
            GatekeeperStore gatekeeperStore =
                    (GatekeeperStoreImpl) ServiceLocator.getService(5, 41425, injector);
            GestureHelper gestureHelper =
                    ((CollageAttachmentStoryItemComponent) (Object) eventHandler.holder)
                            .stateContainer.gestureDetectorHelper;
            if (gatekeeperStore.getBoolean(
                    283631050296203L)) {
                gestureHelper.view = view;
                return gestureDetector.onTouchEvent(motionEvent);
            }
            return false;
        } else if (eventId != -1048037474) {
            if (eventId != -168295199) {
                if (eventId != 327220333) {
                    if (eventId != 639039733) {
                        if (eventId != 2110024952) {
                            // Ids not matched in this method return null.
                            return null;
                        }
                        // Opens product details for stories the redirect helper accepted at layout
                        // time.
                        ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                        View view2 = ((ClickEvent) obj).view;
                        CollageAttachmentStoryItemComponent owner =
                                (CollageAttachmentStoryItemComponent) (Object) eventHandler.holder;
                        ((MarketplaceLinkingHelper) ServiceLocator.getService(4, 9815, injector))
                                .redirectToProductDetails(
                                        componentContext.androidContext,
                                        view2,
                                        owner.position,
                                        owner.storyItem,
                                        (ActionContext) owner.attachmentProvider);
                        return null;
                    }
                    // On the filter-visible event, the impression is logged only while the state
                    // flag is false, and then state update 0 is queued to set it.
                    ComponentContext componentContext =
                            (ComponentContext) eventHandler.params[0];
                    CollageAttachmentStoryItemComponent owner =
                            (CollageAttachmentStoryItemComponent) (Object) eventHandler.holder;
                    AttachmentModel attachmentModel2 = owner.attachmentModel;
                    FeedProps feedProps = owner.storyItem;
                    AnalyticsLogger7 analyticsLogger7 =
                            (AnalyticsLogger7) ServiceLocator.getService(12, 9892, injector);
                    if (!owner
                            .stateContainer.hasLoggedFilterVisible) {
                        analyticsLogger7.logImpression(
                                WarningPolicy.create(
                                        feedProps,
                                        (GraphQLStoryAttachment)
                                                attachmentModel2.holder.value,
                                        TimelineLocation.UNSPECIFIED),
                                true);
                        // Without a parent component no update is queued, so the flag stays false
                        // and a later visible event logs again.
                        if (componentContext.parentComponent != null) {
                            componentContext.updateState(
                                    new StateUpdate(0),
                                    "updateState:CollageAttachmentStoryItemComponent.onLogFilterVisible");
                        }
                    }
                    return null;
                }
                // A click on the reaction surface opens a non-root gallery with the reaction
                // photo-album entry point.
                View view3 = ((ClickEvent) obj).view;
                CollageAttachmentStoryItemComponent owner =
                        (CollageAttachmentStoryItemComponent) (Object) eventHandler.holder;
                ((CollageAttachmentHelper) ServiceLocator.getService(0, 9816, injector))
                        .launchMediaGallery(
                                view3.getContext(),
                                PhotoViewerLauncher.buildRequest(
                                        view3,
                                        owner.feedUnitProps,
                                        owner.renderProps),
                                owner.storyItem,
                                owner.position,
                                owner.attachmentModel,
                                owner.renderProps,
                                FeedEntryPoint.REACTION_FEED_STORY_PHOTO_ALBUM,
                                false,
                                new FeedSource(
                                        owner.attachmentProvider));
                return null;
            }
            // Default click path, taken for surfaces other than REACTION when no redirect applies.
            View view4 = ((ClickEvent) obj).view;
            CollageAttachmentStoryItemComponent owner =
                    (CollageAttachmentStoryItemComponent) (Object) eventHandler.holder;
            CallerContext callerContext2 = owner.callerContext;
            int itemPosition = owner.position;
            FeedProps feedProps2 = owner.storyItem;
            AttachmentModel attachmentModel3 = owner.attachmentModel;
            ImageRequest2 imageRequest2 = owner.renderProps;
            int itemCount = owner.attachmentCount;
            int columnCount = owner.spanCount;
            ComponentHost2 componentHost2 = owner.attachmentProvider;
            GridItem gridItem = owner.feedUnitProps;
            BitmapPostprocessor requestPostprocessorHolder = owner.filterState;
            ScopeSnapshot scopeSnapshot = injector;
            ImpressionLogger2 impressionLogger2 =
                    (ImpressionLogger2) ServiceLocator.getService(1, 33268, scopeSnapshot);
            CollageAttachmentHelper collageAttachmentHelper =
                    (CollageAttachmentHelper) ServiceLocator.getService(0, 9816, scopeSnapshot);
            ActionLogger2 actionLogger2 =
                    (ActionLogger2) ServiceLocator.getService(7, 17052, scopeSnapshot);
            PhotoViewerLauncher photoViewerLauncher =
                    (PhotoViewerLauncher) ServiceLocator.getService(11, 17321, scopeSnapshot);
            // The own key from state tags the impression log below.
            LogContext logContext = owner.stateContainer.ownKey;
            // Single items go through the prompt, except the last cell of a multi-column grid and filtered items.
            boolean showPrompt = attachmentModel3.isSingleItem()
                    && !(itemPosition == itemCount - 1 && columnCount > 1)
                    && requestPostprocessorHolder == null;
            // For example, with 4 items in 2 columns, position 3 skips the prompt, while a single
            // item in one column with no filter shows it. The code below therefore sees multi-item
            // models, filtered cells, or the last cell of a multi-column grid.
            if (showPrompt) {
                collageAttachmentHelper.showGalleryAfterPrompt(
                        view4.getContext(),
                        feedProps2,
                        itemPosition,
                        imageRequest2,
                        PhotoViewerLauncher.buildRequest(view4, gridItem, imageRequest2),
                        new FeedSource(componentHost2));
                return null;
            }
            // The parent props decide the stereo flag in the log event.
            boolean isStereo = FeedItemUtils.isStereo(feedProps2.parent);
            // Impression logging is optional. The node string is URL-encoded and sent in two
            // fields, and a missing node or string sends null in both.
            if (impressionLogger2 != null) {
                GraphQLNode node = ((GraphQLStoryAttachment) feedProps2.value).getNode();
                String stringField16 =
                        node == null ? null : node.getStringField16();
                String encode =
                        stringField16 == null ? null : UrlEncoder.encode(stringField16);
                impressionLogger2.log(
                        logContext,
                        new LogEvent2(
                                callerContext2 == null ? null : callerContext2.getCallerName(),
                                "fbobj",
                                encode,
                                isStereo,
                                encode,
                                null,
                                false));
            }
            // A lone cell (position 0, one item, one column) opens the media gallery with the
            // entry point mapped from the surface. Here the action is logged after the launch,
            // while the other path logs it before.
            if (itemPosition == 0 && itemCount == 1 && columnCount == 1) {
                collageAttachmentHelper.launchMediaGallery(
                        view4.getContext(),
                        PhotoViewerLauncher.buildRequest(view4, gridItem, imageRequest2),
                        feedProps2,
                        itemPosition,
                        attachmentModel3,
                        imageRequest2,
                        CollageAttachmentSurfaceResolver.resolveSurface(
                                ((ActionContext) componentHost2).getContextInfo()),
                        false,
                        new FeedSource(componentHost2));
                actionLogger2.log(feedProps2);
                return null;
            }
            actionLogger2.log(feedProps2);
            ActionContext actionContext2 = (ActionContext) componentHost2;
            GraphQLStoryAttachment graphQLStoryAttachment = (GraphQLStoryAttachment) attachmentModel3.holder.value;
            // The size helper comes from the photo viewer's injector; a null normalized request
            // yields no filtered request.
            ImageSizeHelper imageSizeHelper =
                    (ImageSizeHelper) ServiceLocator.getService(2, 9820, photoViewerLauncher.injector);
            ImageRequest2 normalize = ImageSizeHelper.normalize(
                    ImageSizeHelper.getSizeFor(
                            imageSizeHelper,
                            (GraphQLStoryAttachment) feedProps2.value,
                            graphQLStoryAttachment));
            ImageRequest2 filteredRequest;
            if (normalize == null) {
                filteredRequest = null;
            } else {
                // The postprocessor, which may be null, is attached through a builder started from
                // the normalized request.
                ImageRequestBuilder3 builder = ImageRequestBuilder3.from(normalize);
                builder.postprocessor = requestPostprocessorHolder;
                filteredRequest = builder.build();
            }
            Object viewerTarget;
            // The viewer target is chosen in order: from the grid item if present, then a
            // touch-surface wrapper when a request exists and the view is a TouchSurface, else
            // null, which launchViewer receives as is.
            if (gridItem != null) {
                viewerTarget = PhotoViewerLauncher.buildRequest(view4, gridItem, filteredRequest);
            } else if (filteredRequest != null && (Object) view4 instanceof TouchSurface) {
                viewerTarget = new TouchSurfaceWrapper(
                        (TouchSurface) (Object) view4,
                        itemPosition,
                        filteredRequest);
            } else {
                viewerTarget = null;
            }
            photoViewerLauncher.launchViewer(
                    feedProps2,
                    itemPosition,
                    view4,
                    actionContext2.getContextInfo(),
                    attachmentModel3.getItem().getId(),
                    true,
                    (ViewerRequest) viewerTarget);
            return null;

        } else {
            // This id carries an ErrorEvent, which is passed on with the context from params[0].
            ComponentUtils.dispatchClick(
                    (ComponentContext) eventHandler.params[0],
                    (ErrorEvent) obj);
            return null;
        }
    }
}
