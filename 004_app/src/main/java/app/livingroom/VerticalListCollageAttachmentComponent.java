/*
 * Lays out a story attachment's subattachments as a vertical column of video or photo components,
 * and loads more media when the last item is clicked. createInitialState seeds the state with the
 * attachment's subattachments and a false fetching flag. When the environment is a
 * CollageEnvironment, it also adds a prefetch cache with listeners attached. A click on the last
 * item reaches dispatchOnEvent, which asks the cache for more media and enqueues state update 0 to
 * show a progress row. When the cache reports a new list, MediaListUpdateListener enqueues update
 * 1, which replaces the subattachments and clears the flag. transferState keeps all three state
 * fields across component instances.
 */
package app.livingroom;

import com.facebook.litho.EventDispatcher;
import com.facebook.litho.ResourceResolver;
import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.ContextChain;
import com.facebook.graphql.model.GraphQLNode;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Optional;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.EventHandler;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;
import com.facebook.litho.StateValue;
import com.facebook.litho.ErrorEvent;
import com.facebook.litho.CommonProps;

public final class VerticalListCollageAttachmentComponent extends Component {
  /**
   * Passed to prefetchCacheProvider.get when the media fetcher is looked up.
   */
  public static final CallerContext CALLER_CONTEXT =
      CallerContext.A0A("VerticalListCollageAttachmentComponentSpec");

  /**
   * Filled from tree props in populateTreeProps, then extended for children in
   * getTreePropsForChildren.
   */
  @Comparable(type = 13)
  public ContextChain contextChain;
  @Comparable(type = 13)
  public FeedProps2 environment;
  @Comparable(type = 13)
  public FeedProps attachment;
  /**
   * An injector snapshot built in the constructor. createInitialState and dispatchOnEvent use it
   * to look up the prefetch cache provider and the error reporter.
   */
  public ScopeSnapshot injectionContext;
  @Comparable(type = 14)
  public VerticalListCollageState state;

  /**
   * Starts with an empty state object, whose fields are first set in createInitialState.
   */
  public VerticalListCollageAttachmentComponent(Context context) {
    super("VerticalListCollageAttachmentComponent");
    Injector injector = Injector.get(context);
    injectionContext = new ScopeSnapshot(2, injector);
    state = new VerticalListCollageState();
  }

  /**
   * Needs state.subattachments and state.isFetchingMediaState to be non-null, because size() and
   * booleanValue() are called on them below.
   */
  public final Component onCreateLayout(ComponentContext context) {
    FeedProps attachment = this.attachment;
    FeedProps2 environment = this.environment;
    VerticalListCollageState state = this.state;
    List subattachments = state.subattachments;
    Boolean isFetchingMediaState = state.isFetchingMediaState;

    FlexBoxBuilder subattachmentsSpecBuilder = ContainerFactory.create(context);

    // The counter marks only the final item as last. With three items, i runs 1, 2, 3 and only the
    // third gets the click handler and zero bottom padding. An empty list adds no items, so the
    // column holds only the optional progress row.
    final int subCount = subattachments.size();
    int i = 0;
    for (Object obj : subattachments) {
      GraphQLStoryAttachment subattachment = (GraphQLStoryAttachment) obj;
      FeedProps subattachmentProps = attachment.withAttachment(subattachment);
      i++;
      boolean isLast = i == subCount;
      // Only the last item fetches more media when clicked.
      EventHandler attachmentClickEvent =
          isLast
              ? Component.newEventHandler(context, -296047984, new Object[]{context})
              : null;
      Component storyAttachment;
      // Bottom padding of 12 on every item but the last.
      int bottomPadding = isLast ? 0 : 12;
      // Only subattachments detected as video get the video component. Everything else is rendered
      // as a photo.
      if (AttachmentStyleChecker.isVideo(subattachment)) {
        // The environment must implement both PlayerOriginHost and ComponentHost2, or these casts
        // throw.
        PlayerOrigin playerOrigin = FeedPlayerOrigins.resolvePlayerOrigin(
            (PlayerOriginHost) environment, FeedPlayerOrigins.keyOf(subattachmentProps));

        NativeVideoComponent videoComponent = new NativeVideoComponent(context.androidContext);
        ResourceResolver resourceResolver = context.resourceResolver;
        Component parentComponent = context.parentComponent;
        if (parentComponent != null) {
          ((Component) videoComponent).ownerGlobalKey = parentComponent.globalKey;
        }
        videoComponent.feedProps = subattachmentProps;
        videoComponent.host = (ComponentHost2) environment;
        videoComponent.playerOrigin = playerOrigin;
        CommonProps commonProps = Component.getCommonProps(videoComponent);
        commonProps.clickHandler(attachmentClickEvent);
        commonProps.paddingPx(YogaEdge.BOTTOM, resourceResolver.resolve(bottomPadding));
        storyAttachment = videoComponent;
      } else {
        PhotoAttachmentComponent photoComponent = new PhotoAttachmentComponent(context.androidContext);
        ResourceResolver resourceResolver = context.resourceResolver;
        Component parentComponent = context.parentComponent;
        if (parentComponent != null) {
          ((Component) photoComponent).ownerGlobalKey = parentComponent.globalKey;
        }
        // Reuses the props when they are already a StoryAttachmentHolder. Otherwise it wraps the
        // subattachment together with the parent attachment.
        photoComponent.feedProps = subattachmentProps instanceof StoryAttachmentHolder
            ? (StoryAttachmentHolder) subattachmentProps : new StoryAttachmentHolder(subattachment, attachment);
        photoComponent.host = (ComponentHost2) environment;
        CommonProps commonProps = Component.getCommonProps(photoComponent);
        commonProps.clickHandler(attachmentClickEvent);
        commonProps.paddingPx(YogaEdge.BOTTOM, resourceResolver.resolve(bottomPadding));
        storyAttachment = photoComponent;
      }

      // Children are attached in list order, so the column order follows the subattachments list.
      subattachmentsSpecBuilder.attachChildNode(storyAttachment);
    }

    // The progress row is added only while the fetching flag is true. Otherwise null is passed in
    // its place.
    subattachmentsSpecBuilder.attachChildNode(isFetchingMediaState.booleanValue()
      ? (BadgeRowPropsFactory) BadgeRowPropsFactory.create(context).component
      : null);

    return subattachmentsSpecBuilder.node;
  }

