/*
 * Hosts a popover whose content can be swiped away, driven by two springs. Touch events go to a
 * PopoverLayoutParams handler, which calls back into canSwipe, onSwipe, onFling and onDrag.
 * onSwipe moves the springs while the finger is down, and a release either animates the content
 * off screen or springs it back. The main spring moves the content view and fades the scrim
 * through SwipeSpringListener, and the footer spring moves the background container through
 * FooterSpringListener. Both listeners read the integer state field to choose a direction and the
 * work to run at rest.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/**
 * A view that handles swipe gestures, and a popover close callback.
 */
public final class SwipeDismissLayout extends PluginHost implements SwipeCallback, TouchPredicate {
  public static final SpringConfig3 SPRING_CONFIG = SpringConfig3.create(5, 6);

  // Director of motion
  public Spring mainSpring;
  public SwipeSpringListener mainSpringListener;
  public Spring footerSpring;
  public FooterSpringListener footerSpringListener;

  // State management
  public ScopedState viewController;
  public SwipeDirection touchDirection;
  public SwipeDirection activeDirection;

  // State for the initial show
  public boolean animateOnShow = true;
  public boolean dragEnabled = true;
  public boolean fadeEnabled = true;

  // Communicator
  public ExternalSpringListener externalListener;
  public PopoverCallbacks swipeCallback;

  // Content container and its children
  public ViewGroup contentView;
  public Optional<ViewGroup> footerContainer;
  public ViewGroup backgroundContainer;

  // Tools
  public ScopeSnapshot logProvider;
  public ScreenMetrics2 screenMetrics;
  public PopoverLayoutParams touchHandler;

  // Touch information
  public float verticalOffset;
  public float horizontalOffset;

  // Translucent background (when pulling page down)
  public Drawable scrimDrawable;

  public SwipeDirection defaultDirection = SwipeDirection.UP;
  public SwipeDirection initialDirection = SwipeDirection.DOWN;
  public int directionMask = SwipeDirection.DOWN.mFlag | SwipeDirection.UP.mFlag;
  /**
   * Starts as UP|DOWN; drags outside it are damped and never dismiss.
   */
  public int allowedDirections = directionMask;

  // Thresholds for swiping
  public double dismissThreshold = 0.5;
  public double flingThreshold = 0.25;
  /**
   * Holds VisibilityState2 values and is read by both spring listeners, so a change here also
   * changes the axis they translate along and what runs when the main spring rests.
   */
  public Integer state;

  public SwipeDismissLayout(Context context, int layoutId) {
    super(context);

    ServiceLocator injector = ServiceLocator.get(getContext());
    logProvider = new ScopeSnapshot(2, injector);

    Context ctx = ContextProvider.provide(injector);
    touchHandler = new PopoverLayoutParams(ctx);
    viewController = SongFullViewState.getInstance(injector);
    screenMetrics = ScreenMetrics2.create(injector);

    SpringSystem springSystem = SpringSystem.create(injector);
    mainSpring = springSystem.createSpring();
    mainSpring.setSpringConfig(SPRING_CONFIG);
    // With thresholds of 10 a spring counts as settled while still up to 10 units away or moving
    // at 10 units per second; SwipeSpringListener lowers both to 0.001 after a reset completes.
    mainSpring.restDisplacementThreshold = 10d;
    mainSpring.restSpeedThreshold = 10d;
    mainSpringListener = new SwipeSpringListener(this);

    footerSpring = springSystem.createSpring();
    footerSpring.setSpringConfig(SPRING_CONFIG);
    footerSpring.restDisplacementThreshold = 10d;
    footerSpring.restSpeedThreshold = 10d;
    footerSpringListener = new FooterSpringListener(this);

    // The footer container is looked up as optional, so setFooterView checks it before use.
    setContentView(layoutId);
    backgroundContainer = (ViewGroup) getViewById(R.id.popover_view);
    footerContainer = (Optional<ViewGroup>) findOptionalView(R.id.stonehenge_fb_dialog_dismiss_container);
    contentView = (ViewGroup) getViewById(R.id.stonehenge_offer_sheet_container);

    state = VisibilityState2.IDLE;

    touchHandler.swipeCallback = this;
    touchHandler.touchPredicate = this;
    touchHandler.swipeFlags = directionMask;

    scrimDrawable = new ColorDrawable(ColorResolver.resolve(getContext(), R.color.translucent_black));
    // Alpha 0 hides the scrim until the main spring listener fades it in, at most to 178 when the
    // offset is zero.
    scrimDrawable.setAlpha(0);
    setBackgroundDrawable(scrimDrawable);
  }

