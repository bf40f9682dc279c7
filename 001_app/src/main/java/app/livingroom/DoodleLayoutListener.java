/*
 * Waits until the editor view has been measured, then restores the saved doodle strokes and marks
 * the view as preloaded.
 */
package app.livingroom;

import android.view.ViewTreeObserver;

import com.facebook.inspiration.model.movableoverlay.InspirationDoodleParams;

public final class DoodleLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DoodleCanvasController controller;
    public final InspirationDoodleParams params;

    /**
     * params supplies the serialized stroke data parsed on the first sized layout.
     */
    public DoodleLayoutListener(DoodleCanvasController controller, InspirationDoodleParams params) {
        this.controller = controller;
        this.params = params;
    }

    @Override
    public final void onGlobalLayout() {
        // Strokes can only be restored once the view has a size
        if ((((DoodleConfig)(this.controller.configSupplier.get())).getWidth() > 0) && (((DoodleConfig)(this.controller.configSupplier.get())).getHeight() > 0)) {
            (((DoodleConfig)(this.controller.configSupplier.get()))).setStrokes(DoodleUtil.parseStrokes(this.params.strokeData));
            // Removing itself here makes the restore run once. A layout with zero width or height
            // leaves the listener registered for the next pass.
            ViewAnimationUtil.removeLayoutListener(this.controller.configSupplier.get(), this);
            (((DoodleConfig)(this.controller.configSupplier.get()))).setDrawingMode(DrawingState.ACTIVE_PRELOADED);
        }
    }
}