  /**
   * Children get a copy of the parent tree props, with a ContextChain one level deeper. That chain
   * links this component's name to the chain read in populateTreeProps.
   */
  public final TreeProps getTreePropsForChildren(ComponentContext context, TreeProps parentTreeProps) {
    TreeProps treeProps = TreeProps.copy(parentTreeProps);
    treeProps.put(ContextChain.class,
        new ContextChain("p", "VerticalListCollageAttachmentComponent", contextChain));
    return treeProps;
  }

  /**
   * Each value is first put in its own holder, and only non-null holder values are copied into
   * state.
   */
  public final void createInitialState(ComponentContext component) {
    StateHolder5 subattachmentsHolder = new StateValueImpl();
    StateHolder5 mediaFetcherHolder = new StateValueImpl();
    StateHolder5 attachmentsLoadedHolder = new StateValueImpl();
    FeedProps attachment = this.attachment;
    FeedProps2 environment = this.environment;
    ScopeSnapshot injectionContext = this.injectionContext;
    PrefetchCacheProvider prefetchCacheProvider =
        (PrefetchCacheProvider) Injector.getInstance(1, 16838, injectionContext);
    ErrorReporter7 errorReporter = (ErrorReporter7) Injector.getInstance(0, 16967, injectionContext);
    // For any other environment, the error is reported and mediaFetcherState stays null. A later
    // click on the last item then reports that the MediaFetcher is null and stops.
    if (!(environment instanceof CollageEnvironment)) {
      errorReporter.report("VerticalListCollageAttachmentComponentSpec",
          "Unable to fetch more media - environment doesn't support media fetcher");
    } else {
      PrefetchCache mediaFetcher = prefetchCacheProvider.get(
          AttachmentKeyFactory.create((GraphQLStoryAttachment) attachment.model), CALLER_CONTEXT);
      // Two listeners are attached. One is a MediaListUpdateListener that holds this context and
      // enqueues update 1 on new media. The other is a MediaFetchSubscriber added directly to the
      // cache's listener list.
      mediaFetcher.addListener(new MediaListUpdateListener(component));
      mediaFetcher.listeners.add(new MediaFetchSubscriber());
      mediaFetcherHolder.set(mediaFetcher);
    }
    // Start with initial list from the fetched story attachment.
    subattachmentsHolder.set(((GraphQLStoryAttachment) attachment.model).getSubAttachments());
    // The flag starts false, so the first layout shows no progress row.
    attachmentsLoadedHolder.set(false);

    Object subattachments = subattachmentsHolder.value;
    // A null getSubAttachments() result leaves state.subattachments unset, and onCreateLayout then
    // fails on size().
    if (subattachments != null) {
      state.subattachments = (List) subattachments;
    }
    Object mediaFetcherState = mediaFetcherHolder.value;
    if (mediaFetcherState != null) {
      state.mediaFetcherState = (PrefetchCache) mediaFetcherState;
    }
    Object isFetchingMediaState = attachmentsLoadedHolder.value;
    if (isFetchingMediaState != null) {
      state.isFetchingMediaState = (Boolean) isFetchingMediaState;
    }
  }