  /**
   * Snaps each spring that is off zero back to 0 with the given end value and marks the layout
   * RESETTING, which makes onTouchEvent consume touches without handling them. While already
   * RESETTING or ANIMATING_OUT nothing changes, so an exit animation is not interrupted.
   */
  private void resetSprings(double endValue) {
    boolean reset = false;

    if (state != VisibilityState2.RESETTING && state != VisibilityState2.ANIMATING_OUT) {
      if (mainSpring.getCurrentValue() != 0.0) {
        mainSpring.setCurrentValue(0);
        mainSpring.setEndValue(endValue);
        reset = true;
      }

      if (footerSpring.getCurrentValue() != 0.0) {
        footerSpring.setCurrentValue(0);
        footerSpring.setEndValue(endValue);
        reset = true;
      }
    }

    if (reset) {
      state = VisibilityState2.RESETTING;
    }
  }

  /**
   * Decides on release whether the gesture dismisses or springs back. The threshold is a quarter
   * of the content extent, e.g. 1600 px tall gives 400; only an allowed direction past it logs a
   * swipe event and animates out, otherwise the springs are reset with the release velocity as end
   * value.
   */
  private void handleRelease(SwipeDirection direction, int velocity) {
    boolean allow = direction.matchesFlags(allowedDirections);
    boolean exceeds;

    // The vertical offset is checked for both orientations
    if (direction.isVertical()) {
      int threshold = (int) (contentView.getHeight() * flingThreshold);
      exceeds = allow && SwipeMath.exceedsVertical(threshold, verticalOffset, direction);
    } else {
      int threshold = (int) (contentView.getWidth() * flingThreshold);
      exceeds = allow && SwipeMath.exceedsHorizontal(threshold, verticalOffset, direction);
    }

    if (exceeds) {
      ((EventBus5) ServiceLocator.getInstance(1, 33289, logProvider)).logEvent("swipe");
      animateOut(direction, velocity);
    } else {
      resetSprings(velocity);
    }
  }

  /**
   * PENDING_SHOW makes the next dispatchDraw complete the show. With animateOnShow the main spring
   * and content start one full screen away, e.g. 1920 on a 1920 px tall screen with the vertical
   * default direction, while the footer spring starts at 0.
   */
  public void animateIn() {
    state = VisibilityState2.PENDING_SHOW;
    if (animateOnShow) {
      int springStart = defaultDirection.isVertical()
          ? screenMetrics.getHeight()
          : screenMetrics.getWidth();

      // Prepare spring and views for animation
      mainSpring.setCurrentValue(springStart);
      mainSpring.setVelocity(springStart);
      mainSpring.start();

      footerSpring.setCurrentValue(0);
      footerSpring.setVelocity(0);
      footerSpring.start();

      ViewGroup view = contentView;
      if (defaultDirection.isVertical()) {
        view.setTranslationY(springStart);
      } else {
        view.setTranslationX(springStart);
      }

      requestLayout();
    }
  }

