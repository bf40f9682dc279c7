/*
 * A loading footer whose loading view is a LithoView that shows a loading component. startLoading
 * builds a visible component with fixed padding, sets it asynchronously, and then runs the
 * superclass start. showLoadedState runs the superclass first and then replaces the component
 * synchronously with an invisible one. Each call builds a fresh component that belongs to the
 * current component scope, when there is one.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;
import android.content.Context;
import android.util.AttributeSet;

import com.facebook.litho.LithoView;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.Component;

public class LithoTabBarView extends LoadingFooter {
    @Override
    public int getContentViewResId() {
        return R.layout.bottomsheet_litho_tabbar_layout;
    }

    @Override
    public int getLoadingViewResId() {
        return R.id.litho_root_component;
    }

    @Override
    public final void showLoadedState() {
        super.showLoadedState();
        // loadingView is cast to LithoView, so the view found by getLoadingViewResId in the
        // content layout must be a LithoView.
        LithoView lithoView = (LithoView) super.loadingView;
        ComponentContext componentContext = new ComponentContext(getContext());
        FdsViewBasedLoadingComponent component = new FdsViewBasedLoadingComponent();
        Component scope = componentContext.componentScope;
        // The owner key is copied only when the context has a component scope. Otherwise it stays
        // unset.
        if (scope != null) {
            ((Component) component).ownerGlobalKey = scope.globalKey;
        }
        component.visible = false;
        component.targetView = this;
        lithoView.setComponent(component);
    }

    @Override
    public final void startLoading() {
        LithoView lithoView = (LithoView) super.loadingView;
        ComponentContext componentContext = new ComponentContext(getContext());
        FdsViewBasedLoadingComponent component = new FdsViewBasedLoadingComponent();
        ResourceResolver resolver = componentContext.resourceResolver;
        Component scope = componentContext.componentScope;
        if (scope != null) {
            ((Component) component).ownerGlobalKey = scope.globalKey;
        }
        component.visible = true;
        // Padding is 6dp on this edge and 12dp on YogaEdge.A04, converted to pixels through the
        // context's resource resolver.
        YogaEdge edge = YogaEdge.A08;
        int padding = resolver.dipsToPixels(6.0F);
        CommonProps props = Component.A0G(component);
        props.paddingPx(edge, padding);
        props.paddingPx(YogaEdge.A04, resolver.dipsToPixels(12.0F));
        lithoView.setComponentAsync(component);
        super.startLoading();
    }

    @Override
    public int getProgressBarVisibilityForLoadedState() {
        // In the loaded state the progress bar simply takes this view's own visibility.
        return getVisibility();
    }

    public LithoTabBarView(Context context) {
        this(context, null);
    }

    public LithoTabBarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * The shorter constructors end here, with a null attribute set and a default style of 0 when
     * not given.
     */
    public LithoTabBarView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }
}
