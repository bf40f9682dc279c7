/*
 * Plugin host view for a spherical photo. The constructor inflates its layout, finds and
 * initializes the viewport child, then creates a bridge that refreshes every listed photo view on
 * invalidation. Viewport changes pass yaw and field of view to the viewport and drop pitch.
 * Configuration changes refresh the viewport.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

public class SphericalPhotoContainerView extends PluginHost implements ConfigurableView {
    /**
     * Holds PhotoViewRef entries; PhotoLifecycleBridge casts the list to that type when
     * refreshing.
     */
    public final List listeners = new ArrayList<>();
    public SphericalViewport viewportController;
    public PhotoLifecycleBridge refreshHelper;

    @Override
    public final void onViewportChanged(ViewOrientation viewport) {
        viewportController.setViewport(viewport.yaw, viewport.fov);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        viewportController.refresh();
    }

    public SphericalPhotoContainerView(Context context) {
        this(context, null);
    }

    public SphericalPhotoContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SphericalPhotoContainerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setContentView(2132279942);
        this.viewportController = (SphericalViewport) findChildView(2131299749);
        // The viewport is initialized before the bridge is created, and both viewport callbacks
        // use this child, so the layout has to contain it.
        this.viewportController.init();
        this.refreshHelper = new PhotoLifecycleBridge(this);
    }
}