  /**
   * Ignored when already ANIMATING_OUT, so repeated release or threshold events start only one
   * exit. In ANIMATING_OUT the spring listener translates along defaultDirection, and clamping
   * overshoot keeps the spring from travelling past its off-screen end value.
   */
  public void animateOut(SwipeDirection direction, double velocity) {
    if (state != VisibilityState2.ANIMATING_OUT) {
      this.activeDirection = null;
      ViewLayerHelper.setLayerTypeSafely(contentView, 2);
      swipeCallback.onSwipeStart();

      double extent = direction.isVertical()
          ? screenMetrics.getHeight()
          : screenMetrics.getWidth();
      // UP and LEFT end on the negative side. For a 1920 px tall screen, UP ends at -1920 and
      // DOWN at 1920.
      double start = (direction == SwipeDirection.UP ||
          direction == SwipeDirection.LEFT) ? -extent : extent;
      mainSpring.setVelocity(velocity);
      mainSpring.setEndValue(start);
      mainSpring.overshootClamped = true;

      state = VisibilityState2.ANIMATING_OUT;
    }
  }

  @Override
  public boolean canStartSwipe(float touchX, float touchY) {
    return true;
  }

  @Override
  public boolean canContinueSwipe(float touchX, float touchY) {
    return false;
  }

  /**
   * Only when not VISIBLE does a touch start a drag: offsets are cleared, the direction is stored
   * as both touch and active direction and the state becomes DRAGGING, even if the swipe is then
   * refused. It is accepted when the touch lies inside the background container or the popover
   * callback allows it.
   */
  @Override
  public boolean canSwipe(float touchX, float touchY, SwipeDirection direction) {
    boolean allow = false;

    if (state != VisibilityState2.VISIBLE) {
      // Reset touch state
      horizontalOffset = verticalOffset = 0;
      activeDirection = touchDirection = direction;
      state = VisibilityState2.DRAGGING;

      boolean insideFooter = SwipeMath.isInsideView(backgroundContainer, touchX, touchY);

      // Capture touch if inside footer already or if the callback accepts the swipe
      allow = insideFooter || swipeCallback.canHandleSwipe(touchX, touchY, direction);
    }

    return allow;
  }

  @Override
  public void onFling(float touchX, float touchY, SwipeDirection direction, int velocity) {
    handleRelease(direction, velocity);
  }

  /**
   * A release without a fling ends the drag with zero velocity along the direction recorded in
   * canSwipe.
   */
  @Override
  public void onDrag(float touchX, float touchY) {
    handleRelease(touchDirection, 0);
  }

  @Override
  public void onCancel() {
  }

  /**
   * Accumulates the drag offset with a damping factor. In a direction outside allowedDirections,
   * content 1600 tall gives tolerances of 1600>>4 = 100 and 1600>>5 = 50: past 100 a move counts
   * one tenth, past 50 one quarter, otherwise in full. An allowed drag past half the extent (800
   * here) logs, resets the touch handler and animates out.
   */
  @Override
  public void onSwipe(float touchX, float touchY, SwipeDirection drag) {
    // Calculate new offset by applying a drag tolerance factor
    float density = 1.0f;
    float maxOffset = drag.isVertical()
        ? verticalOffset
        : horizontalOffset;
    float newOffset = drag.isVertical() ? touchY : touchX;

    if (!drag.matchesFlags(allowedDirections)) {
      // Dragging in a direction that is not allowed: resist the drag
      float extent = drag.isVertical() ? contentView.getHeight() : contentView.getWidth();
      float dragOffset = maxOffset + newOffset;

      int tolerance4 = ((int) extent) >> 4;
      boolean exceeds4th = drag.isVertical()
          ? SwipeMath.exceedsVertical(tolerance4, dragOffset, drag)
          : SwipeMath.exceedsHorizontal(tolerance4, dragOffset, drag);

      if (exceeds4th) {
        density = 0.1f;
      } else {
        int tolerance5 = ((int) extent) >> 5;

        boolean exceeds5th = drag.isVertical()
            ? SwipeMath.exceedsVertical(tolerance5, dragOffset, drag)
            : SwipeMath.exceedsHorizontal(tolerance5, dragOffset, drag);
        density = exceeds5th ? 0.25f : density;
      }
    }

    newOffset = maxOffset + density * newOffset;
    if (drag.isVertical()) {
      verticalOffset = newOffset;
    } else {
      horizontalOffset = newOffset;
    }

    // Close the popover if it has exceeded the dismissThreshold
    boolean allow = drag.matchesFlags(allowedDirections);
    boolean exceeds;

    if (drag.isVertical()) {
      int threshold = (int) (contentView.getHeight() * dismissThreshold);
      exceeds = allow && SwipeMath.exceedsVertical(threshold, newOffset, drag);
    } else {
      int threshold = (int) (contentView.getWidth() * dismissThreshold);
      exceeds = allow && SwipeMath.exceedsHorizontal(threshold, newOffset, drag);
    }

    if (exceeds) {
      ((EventBus5) ServiceLocator.getInstance(1, 33289, logProvider)).logEvent("swipe");
      touchHandler.reset();
      animateOut(drag, 0);
    } else {
      // Apply offset to the active spring
      if (newOffset > 0f) {
        footerSpring.setCurrentValue(newOffset);
        footerSpring.setVelocity(newOffset);
        footerSpring.start();

        Spring zeroSpring = mainSpring;
        zeroSpring.setCurrentValue(0);
        zeroSpring.setVelocity(0);
        zeroSpring.start();
      } else {
        mainSpring.setCurrentValue(newOffset);
        mainSpring.setVelocity(newOffset);
        mainSpring.start();

        Spring zeroSpring = footerSpring;
        zeroSpring.setCurrentValue(0);
        zeroSpring.setVelocity(0);
        zeroSpring.start();
      }
    }
  }

