package app.livingroom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The theater's seat map picture, fitted to the view's width. It can be pinched between scale 1
 * and 3 and panned; the matrix is kept so that the map never leaves the view.
 */
public class SeatMapView extends ImageView {
    public final Matrix matrix = new Matrix();
    public final float[] matrixValues = new float[9];
    public final PointF lastPoint = new PointF();
    public final PointF pressPoint = new PointF();
    public final ScaleGestureDetector gestureDetector;
    public CheckoutAnalyticsLogger analytics;
    public LoggingParams loggingParams = new LoggingParams();
    /** The seats tapped on the map and the checkout they go to. */
    public SeatMapModel model;
    public Integer touchState = VisibilityState2.IDLE;
    public float scale = 1.0f;
    /** The picture's own size. */
    public float photoWidth;
    public float photoHeight;
    /** The picture's size in the view at scale 1. */
    public float contentWidth;
    public float contentHeight;
    public int viewWidth;
    public int viewHeight;

    public SeatMapView(Context context) {
        this(context, null);
    }

    public SeatMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        this.analytics = new CheckoutAnalyticsLogger(ServiceLocator.get(context));
        this.gestureDetector = new ScaleGestureDetector(context, new SeatMapScaleListener(this));
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        this.photoWidth = drawable == null ? 0.0f : drawable.getIntrinsicWidth();
        this.photoHeight = drawable == null ? 0.0f : drawable.getIntrinsicHeight();
        fitContent();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;
        fitContent();
    }

    /** Fits the picture to the view's width at scale 1, centred. */
    private void fitContent() {
        this.scale = 1.0f;
        this.matrix.reset();
        if (this.photoWidth <= 0.0f || this.photoHeight <= 0.0f || this.viewWidth <= 0) {
            this.contentWidth = 0.0f;
            this.contentHeight = 0.0f;
        } else {
            float fit = this.viewWidth / this.photoWidth;
            this.contentWidth = this.viewWidth;
            this.contentHeight = this.photoHeight * fit;
            this.matrix.setScale(fit, fit);
        }
        clampMatrix(this);
    }

    /**
     * Moves the map back inside the view: on an axis where the scaled map fits it is centred,
     * otherwise its edges may not come inside the view's edges.
     */
    public static void clampMatrix(SeatMapView view) {
        view.matrix.getValues(view.matrixValues);
        view.matrixValues[Matrix.MTRANS_X] = clamp(view.matrixValues[Matrix.MTRANS_X], view.contentWidth * view.scale, view.viewWidth);
        view.matrixValues[Matrix.MTRANS_Y] = clamp(view.matrixValues[Matrix.MTRANS_Y], view.contentHeight * view.scale, view.viewHeight);
        view.matrix.setValues(view.matrixValues);
        view.setImageMatrix(view.matrix);
    }

    private static float clamp(float translation, float content, int size) {
        if (content <= size) {
            return (size - content) / 2.0f;
        }
        return Math.min(0.0f, Math.max(size - content, translation));
    }
}
