/*
 * Animates a capture button built from a ring, a dot and a filled background under one container,
 * plus an icon. setCaptureState stores each new state and, on a change, plays either an active
 * animation or a reset animation. The active animation shrinks the three layers and cross-fades
 * the background colour. The reset animation scales the layers back to 1 and fades the colour the
 * other way. Both play methods share the animator builders and then branch on the runtime subclass
 * to swap the icon image and tint; the icon variant also inflates its overlay stub. The shrink
 * factors are ratios of dimension resources, computed once in the constructor.
 */
package app.livingroom;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import java.util.ArrayList;

public abstract class AbstractCaptureButtonAnimator implements CaptureButtonCallbacks {

  public final ViewStubHolder2 container;
  public final Context context;
  private final ViewStubHolder2 ringView;
  private final ViewStubHolder2 dotView;
  private final ViewStubHolder2 backgroundView;
  private final float ringScaleSmall;
  private final float dotScaleSmall;
  /**
   * Starts as null, so the first setCaptureState call with a non-null state always runs the
   * switch.
   */
  private Integer currentState = null;

  public final ViewStubHolder2 iconView;

  /**
   * The container's view must be a ContentViewBase, since the context is read from it; the icon
   * holder is built on that view rather than on the container holder.
   */
  public AbstractCaptureButtonAnimator(ViewStubHolder2 container) {
    this.container = container;
    this.context = ((ContentViewBase)container.getView()).getContext();
    this.backgroundView = new ViewStubHolder2(container, 2131297367);
    this.ringView = new ViewStubHolder2(container, 2131297369);
    this.dotView = new ViewStubHolder2(container, 2131297366);
    this.iconView = new ViewStubHolder2(container.getView(), 2131301292, 2131301293);
    Resources resources = context.getResources();
    int circleSize = resources.getDimensionPixelSize(2132082882);
    int maxRingSize = resources.getDimensionPixelSize(2132082823);
    // Both sizes are cast to float so the ratio is not truncated by integer division, e.g. 48 px
    // over 64 px gives 0.75 instead of 0.
    this.ringScaleSmall = (float)circleSize / (float)maxRingSize;
    // The two locals are reused for the dot ratio, which is computed the same way from a second
    // pair of dimensions.
    circleSize = resources.getDimensionPixelSize(2132082776);
    maxRingSize = resources.getDimensionPixelSize(2132082737);
    this.dotScaleSmall = (float)circleSize / (float)maxRingSize;
  }

  /**
   * Builds a 100 ms decelerating animator on the drawable's "color" property, using ArgbEvaluator
   * between the two resolved colours; finalColorRes and the animator are handed to the listener.
   */
  private static ObjectAnimator animateColor(final Context context, final GradientDrawable drawable, int fromColorRes, int toColorRes, final int finalColorRes) {
    ObjectAnimator animator = ObjectAnimator.ofObject(drawable, "color", new ArgbEvaluator(), ColorResolver.resolve(context, fromColorRes), ColorResolver.resolve(context, toColorRes)).setDuration(100L);
    animator.setInterpolator(new DecelerateInterpolator());
    animator.addListener(new ColorAnimatorListener(drawable, context, finalColorRes, animator));
    return animator;
  }

  /**
   * Each animator starts from the view's current scale rather than 1, so a transition that
   * interrupts a running one continues from where the view is. The alpha read before animating is
   * given to both listeners.
   */
  private static ArrayList scaleViewAnimators(View view, float scale) {
    ArrayList animators = new ArrayList();
    float alpha = view.getAlpha();
    float scaleX = view.getScaleX();
    float scaleY = view.getScaleY();
    ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", scaleX, scale).setDuration(200L);
    ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", scaleY, scale).setDuration(200L);
    scaleXAnimator.setInterpolator(new DecelerateInterpolator());
    scaleYAnimator.setInterpolator(new DecelerateInterpolator());
    scaleXAnimator.addListener(new HelperScaleXAnimatorListener(view, alpha, scaleXAnimator));
    scaleYAnimator.addListener(new HelperScaleYAnimatorListener(view, alpha, scaleYAnimator));
    animators.add(scaleXAnimator);
    animators.add(scaleYAnimator);
    return animators;
  }

  /**
   * Ring and dot shrink to ringScaleSmall and the background to dotScaleSmall. The background must
   * be a GradientDrawable, or the cast throws ClassCastException before any animation starts.
   */
  private final ArrayList buildActiveAnimators() {
    ArrayList animators = new ArrayList();
    animators.addAll(scaleViewAnimators(this.ringView.getView(), this.ringScaleSmall));
    animators.addAll(scaleViewAnimators(this.dotView.getView(), this.ringScaleSmall));
    animators.addAll(scaleViewAnimators(this.backgroundView.getView(), this.dotScaleSmall));
    animators.add(animateColor(this.context, (GradientDrawable)this.backgroundView.getView().getBackground(), 2131099846, 2131100167, 2131099846));
    return animators;
  }

  /**
   * Sends every layer back to scale 1 and runs the background colour from the active animation's
   * end colour to its start colour; both builders pass the same final colour resource.
   */
  private final ArrayList buildResetAnimators() {
    ArrayList animators = new ArrayList();
    animators.addAll(scaleViewAnimators(this.ringView.getView(), 1.0F));
    animators.addAll(scaleViewAnimators(this.dotView.getView(), 1.0F));
    animators.addAll(scaleViewAnimators(this.backgroundView.getView(), 1.0F));
    animators.add(animateColor(this.context, (GradientDrawable)this.backgroundView.getView().getBackground(), 2131100167, 2131099846, 2131099846));
    return animators;
  }

