package app.livingroom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.io.IOException;
import java.io.InputStream;

/**
 * The app's frame layout, made from code or inflated from a layout. It can be capped to a maximum
 * size and can show a thumbnail at its start, with the children laid out beside it.
 */
public class CustomFrameLayout extends FrameLayout {
    private int maxWidth = Integer.MAX_VALUE;
    private int maxHeight = Integer.MAX_VALUE;
    private Drawable thumbnail;
    private int thumbnailWidth = -1;
    private int thumbnailHeight = -1;
    private ImageSizeOptions thumbnailRounding;
    // The gravity children without one of their own take; -1 (unspecified) for none.
    private int childGravity = -1;

    public CustomFrameLayout(Context context) {
        super(context);
    }

    public CustomFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Inflates the layout into this frame, as its children. */
    public void setContentView(int layoutRes) {
        TraceSection.begin("CustomFrameLayout.setContentView");
        try {
            LayoutInflater.from(getContext()).inflate(layoutRes, this);
        } finally {
            TraceSection.end();
        }
    }

    /** Lines up the children that set no gravity of their own, as a FrameLayout child's gravity does. */
    public void setGravity(int gravity) {
        int previous = this.childGravity;
        this.childGravity = gravity;
        for (int i = 0; i < getChildCount(); i++) {
            applyChildGravity(getChildAt(i), previous);
        }
        requestLayout();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        applyChildGravity(child, -1);
    }

    private void applyChildGravity(View child, int previous) {
        if (this.childGravity != -1 && child.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
            if (params.gravity == -1 || params.gravity == previous) {
                params.gravity = this.childGravity;
            }
        }
    }

    /** A size of 0 or less lifts the cap on that side. */
    public void setMaxSize(int maxWidth, int maxHeight) {
        this.maxWidth = maxWidth > 0 ? maxWidth : Integer.MAX_VALUE;
        this.maxHeight = maxHeight > 0 ? maxHeight : Integer.MAX_VALUE;
        requestLayout();
    }

    /** Null removes the thumbnail. */
    public void setThumbnailDrawable(Drawable drawable) {
        this.thumbnail = drawable;
        if (drawable != null) {
            int width = this.thumbnailWidth >= 0 ? this.thumbnailWidth : drawable.getIntrinsicWidth();
            int height = this.thumbnailHeight >= 0 ? this.thumbnailHeight : drawable.getIntrinsicHeight();
            drawable.setBounds(0, 0, Math.max(width, 0), Math.max(height, 0));
        }
        setWillNotDraw(drawable == null && getBackground() == null);
        requestLayout();
        invalidate();
    }

    /** Draws the thumbnail at this size instead of its own; -1 keeps its own on that side. */
    public void setThumbnailSize(int width, int height) {
        this.thumbnailWidth = width;
        this.thumbnailHeight = height;
        if (this.thumbnail != null) {
            setThumbnailDrawable(this.thumbnail);
        }
    }

    /** Shows the image at uri as the thumbnail; an image that can't be read leaves the thumbnail as it was. */
    public void setThumbnailUri(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Drawable drawable = in == null ? null : Drawable.createFromStream(in, uri.toString());
            if (drawable != null) {
                setThumbnailDrawable(drawable);
            }
        } catch (IOException | SecurityException e) {
            // Not readable here: the thumbnail stays as it was.
        }
    }

    /** Draws a border of the options' colour and width around the thumbnail, round when they say so. */
    public void setThumbnailRoundingParams(ImageSizeOptions roundingParams) {
        this.thumbnailRounding = roundingParams;
        invalidate();
    }

    /** The width the thumbnail takes from the children, with a gap as wide as the left padding. */
    private int thumbnailSpace() {
        Drawable drawable = this.thumbnail;
        return drawable == null ? 0 : drawable.getBounds().width() + getPaddingLeft();
    }

    private static int capSpec(int spec, int max) {
        if (max == Integer.MAX_VALUE) {
            return spec;
        }
        int mode = View.MeasureSpec.getMode(spec);
        if (mode == View.MeasureSpec.UNSPECIFIED) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
        }
        return View.MeasureSpec.makeMeasureSpec(Math.min(View.MeasureSpec.getSize(spec), max), mode);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpec = capSpec(widthMeasureSpec, this.maxWidth);
        int heightSpec = capSpec(heightMeasureSpec, this.maxHeight);
        int space = thumbnailSpace();
        if (space == 0) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        int mode = View.MeasureSpec.getMode(widthSpec);
        int childWidthSpec = mode == View.MeasureSpec.UNSPECIFIED
                ? widthSpec
                : View.MeasureSpec.makeMeasureSpec(Math.max(View.MeasureSpec.getSize(widthSpec) - space, 0), mode);
        super.onMeasure(childWidthSpec, heightSpec);
        int height = Math.max(getMeasuredHeight(), this.thumbnail.getBounds().height() + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(resolveSize(getMeasuredWidth() + space, widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right - thumbnailSpace(), bottom);
        int space = thumbnailSpace();
        for (int i = 0; space > 0 && i < getChildCount(); i++) {
            getChildAt(i).offsetLeftAndRight(space);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = this.thumbnail;
        if (drawable != null) {
            int saveCount = canvas.save();
            canvas.translate(getPaddingLeft(), (getHeight() - drawable.getBounds().height()) >> 1);
            drawable.draw(canvas);
            ImageSizeOptions rounding = this.thumbnailRounding;
            if (rounding != null && rounding.borderWidth > 0) {
                Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
                border.setStyle(Paint.Style.STROKE);
                border.setColor(rounding.borderColor);
                border.setStrokeWidth(rounding.borderWidth);
                Rect bounds = drawable.getBounds();
                if (rounding.roundAsCircle) {
                    canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), (Math.min(bounds.width(), bounds.height()) - rounding.borderWidth) / 2f, border);
                } else {
                    canvas.drawRect(bounds, border);
                }
            }
            canvas.restoreToCount(saveCount);
        }
    }
}
