/*
 * Animates a capture button's ring, dot and background, and also a GradientDrawable icon: its
 * colour, one float property whose name comes from the string table, and its scale.
 * setCaptureState is the only entry point. State 1 builds and plays the shrink set inline. States
 * 2 and 3, and state 0 when leaving ACTIVE, go through playCollapseAnimation. Both paths start
 * everything together in one AnimatorSet and, when the animated flag is false, end it at once so
 * the views jump to their final values. The static checkNotNullAll is shared with the other
 * capture-button animators.
 */
package app.livingroom;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CaptureButtonAnimator implements CaptureButtonCallbacks {

    public final ViewStubHolder2 backgroundView;
    public final float buttonSize;
    private final ViewStubHolder2 container;
    public final Context context;
    public final ViewStubHolder2 dotView;
    public final float dotScaleSmall;
    /**
     * Built from the injector in the constructor and read only to look up the error reporter when
     * the icon cannot be animated.
     */
    private ScopeSnapshot helper;
    /**
     * Pixel value that is one end of the icon drawable's animated float property; the other end is
     * buttonSize / 2.
     */
    public final float iconInset;
    /**
     * Icon size resource divided by buttonSize, e.g. 40 px on an 80 px button gives 0.5.
     */
    public final float iconScaleSmall;
    public final ViewStubHolder2 iconView;
    /**
     * Starts at INITIAL, so state 0 entered first counts as a change but does not animate, because
     * the previous state is not ACTIVE.
     */
    private Integer currentState = VisibilityState2.INITIAL;
    public final ViewStubHolder2 ringView;
    public final float ringScaleSmall;

    /**
     * Same colour cross-fade as in the abstract animator, but the caller chooses the duration and
     * the listener also receives this animator.
     */
    private ObjectAnimator animateColor(final GradientDrawable views, long time, int fromColorRes, int toColorRes, final int finalColorRes) {
        ObjectAnimator animator = ObjectAnimator.ofObject(views, "color", new ArgbEvaluator(), ColorResolver
                .resolve(context, fromColorRes), ColorResolver.resolve(context,
                toColorRes)).setDuration(time);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new HelperColorAnimatorListener(this, views, finalColorRes, animator));
        return animator;
    }

    /**
     * The icon must hold a GradientDrawable, or the cast throws ClassCastException; the property
     * animates from startScal to scal with deceleration.
     */
    private ObjectAnimator animateGradientValues(ImageView vie, long tim, float startScal, float scal) {
        GradientDrawable view = (GradientDrawable) vie.getDrawable();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, StringTable.$const$string(693), startScal, scal).setDuration(tim);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new HelperDrawableAnimatorListener(this, view, animator));
        return animator;
    }

    /**
     * Returns the scaleX and scaleY animators in that order, each starting from the view's current
     * scale and lasting the given number of milliseconds.
     */
    private ArrayList scaleViewAnimators(View view, float scal, long tim) {
        ArrayList arra = new ArrayList();
        float tran = view.getAlpha();
        float alah = view.getScaleX();
        float sca = view.getScaleY();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "scaleX", alah, scal).setDuration(tim);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "scaleY", sca, scal).setDuration(tim);
        animator.setInterpolator(new DecelerateInterpolator());
        animator2.setInterpolator(new DecelerateInterpolator());
        animator.addListener(new HelperScaleXAnimatorListener(view, tran, animator));
        animator2.addListener(new HelperScaleYAnimatorListener(view, tran, animator2));
        arra.add(animator);
        arra.add(animator2);
        return arra;
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on the first null element, so a bad
     * list fails before playTogether sees it.
     */
    public static void checkNotNullAll(List lis) {
        Iterator iterator = lis.iterator();
        while (iterator.hasNext()) {
            Preconditions.checkNotNull((Animator) iterator.next());
        }
    }

    /**
     * The context is passed in here, unlike the abstract animator, which reads it from the
     * container's view.
     */
    public CaptureButtonAnimator(InjectorContext inj, final ViewStubHolder2 view, final Context cont) {
        this.helper = new ScopeSnapshot(1, inj);
        this.container = view;
        this.context = cont;
        this.backgroundView = new ViewStubHolder2(this.container, 2131297367);
        this.ringView = new ViewStubHolder2(this.container, 2131297369);
        this.dotView = new ViewStubHolder2(this.container, 2131297366);
        this.iconView = new ViewStubHolder2(this.container.getView(), 2131301292, Integer.valueOf(2131301293));
        Resources resources = cont.getResources();
        int ringCircleSize = resources.getDimensionPixelSize(2132082882);
        int ringMaxRingSize = resources.getDimensionPixelSize(2132082823);
        this.ringScaleSmall = ((float) ringCircleSize) / ((float) ringMaxRingSize);
        int dotCircleSize = resources.getDimensionPixelSize(2132082776);
        int dotMaxRingSize = resources.getDimensionPixelSize(2132082737);
        this.dotScaleSmall = ((float) dotCircleSize) / ((float) dotMaxRingSize);
        // buttonSize sets the icon pivot and one end of the icon property, both at its half, and
        // is the divisor of iconScaleSmall.
        this.buttonSize = (float) resources.getDimensionPixelSize(2132082706);
        this.iconScaleSmall = ((float) resources.getDimensionPixelSize(2132082745)) / this.buttonSize;
        this.iconInset = (float) resources.getDimensionPixelSize(2132082699);
    }

    /**
     * Returns the layers to scale 1 over 200 ms while the background colour fades over 100 ms.
     */
    private void playCollapseAnimation(boolean animated) {
        ArrayList animators = new ArrayList();
        animators.addAll(scaleViewAnimators(this.ringView.getView(), 1.0F, 200));
        animators.addAll(scaleViewAnimators(this.dotView.getView(), 1.0F, 200));
        animators.addAll(scaleViewAnimators(this.backgroundView.getView(), 1.0F, 200));
        animators.add(animateColor((GradientDrawable) this.backgroundView.getView().getBackground(), 100, 2131100167, 2131099846, 2131099846));
        if (this.iconView.getView() != null && (((ImageView) this.iconView.getView()).getDrawable() != null)) {
            // If the icon is not a GradientDrawable, the first cast throws before any icon
            // animator is added; the error is reported and the layers still animate without the
            // icon.
            try {
                // The icon colour runs in the opposite direction to the background colour.
                animators.add(this.animateColor((GradientDrawable) ((ImageView) this.iconView.getView()).getDrawable(), 100, 2131099846, 2131100167, 2131100167));
                // Reverses the active path: the icon property goes from iconInset back to half the
                // button size.
                animators.add(this.animateGradientValues((ImageView) this.iconView.getView(), 200, this.iconInset, this.buttonSize / 2f));
                animators.addAll(this.scaleViewAnimators(this.iconView.getView(), 1.0F, 200));
            } catch (ClassCastException e) {
                ((ErrorReporter7) ServiceLocator.get(0, 16967, this.helper)).report("InspirationHandsfreeCaptureButtonAnimationHelper", "CenterIcon failed to animate to normal due to drawable type " + ((ImageView) this.iconView.getView()).getDrawable().getClass(), e);
            }
        }

        AnimatorSet animatorSet = new AnimatorSet();
        CaptureButtonAnimator.checkNotNullAll(animators);
        animatorSet.playTogether(animators);
        animatorSet.start();
        // With animated false, end() moves every child straight to its final value, so the state
        // still changes without visible motion; end() is called only when the set reports that it
        // has started.
        if(!animated && animatorSet.isStarted()) {
            animatorSet.end();
        }
    }

    public final void setCaptureState(Integer state, boolean z) {
        Integer previousState = this.currentState;
        if (previousState != state) {
            this.currentState = state;
            // Unboxes the state, so a null state throws NullPointerException, unless the stored
            // state is also null and the switch is skipped.
            switch (state.intValue()) {
                // As in the abstract animator, state 0 shows and enables the button and collapses
                // only when coming from ACTIVE.
                case 0:
                    ((ContentViewBase) this.container.getView()).setVisibility(View.VISIBLE);
                    ((ContentViewBase) this.container.getView()).setEnabled(true);
                    if (previousState == VisibilityState2.ACTIVE) {
                        this.playCollapseAnimation(z);
                    }
                    break;
                case 1:
                    ArrayList animators = new ArrayList();
                    animators.addAll(this.scaleViewAnimators(this.ringView.getView(), this.ringScaleSmall, 200));
                    animators.addAll(this.scaleViewAnimators(this.dotView.getView(), this.dotScaleSmall, 200));
                    // Ring and background shrink to ringScaleSmall and the dot to dotScaleSmall.
                    animators.addAll(this.scaleViewAnimators(this.backgroundView.getView(), this.ringScaleSmall, 200));
                    animators.add(this.animateColor((GradientDrawable) this.backgroundView.getView().getBackground(), 100, 2131099846, 2131100167, 2131099846));
                    // Pivots the icon at the button centre, e.g. 40, 40 on an 80 px button, so it
                    // shrinks around the middle rather than the top-left corner.
                    if (this.iconView.getView() != null && (((ImageView) this.iconView.getView()).getDrawable() != null)) {
                        ((ImageView) this.iconView.getView()).setPivotX(this.buttonSize * 0.5F);
                        ((ImageView) this.iconView.getView()).setPivotY(this.buttonSize * 0.5F);
                        animators.add(this.animateColor((GradientDrawable) ((ImageView) this.iconView.getView()).getDrawable(), 100, 2131100167, 2131099846, 2131100167));
                        // The icon property falls from half the button size to iconInset, e.g.
                        // from 40 to iconInset on an 80 px button.
                        animators.add(this.animateGradientValues((ImageView) this.iconView.getView(), 200, this.buttonSize / 2f, this.iconInset));
                        animators.addAll(this.scaleViewAnimators(this.iconView.getView(), this.iconScaleSmall, 200));
                    }

                    AnimatorSet animatorSet = new AnimatorSet();
                    CaptureButtonAnimator.checkNotNullAll(animators);
                    animatorSet.playTogether(animators);
                    animatorSet.start();
                    if(!z && animatorSet.isStarted()) {
                        animatorSet.end();
                    }
                    break;
                // States 2 and 3 collapse without touching visibility or the enabled flag.
                case 2:
                case 3:
                    this.playCollapseAnimation(z);
                    break;
                default:
                    break;
            }
        }
    }

    public final void onCaptureDismissed() {
    }
}
