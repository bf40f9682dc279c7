/*
 * Pinch handler for SeatMapZoomView. While zoomEnabled is set, it multiplies the view's
 * currentZoom by the gesture factor, zooms about the pinch focus, sets gestureState to 1 and
 * redraws. When zoom is disabled it returns false and changes nothing.
 */
package app.livingroom;

import android.view.ScaleGestureDetector;

public final class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final SeatMapZoomView zoomView;

    @Override
    public final boolean onScale(ScaleGestureDetector paramScaleGestureDetector)
    {
        float f1 = paramScaleGestureDetector.getCurrentSpan();
        float f2 = paramScaleGestureDetector.getPreviousSpan();
        float f3 = this.zoomView.currentZoom * paramScaleGestureDetector.getScaleFactor();
        if (this.zoomView.zoomEnabled)
        {
            // The target is capped at getMaxZoom and may go down to 0.1 below getMinZoom: with a
            // minimum of 1, zoom 1 and factor 0.8, the value 0.8 is raised to 0.9.
            float f4 = Math.min(this.zoomView.getMaxZoom(), Math.max(f3, this.zoomView.getMinZoom() - 0.1F));
            SeatMapZoomView localSeatMapZoomView = this.zoomView;
            localSeatMapZoomView.zoomTo(f4, paramScaleGestureDetector.getFocusX(), paramScaleGestureDetector.getFocusY());
            this.zoomView.currentZoom = Math.min(this.zoomView.getMaxZoom(), Math.max(f4, this.zoomView.getMinZoom() - 1.0F));
            this.zoomView.gestureState = 1;
            this.zoomView.invalidate();
            return true;
        }
        return false;
    }

    public ZoomScaleListener(SeatMapZoomView seatMapZoomView2) {
        this.zoomView = seatMapZoomView2;
    }
}
