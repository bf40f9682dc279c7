/*
 * Litho component that builds and drives a loading view. createDrawable builds a LoadingView2 from
 * fixed sizes, the dot size table, the alpha stops and an accent color. bind starts that view
 * while visible is true; otherwise it stops the view, fades it out while moving it up, and hides
 * targetView once the fade ends. shouldUpdate and isEquivalentTo both decide changes from the same
 * two props, visible and targetView.
 */
package app.livingroom;


import androidx.core.view.ViewCompat;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class FdsViewBasedLoadingComponent extends Component {

    /**
     * Dot sizes in dp; createDrawable converts each into a new pixel array, leaving this table
     * unchanged.
     */
    public static final int[] DOT_SIZES = {40, 80, 120};
    /**
     * Handed to LoadingView2 as this same static array, not a copy, with no conversion.
     */
    public static final float[] ALPHA_STOPS = {0.4f, 0.52f, 0.64f, 0.76f};

    /**
     * View set to GONE when the exit animation in bind ends; null means nothing is hidden.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public View targetView;
    /**
     * Chooses the branch in bind: true starts the loading view, false stops it and runs the exit
     * animation.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean visible;

    public FdsViewBasedLoadingComponent() {
        super("FDSViewBasedLoadingComponent");
    }

    public final int getTypeId() {
        return 3;
    }

    public final Integer getRenderType() {
        return VisibilityState2.LOADING;
    }

    public final Object createDrawable(Context context) {
        // Each size below, like every entry of DOT_SIZES, goes through DensityUtil.dpToPx with
        // this context before reaching LoadingView2.
        int radius = DensityUtil.dpToPx(context, 16.0f);
        int diameter = DensityUtil.dpToPx(context, 24.0f);

        int[] dotSizes = DOT_SIZES;
        int[] dotSizesInPixels = new int[dotSizes.length];
        for (int i = 0; i < dotSizes.length; i++) {
            dotSizesInPixels[i] = DensityUtil.dpToPx(context, dotSizes[i]);
        }

        float[] alphaStops = ALPHA_STOPS;

        int dotColor = ColorResolver2.resolve(context, ColorToken.ACCENT);

        int waveHeight = DensityUtil.dpToPx(context, 18.0f);
        int waveWidth = DensityUtil.dpToPx(context, 40.0f);
        int dotSpacing = DensityUtil.dpToPx(context, 8.0f);
        int dotAreaHeight = DensityUtil.dpToPx(context, 200.0f);

        return new LoadingView2(context,
                radius,
                diameter,
                dotSizesInPixels,
                alphaStops,
                dotColor,
                waveHeight,
                waveWidth,
                dotSpacing,
                dotAreaHeight);
    }

    public final void bind(ComponentContext componentContext, Object obj) {
        LoadingView2 loadingView = (LoadingView2) obj;
        boolean visible = this.visible;
        View targetView = this.targetView;
        if (visible) {
            loadingView.start();
        } else {
            loadingView.stop();
            // Exit path: fades to alpha 0 and moves up by translationDistance over 300 ms,
            // decelerating, then HideViewOnAnimationEnd hides targetView.
            loadingView.animate()
                    .alpha(0.0f)
                    .translationY(-loadingView.translationDistance)
                    .setDuration(300L)
                    .setInterpolator(new DecelerateInterpolator())
                    .setListener(new HideViewOnAnimationEnd(targetView))
                    .start();
        }
    }

    public final void unbind(ComponentContext componentContext, Object obj) {
        LoadingView2 loadingView = (LoadingView2) obj;
        // Stops the view only once it is detached from the window; while still attached it is left
        // running.
        if (!ViewCompat.isAttachedToWindow(loadingView)) {
            loadingView.stop();
        }
    }

    public final boolean isMountSpecNeeded() {
        return true;
    }

    public final boolean canPreallocate() {
        return false;
    }

    public final boolean isLayoutSpec() {
        return true;
    }

    public final boolean shouldUpdate(Component component, Component component2) {
        FdsViewBasedLoadingComponent previous = (FdsViewBasedLoadingComponent) component;
        FdsViewBasedLoadingComponent next = (FdsViewBasedLoadingComponent) component2;
        // Compares targetView by reference; a change in either visible or targetView asks for an
        // update.
        return previous.visible != next.visible || previous.targetView != next.targetView;
    }

    @Override
    public final boolean isEquivalentTo(Component component) {
        if (this == component) {
            return true;
        }
        if (component == null || getClass() != component.getClass()) {
            return false;
        }
        FdsViewBasedLoadingComponent fdsViewBasedLoadingComponent = (FdsViewBasedLoadingComponent) component;
        // Equal ids count as equivalent at once, before visible and targetView are compared.
        if (super.id == fdsViewBasedLoadingComponent.id) {
            return true;
        }
        if (this.visible != fdsViewBasedLoadingComponent.visible) {
            return false;
        }
        View view = this.targetView;
        View view2 = fdsViewBasedLoadingComponent.targetView;
        // Two null target views match, a null and a non-null do not, and otherwise equals decides.
        if (view != null) {
            if (!view.equals(view2)) {
                return false;
            }
        } else if (view2 != null) {
            return false;
        }
        return true;
    }

    public final boolean isEquivalent(Object other) {
        // A non-Component argument throws ClassCastException here; null passes the cast and then
        // yields false.
        return isEquivalentTo((Component) other);
    }
}
