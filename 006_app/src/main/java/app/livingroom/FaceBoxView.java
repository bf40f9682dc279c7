/*
 * Draws each face box given to setFaceBoxes as a white stroke outline, scaling its unit
 * coordinates to the view's current size on every draw.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import com.facebook.photos.base.tagging.FaceBox;
import com.google.common.collect.ImmutableList;

/** Draws the face boxes of the photo being tagged, each an outline over its face. */
public final class FaceBoxView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ImmutableList faceBoxes = ImmutableList.of();

    public FaceBoxView(Context context) {
        super(context);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(0xFFFFFFFF);
        // The stroke is two density-independent pixels wide.
        this.paint.setStrokeWidth(context.getResources().getDisplayMetrics().density * 2.0f);
    }

    public final void setFaceBoxes(ImmutableList faceBoxes) {
        // Null is kept as an empty list, so onDraw draws nothing.
        this.faceBoxes = faceBoxes == null ? ImmutableList.of() : faceBoxes;
        invalidate();
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        for (Object each : this.faceBoxes) {
            RectF rect = ((FaceBox) each).getRect();
            // Box coordinates run from 0 to 1: left 0.25 and right 0.5 on a 400 px wide view give
            // 100 to 200 px.
            canvas.drawRect(rect.left * width, rect.top * height, rect.right * width, rect.bottom * height, this.paint);
        }
    }
}
