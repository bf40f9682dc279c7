/*
 * Turns the editor view's stroke callbacks into drawing-state changes and performance markers. A
 * start opens a marker and sets ACTIVE_DRAWING; an end or a cancel counts a stroke, sets
 * ACTIVE_HAS_DRAWING and records a marker point.
 */
package app.livingroom;

public final class DoodleStrokeListener implements StrokeListener {
    public final DoodleConfig view;

    public DoodleStrokeListener(DoodleConfig view) {
        this.view = view;
    }

    public final void onStrokeEnd() {
        view.strokeCount++;
        view.setDrawingMode(DrawingState.ACTIVE_HAS_DRAWING);
        DoodleControllerRef controllerRef = this.view.controllerRef;
        // controllerRef stays null until DoodleEditorInflater wires the view; until then markers
        // are skipped but the state still changes.
        if (controllerRef != null) {
            ((Analytics) ServiceLocator.getService(4, 18126, controllerRef.controller.context)).getMarkers().markerPoint(11927636, "end_trace_step");
        }
    }

    public final void onStrokeStart() {
        DoodleControllerRef controllerRef = this.view.controllerRef;
        if (controllerRef != null) {
            ((Analytics) ServiceLocator.getService(4, 18126, controllerRef.controller.context)).getMarkers().markerStart(11927636);
            ((Analytics) ServiceLocator.getService(4, 18126, controllerRef.controller.context)).getMarkers().markerAnnotate(11927636, "source", "canvas_doodle");
        }
        this.view.setDrawingMode(DrawingState.ACTIVE_DRAWING);
    }

    /**
     * A cancelled stroke is treated exactly like a finished one, so it also raises strokeCount.
     */
    public final void onStrokeCancel() {
        DoodleConfig configView = this.view;
        configView.strokeCount++;
        configView.setDrawingMode(DrawingState.ACTIVE_HAS_DRAWING);
        DoodleControllerRef controllerRef = this.view.controllerRef;
        if (controllerRef != null) {
            ((Analytics) ServiceLocator.getService(4, 18126, controllerRef.controller.context)).getMarkers().markerPoint(11927636, "end_trace_step");
        }
    }
}
