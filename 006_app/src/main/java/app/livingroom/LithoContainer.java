/*
 * Hosts a LithoView whose component is rebuilt on each visibility change, carrying the visible and
 * animate flags and a back-reference to this container. It also reports the view's content height
 * for layout. The bottomMargin field is written into the view's layout params on every rebuild.
 */
package app.livingroom;

import android.view.View;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;

public final class LithoContainer implements AttachmentAreaVisibilityListener, VisibilityCallback {
    public int bottomMargin = 0;
    public ScopeSnapshot injector;
    public final LithoView lithoView;

    public LithoContainer(InjectorContext injectorContext, LithoView lithoView) {
        this.injector = new ScopeSnapshot(2, injectorContext);
        this.lithoView = lithoView;
    }

    /**
     * Returns the laid-out height, except that a visible view still at height 0 is measured with
     * an unspecified height and the width taken from LayoutMetrics.
     */
    public final int getContentHeight() {
        boolean isVisible = this.lithoView.getVisibility() == View.VISIBLE;
        int height = this.lithoView.getHeight();
        // A visible view that has not been laid out yet is measured at full width
        if (isVisible && height == 0) {
            int spec = android.view.View.MeasureSpec.makeMeasureSpec(((LayoutMetrics) ServiceLocator.getService(1, 18016, this.injector)).getWidth(), 1073741824);
            this.lithoView.measure(spec, android.view.View.MeasureSpec.makeMeasureSpec(0, 0));
            return this.lithoView.getMeasuredHeight();
        }
        return this.lithoView.getHeight();
    }

    public final void onVisibilityChanged(boolean z) {
        // visible is always passed as true; the callback's flag becomes the animate value.
        updateComponent(this, true, z);
    }

    public static void updateComponent(LithoContainer container, boolean visible, boolean animate) {
        LithoContainerComponent containerComponent;
        // The cast requires the LithoView's parent to supply FrameLayout.LayoutParams.
        android.widget.FrameLayout.LayoutParams layoutParams = (android.widget.FrameLayout.LayoutParams) container.lithoView.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, container.bottomMargin);
        container.lithoView.setLayoutParams(layoutParams);
        containerComponent = (LithoContainerComponent) LithoContainerComponent.wrap(container.lithoView.A0K).value;
        containerComponent.visible = visible;
        containerComponent.animate = animate;
        containerComponent.container = container;
        LithoView lithoView = container.lithoView;
        // Without A01 the component is set asynchronously; otherwise a new ComponentTree is built
        // and set with incremental mount and layout diffing turned off.
        if (lithoView.A01 == null) {
            lithoView.setComponentAsync(containerComponent);
            return;
        }
        ComponentTree.Builder builder = ComponentTree.A04(lithoView.A0K, containerComponent);
        builder.incrementalMountEnabled = false;
        builder.layoutDiffingEnabled = false;
        lithoView.setComponentTree(builder.build());
    }

    @Override
    public final void onSetVisible(boolean z) {
        ((TaggingVisibility) ServiceLocator.getService(0, 24726, this.injector)).setVisible(z);
    }
}