  /**
   * Finishes a pending show on the first draw after animateIn: springs are reset, the callback
   * hears that the popover is shown, and the state becomes VISIBLE, overriding the RESETTING set
   * by resetSprings. Without animateOnShow the layout goes straight to IDLE and the view
   * controller is reset.
   */
  @Override
  public void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);

    // If we're pending a show, let's finish off the animation sequence
    if (state == VisibilityState2.PENDING_SHOW) {
      ViewLayerHelper.setLayerTypeSafely(contentView, 2);
      resetSprings(0.0);
      swipeCallback.onShown();

      state = VisibilityState2.VISIBLE;

      // If not animating, immediately go to idle state to clean up
      if (!animateOnShow) {
        state = VisibilityState2.IDLE;
        viewController.reset();
      }
    }
  }

  /**
   * Listeners are attached only while in a window, so spring updates before attachment or after
   * detachment move no view.
   */
  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    mainSpring.addListener(mainSpringListener);
    footerSpring.addListener(footerSpringListener);
  }

  @Override
  public void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    mainSpring.removeListener(mainSpringListener);
    footerSpring.removeListener(footerSpringListener);
    // Clears the shared view controller, as the main spring's rest callback also does.
    viewController.reset();
  }

  /**
   * @param event
   *     The motion event.
   * @return True if the event was intercepted.
   */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    return touchHandler.shouldIntercept(event);
  }

  /**
   * While ANIMATING_OUT, RESETTING or PENDING_SHOW every event is consumed without reaching the
   * touch handler, so no new drag starts mid-animation.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    boolean consume = true;

    if (!(state == VisibilityState2.ANIMATING_OUT ||
        state == VisibilityState2.RESETTING ||
        state == VisibilityState2.PENDING_SHOW)) {
      consume = touchHandler.handleTouch(event);
    }

    return consume;
  }

  /**
   * checkState throws IllegalStateException when the layout has no footer container. Existing
   * children are cleared, and the view is first removed from any former parent, since Android
   * refuses to add a view that already has one.
   */
  public void setFooterView(View footerView) {
    Preconditions.checkState(footerContainer.isPresent(),
        "In order to set the footer, the footer needs to be in the layout.");
    if (footerContainer.isPresent()) {
      footerContainer.get().removeAllViews();
    }
    if (footerView.getParent() != null) {
      ((ViewGroup) footerView.getParent()).removeView(footerView);
    }
    footerContainer.get().addView(footerView);
  }
}
