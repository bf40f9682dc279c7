package app.livingroom;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.wem.ui.PPSSFlowDataModel;

/**
 * Shared by the guard flow's screens: shows the flow's photo, clears an overlay's view, reads the
 * gallery's pick and holds the overlay row of the screen that shows one.
 */
public final class OverlayHelper {
    public static ContextScopedInjection scope;

    public final PPSSFlowDataModel flowData;
    public final OverlayModel picker;
    public OverlayAdapter adapter;

    public OverlayHelper(InjectorLike injector) {
        this.flowData = PPSSFlowDataModel.getInstance(injector);
        this.picker = new OverlayModel(injector, null, null, null, null);
    }

    /** The flow's one helper for the injector's context; every screen of the flow gets the same. */
    public static OverlayHelper getInstance(InjectorLike injector) {
        synchronized (OverlayHelper.class) {
            ContextScopedInjection current = scope = ContextScopedInjection.obtain(scope);
            try {
                if (current.enter(injector)) {
                    current.instance = new OverlayHelper(injector);
                }
                return (OverlayHelper) current.instance;
            } finally {
                current.release();
            }
        }
    }

    /** Shows the flow's photo on the view, logged under the screen that shows it. */
    public final void bindOverlay(DraweeImageView view, String surface) {
        Uri photo = this.flowData.photoUri;
        view.setImageURI(photo, CallerContext.create(OverlayHelper.class, surface));
    }

    /** Clears the overlay shown on the view. */
    public final void resetView(DraweeImageView view) {
        view.setImageURI(null);
    }
}
