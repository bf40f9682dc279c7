/*
 * Moves a video view between its full-size position and a smaller, raised, round-cornered inset
 * for an ad break, and back again. animateIn works out a scale and translation from the screen or
 * view size. It then either animates there, starting a corner-radius animation through
 * animateClipOutline, or jumps there and fades in; animateOut returns the transform to identity.
 * The static clipAnimator and elevationAnimator fields are shared by every call and every
 * instance. An instance holds only an injector scope, which the two feature checks use to combine
 * a looked-up flag with API level 21 or higher.
 */
package app.livingroom;

import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

public final class AdBreakViewAnimator {
    /**
     * Holds the most recently started clip animator. Each call replaces it and cancels the earlier
     * one.
     */
    public static ValueAnimator clipAnimator;
    /**
     * Last animator started by animateElevation; each call assigns a new one here.
     */
    public static ValueAnimator elevationAnimator;
    public static final long fastDuration;
    public static final long slowDuration;
    public static final long showDuration;
    public static final long hideDuration;
    public static final Interpolator showInterpolator;
    public static final Interpolator hideInterpolator;
    /**
     * Scope built in the constructor and read by isMidRollEnabled and isOptInEnabled to look up
     * their config objects.
     */
    private ScopeSnapshot injector;

    static {
        // All four durations and both interpolators are resolved once, when the class loads;
        // animateIn and animateOut use the show and hide pairs.
        Integer visibilityState2 = VisibilityState2.FAST;
        fastDuration = AnimationDurations.toMillis(visibilityState2);
        Integer visibilityState22 = VisibilityState2.SLOW;
        slowDuration = AnimationDurations.toMillis(visibilityState22);
        Integer visibilityState23 = VisibilityState2.SHOW;
        showDuration = AnimationDurations.toMillis(visibilityState23);
        Integer visibilityState24 = VisibilityState2.HIDE;
        hideDuration = AnimationDurations.toMillis(visibilityState24);
        showInterpolator = AnimationCurve.ENTER.value;
        hideInterpolator = AnimationCurve.EXIT.value;
    }

    /**
     * Fraction of the screen width left over after an inset as wide as screenHeight*d plus a 12dp
     * margin on each side (the shift doubles it). For example, a 1080x1920 screen with d=0.25 and
     * 12dp=36px gives (1080-480-72)/1080, about 0.489. The result is not clamped, so a large d
     * gives a negative ratio.
     */
    public static float computeMarginRatio(Context context, double d) {
        int screenWidth = ((ScreenMetrics3) new ScreenMetrics2(context)).getScreenWidth();
        int screenHeight = ((ScreenMetrics3) new ScreenMetrics2(context)).getScreenHeight();
        float width = screenWidth;
        return (width - (float) screenHeight * (float) d - (DensityUtil2.dpToPx(12.0f) << 1)) / width;
    }

    /**
     * True only when the AdGatekeeper flag is set and the device runs API 21 or higher; the
     * gatekeeper lookup happens before the API check.
     */
    public final boolean isMidRollEnabled() {
        if (((AdGatekeeper) ServiceLocator.lookup(0, 49426, this.injector)).isMidRollEnabled()) {
            if (!(Build.VERSION.SDK_INT < 21)) {
                return true;
            }
        }
        return false;
    }

    public static final AdBreakViewAnimator create(InjectorContext injectorContext) {
        return new AdBreakViewAnimator(injectorContext);
    }

    /**
     * Same two-part test as isMidRollEnabled, but it reads the optInEnabled field of OptInConfig.
     */
    public final boolean isOptInEnabled() {
        if (((OptInConfig) ServiceLocator.lookup(1, 33054, this.injector)).optInEnabled) {
            if (!(Build.VERSION.SDK_INT < 21)) {
                return true;
            }
        }
        return false;
    }

    public static void resetZ(View view) {
        if (view != null) {
            view.setTranslationZ(0.0f);
        }
    }

    public AdBreakViewAnimator(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(2, injectorContext);
    }

    /**
     * Animates elevation from 0 to 48 px when showing, or from 48 to 0 when hiding, through
     * ElevationUpdateListener. The Boolean is unboxed, so a null value throws
     * NullPointerException; a null view does nothing.
     */
    public static void animateElevation(View view, Boolean bool) {
        if (view != null) {
            if (bool.booleanValue()) {
                ValueAnimator ofInt = ValueAnimator.ofInt(0, 48);
                elevationAnimator = ofInt;
                ofInt.setDuration(showDuration);
            } else {
                ValueAnimator ofInt2 = ValueAnimator.ofInt(48, 0);
                elevationAnimator = ofInt2;
                ofInt2.setDuration(hideDuration);
            }
            elevationAnimator.addUpdateListener(new ElevationUpdateListener(view));
            elevationAnimator.start();
        }
    }

