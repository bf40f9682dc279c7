package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * A hardware-accelerated texture view whose surface texture can be handed to a managed surface
 * callback, which then owns the texture's lifecycle.
 */
public class HardwareTextureView extends TextureView {
    public ManagedSurfaceCallback managedSurfaceCallback;

    public HardwareTextureView(Context context) {
        super(context);
    }

    public HardwareTextureView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void setManagedSurfaceCallback(ManagedSurfaceCallback managedSurfaceCallback) {
        this.managedSurfaceCallback = managedSurfaceCallback;
    }
}
