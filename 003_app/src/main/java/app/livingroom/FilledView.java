package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The square frame drawn around a captured selfie's preview: a solid border once the capture is
 * filled in, a dashed guide before that.
 */
public final class FilledView extends View {
    private static final float BORDER_DP = 4.0f;
    private static final float CORNER_DP = 12.0f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DashPathEffect dashes;
    private final RectF bounds = new RectF();
    private final float cornerRadius;
    private boolean filled;

    public FilledView(Context context) {
        this(context, null);
    }

    public FilledView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(BORDER_DP * density);
        this.paint.setColor(0xFFFFFFFF);
        this.dashes = new DashPathEffect(new float[]{4.0f * BORDER_DP * density, 2.0f * BORDER_DP * density}, 0.0f);
        this.cornerRadius = CORNER_DP * density;
        this.paint.setPathEffect(this.dashes);
    }

    public final void setFilled(boolean filled) {
        if (this.filled != filled) {
            this.filled = filled;
            this.paint.setPathEffect(filled ? null : this.dashes);
            invalidate();
        }
    }

    public final boolean isFilled() {
        return this.filled;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the edge, so it is inset by half its width to stay inside the view.
        float inset = this.paint.getStrokeWidth() / 2.0f;
        this.bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawRoundRect(this.bounds, this.cornerRadius, this.cornerRadius, this.paint);
    }
}
