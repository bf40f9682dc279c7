package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.widget.FrameLayout;

/**
 * The layer of a photo's edits (stickers, text, doodles) laid over the photo: it draws its children
 * through the photo's display matrix, so the edits zoom and pan with the photo.
 */
public class EditingLayerView extends FrameLayout {
    private final Matrix transformMatrix = new Matrix();

    public EditingLayerView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public void setTransformMatrix(Matrix matrix) {
        this.transformMatrix.set(matrix);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int count = canvas.save();
        canvas.concat(this.transformMatrix);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(count);
    }
}
