/*
 * Overlay component that plays a short "like" animation in response to a reaction event. handle
 * receives the event, switches the showAnimation state to true and posts a delayed runnable. With
 * showAnimation true, onCreateLayout adds an absolute, full-size dark background and a like
 * drawable, each tagged with a transition key. createTransitionSpec animates those two keys in
 * sequence, with durations read from numeric config. The state starts false and is carried across
 * instances by transferState, while makeShallowCopy gives each copy its own state container.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class QuickFeedbackAnimationComponent extends Component implements CallbackHandler {

  /**
   * Read from the context chain. Its offset, negated, becomes the horizontal margin of the root.
   */
  @Comparable(type = 13)
  public ComponentBounds bounds;

  /**
   * Invocation key that registerEvents binds to this instance so that handle can be reached.
   */
  public InvocationKey eventHandler;

  public ScopeSnapshot componentScope;
  /**
   * Holds showAnimation. It is replaced in each shallow copy and copied across by transferState.
   */
  @Comparable(type = 14)
  public QuickFeedbackState animationState;

  public QuickFeedbackAnimationComponent(Context context) {
    super("QuickFeedbackAnimationComponent");
    componentScope = new ScopeSnapshot(6, ServiceLocator.get(context));
    animationState = new QuickFeedbackState();
  }

  /**
   * Queues the update for state index 0 with the given value. A context with no parent component
   * makes this a no-op.
   */
  public static void updateShowAnimation(ComponentContext componentContext, boolean showAnimation) {
    if (componentContext.parentComponent != null) {
      componentContext.updateState(
          new StateUpdate(0, showAnimation),
          "updateState:QuickFeedbackAnimationComponent.updateShowAnimation");
    }
  }

  @Override
  public final Component onCreateLayout(ComponentContext componentContext) {
    AttachmentTouchHelper touchHelper =
        (AttachmentTouchHelper) ServiceLocator.getService(4, 9819, this.componentScope);

    ComponentBounds bounds = this.bounds;
    boolean showAnimation = this.animationState.showAnimation;

    // These stay null unless showAnimation is true. The marker alone decides whether the like
    // drawable is validated and attached.
    String[] requiredProps = null;
    LikeDrawableComponent likeDrawable = null;
    BitSet requiredSet = null;
    Object likeDrawableMarker = null;

    FlexBoxBuilder root = ContainerFactory.create(componentContext);
    root.justifyContent(YogaJustify.A01);
    root.alignContent(YogaAlign.A03);
    ((LayoutBuilder2) root).marginPx(YogaEdge.HORIZONTAL, bounds != null ? -bounds.offset : 0);

    LayoutBuilder2 background;
    if (showAnimation) {
      background = ContainerFactory.create(componentContext);
      background.background(
          BackgroundColorProvider.create(
              ColorResolver2.resolve(componentContext.androidContext, ColorToken.BLACK_FIX_ME)));
      // Its flex grow comes from a config double, truncated to float.
      background.flexGrow(
          (float) ((ExperimentConfig3) touchHelper.gatekeepers).getDouble(1128055981604971L));
      background.widthPercent(100.0F);
      background.heightPercent(100.0F);
      background.positionType(YogaPositionType.A01);
      // Must match the key used for the background fade in createTransitionSpec.
      background.transitionKey("background_transition_key");
    } else {
      background = null;
    }

    root.attachChild(background);

    if (showAnimation) {
      likeDrawableMarker = new Object();
      requiredProps = new String[] {"showAnimation"};
      requiredSet = new BitSet(1);
      likeDrawable = new LikeDrawableComponent(componentContext.androidContext);
      com.facebook.litho.ResourceResolver resourceResolver = componentContext.resourceResolver;
      Component parent = componentContext.parentComponent;
      if (parent != null) {
        ((Component) likeDrawable).ownerGlobalKey = parent.globalKey;
      }
      requiredSet.clear();
      // The same config key sets both the start and end padding, and it is resolved to dp
      // separately for each.
      int padding =
          resourceResolver.resolveDp(
              (float) ((ExperimentConfig3) touchHelper.gatekeepers).getDouble(1128055981211752L));
      CommonProps likeDrawableLayout = Component.getCommonProps(likeDrawable);
      likeDrawableLayout.paddingStart(padding);
      likeDrawableLayout.paddingEnd(
          resourceResolver.resolveDp(
              (float) ((ExperimentConfig3) touchHelper.gatekeepers).getDouble(1128055981211752L)));
      likeDrawable.shouldAnimate = true;
      // Setting bit 0 records that the one required prop is present, so validate below passes.
      requiredSet.set(0);
      // Scoped by the owner key. The name must match the like transition in createTransitionSpec.
      likeDrawableLayout.transitionKey(
          "like_drawable_transition_key", ((Component) likeDrawable).ownerGlobalKey);
      // With no explicit key type, the global default is used. When that is also unset, layout
      // fails with IllegalArgumentException.
      if (likeDrawableLayout.getTransitionKeyType() == null) {
        Integer mDefaultKeyType = Transition.defaultKeyType;
        if (mDefaultKeyType == null) {
          throw new IllegalArgumentException("TransitionKeyType must not be null");
        }
        likeDrawableLayout.transitionKeyType(mDefaultKeyType);
      }
      likeDrawableLayout.positionType(YogaPositionType.A01);
    }
    if (likeDrawableMarker != null) {
      LayoutBuilder2.validate(1, requiredSet, requiredProps);
      root.attachChildNode(likeDrawable);
    }

    return root.node;
  }

  @Override
  public final Transition createTransitionSpec(ComponentContext componentContext) {
    AttachmentTouchHelper touchHelper =
        (AttachmentTouchHelper) ServiceLocator.getService(4, 9819, this.componentScope);

    // Slot 0 holds the like drawable's transition and slot 1 the background fade. Their keys match
    // those set in onCreateLayout.
    TransitionBuilder[] transitions = new TransitionBuilder[2];

    TransitionBuilder likeTiming = Transition.create("like_drawable_transition_key");
    likeTiming.interpolator(ScaleFunctions.LIKE_SCALE);
    double springTension =
        ((ExperimentConfig3) touchHelper.gatekeepers).getDouble(1128055981342825L);
    double springFriction =
        ((ExperimentConfig3) touchHelper.gatekeepers).getDouble(1128055981408362L);
    ((BaseTransitionBuilder) (Object) likeTiming).animator =
        new SpringConfig(springTension, springFriction);
    likeTiming.startOffset(0.0F);
    likeTiming.interpolator(ScaleFunctions.LIKE_SCALE);
    ((BaseTransitionBuilder) (Object) likeTiming).animator =
        Transition.timing(
            (int) ((ExperimentConfig3) touchHelper.gatekeepers).getLong(565106028053521L),
            new LinearInterpolator());
    likeTiming.endOffset(0.0F);
    transitions[0] = likeTiming;

    TransitionBuilder backgroundFade = Transition.create("background_transition_key");
    backgroundFade.interpolator(ScaleFunctions.BACKGROUND_SCALE);
    ((BaseTransitionBuilder) (Object) backgroundFade).animator =
        Transition.timing(
            (int) ((ExperimentConfig3) touchHelper.gatekeepers).getLong(565106028119058L));
    backgroundFade.startOffset(0.0F);
    backgroundFade.endOffset(0.0F);
    transitions[1] = backgroundFade;

    // In a sequence, the background fade starts only after the like transition ends.
    return Transition.sequence(transitions);
  }

  @Override
  public final void createInitialState(ComponentContext c) {
    // The holder is always set to false, so showAnimation starts false.
    StateHolderImpl ifTrue = new StateHolderImpl();
    ifTrue.set(false);
    Object initialValue = ifTrue.value;
    if (initialValue != null) {
      animationState.showAnimation = (Boolean) initialValue;
    }
  }

  @Override
  public final void transferState(StateContainer state1, StateContainer state2) {
    QuickFeedbackState destState1 = (QuickFeedbackState) state1;
    QuickFeedbackState destState2 = (QuickFeedbackState) state2;
    // Carries the flag to the new container, so a running animation stays visible after
    // recreation.
    destState2.showAnimation = destState1.showAnimation;
  }

  @Override
  public final void setContextChain(StateContainer2 contextChain) {
    // Despite its name, the incoming container is the source of bounds. A null container leaves
    // bounds unchanged.
    if (contextChain != null) {
      this.bounds = (ComponentBounds) contextChain.get(ComponentBounds.class);
    }
  }

  @Override
  public final boolean isDeferrable() {
    return true;
  }

  @Override
  public final Component makeShallowCopy() {
    QuickFeedbackAnimationComponent instance = (QuickFeedbackAnimationComponent) super.makeShallowCopy();
    // The copy gets its own state object, so changing showAnimation on one instance does not
    // change the other.
    instance.animationState = new QuickFeedbackState();
    return instance;
  }

  @Override
  public final StateContainer getStateContainer() {
    return this.animationState;
  }

  /**
   * Binds the invocation key to this instance so handle can reach it.
   */
  public final void registerEvents(KeyedCache keyedRef) {
    InvocationKey eventHandlerRef = this.eventHandler;
    // Without a key, nothing is registered.
    if (eventHandlerRef != null) {
      eventHandlerRef.handler = this;
      keyedRef.put(eventHandlerRef);
    }
  }

  @Override
  public final Object handle(
      InvocationKey eventSource, Object event, Object[] dispatchInfo) {
    // Only events of this kind are handled. Others return null.
    if (366155888 != eventSource.kind) {
      return null;
    }
    ReactionAnimationEvent animationEvent = (ReactionAnimationEvent) event;
    Object target = eventSource.handler;
    View view = animationEvent.view;
    ReactionMutateListener listener = animationEvent.listener;
    // State and context come from the instance bound in registerEvents, while the services come
    // from this instance's scope.
    QuickFeedbackAnimationComponent c = (QuickFeedbackAnimationComponent) target;
    ComponentContext componentContext = ((Component) c).scopedContext;

    ScopeSnapshot scope = this.componentScope;
    DrawableLoader drawableLoader =
        (DrawableLoader) ServiceLocator.getService(5, 25336, scope);
    AttachmentTouchHelper obTouchHelper =
        (AttachmentTouchHelper) ServiceLocator.getService(4, 9819, scope);
    Handler handler = (Handler) ServiceLocator.getService(1, 33956, scope);
    FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator.getService(0, 49375, scope);
    FeedbackLoggerProvider feedbackLoggerProvider =
        (FeedbackLoggerProvider) ServiceLocator.getService(2, 9882, scope);

    // Only the first event while idle starts the animation: it sets the state true and posts the
    // runnable after a config-supplied delay in ms. Later events while the flag is true are
    // ignored.
    if (!c.animationState.showAnimation) {
      updateShowAnimation(componentContext, true);
      handler.postDelayed(
          new DelayedAnimationRunnable(
              feedbackLoggerProvider,
              componentContext,
              listener,
              view,
              drawableLoader,
              funnelLogger),
          ((ExperimentConfig3) obTouchHelper.gatekeepers).getLong(565106027856912L));
    }
    // Returns true for every handled event, whether or not an animation was started.
    return true;
  }
}
