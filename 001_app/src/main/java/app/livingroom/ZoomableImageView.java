/*
 * Image view that shows a drawable, optionally rotated by a multiple of 90 degrees, through two
 * matrices: baseMatrix fits or centers the photo, and displayMatrix holds zoom and pan on top of
 * it. Their product from getImageViewMatrix is what gets drawn, and every change goes through
 * setImageMatrix so that photoDisplayMatrix stays in step. A drawable set before the first layout
 * waits in pendingLayoutAction until onLayout knows the size, and each layout rebuilds baseMatrix
 * and zooms back to the minimum. Zooming and panning end in centerPhoto, which pulls the photo
 * back to center or to the view edges.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

public class ZoomableImageView extends ImageView
{
    /**
     * Limits on displayMatrix's scale. A maxZoom below 1 is recomputed lazily by getMaxZoom, and a
     * minZoom below 0 reads as 1.
     */
    public float maxZoom;
    public float minZoom;

    /**
     * baseMatrix is the fit or centering placement, displayMatrix the zoom and pan applied after
     * it, and imageViewMatrix scratch space for their product.
     */
    public Matrix baseMatrix;
    public Matrix displayMatrix;
    public Matrix imageViewMatrix;

    /**
     * Selects setFitMatrix over setDefaultMatrix whenever baseMatrix is rebuilt.
     */
    public boolean fitToScreen;
    /**
     * Degrees, a multiple of 90 between -270 and 270, as stored by setRotation.
     */
    public int rotation;

    /**
     * These matrices have the inverse rotation folded in, so they map rotated-photo coordinates to
     * the view: basePhotoDisplayMatrix for the base placement alone, photoDisplayMatrix for the
     * full image matrix.
     */
    public Matrix basePhotoDisplayMatrix;
    public Matrix inverseRotationMatrix;
    public Matrix photoDisplayMatrix;
    public Matrix rotationMatrix;
    /**
     * Reused buffers: results returned from mapDrawableRect and getCenterOffset are overwritten by
     * the next call.
     */
    public RectF drawableRect;
    public RectF scrollRect;
    public RectF moveRect;
    public float[] matrixValues;
    public Handler handler;
    /**
     * photoOffset moves the fitted photo vertically; verticalOffset is the shift that setFitMatrix
     * actually applied relative to the centered position.
     */
    public float photoOffset;
    public float verticalOffset;
    private OnBitmapChangedListener onBitmapChangedListener;
    public int viewWidth;
    public int viewHeight;
    /**
     * Run once by the next onLayout, after the view size has been recorded.
     */
    public Runnable pendingLayoutAction;

    private float computeMaxZoom() {
        Drawable localDrawable = getDrawable();
        float f = 1.0f;
        if (localDrawable == null) {
            // With no drawable the limit is 1.
            return f;
        }
        // The limit is three times the larger ratio of photo size to view size: a 3000x1000 photo
        // in a 1000x1000 view gives max(3, 1) * 3 = 9.
        float f1 = (float) getPhotoWidth() / viewWidth;
        float f2 = (float) getPhotoHeight() / viewHeight;
        return Math.max(f1, f2) * 3.0f;
    }

    public static final RectF mapDrawableRect(ZoomableImageView view, Matrix paramMatrix)
    {
        Drawable localDrawable = view.getDrawable();
        if (localDrawable == null)
        {
            return null;
        }
        // Maps the drawable's bounds through baseMatrix and then the given matrix. The result
        // lives in drawableRect, and imageViewMatrix is overwritten, so callers must use the
        // result before the next call.
        Matrix localMatrix = view.imageViewMatrix;
        localMatrix.set(view.baseMatrix);
        localMatrix.postConcat(paramMatrix);
        RectF localRectF = view.drawableRect;
        localRectF.set(0.0f, 0.0f, localDrawable.getIntrinsicWidth(), localDrawable.getIntrinsicHeight());
        localMatrix.mapRect(localRectF);
        return localRectF;
    }

    private void setFitMatrix(Matrix matrix) {
        float f1 = getWidth();
        float f2 = getHeight();
        float f3 = getPhotoWidth();
        float f4 = getPhotoHeight();
        matrix.reset();
        rotationMatrix = getRotationMatrix();
        inverseRotationMatrix = getInverseRotationMatrix();
        // Rotation comes first, so the scale and centering that follow use the rotated photo size
        // from getPhotoWidth and getPhotoHeight.
        matrix.postConcat(rotationMatrix);
        // A uniform scale by the smaller ratio keeps the whole photo visible.
        float f5 = Math.min(f1/f3, f2/f4);
        matrix.postScale(f5, f5);
        float f6 = (f2 - f4 * f5) / 2.0F;
        float f7 = (f1 - f3 * f5) / 2.0F;
        // Example: a 1000x2000 view and a 500x500 photo give scale 2 and a centered top of 500.
        // photoOffset 100 moves the top to 600 (verticalOffset 100), while photoOffset -600 stops
        // it at 0 (verticalOffset -500).
        float f8 = Math.max(photoOffset + f6, 0.0f);
        verticalOffset = f8 - f6;
        matrix.postTranslate(f7, f8);
        // Removing the rotation again leaves only the scale and translation from photo coordinates
        // to the view.
        basePhotoDisplayMatrix.set(matrix);
        basePhotoDisplayMatrix.preConcat(inverseRotationMatrix);
    }

    private void setDefaultMatrix(Drawable paramDrawable, Matrix paramMatrix)
    {
        float f1 = getWidth();
        float f2 = getHeight();
        float f3 = paramDrawable.getIntrinsicWidth();
        float f4 = paramDrawable.getIntrinsicHeight();
        paramMatrix.reset();
        // Larger drawables are shrunk to fit and centered; smaller ones keep their size and are
        // only centered. Example: a 1000x800 view and a 2000x1000 drawable give scale 0.5, size
        // 1000x500 and offset (0, 150).
        if ((f3 > f1) || (f4 > f2)) {
            float f5 = Math.min(Math.min(f1 / f3, 2.0F), Math.min(f2 / f4, 2.0F));
            paramMatrix.postScale(f5, f5);
            float f6 = (f1 - f5 * f3) / 2.0F;
            float f7 = f5 * f4;
            f3 = f6;
            f4 = f7;
        } else {
            f3 = (f1 - f3) / 2.0F;
        }
        paramMatrix.postTranslate(f3, (f2 - f4) / 2.0F);
    }

    private Matrix getInverseRotationMatrix()
    {
        Matrix localMatrix = new Matrix();
        // A rotation of 0 yields the identity, for this matrix and for getRotationMatrix alike.
        if (rotation != 0)
        {
            float f1 = getPhotoWidth()/2.0F;
            float f2 = getPhotoHeight()/2.0F;
            // Undoes getRotationMatrix: moves the rotated photo's center to the origin, turns
            // back, and recenters on the unrotated drawable.
            localMatrix.postTranslate(-f1, -f2);
            localMatrix.postRotate(-rotation);
            localMatrix.postTranslate(getDrawable().getIntrinsicWidth()/2.0F, getDrawable().getIntrinsicHeight()/2.0F);
        }
        return localMatrix;
    }

    private Matrix getRotationMatrix()
    {
        Matrix localMatrix = new Matrix();
        if (rotation != 0)
        {
            float f1 = getDrawable().getIntrinsicWidth()/2.0F;
            float f2 = getDrawable().getIntrinsicHeight()/2.0F;
            localMatrix.postTranslate(-f1, -f2);
            localMatrix.postRotate(rotation);
            localMatrix.postTranslate(getPhotoWidth()/2.0F, getPhotoHeight()/2.0F);
        }
        return localMatrix;
    }

    public final RectF getCenterOffset(Matrix paramMatrix, boolean paramBoolean1, boolean paramBoolean2) {
        float f1;
        if (getDrawable() == null)
        {
            return new RectF(0.0F, 0.0f, 0.0F, 0.0F);
        }
        // The offset comes back in left (x) and top (y) of the shared scrollRect; right and bottom
        // stay 0.
        RectF localRectF1 = this.scrollRect;
        localRectF1.set(0.0F, 0.0F, 0.0F, 0.0F);
        RectF localRectF2 = mapDrawableRect(this, paramMatrix);
        float f2 = localRectF2.height();
        float f3 = localRectF2.width();
        float f4;
        if (paramBoolean2)
        {
            // Vertically, the target span is the view height widened by verticalOffset on both
            // sides; a height of 2000 and a verticalOffset of 100 give 2200.
            int i = (int)(getHeight() + 2.0F * this.verticalOffset);
            if (f2 < i) {
                f4 = (i - f2) / 2.0F - localRectF2.top;
            } else if (localRectF2.top > 0.0F) {
                f4 = -localRectF2.top;
            } else if (localRectF2.bottom < i) {
                f4 = i - localRectF2.bottom;
            } else {
                f4 = 0.0F;
            }
        }
        else
        {
            f4 = 0.0F;
        }
        if (paramBoolean1) {
            int j = getWidth();
            if (f3 < j) {
                // A narrower photo is centered, and a wider one has any gap at a side closed.
                // Example: width 1000 and a 600-wide photo at left 100 give (1000 - 600) / 2 - 100
                // = 100; a 1200-wide photo at left 50 gives -50.
                f1 = (j - f3) / 2.0F - localRectF2.left;
            } else if (localRectF2.left > 0.0F) {
                f1 = -localRectF2.left;
            } else if (localRectF2.right < j) {
                f1 = j - localRectF2.right;
            } else {
                f1 = 0.0F;
            }
        }
        else {
            f1 = 0.0F;
        }
        localRectF1.set(f1, f4, 0.0F, 0.0F);
        return localRectF1;
    }

    public Matrix getBaseMatrix()
    {
        return this.baseMatrix;
    }

    public Matrix getBasePhotoDisplayMatrix()
    {
        return this.basePhotoDisplayMatrix;
    }

    public RectF getBitmapRect()
    {
        return mapDrawableRect(this, this.displayMatrix);
    }

    /**
     * Returns a copy, unlike the other matrix getters, which hand out the live matrices.
     */
    public Matrix getDisplayMatrix()
    {
        return new Matrix(this.displayMatrix);
    }

    public Matrix getImageViewMatrix()
    {
        Matrix localMatrix1 = this.displayMatrix;
        Matrix localMatrix2 = this.imageViewMatrix;
        // Recomputed into the shared imageViewMatrix on each call, with baseMatrix applied first
        // and displayMatrix after it.
        localMatrix2.set(this.baseMatrix);
        localMatrix2.postConcat(localMatrix1);
        return this.imageViewMatrix;
    }

    public float getMaxZoom()
    {
        // Any value below 1 is replaced by computeMaxZoom on the first read.
        if (this.maxZoom < 1.0F)
            this.maxZoom = computeMaxZoom();
        return this.maxZoom;
    }

    public float getMinZoom()
    {
        if (this.minZoom < 0.0F)
            this.minZoom = 1.0F;
        return this.minZoom;
    }

    public Matrix getPhotoDisplayMatrix()
    {
        return this.photoDisplayMatrix;
    }

    public int getPhotoHeight()
    {
        // a rotation by 90 or 270 degrees swaps width and height
        int i = rotation / 90 % 2 == 0 ? 0 : 1;
        Drawable localDrawable = getDrawable();
        if (i != 0)
            return localDrawable.getIntrinsicWidth();
        return localDrawable.getIntrinsicHeight();
    }

    public int getPhotoWidth()
    {
        // Java's remainder keeps the sign, so a rotation of -90 gives -1 and also counts as a
        // quarter turn.
        int i = rotation / 90 % 2 == 0 ? 0 : 1;
        Drawable localDrawable = getDrawable();
        if (i != 0)
            return localDrawable.getIntrinsicHeight();
        return localDrawable.getIntrinsicWidth();
    }

    @Override
    public float getRotation()
    {
        return 0.0F;
    }

    public float getScale()
    {
        // Reads only the x scale of displayMatrix, so the result is zoom relative to the base
        // placement, where 1 means unzoomed.
        this.displayMatrix.getValues(this.matrixValues);
        return this.matrixValues[Matrix.MSCALE_X];
    }

    @Override
    public final void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
    {
        super.onLayout(paramBoolean, paramInt1, paramInt2, paramInt3, paramInt4);
        // The size is recorded before the pending action runs, because applying a drawable reads
        // it through computeMaxZoom.
        this.viewWidth = (paramInt3 - paramInt1);
        this.viewHeight = (paramInt4 - paramInt2);
        if (this.pendingLayoutAction != null)
        {
            Runnable localRunnable = this.pendingLayoutAction;
            // Cleared before running, so the action runs only once.
            this.pendingLayoutAction = null;
            localRunnable.run();
        }
        if (getDrawable() != null)
        {
            if (this.fitToScreen)
            {
                setFitMatrix(this.baseMatrix);
                this.minZoom = 1.0F;
            }
            else
            {
                setDefaultMatrix(getDrawable(), this.baseMatrix);
                this.minZoom = getMinZoom();
            }
            setImageMatrix(getImageViewMatrix());
            // Every layout resets the zoom to the minimum about the view center.
            zoomTo(getMinZoom(), getWidth() / 2.0F, getHeight() / 2.0F);
        }
    }

    public void setFitToScreen(boolean paramBoolean)
    {
        // Relayout happens only on a change, and onLayout then rebuilds baseMatrix.
        if (paramBoolean != this.fitToScreen)
        {
            this.fitToScreen = paramBoolean;
            requestLayout();
        }
    }

    @Override
    public void setImageDrawable(Drawable paramDrawable)
    {
        // The default path resets the display, passes no preset matrix, and uses -1 so that
        // maxZoom is computed.
        setDrawableWhenReady(paramDrawable, true, null, -1.0F);
    }

    @Override
    public void setImageMatrix(Matrix paramMatrix)
    {
        super.setImageMatrix(paramMatrix);
        // photoDisplayMatrix follows every image matrix with the rotation removed.
        // inverseRotationMatrix is refreshed only by setFitMatrix, so outside fit mode it keeps
        // its last value.
        this.photoDisplayMatrix.set(paramMatrix);
        this.photoDisplayMatrix.preConcat(this.inverseRotationMatrix);
    }

    @Override
    public void setImageResource(int paramInt)
    {
        setImageDrawable(getContext().getResources().getDrawable(paramInt));
    }

    public void setMaxZoom(float paramFloat)
    {
        this.maxZoom = paramFloat;
    }

    public void setMinZoom(float paramFloat)
    {
        this.minZoom = paramFloat;
    }

    public void setOnBitmapChangedListener(OnBitmapChangedListener paramOnBitmapChangedListener)
    {
        this.onBitmapChangedListener = paramOnBitmapChangedListener;
    }

    public void setPhotoOffset(float paramFloat)
    {
        this.photoOffset = paramFloat;
    }

    public void setRotation(int paramInt)
    {
        // Only multiples of 90 are accepted, kept modulo 360: 450 becomes 90, -90 stays -90, and
        // 45 is ignored. No relayout is requested.
        if (paramInt % 90 == 0)
            this.rotation = (paramInt % 360);
    }


    public final void animateZoomTo(float newZoom, float focusX, float focusY, float duration)
    {
        // The target is capped at maxZoom but not raised to minZoom.
        if (newZoom > getMaxZoom())
            newZoom = getMaxZoom();
        float originalZoom = getScale();
        float zoomDifference = newZoom - originalZoom;
        long startTime = System.currentTimeMillis();
        Matrix matrixWithoutOffset = new Matrix(this.displayMatrix);
        matrixWithoutOffset.postScale(newZoom / originalZoom, newZoom / originalZoom, focusX, focusY);
        // The end matrix is computed up front to find the centering offset this zoom would need;
        // the animation itself is posted to the main-looper handler.
        RectF centerOffset = getCenterOffset(matrixWithoutOffset, true, true);
        float xPos = focusX + newZoom * centerOffset.left;
        float yPos = focusY + newZoom * centerOffset.top;
        this.handler.post(new ZoomAnimationRunnable(this, duration, startTime, zoomDifference, originalZoom, xPos, yPos));
    }

    public final void clampRect(RectF paramRectF1, RectF paramRectF2)
    {
        float f1 = getWidth();
        float f2 = getHeight();
        // paramRectF1 holds the photo's current bounds and paramRectF2 the requested move in left
        // and top. An axis on which the photo already lies inside the view gets no movement.
        if ((paramRectF1.top >= 0.0F) && (paramRectF1.bottom <= f2))
            paramRectF2.top = 0.0F;
        if ((paramRectF1.left >= 0.0F) && (paramRectF1.right <= f1))
            paramRectF2.left = 0.0F;
        // A move that would bring the top edge below 0 stops it at 0. Example: top -100, bottom
        // 1100, view height 1000 and dy 150 turn into dy 100. The next check does the same for the
        // bottom edge against the height.
        if ((0.0F + (paramRectF1.top + paramRectF2.top) >= 0.0F) && (0.0F + paramRectF1.bottom > f2))
            paramRectF2.top = ((int)(0.0F - paramRectF1.top));
        if ((paramRectF2.top + paramRectF1.bottom <= f2 - 0.0F) && (paramRectF1.top < 0.0F))
            paramRectF2.top = ((int)(f2 - 0.0F - paramRectF1.bottom));
        if ((0.0F + (paramRectF1.left + paramRectF2.left) >= 0.0F))
            paramRectF2.left = ((int)(0.0F - paramRectF1.left));
        if ((paramRectF2.left + paramRectF1.right <= f1 - 0.0F))
            paramRectF2.left = ((int)(f1 - 0.0F - paramRectF1.right));
    }

    public void notifyBitmapChanged(Drawable paramDrawable)
    {
        if (this.onBitmapChangedListener != null)
            this.onBitmapChangedListener.onBitmapChanged(paramDrawable);
    }

    public void onOffsetChanged(float newOffset)
    {
    }

    /**
     * Empty hook; zoomTo calls it with the new display scale after each zoom.
     */
    public void onScaleChanged(float newScale)
    {
    }


    /**
     * The drawable is set first because the matrix setup reads getDrawable. In fit mode the
     * minimum zoom is 1, the fitted size. With resetDisplay and a non-null matrix, displayMatrix is
     * replaced by a copy of that matrix.
     */
    public void applyDrawable(Drawable drawable, boolean resetDisplay, Matrix baseMatrix, float maxZoom) {
        super.setImageDrawable(drawable);
        if (drawable != null) {
            if (this.fitToScreen) {
                setFitMatrix(this.baseMatrix);
                this.baseMatrix.getValues(this.matrixValues);
                this.minZoom = 1.0F;
            } else {
                setDefaultMatrix(drawable, this.baseMatrix);
                this.minZoom = getMinZoom();
            }
        } else {
            // With no drawable the base placement becomes the identity.
            this.baseMatrix.reset();
        }
        if (resetDisplay) {
            // Without a given matrix the display is reset to the identity, meaning zoom 1 over the
            // base placement.
            this.displayMatrix.reset();
            if (baseMatrix != null) {
                this.displayMatrix = new Matrix(baseMatrix);
            }
        }
        setImageMatrix(getImageViewMatrix());
        // A maxZoom below 1, including the -1 passed on the default paths, is computed from the
        // photo and view sizes.
        this.maxZoom = maxZoom < 1.0f ? computeMaxZoom() : maxZoom;

        // Listeners are told only after the matrices are in place.
        notifyBitmapChanged(drawable);
    }

    public final void setDrawableWhenReady(final Drawable drawable, final boolean resetDisplay, final Matrix baseMatrix, final float maxZoom) {
        // before the first layout the drawable is applied once the view has a size
        if (getWidth() <= 0) {
            // Only the latest deferred drawable survives, since a second call before layout
            // replaces pendingLayoutAction.
            this.pendingLayoutAction = new DeferredDrawableRunnable(this, drawable, resetDisplay, baseMatrix, maxZoom);
        } else {
            applyDrawable(drawable, resetDisplay, baseMatrix, maxZoom);
        }
    }

    public final void centerPhoto(boolean horizontal, boolean vertical)
    {
        if (getDrawable() != null)
        {
            RectF localRectF = getCenterOffset(this.displayMatrix, horizontal, vertical);
            // The matrices are left untouched when the photo is already centered.
            if ((localRectF.left != 0.0F) || (localRectF.top != 0.0F))
            {
                this.displayMatrix.postTranslate(localRectF.left, localRectF.top);
                setImageMatrix(getImageViewMatrix());
            }
        }
    }

    public final void translateBy(double dx, double dy)
    {
        RectF localRectF = mapDrawableRect(this, this.displayMatrix);
        this.moveRect.set((float)dx, (float)dy, 0.0F, 0.0F);
        // The requested move is clamped against the current bounds before it is applied, and
        // centerPhoto then closes any remaining gap.
        clampRect(localRectF, this.moveRect);
        this.displayMatrix.postTranslate(this.moveRect.left, this.moveRect.top);
        setImageMatrix(getImageViewMatrix());
        centerPhoto(true, true);
    }

    public final void zoomTo(float newZoom, float focusX, float focusY) {
        // newZoom is absolute, so the factor is taken relative to the current display scale: going
        // from 2 to 1 scales by 0.5 about the focus.
        float zoom = newZoom / getScale();
        this.displayMatrix.postScale(zoom, zoom, focusX, focusY);
        setImageMatrix(getImageViewMatrix());
        onScaleChanged(getScale());
        centerPhoto(true, true);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap, true, null);
    }

    public void setImageBitmap(Bitmap paramBitmap, boolean paramBoolean, Matrix paramMatrix)
    {
        // Bitmaps take the same deferred path, wrapped in BitmapPhotoDrawable; a null bitmap
        // clears the drawable and resets baseMatrix.
        if (paramBitmap != null)
        {
            setDrawableWhenReady(new BitmapPhotoDrawable(paramBitmap), paramBoolean, paramMatrix, -1.0F);
            return;
        }
        setDrawableWhenReady(null, paramBoolean, paramMatrix, -1.0F);
    }

    protected ZoomableImageView(Context context) {
        super(context);
        this.baseMatrix = new Matrix();
        this.displayMatrix = new Matrix();
        this.imageViewMatrix = new Matrix();
        this.basePhotoDisplayMatrix = new Matrix();
        this.inverseRotationMatrix = new Matrix();
        this.photoDisplayMatrix = new Matrix();
        this.rotationMatrix = new Matrix();
        this.drawableRect = new RectF();
        this.scrollRect = new RectF();
        this.moveRect = new RectF();
        this.matrixValues = new float[9];
        // Bound to the main looper, so the animation posted by animateZoomTo runs on the UI
        // thread.
        this.handler = new Handler(Looper.getMainLooper());
        // Unset until the first drawable: getMinZoom then answers 1.
        this.minZoom = -1.0F;
    }
}
