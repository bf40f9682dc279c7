package app.livingroom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * Shows a cover photo cropped to the cover's frame and lets the user drag it to choose which part
 * shows. The focus point is the photo's point, in fractions of its width and height, that the
 * crop is placed around.
 */
public class CoverPhotoRepositionView extends DraweeImageView {
    private final PointF focusPoint = new PointF(0.5f, 0.5f);
    private final Matrix imageMatrix = new Matrix();
    private float lastX;
    private float lastY;
    private OnFocusChangedListener focusListener;

    /** Hears the focus point change as the user drags the photo. */
    public interface OnFocusChangedListener {
        void onFocusChanged(PointF focusPoint);
    }

    public CoverPhotoRepositionView(Context context) {
        super(context);
    }

    public CoverPhotoRepositionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads the photo into a frame of the given size, placed around the focus point (centred when null). */
    public void setPhoto(String uri, int width, int height, PointF focus, OnFocusChangedListener listener) {
        this.focusListener = listener;
        this.focusPoint.set(focus != null ? focus.x : 0.5f, focus != null ? focus.y : 0.5f);
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, height);
        } else {
            params.width = width;
            params.height = height;
        }
        setLayoutParams(params);
        setImageURI(uri == null ? null : Uri.parse(uri));
    }

    public PointF getFocusPoint() {
        return new PointF(focusPoint.x, focusPoint.y);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        placePhoto();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placePhoto();
    }

    private float scale(Drawable drawable) {
        return Math.max((float) getWidth() / drawable.getIntrinsicWidth(), (float) getHeight() / drawable.getIntrinsicHeight());
    }

    /** Scales the photo to cover the frame and shifts it so the focus point sits as chosen. */
    private void placePhoto() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0 || getWidth() == 0) {
            return;
        }
        float scale = scale(drawable);
        float overflowX = drawable.getIntrinsicWidth() * scale - getWidth();
        float overflowY = drawable.getIntrinsicHeight() * scale - getHeight();
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(-overflowX * focusPoint.x, -overflowY * focusPoint.y);
        setScaleType(ScaleType.MATRIX);
        setImageMatrix(imageMatrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable drawable = getDrawable();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
                    float scale = scale(drawable);
                    float overflowX = drawable.getIntrinsicWidth() * scale - getWidth();
                    float overflowY = drawable.getIntrinsicHeight() * scale - getHeight();
                    // Dragging the photo down shows more of its top, so the focus moves up.
                    if (overflowX > 0) {
                        focusPoint.x = clamp(focusPoint.x - (event.getX() - lastX) / overflowX);
                    }
                    if (overflowY > 0) {
                        focusPoint.y = clamp(focusPoint.y - (event.getY() - lastY) / overflowY);
                    }
                    placePhoto();
                    if (focusListener != null) {
                        focusListener.onFocusChanged(getFocusPoint());
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private static float clamp(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
