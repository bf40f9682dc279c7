/*
 * Context-scoped holder of injected feed services that builds touch and feedback plumbing for
 * attachment tiles. getInstance hands out one instance per injector scope, built from the
 * scope-aware injector. A caller first uses buildAttachmentItem to create a reactions dock item
 * for a story or video, then passes that item to createTouchListener to get a configured touch
 * detector. The public feedbackStore and gatekeepers fields are read directly by other components,
 * for example for numeric config values.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.ContextScoped;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

@ContextScoped
public final class AttachmentTouchHelper {

  /**
   * Shared by every getInstance call; it is only read and replaced while holding the class lock.
   */
  private static ContextScopedInjection instanceCache;

  public ScopeSnapshot componentScope;

  private final Provider touchDetectorProvider;

  private final APAProviderShape0S0000000 storyProvider;

  private final DrawableLoader drawableLoader;

  public final ViewerReactionController feedbackStore;

  public final GatekeeperStore gatekeepers;

  private AttachmentTouchHelper(InjectorContext injector) {
    // Scope used by buildAttachmentItem to look up the event bus by index.
    componentScope = new ScopeSnapshot(1, injector);
    touchDetectorProvider = ProviderFactory2.getProvider(10297, injector);
    storyProvider = new APAProviderShape0S0000000(injector, 759);
    drawableLoader = DrawableLoader.get(injector);
    feedbackStore = ViewerReactionController.getInstance(injector);
    gatekeepers = MobileConfigProvider.get(injector);
  }

  /**
   * The handler is bound to the main looper, so the detector's timing messages, such as long-press
   * detection, go to the main thread whichever thread builds the detector.
   */
  public static GestureDetector createGestureDetector(
      ComponentContext componentContext,
      EventHandler singleTapHandler,
      EventHandler longPressHandler,
      EventHandler onTouch,
      GestureHelper gestureHelper) {
    return new GestureDetector(
        componentContext.androidContext,
        new GestureListener(gestureHelper, singleTapHandler, longPressHandler, onTouch),
        new Handler(Looper.getMainLooper()));
  }

  public static final AttachmentTouchHelper getInstance(
      InjectorContext injectorContext) {
    // The class lock serialises access to the static instanceCache slot, which obtain may replace
    // on each call.
    synchronized (AttachmentTouchHelper.class) {
      ContextScopedInjection injection = instanceCache = ContextScopedInjection.obtain(instanceCache);
      ContextScopedInjection injectedResult;
      AttachmentTouchHelper instance;
      try {
        // A new helper is built only when enter returns true; otherwise the value already held in
        // the slot is returned. Either way the slot is released exactly once, after the value is
        // read or before the failure is rethrown.
        if (injection.enter(injectorContext)) {
          InjectorContext injector = (InjectorContext) instanceCache.getScopeAwareInjector();
          instanceCache.value = new AttachmentTouchHelper(injector);
        }
        injectedResult = instanceCache;
        instance = (AttachmentTouchHelper) injectedResult.value;
      } catch (Throwable th) {
        instanceCache.release();
        throw th;
      }
      injectedResult.release();
      return instance;
    }
  }

  /**
   * Takes a detector from the provider and overwrites its listener with a config that wraps the
   * dock item and the selection controller. Both boolean flags are passed as true.
   */
  public final ClickHandler2 createTouchListener(
      ReactionsDockSupport attachmentClickHandler,
      CommentSelectionController feedAccessibilityController) {
    ClickHandler2 touchDetector = (ClickHandler2) this.touchDetectorProvider.get();
    touchDetector.listener =
        new TouchDetectorConfig(
            true, feedAccessibilityController, attachmentClickHandler, true);
    return touchDetector;
  }

  public final ReactionsDockSupport buildAttachmentItem(
      ComponentContext componentContext,
      FeedProps storyProps,
      GraphQLFeedback storyFeedback,
      FeedProps targetStoryProps,
      FeedProps2 delegate,
      String cacheId,
      FeedbackLoggerProvider reactionsDockSeenListener) {
    ViewerReactionController reactionStore = this.feedbackStore;

    // Analytics come from targetStoryProps when given, else from storyProps. For example, the
    // collage video path passes the attachment's own props as the target, so its node is used,
    // while the story path passes null and the story's props are used.
    ArrayNode dockUfiAnalyticsNode =
        targetStoryProps == null
            ? ArrayNodeFactory.create(storyProps)
            : ArrayNodeFactory.create(targetStoryProps);
    EventBus5 eventBus = (EventBus5) ServiceLocator.getService(0, 61006, this.componentScope);
    ReactionsDockDataSource dataSource =
        new ReactionsDockDataSource(
            reactionStore,
            storyFeedback,
            storyProps,
            dockUfiAnalyticsNode,
            delegate,
            eventBus);
    // The logger is keyed by cacheId and the feedback id, which is null when there is no feedback,
    // under a fixed grid-view surface name.
    ReactionsFooterInteractionLogger interactionLogger =
        this.storyProvider.createInteractionLogger(
            cacheId, storyFeedback == null ? null : storyFeedback.getId(),
            "newsfeed_story_attachment_photo_grid_view");
    // storyProps is dereferenced here for its node, so callers must pass a non-null storyProps.
    return new DockUfiComponent(
        componentContext,
        this.drawableLoader,
        dataSource,
        interactionLogger,
        storyProps.node,
        UfiMode.SHOWING_NORMAL_UFI,
        null,
        reactionsDockSeenListener);
  }
}
