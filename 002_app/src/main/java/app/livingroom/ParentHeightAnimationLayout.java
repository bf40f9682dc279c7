/*
 * Layout that inflates a child layout named in its XML attributes and picks two child views out of
 * it. The two views are handed to a HeightAnimationState, which gets one 150 ms animator per view.
 * On every layout pass it gives an optional parent view a fixed height from a dimension resource
 * and computes target Y offsets for both views. It then puts the views back at rest, with no
 * translation and the second view transparent and invisible. setParentForHeightAnimation chooses
 * which view gets the fixed height.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;

import com.facebook.inject.APAProviderShape;
import com.google.common.base.Preconditions;

public class ParentHeightAnimationLayout extends LiveIndicatorView {
    public APAProviderShape animationProvider;
    public HeightAnimationState animator;
    public View firstView;
    public View secondView;

    /**
     * Below API 11 View.setAlpha does not exist. There a zero-length AlphaAnimation with fillAfter
     * keeps the view drawn at the given alpha.
     */
    private static void setViewAlpha(View view, float f) {
        if (Build.VERSION.SDK_INT < 11) {
            AlphaAnimation alphaAnimation = new AlphaAnimation(f, f);
            alphaAnimation.setDuration(0L);
            alphaAnimation.setFillAfter(true);
            view.startAnimation(alphaAnimation);
            return;
        }
        view.setAlpha(f);
    }

    private int getParentHeight() {
        return getResources().getDimensionPixelSize(2132082744);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Runs first so the two views' getHeight values reflect this layout pass.
        super.onLayout(changed, left, top, right, bottom);
        HeightAnimationState state = this.animator;
        int firstHeight = this.firstView.getHeight();
        int secondHeight = this.secondView.getHeight();
        int parentHeight = getParentHeight();
        View heightView = state.heightView;
        // heightView stays null until setParentForHeightAnimation is called, and then no height is
        // forced.
        if (heightView != null && heightView.getLayoutParams() != null) {
            ViewGroup.LayoutParams layoutParams = state.heightView.getLayoutParams();
            layoutParams.height = parentHeight;
            state.heightView.setLayoutParams(layoutParams);
        }
        // Target vertical offsets for both views within the parent height
        int offset = (parentHeight >> 1) - ((parentHeight - secondHeight - firstHeight) >> 1);
        // Example: parent 100, first 30, second 20 gives offset 50 - (50 >> 1) = 25, so firstViewY
        // = 25 - 15 = 10 and secondViewY = 25 - 10 = 15. The shifts round down for odd sizes.
        state.firstViewY = offset - (firstHeight >> 1);
        state.secondViewY = offset - (secondHeight >> 1);
        // Returns both views to rest on every layout: no translation, second view at alpha 0 and
        // INVISIBLE. Each value is set only when it differs.
        if (Float.compare(state.firstView.getTranslationY(), 0.0f) != 0) {
            state.firstView.setTranslationY(0.0f);
        }
        if (Float.compare(state.secondView.getTranslationY(), 0.0f) != 0) {
            state.secondView.setTranslationY(0.0f);
        }
        if (Float.compare(state.secondView.getAlpha(), 0.0f) != 0) {
            setViewAlpha(state.secondView, 0.0f);
        }
        if (state.secondView.getVisibility() != View.INVISIBLE) {
            state.secondView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Takes effect on the next layout pass, when onLayout sets this view's height.
     */
    public void setParentForHeightAnimation(View parent) {
        this.animator.heightView = parent;
    }

    public ParentHeightAnimationLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParentHeightAnimationLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        HeightAnimationState heightAnimationState;
        // Preconditions.checkNotNull throws NullPointerException, so the layout cannot be built
        // from code without XML attributes.
        Preconditions.checkNotNull(attrs);
        this.animationProvider = new APAProviderShape(ServiceLocator.get(getContext()), 25);
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attrs, PopoverStyleable.PARENT_HEIGHT_ANIMATION_LAYOUT, defStyle, 0);
        // Styled attribute index 1 names the layout, which is inflated and attached to this view.
        // Index 4 gives the first view's id and index 0 the second view's id.
        LayoutInflater.from(context).inflate(obtainStyledAttributes.getResourceId(1, 0), this, true);
        this.firstView = findViewById(obtainStyledAttributes.getResourceId(4, 0));
        this.secondView = findViewById(obtainStyledAttributes.getResourceId(0, 0));
        // Called only after all three resource ids are read, since a recycled TypedArray must not
        // be used again.
        obtainStyledAttributes.recycle();
        APAProviderShape provider = this.animationProvider;
        View view = this.firstView;
        View view2 = this.secondView;
        try {
            heightAnimationState = new HeightAnimationState(view, view2, ViewAnimatorFactory.create(provider));
        } catch (Throwable e) {
            throw e;
        }
        this.animator = heightAnimationState;
    }
}
