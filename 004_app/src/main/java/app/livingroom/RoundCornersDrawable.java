/*
 * Drawable that shows an image loaded from a Uri, clipped to a square with rounded corners. The
 * constructor builds a drawee hierarchy with a tinted placeholder, a failure image and center-crop
 * scaling. When a Uri is given, it also attaches an image request as the controller, and it keeps
 * the hierarchy's top-level drawable. onBoundsChange sizes that drawable to a size-by-size square
 * at the new top-left corner and rebuilds the clip path, which draw then applies.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

public final class RoundCornersDrawable extends Drawable implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.inspiration.music.RoundCornersDrawable";
    private static final CallerContext CALLER_CONTEXT = CallerContext.A05(RoundCornersDrawable.class);
    /**
     * Holds the built hierarchy and, when a Uri was given, the request controller.
     */
    private final DrawableSource holder;
    /**
     * Side length of the drawn square; the right and bottom of the incoming bounds are ignored.
     */
    public int size;
    public final Rect bounds = new Rect();
    /**
     * Used as both the x and y radius of every corner.
     */
    public final float cornerRadius;
    /**
     * Null until the first onBoundsChange, and draw clips with it, so bounds must be set before
     * the first draw.
     */
    public Path path;
    public final Drawable drawable;

    @Override
    public final void draw(Canvas canvas) {
        // Clipping comes before drawing, so the parts of the inner drawable outside the rounded
        // rectangle are not painted.
        canvas.clipPath(this.path);
        this.drawable.draw(canvas);
    }

    @Override
    public final int getOpacity() {
        // 0 is the value of PixelFormat.UNKNOWN.
        return 0;
    }

    public RoundCornersDrawable(Context context, Uri uri, ImageRequestBuilder2 requestBuilder, int i, int i2) {
        Resources resources = context.getResources();
        DraweeHierarchyBuilder draweeHierarchyBuilder = new DraweeHierarchyBuilder(resources);
        draweeHierarchyBuilder.placeholderImage = DrawableResolver.getTintedDrawable(context.getResources(), 2131233265, 2131100011);
        draweeHierarchyBuilder.failureImage = context.getResources().getDrawable(2132150505);
        draweeHierarchyBuilder.setScaleType(ImageScaleType.CENTER_CROP);
        this.holder = DrawableSource.of(draweeHierarchyBuilder.build());
        // Without a Uri, no request is built and no controller is set on the holder.
        if (uri != null) {
            requestBuilder.setCallerContext(CALLER_CONTEXT);
            requestBuilder.setUri(uri);
            this.holder.setController(requestBuilder.build());
        }
        // This top-level drawable is the one that onBoundsChange sizes and draw paints.
        this.drawable = this.holder.getTopLevelDrawable();
        this.size = i;
        this.cornerRadius = (float) i2;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        // Square of the configured size at the new origin, clipped to rounded corners.
        Rect rect2 = this.bounds;
        int i = rect.left;
        int i2 = rect.top;
        // For example, left 10, top 20 and size 48 give a square from (10, 20) to (58, 68),
        // whatever rect's right and bottom are.
        rect2.set(i, i2, i + this.size, i2 + this.size);
        this.drawable.setBounds(this.bounds);
        // A new Path on each bounds change keeps the clip matched to the latest square.
        this.path = new Path();
        this.path.addRoundRect(new RectF(this.drawable.getBounds()), this.cornerRadius, this.cornerRadius, Path.Direction.CW);
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