    /**
     * Cancels any running clip animation first, so two corner animations never fight over the
     * outline. It then animates the radius from 0 to 20dp on show, or back to 0 on hide. Each
     * frame installs an outline sized i by i2.
     */
    private static void animateClipOutline(View view, Boolean bool, int i, int i2) {
        if (view != null) {
            // Clipping must be on for the animated outline radius to cut the drawn corners.
            view.setClipToOutline(true);
            int radius = DensityUtil2.dpToPx(20.0f);
            if (clipAnimator != null) {
                clipAnimator.cancel();
            }
            if (bool.booleanValue()) {
                ValueAnimator ofInt = ValueAnimator.ofInt(0, radius);
                clipAnimator = ofInt;
                ofInt.setDuration(showDuration);
            } else {
                ValueAnimator ofInt2 = ValueAnimator.ofInt(radius, 0);
                clipAnimator = ofInt2;
                ofInt2.setDuration(hideDuration);
            }
            clipAnimator.addUpdateListener(new OutlineAnimationListener(view, i, i2));
            clipAnimator.start();
        }
    }

    /**
     * On API 21 or higher, with bool true, animates scale, translation and Z back to identity and
     * shrinks the corner radius; only this path receives the listener. With bool false it snaps
     * the transform to identity and turns clipping off. Below API 21 it does nothing.
     */
    public static void animateOut(View view, Boolean bool, AnimatorListenerAdapter animatorListenerAdapter) {
        if (view != null) {
            if (!(Build.VERSION.SDK_INT < 21)) {
                if (bool.booleanValue()) {
                    // The current view size is used so that the shrinking rounded outline covers
                    // the whole view.
                    animateClipOutline(view, false, view.getWidth(), view.getHeight());
                    view.animate().scaleX(1.0f).scaleY(1.0f).translationX(0.0f).translationY(0.0f).translationZ(0.0f).setInterpolator(hideInterpolator).setDuration(hideDuration).setListener(animatorListenerAdapter);
                    return;
                }
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                view.setTranslationZ(0.0f);
                view.setClipToOutline(false);
            }
        }
    }

    /**
     * Sizes the inset from the screen height when z is true, or from the view's own width
     * otherwise; d is the fraction and i, i2 size the outline. z2 picks the screen's right edge
     * rather than the view's, and z3 chooses animating over jumping.
     */
    public static void animateIn(Context context, View view, int i, int i2, double d, boolean z, boolean z2, boolean z3, AnimatorListenerAdapter animatorListenerAdapter) {
        if (view != null) {
            if (!(Build.VERSION.SDK_INT < 21)) {
                // 12dp margin. In the branch where z is false it also gains the view height, which
                // puts the inset below the view's original bottom.
                int offset = DensityUtil2.dpToPx(12.0f);
                int width = view.getWidth();
                int height = view.getHeight();
                int screenWidth = ((ScreenMetrics3) new ScreenMetrics2(context)).getScreenWidth();
                int screenHeight = ((ScreenMetrics3) new ScreenMetrics2(context)).getScreenHeight();
                double scale;
                int targetX;
                int top;
                if (z) {
                    double size = screenHeight * d;
                    // With z set, the scale is measured against i, not the view width, so the
                    // inset width comes out as size minus the margin only when i equals the view
                    // width.
                    scale = (size - offset) / i;
                    if (z2) {
                        targetX = (int) (screenWidth - size);
                        top = view.getTop();
                    } else {
                        targetX = (int) (width - size);
                        top = 0;
                    }
                } else {
                    double viewWidth = width;
                    double size = viewWidth * d;
                    // Example: width 1080, height 608, d=0.4, margin 36 gives size 432 and scale
                    // (432-36)/1080, about 0.367. targetX is 648, and offset becomes 644.
                    scale = (size - offset) / viewWidth;
                    targetX = (int) (viewWidth - size);
                    top = 0;
                    offset += height;
                }
                // Scaling keeps the view centred, so half of the lost size is taken off the translation
                double shrink = 1.0d - scale;
                float translationX = (float) (targetX - width * shrink / 2.0d);
                // Continuing that example, shrink is about 0.633, so translationX is 648-342=306
                // and translationY is 644-192.5=451.5. The visible inset then starts at x=648 and
                // 36px below the original bottom, and ends 36px inside the right edge.
                float translationY = (float) (offset - top - height * shrink / 2.0d);
                if (z3) {
                    animateClipOutline(view, Boolean.valueOf(true), i, i2);
                    view.animate().scaleX((float) scale).scaleY((float) scale).translationX(translationX).translationY(translationY).translationZ(1.0f).setInterpolator(showInterpolator).setDuration(showDuration).setListener(animatorListenerAdapter);
                    return;
                }
                // The non-animated path applies the final transform at once, with the full 20dp
                // fixed outline, and fades the view in from alpha 0 over 400 ms.
                view.setAlpha(0.0f);
                view.setScaleX((float) scale);
                view.setScaleY((float) scale);
                view.setTranslationX(translationX);
                view.setTranslationY(translationY);
                view.setTranslationZ(1.0f);
                int radius = DensityUtil2.dpToPx(20.0f);
                view.setClipToOutline(true);
                view.setOutlineProvider(new RoundRectOutline(i, i2, radius));
                view.animate().alpha(1.0f).setDuration(400).start();
            }
        }
    }

    /**
     * A negative Z draws the view beneath siblings of equal elevation whose translationZ is 0.
     */
    public static void lowerZ(View view) {
        if (view != null) {
            view.setTranslationZ(-1.0f);
        }
    }

    /**
     * Adds to the current translation, so repeated calls accumulate.
     */
    public static void shiftView(View view, int i, int i2) {
        if (view != null) {
            view.setTranslationY(view.getTranslationY() + ((float) i2));
            view.setTranslationX(view.getTranslationX() + ((float) i));
        }
    }
}
