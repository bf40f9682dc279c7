package app.livingroom;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * A filled rounded rectangle made from an ImageDataBuilder, its corner radius taken in dp, with a
 * one-pixel outline of the builder's stroke color when it has one.
 */
public final class BackgroundDrawable2 extends BackgroundDrawable {
    private final Paint strokePaint;

    public BackgroundDrawable2(ImageDataBuilder builder) {
        super(Math.round(builder.cornerRadius * builder.context.getResources().getDisplayMetrics().density), 0, builder.color);
        if (builder.strokeColor == 0) {
            this.strokePaint = null;
        } else {
            this.strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            this.strokePaint.setColor(builder.strokeColor);
            this.strokePaint.setStyle(Paint.Style.STROKE);
            this.strokePaint.setStrokeWidth(1.0F);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (this.strokePaint != null) {
            canvas.drawRoundRect(new RectF(getBounds()), this.cornerRadius, this.cornerRadius, this.strokePaint);
        }
    }
}
