package app.livingroom;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * A seat map image that can be pinched between MIN_ZOOM and MAX_ZOOM around the fingers' focus.
 * A release below the minimum springs back to it.
 */
public class SeatMapZoomView extends ImageView {
    private static final float MIN_ZOOM = 1.0f;
    private static final float MAX_ZOOM = 4.0f;

    private final ScaleGestureDetector scaleDetector;
    private final Matrix zoomMatrix = new Matrix();
    public float currentZoom = MIN_ZOOM;
    public boolean zoomEnabled = true;
    /** 0 while idle, 1 while a pinch is going on. */
    public int gestureState;

    public SeatMapZoomView(Context context) {
        this(context, null);
    }

    public SeatMapZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        this.scaleDetector = new ScaleGestureDetector(context, new ZoomScaleListener(this));
    }

    public float getMinZoom() {
        return MIN_ZOOM;
    }

    public float getMaxZoom() {
        return MAX_ZOOM;
    }

    /** Scales the map to zoom around (focusX, focusY), keeping that point under the fingers. */
    public void zoomTo(float zoom, float focusX, float focusY) {
        float[] values = new float[9];
        this.zoomMatrix.getValues(values);
        float current = values[Matrix.MSCALE_X] == 0.0f ? 1.0f : values[Matrix.MSCALE_X];
        this.zoomMatrix.postScale(zoom / current, zoom / current, focusX, focusY);
        setImageMatrix(this.zoomMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = this.scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            this.gestureState = 0;
            if (this.currentZoom < getMinZoom()) {
                this.currentZoom = getMinZoom();
                zoomTo(this.currentZoom, getWidth() / 2.0f, getHeight() / 2.0f);
            }
        }
        return handled || super.onTouchEvent(event);
    }
}
