package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Draws its children inside clipPath, the rounded window of the music trim strip; without a path
 * they are drawn as usual.
 */
public class ClipView extends FrameLayout {
    public Path clipPath;
    public float cornerRadius;

    public ClipView(Context context) {
        this(context, null);
    }

    public ClipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.cornerRadius = getResources().getDisplayMetrics().density * 8.0f;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (this.clipPath == null) {
            super.dispatchDraw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(this.clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
