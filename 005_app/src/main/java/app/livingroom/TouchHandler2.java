package app.livingroom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.spherical.video.model.SphericalVideoParams;

/**
 * The compass of a 360 video: a ring with a needle pointing at the heading the viewer looks at.
 * Tapping it turns the view back to the start; the callback hears of that.
 */
public class TouchHandler2 extends FrameLayout implements View.OnClickListener {
    public ValueAnimator headingAnimator;
    /** The heading, in degrees, the needle points at once any sweep is done. */
    public float currentHeading;
    /** The heading drawn now, moved by the sweep toward currentHeading. */
    public float displayedHeading;
    private SphericalVideoParams params;
    private boolean showGuidedTour;
    private LifecycleListener3 callback;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TouchHandler2(Context context) {
        this(context, null);
    }

    public TouchHandler2(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setOnClickListener(this);
        this.paint.setColor(0xFFFFFFFF);
        this.paint.setStrokeWidth(4.0f);
        this.paint.setStyle(Paint.Style.STROKE);
    }

    public final void setup(SphericalVideoParams params, boolean isNewVideo, boolean showGuidedTour, LifecycleListener3 callback) {
        this.params = params;
        this.showGuidedTour = showGuidedTour;
        this.callback = callback;
        if (isNewVideo) {
            reset();
        }
        setVisibility(VISIBLE);
    }

    public final void reset() {
        if (this.headingAnimator != null) {
            this.headingAnimator.cancel();
            this.headingAnimator = null;
        }
        this.currentHeading = 0.0f;
        this.displayedHeading = 0.0f;
        invalidate();
    }

    public final void refresh() {
        invalidate();
    }

    /** The screen turned: the indicator is laid out and drawn again for the new orientation. */
    public final void handleOrientationChange() {
        requestLayout();
        invalidate();
    }

    @Override
    public void onClick(View view) {
        reset();
        if (this.callback != null) {
            this.callback.onReset();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2.0f;
        float cy = getHeight() / 2.0f;
        float radius = Math.min(cx, cy) - this.paint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(cx, cy, radius, this.paint);
        double angle = Math.toRadians(this.displayedHeading - 90.0f);
        canvas.drawLine(cx, cy, cx + (float) (radius * Math.cos(angle)), cy + (float) (radius * Math.sin(angle)), this.paint);
    }
}
