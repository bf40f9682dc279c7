/*
 * Draws the face boxes that no tag covers as white outlines in the host's overlay, and answers
 * whether a point hits one. The boxes are mapped through the RectMapper of the last controller
 * handed to animateTo. setFaceBoxRects and updateTagRects replace the two lists, while animateTo
 * fades a shared alpha between 0 and 255, and each change redraws the host. Nothing is drawn or
 * hit while the alpha is 0 or before the first animateTo with a non-null controller.
 */
package app.livingroom;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Draws the faces found on a photo that no tag covers yet, as outlined boxes over the tags view.
 * The boxes fade in and out with animateTo and follow the photo's zoom.
 */
public class FaceBoxOverlay extends Drawable {
    private static final long FADE_MS = 200;

    private final DraweeTagsView host;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<RectF> faceBoxRects = Collections.emptyList();
    /**
     * A box is hidden when this list holds a RectF equal to it. RectF equality compares all four
     * coordinates, so only a tag with exactly the same bounds hides a face.
     */
    private final List<RectF> taggedRects = new ArrayList<>();
    private RectMapper mapper;
    private TransformController transformSource;
    private ValueAnimator fade;
    private int boxAlpha;

    public FaceBoxOverlay(DraweeTagsView host, float strokeWidth) {
        this.host = host;
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(strokeWidth);
        this.paint.setColor(Color.WHITE);
        host.getOverlay().add(this);
    }

    public void setFaceBoxRects(List faceBoxRects) {
        // The list is copied, so the caller may change its own list afterwards; its elements must
        // be RectF, because draw iterates them as such.
        this.faceBoxRects = new ArrayList<RectF>(faceBoxRects);
        invalidateHost();
    }

    /** Faces whose box a tag already covers are not drawn. */
    public void updateTagRects(Map tagRects) {
        // Cleared first, so a tag that is gone lets its face box show again.
        this.taggedRects.clear();
        for (Object bounds : tagRects.values()) {
            if (((TagBounds) bounds).rect != null) {
                this.taggedRects.add(((TagBounds) bounds).rect);
            }
        }
        invalidateHost();
    }

    /** Fades the boxes in (visible) or out, drawn through the animator's transform from now on. */
    public void animateTo(TransformController animator, boolean visible) {
        // A null or unchanged controller keeps the current mapper.
        if (animator != null && animator != this.transformSource) {
            this.transformSource = animator;
            this.mapper = new RectMapper(animator);
        }
        if (this.fade != null) {
            this.fade.cancel();
        }
        // The fade starts at the current alpha, so reversing it mid-fade has no jump: halfway in
        // at 128, a call with false goes from 128 to 0, still over 200 ms.
        this.fade = ValueAnimator.ofInt(this.boxAlpha, visible ? 255 : 0);
        this.fade.setDuration(FADE_MS);
        this.fade.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                FaceBoxOverlay.this.boxAlpha = (Integer) animation.getAnimatedValue();
                invalidateHost();
            }
        });
        this.fade.start();
    }

    private void invalidateHost() {
        // The drawable spans the whole host, so its bounds follow the host's size at each change.
        setBounds(0, 0, this.host.getWidth(), this.host.getHeight());
        invalidateSelf();
        this.host.invalidate();
    }

    /** Whether the point, in the host's coordinates, falls in a face box that is drawn. */
    public boolean pointOverFaceBox(PointF point) {
        if (this.boxAlpha == 0 || this.mapper == null) {
            return false;
        }
        for (RectF box : this.faceBoxRects) {
            // Boxes are mapped the same way as in draw, so a hit matches a box as drawn; a box
            // that is fading out still counts until the alpha reaches 0.
            if (!this.taggedRects.contains(box) && this.mapper.mapRect(box).contains(point.x, point.y)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.boxAlpha == 0 || this.mapper == null) {
            return;
        }
        // Set from boxAlpha on every draw, so an alpha given through setAlpha is replaced here.
        this.paint.setAlpha(this.boxAlpha);
        for (RectF box : this.faceBoxRects) {
            if (!this.taggedRects.contains(box)) {
                canvas.drawRect(this.mapper.mapRect(box), this.paint);
            }
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