  /**
   * Copies all three fields to the next container, so a new component instance keeps the fetched
   * media, the cache and the fetching flag.
   */
  public final void transferState(StateContainer previousState, StateContainer nextState) {
    VerticalListCollageState previous = (VerticalListCollageState) previousState;
    VerticalListCollageState next = (VerticalListCollageState) nextState;
    next.isFetchingMediaState = previous.isFetchingMediaState;
    next.mediaFetcherState = previous.mediaFetcherState;
    next.subattachments = previous.subattachments;
  }

  /**
   * A null treeProps leaves the current contextChain untouched.
   */
  public final void populateTreeProps(TreeProps treeProps) {
    if (treeProps != null) {
      contextChain = (ContextChain) treeProps.get(ContextChain.class);
    }
  }

  public final boolean hasState() {
    return true;
  }

  @Override
  public final Component makeShallowCopy() {
    VerticalListCollageAttachmentComponent copy =
        (VerticalListCollageAttachmentComponent) super.makeShallowCopy();
    // The copy gets its own empty state container rather than sharing the original's.
    copy.state = new VerticalListCollageState();
    return copy;
  }

  public final StateContainer getStateContainer() {
    return state;
  }

  /**
   * Branches on the handler id. The first id forwards error events, and the second is the
   * last-item click handler created in onCreateLayout.
   */
  public final Object dispatchOnEvent(EventHandler eventHandler, Object event) {
    switch (eventHandler.id) {
      case -1048037474:
        Component.dispatchErrorEvent(
            (ComponentContext) eventHandler.params[0], (ErrorEvent) event);
        return null;
      case -296047984:
        {
          EventDispatcher dispatcher = eventHandler.dispatcher;
          ComponentContext c = (ComponentContext) eventHandler.params[0];
          // Props and state are read from the dispatcher component. The error reporter, however,
          // comes from this instance's injectionContext.
          VerticalListCollageAttachmentComponent component =
              (VerticalListCollageAttachmentComponent) (Object) dispatcher;
          FeedProps attachment = component.attachment;
          VerticalListCollageState state = component.state;
          List subattachments = state.subattachments;
          PrefetchCache mediaFetcherState = state.mediaFetcherState;
          ErrorReporter7 errorReporter =
              (ErrorReporter7) Injector.getInstance(0, 16967, injectionContext);
          GraphQLStoryAttachment storyAttachment = (GraphQLStoryAttachment) attachment.model;
          // Without a fetcher there is nothing to call, so the error is reported and the click
          // does nothing more.
          if (mediaFetcherState == null) {
            errorReporter.report("VerticalListCollageAttachmentComponentSpec",
                "Unable to fetch more media - MediaFetcher is null");
            return null;
          }
          GraphQLNode node = storyAttachment.getNode();
          // A null node or a null tree model makes numFetchedPhotos zero, so no fetch happens.
          GQLTypeModelWTreeShape1S0000000 treeModel = node != null ? node.getShapeField18() : null;
          // The result is the tree model's getInt(42) value minus the number already shown. If
          // that value is 10 and four subattachments are shown, the result is 6.
          int numFetchedPhotos = treeModel != null
              ? treeModel.getInt(42) - subattachments.size()
              : 0;
          // A fetch starts only if more items remain, the cache holds a media list and the cache
          // can fetch more.
          if (numFetchedPhotos > 0
              && mediaFetcherState.mediaType == VisibilityState2.MEDIA_LIST
              && mediaFetcherState.canFetchMore()) {
            // Requests the total rather than the remainder. In the example above, 6 + 4 asks for
            // 10.
            mediaFetcherState.fetchMore(numFetchedPhotos + subattachments.size(),
                Optional.absent());
            // Update state to show the MediaFetcher progress UI if we have a view to update.
            if (c.parentComponent != null) {
              // Update type 0 sets isFetchingMediaState to true, so the next layout shows the
              // progress row.
              c.updateState(new StateUpdate(0),
                  "updateState:VerticalListCollageAttachmentComponent.showMediaFetcherProgressSpinner");
              return null;
            }
          }
          // Every path that falls through here ends with the same null return as the default
          // branch.
          break;
        }
      default:
        break;
    }
    return null;
  }
}
