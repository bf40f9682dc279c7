/*
 * Groups view helpers for forms and cards. Two static methods find the nearest ScrollableContainer
 * ancestor and scroll it so a view comes into place. Others set visibility, card styling or screen
 * orientation, and one binds a converted model into a LithoView. Instance methods, reached through
 * the context-scoped getInstance, read screen density and experiment config through a
 * ScopeSnapshot.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.modelutil.GraphQLTreeModel;
import com.facebook.inject.ContextScoped;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.litho.ComponentContext;

@ContextScoped
public final class ViewUtils {
    private static ContextScopedInjection scopedInjection;
    private ScopeSnapshot scopeSnapshot;

    /**
     * Sums getTop from the view up to the container, since each getTop is relative to its own
     * parent. Example: view top 30, parent top 100, grandparent top 50 with the container above
     * gives 180, then the dimension is subtracted before the smooth scroll.
     */
    public static void scrollToView(Context context, View view) {
        ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof ScrollableContainer)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            ScrollableContainer scrollableContainer = (ScrollableContainer) parent;
            Point point = new Point();
            // Every ancestor between the view and the container is cast to ViewGroup.
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            point.y += view.getTop();
            if (!viewGroup.equals(scrollableContainer)) {
                ViewGroup viewGroup2 = (ViewGroup) viewGroup.getParent();
                point.y += viewGroup.getTop();
                if (!viewGroup2.equals(scrollableContainer)) {
                    accumulateOffset(scrollableContainer, viewGroup2.getParent(), viewGroup2, point);
                }
            }
            scrollableContainer.smoothScrollTo(0, point.y - ((int) context.getResources().getDimension(2132082998)));
        }
    }

    /**
     * Adds the current view's top, then recurses one level up until viewParent is the container.
     */
    private static void accumulateOffset(ViewGroup viewGroup, ViewParent viewParent, View view, Point point) {
        ViewGroup viewGroup2 = (ViewGroup) viewParent;
        point.y += view.getTop();
        if (!viewGroup2.equals(viewGroup)) {
            accumulateOffset(viewGroup, viewGroup2.getParent(), viewGroup2, point);
        }
    }

    public static void showText(TextView textView, String str) {
        textView.setText(str);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Multiplies a long config value by the screen density and truncates toward zero. Example: 48
     * at density 2.625 gives 126.
     */
    public final int computeScaledSize() {
        double density = ((ScreenMetrics2) ServiceLocator.lookup(0, 10249, this.scopeSnapshot)).getDensity();
        return (int) (((ExperimentConfig3) ((ConfigHolder2) ServiceLocator.lookup(1, 33589, this.scopeSnapshot)).config).getLong(1134236438888885L) * density);
    }

    /** How far a form's content starts below the top of the screen: the height of the status bar. */
    public final int getTopInset() {
        android.content.res.Resources system = android.content.res.Resources.getSystem();
        int id = system.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is absent, which gives an inset of 0.
        return id > 0 ? system.getDimensionPixelSize(id) : 0;
    }

    public static void hideText(TextView textView) {
        textView.setVisibility(View.GONE);
    }

    public static final void applyCardStyle(View view, Context context) {
        ViewStyleCompat.setBackground(view, ColorResolver.getDrawable(context, 2132150332));
        ViewStyleCompat.setTranslationZ(view, 10.0f);
        // Width MATCH_PARENT and height WRAP_CONTENT, with the same margin on all four sides; any
        // earlier params are discarded.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        int dimension = (int) context.getResources().getDimension(2132082719);
        layoutParams.setMargins(dimension, dimension, dimension, dimension);
        view.setLayoutParams(layoutParams);
    }

    public static void updateOrientation(FragmentActivity fragmentActivity, boolean z, boolean z2) {
        if (fragmentActivity != null) {
            // Passes -1 when z is true or z2 is false; only z false with z2 true passes 1. A null
            // activity changes nothing.
            if (z || !z2) {
                OrientationHelper.setOrientation(fragmentActivity, -1);
            } else {
                OrientationHelper.setOrientation(fragmentActivity, 1);
            }
        }
    }

    public static void bindComponent(LithoView lithoView, GraphQLTreeModel treeModel, Context context) {
        Object model = ModelConverter2.convert(treeModel);
        ComponentContext renderContext = new ComponentContext(context);
        ComponentBuilderCBuilderShape1_0S0300000 builder = ComponentBuilderFactory2.create(renderContext);
        builder.A1g(model);
        ComponentBuilderFactory2 component = builder.A1d();
        // With no component tree yet, a new tree is built with incremental mount and layout
        // diffing off and set at once; later binds only swap the component asynchronously, so
        // those settings apply only from the first bind.
        if (lithoView.A01 == null) {
            ComponentTree.Builder treeBuilder = ComponentTree.A04(renderContext, component);
            treeBuilder.incrementalMount = false;
            treeBuilder.layoutDiffing = false;
            lithoView.setComponentTree(treeBuilder.build());
            return;
        }
        lithoView.setComponentAsync(component);
    }

    /**
     * The class lock guards the shared scopedInjection. A new instance is built only when
     * enter returns true; otherwise the stored one is returned. release always runs.
     */
    public static final ViewUtils getInstance(InjectorLike injectorLike) {
        ViewUtils viewUtils;
        synchronized (ViewUtils.class) {
            scopedInjection = ContextScopedInjection.obtain(scopedInjection);
            try {
                if (scopedInjection.enter(injectorLike)) {
                    InjectorLike injectorLike2 = (InjectorLike) scopedInjection.getScopeAwareInjector();
                    scopedInjection.value = new ViewUtils(injectorLike2);
                }
                viewUtils = (ViewUtils) scopedInjection.value;
            } finally {
                scopedInjection.release();
            }
        }
        return viewUtils;
    }

    private ViewUtils(InjectorLike injectorLike) {
        this.scopeSnapshot = new ScopeSnapshot(2, injectorLike);
    }

    /**
     * Scrolls the nearest ScrollableContainer ancestor when the view or textView is not visible, or the
     * view's screen y is below the second dimension. Target = screen y + view height + text height
     * + first dimension; if that target is below the second dimension, that dimension is added.
     * Example: y 100, heights 50 and 30, dimension 16 gives 196.
     */
    public static void scrollIntoViewWithText(View view, TextView textView) {
        ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof ScrollableContainer)) {
            parent = parent.getParent();
        }
        if (parent != null) {
            ScrollableContainer scrollableView = (ScrollableContainer) parent;
            // The hit rect is only a starting value; each getLocalVisibleRect call below
            // overwrites rect with that view's visible area.
            Rect rect = new Rect();
            scrollableView.getHitRect(rect);
            int dimensionPixelSize = view.getContext().getResources().getDimensionPixelSize(2132082803);
            int dimensionPixelSize2 = view.getContext().getResources().getDimensionPixelSize(2132082691);
            int[] iArr = new int[2];
            view.getLocationOnScreen(iArr);
            if (!view.getLocalVisibleRect(rect) || iArr[1] < dimensionPixelSize2 || !textView.getLocalVisibleRect(rect)) {
                int height = iArr[1] + view.getHeight() + textView.getHeight() + dimensionPixelSize;
                if (height < dimensionPixelSize2) {
                    // Example: with the documented 196 and a second dimension of 300, 196 is below
                    // 300, so the scroll target becomes 496.
                    height += dimensionPixelSize2;
                }
                scrollableView.scrollTo(0, height);
            }
        }
    }
}
