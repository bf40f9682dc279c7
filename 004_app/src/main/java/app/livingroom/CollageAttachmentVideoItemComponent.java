/*
 * Litho component that renders one collage video tile as a NativeVideoComponentLayout with
 * accessibility text, inline-playback block reasons and click or touch wiring. Config flags choose
 * one of three wirings: a click handler plus an accessibility handler; a click and touch pair
 * whose touch side may carry a reactions dock detector; or a click-disabled video with the click
 * set on its layout props. The autoplay manager and persistent state are created in initState,
 * carried to new instances by transferState, and read by each layout pass. dispatchEvent serves
 * the event handler ids that onCreateLayout creates, calling back the click listener or routing
 * touches to the detector or the fallback handler.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.common.callercontext.ContextChain;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.annotations.Comparable;

import java.util.List;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.StateContainer;
import com.facebook.litho.TouchEvent;
import com.facebook.litho.ErrorEvent;

public final class CollageAttachmentVideoItemComponent extends Component {
  @Comparable(type = 13)
  public ContextChain contextChain;

  @Comparable(type = 3)
  public int iconWidth;

  @Comparable(type = 3)
  public int iconHeight;

  @Comparable(type = 3)
  public int paddingStart;

  @Comparable(type = 3)
  public int paddingEnd;

  @Comparable(type = 3)
  public int paddingTop;

  @Comparable(type = 13)
  public View.OnClickListener clickListener;

  @Comparable(type = 13)
  public AttachmentProps attachmentProps;

  @Comparable(type = 13)
  public FeedMessagingHost feedStoryProps;

  @Comparable(type = 11)
  public EventHandler clickHandler;

  @Comparable(type = 3)
  public boolean hasClickHandler;

  /**
   * Scope from which onCreateLayout and initState fetch services by index.
   */
  public ScopeSnapshot componentScope;
  /**
   * Filled by initState. onCreateLayout reads both values from it, so before initState runs the
   * video receives nulls.
   */
  @Comparable(type = 14)
  private FeedPhotoState stateHolder;

  public CollageAttachmentVideoItemComponent(Context context) {
    super("CollageAttachmentVideoItemComponent");
    componentScope = new ScopeSnapshot(8, ServiceLocator.get(context));
    stateHolder = new FeedPhotoState();
  }

  @Override
  public final Component onCreateLayout(ComponentContext componentContext) {
    AttachmentProps props = this.attachmentProps;
    FeedMessagingHost story = this.feedStoryProps;

    int paddingTop = this.paddingTop;
    int iconWidth = this.iconWidth;
    int iconHeight = this.iconHeight;
    int paddingEnd = this.paddingEnd;
    int paddingStart = this.paddingStart;
    View.OnClickListener clickListener = this.clickListener;
    EventHandler clickHandler = this.clickHandler;
    boolean hasClickHandler = this.hasClickHandler;

    ScopeSnapshot scope = this.componentScope;

    // Services are looked up again on each layout pass through the component's scope snapshot.
    AttachmentTouchHelper touchHelper =
        (AttachmentTouchHelper) ServiceLocator.getService(5, 9819, scope);
    CommentSelectionController selectionAccessibilityController =
        (CommentSelectionController) ServiceLocator.getService(6, 26181, scope);
    VideoServiceProvider videoServiceProvider =
        (VideoServiceProvider) ServiceLocator.getService(7, 33088, scope);
    ExperimentConfig3 mobileConfig =
        (ExperimentConfig3) ServiceLocator.getService(4, 41425, scope);
    FeedbackLoggerProvider feedbackLoggerProvider =
        (FeedbackLoggerProvider) ServiceLocator.getService(3, 9882, scope);
    ExperimentGate4 collageVideoExperiment =
        (ExperimentGate4) ServiceLocator.getService(1, 9823, scope);
    InlinePluginHelper inlineBlocker =
        (InlinePluginHelper) ServiceLocator.getService(2, 32862, scope);

    FeedPhotoState stateHolder = this.stateHolder;
    PlaybackEligibilityChecker autoplayStateManager = stateHolder.stateAutoplayStateManager;
    PersistentState persistentState = stateHolder.persistentState;

    // The player origin is resolved from the story host together with a key taken from the
    // attachment's feed props.
    PlayerOrigin playerOrigin =
        FeedPlayerOrigins.resolvePlayerOrigin(
            (PlayerOriginHost) story, FeedPlayerOrigins.keyOf(props.feedProps));
    List videoBlockerFallbacks = null;
    // The resulting text becomes the video's content description. It is built from the resources,
    // the visibility flag, the paddingTop prop and the icon size.
    CharSequence attachmentText =
        AttachmentTextFactory.buildText(
            componentContext.getResources(),
            props.isVisible(),
            paddingTop,
            iconWidth,
            iconHeight,
            null);

    // Both block lists stay null unless the gate check below passes, and the video then receives
    // nulls.
    List videoBlockers = null;
    // The gate value is read once and cached on the experiment holder.
    if (collageVideoExperiment.cachedGate == null) {
      // cachedGate is a nullable Boolean. Filling it here before the next condition unboxes it
      // keeps that unboxing from meeting null.
      collageVideoExperiment.cachedGate =
          ((GatekeeperStore) ServiceLocator.getService(0, 41425, collageVideoExperiment.scope))
              .isEnabled(286371239565555L);
    }
    // Either the cached gate or the experiment's own isEnabled is enough to turn on the inline
    // blocker lookup.
    if (collageVideoExperiment.cachedGate || collageVideoExperiment.isEnabled()) {
      videoBlockers = inlineBlocker.getReasons(story);
      videoBlockerFallbacks = inlineBlocker.getFallbackReasons();
    }

    NativeVideoComponentLayout video =
        new NativeVideoComponentLayout(componentContext.androidContext);
    Component parent = componentContext.parentComponent;
    // The video's owner key is scoped to the parent's global key. Without a parent it is left as
    // it is.
    if (parent != null) {
      ((Component) video).ownerGlobalKey = parent.globalKey;
    }
    video.feedProps = props.feedProps;
    CommonProps layout = Component.getCommonProps(video);
    layout.contentDescription(attachmentText);
    layout.accessibilityRole("android.widget.Button");
    video.feedStoryProps = story;
    video.playerOrigin = playerOrigin;
    video.persistentState = persistentState;
    video.autoplayStateManager = autoplayStateManager;
    video.blockReasons = videoBlockers;
    video.blockers = videoBlockerFallbacks;
    layout.paddingEnd(paddingEnd);
    layout.paddingStart(paddingStart);

    // First wiring: when this flag is on, the video gets only a click handler plus an
    // accessibility handler, whatever hasClickHandler says.
    if (((ExperimentConfig3) videoServiceProvider.experimentConfig).isEnabled(281573762334819L)) {
      video.clickHandler =
          ComponentUtils.newEventHandler(
              componentContext, -1351902487, new Object[] {componentContext, clickListener});
      layout.accessibilityHandler(
          ComponentUtils.newEventHandler(
              componentContext, 1803022739, new Object[] {componentContext}));
      return video;
    }
    // Second wiring: a touch handler is added, and it may carry a dock-backed detector.
    if (hasClickHandler) {
      ClickHandler2 attachmentOnTouchListener = null;
      // When this flag is on, no dock is built and attachmentOnTouchListener stays null, so
      // touches fall through to clickHandler in dispatchEvent.
      if (!mobileConfig.isEnabled(283631051017109L)) {
        FeedProps2 model = (FeedProps2) story;
        // The story is looked for two levels up: from the attachment to its parent, then to the
        // grandparent, whose node must be a story.
        FeedProps parentProps = props.feedProps.parent;
        if (parentProps != null) {
          FeedProps grandParentProps = parentProps.parent;
          if (grandParentProps != null) {
            Object parentNode = grandParentProps.node;
            // Reactions dock is only built when the attachment sits inside a story.
            if (parentNode instanceof GraphQLStory) {
              FeedProps storyProps = FeedProps.of((GraphQLStory) parentNode);
              ReactionsDockSupport dockSupport;

              // Video path: the dock is keyed by the media's video id, with the media's own
              // feedback and the attachment's props as the analytics target.
              if (mobileConfig.isEnabled(283631050361740L)
                  && storyProps != null
                  && props.getMedia().getVideoId() != null) {

                GraphQLFeedback feedback = props.getMedia().getFeedback();
                FeedProps targetStory = props.feedProps;
                String attachmentVideoId = props.getMedia().getVideoId();
                dockSupport =
                    touchHelper.buildAttachmentItem(
                        componentContext, storyProps, feedback, targetStory, model, attachmentVideoId, feedbackLoggerProvider);
              } else if (storyProps == null || ((GraphQLStory) storyProps.node).getId() == null) {
                dockSupport = null;
              } else {
                // Story path: the dock uses the story's feedback and id, and a null target, so
                // analytics come from the story's props.
                GraphQLFeedback feedback = ((GraphQLStory) storyProps.node).getFeedback();
                String id = ((GraphQLStory) storyProps.node).getId();
                FeedProps targetProps = null;
                dockSupport =
                    touchHelper.buildAttachmentItem(
                        componentContext, storyProps, feedback, targetProps, model, id, feedbackLoggerProvider);
              }
              if (dockSupport != null) {
                attachmentOnTouchListener =
                    touchHelper.createTouchListener(dockSupport, selectionAccessibilityController);
              }
            }
          }
        }
      }
      video.clickHandler =
          ComponentUtils.newEventHandler(
              componentContext, -1351902487, new Object[] {componentContext, clickListener});
      // params[1] is the detector, or null, and params[2] is the fallback handler. dispatchEvent
      // reads them by these positions.
      video.touchHandler =
          ComponentUtils.newEventHandler(
              componentContext,
              -1336101728,
              new Object[] {componentContext, attachmentOnTouchListener, clickHandler});
      return video;
    }
    // Third wiring: with no click handler the video's own click is disabled and the click is
    // attached through the common layout props instead.
    video.clickDisabled = true;
    layout.clickHandler(
        ComponentUtils.newEventHandler(
            componentContext, -1351902487, new Object[] {componentContext, clickListener}));
    return video;
  }

  @Override
  public final StateContainer2 populateContextChain(
      final ComponentContext c, StateContainer2 container) {
    // Copies the incoming container and adds a chain entry named after this component, linked to
    // the chain received in setContextChain, so descendants see this level appended.
    StateContainer2 stateContainer = StateContainer2.copyOf(container);
    stateContainer.put(
        ContextChain.class, new ContextChain("p", "CollageAttachmentVideoItemComponent", contextChain));
    return stateContainer;
  }

  /**
   * Both values start fresh: the persistent state as a new InitialState, and the autoplay manager
   * from the provider for this attachment's media.
   */
  public final void initState(ComponentContext c) {
    StateHolderImpl stateAutoplayStateManager = new StateHolderImpl();
    StateHolderImpl persistentState = new StateHolderImpl();

    AttachmentProps props = this.attachmentProps;

    ScopeSnapshot scope = this.componentScope;
    APAProviderShape0S0000000 autoplayStateForGraphQLStoryAttachment =
        (APAProviderShape0S0000000) ServiceLocator.getService(0, 27173, scope);

    persistentState.set(new InitialState());
    stateAutoplayStateManager.set(
        autoplayStateForGraphQLStoryAttachment.createAutoplayStateManager(null, props.getMedia(), -1));

    FeedPhotoState state = this.stateHolder;

    state.stateAutoplayStateManager = (PlaybackEligibilityChecker) stateAutoplayStateManager.value;
    state.persistentState = (PersistentState) persistentState.value;
  }

  @Override
  public final void transferState(StateContainer state1, StateContainer state2) {
    // The old container's references are handed to the new one, so the autoplay manager and
    // persistent state survive when the component is recreated.
    FeedPhotoState destState1 = (FeedPhotoState) state1;
    FeedPhotoState destState2 = (FeedPhotoState) state2;

    destState2.persistentState = destState1.persistentState;
    destState2.stateAutoplayStateManager = destState1.stateAutoplayStateManager;
  }

  @Override
  public final void setContextChain(StateContainer2 contextChain) {
    // A null container leaves the previously stored chain unchanged.
    if (contextChain != null) {
      this.contextChain = (ContextChain) contextChain.get(ContextChain.class);
    }
  }

  @Override
  public final boolean isDeferrable() {
    return true;
  }

  @Override
  public final StateContainer getStateContainer() {
    return this.stateHolder;
  }

  @Override
  public final Object dispatchEvent(
      final EventHandler eventHandler, final Object eventState) {
    // The switch is on the ids assigned in onCreateLayout. Unknown ids, and the error and click
    // cases, return null.
    switch (eventHandler.id) {
      // Errors are forwarded along with the context stored in params[0].
      case -1048037474:
        ComponentUtils.dispatchErrorEvent(
            (ComponentContext) eventHandler.params[0], (ErrorEvent) eventState);
        break;
      case -1351902487:
        ClickEvent clickEvent = (ClickEvent) eventState;
        Object[] params = eventHandler.params;
        View view = clickEvent.view;
        {
          // params[1] is the View.OnClickListener passed to onCreateLayout. A null listener makes
          // the click a no-op.
          View.OnClickListener listener = (View.OnClickListener) params[1];

          if (listener != null) {
            listener.onClick(view);
          }
        }
        break;
      case -1336101728:
        TouchEvent touchEvent = (TouchEvent) eventState;
        Object[] params1 = eventHandler.params;
        MotionEvent motionEvent1 = touchEvent.motionEvent;
        View view1 = touchEvent.view;
        {
          // The detector takes priority. Without one, a new TouchEvent copying the view and motion
          // event is sent to the fallback handler and reported as consumed. With a null view, or
          // with neither target set, the result is false.
          ClickHandler2 detector = (ClickHandler2) params1[1];
          EventHandler touchHandler = (EventHandler) params1[2];
          boolean result = false;
          if (view1 != null) {
            if (detector != null) {
              result = detector.onTouch(view1, motionEvent1);
            } else if (touchHandler != null) {
              TouchEvent onTouch = new TouchEvent();
              onTouch.motionEvent = motionEvent1;
              onTouch.view = view1;
              touchHandler.dispatch(onTouch);
              result = true;
            }
          }
          return result;
        }
      default:
        break;
    }
    return null;
  }
}