  /**
   * Plays every active animator together in one AnimatorSet, then updates the icon.
   */
  private final void playActiveAnimation() {
    if (!(this instanceof IconCaptureButtonAnimator)) {
      AbstractCaptureButtonAnimator colorAnimator = (ColorCaptureButtonAnimator)this;
      AnimatorSet animatorSet = new AnimatorSet();
      ArrayList animators = colorAnimator.buildActiveAnimators();
      // Throws NullPointerException on the first null animator, before the set is built or
      // started.
      CaptureButtonAnimator.checkNotNullAll(animators);
      animatorSet.playTogether(animators);
      animatorSet.start();
      // The colour variant swaps the image only when the icon view exists and already holds a
      // drawable; it sets the active tint and a fixed image resource.
      if (colorAnimator.iconView.getView() != null && ((ImageView)colorAnimator.iconView.getView()).getDrawable() != null) {
        ((ImageView)colorAnimator.iconView.getView()).setColorFilter(ColorResolver2.resolve(colorAnimator.context, ColorToken.ACTIVE_ICON_TINT));
        ((ImageView)colorAnimator.iconView.getView()).setImageResource(2132151191);
      }
      return;
    }
    IconCaptureButtonAnimator iconAnimator = (IconCaptureButtonAnimator)this;
    AnimatorSet animatorSet = new AnimatorSet();
    ArrayList animators = ((AbstractCaptureButtonAnimator)iconAnimator).buildActiveAnimators();
    CaptureButtonAnimator.checkNotNullAll(animators);
    animatorSet.playTogether(animators);
    animatorSet.start();
    // The icon variant needs only the view, not an existing drawable, and inflates its overlay
    // stub after the icon change.
    if (iconAnimator.iconView.getView() != null) {
      ((ImageView)iconAnimator.iconView.getView()).setColorFilter(ColorResolver2.resolve(iconAnimator.context, ColorToken.ACTIVE_ICON_TINT));
      ((ImageView)iconAnimator.iconView.getView()).setImageResource(2131235227);
    }
    iconAnimator.overlayView.inflate();
  }

  /**
   * Mirror of playActiveAnimation with the normal tint: the colour variant restores its iconResId,
   * while the icon variant inflates the overlay first and then sets activeIconResId.
   */
  private final void playResetAnimation() {
    if (!(this instanceof IconCaptureButtonAnimator)) {
      ColorCaptureButtonAnimator colorAnimator = (ColorCaptureButtonAnimator)this;
      AnimatorSet animatorSet = new AnimatorSet();
      ArrayList animators = ((AbstractCaptureButtonAnimator)colorAnimator).buildResetAnimators();
      CaptureButtonAnimator.checkNotNullAll(animators);
      animatorSet.playTogether(animators);
      animatorSet.start();
      if (colorAnimator.iconView.getView() != null && ((ImageView)colorAnimator.iconView.getView()).getDrawable() != null) {
        ((ImageView)colorAnimator.iconView.getView()).setColorFilter(ColorResolver2.resolve(colorAnimator.context, ColorToken.ICON_TINT));
        ((ImageView)colorAnimator.iconView.getView()).setImageResource(colorAnimator.iconResId);
      }
    } else {
      IconCaptureButtonAnimator iconAnimator = (IconCaptureButtonAnimator)this;
      AnimatorSet animatorSet = new AnimatorSet();
      ArrayList animators = ((AbstractCaptureButtonAnimator)iconAnimator).buildResetAnimators();
      CaptureButtonAnimator.checkNotNullAll(animators);
      animatorSet.playTogether(animators);
      animatorSet.start();
      iconAnimator.overlayView.inflate();
      if (iconAnimator.iconView.getView() != null) {
        ((ImageView)iconAnimator.iconView.getView()).setColorFilter(ColorResolver2.resolve(iconAnimator.context, ColorToken.ICON_TINT));
        ((ImageView)iconAnimator.iconView.getView()).setImageResource(iconAnimator.activeIconResId);
      }
    }
  }

  public final void onCaptureDismissed() {
  }

  /**
   * Acts only when the state differs from the stored one, and stores the new state before any
   * animation runs.
   */
  public final void setCaptureState(Integer state, boolean animated) {
    Integer previousState = this.currentState;
    if (previousState != state) {
      this.currentState = state;
      switch (state) {
        // State 0 makes the container visible and enabled, and animates back only when the
        // previous state was ACTIVE; arriving from any other state, including the initial null,
        // just shows the button.
        case 0:
          ((ContentViewBase)this.container.getView()).setVisibility(View.VISIBLE);
          ((ContentViewBase)this.container.getView()).setEnabled(true);
          if (previousState == VisibilityState2.ACTIVE) {
            this.playResetAnimation();
          }
          break;
        // State 1 shrinks the button through playActiveAnimation.
        case 1:
          this.playActiveAnimation();
          break;
        // State 2 runs the reset animation; any other value only updates currentState.
        case 2:
          this.playResetAnimation();
        default:
      }
    }

  }
}
