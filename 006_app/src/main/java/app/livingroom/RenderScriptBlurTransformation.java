/*
 * A postprocessor that blurs the source into the destination with RenderScriptBlur on API 17 and
 * up, and falls back to the base transform below that. Radius, sampling and context are checked
 * once at construction, so radius stays within 1..25 and sampling stays above zero.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

public final class RenderScriptBlurTransformation extends BitmapPostprocessor {

    public static final boolean SUPPORTS_RENDERSCRIPT = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1;

    public final int sampling;
    public final int radius;
    /**
     * Kept for every later transform; RenderScriptBlur makes its RenderScript context from it on
     * each call.
     */
    private final Context appContext;
    public PostprocessorKey pool;

    /**
     * @param radius 0 < radius <= 25
     * @param context context used for RenderScript.
     * @param sampling must be > 0.
     */
    private RenderScriptBlurTransformation(int radius, Context context, int sampling) {
        boolean zero = radius > 0;
        Checks.checkArgument(zero && radius <= 25);
        Checks.checkArgument(sampling > 0);
        Checks.checkNotNull(context);

        this.sampling = sampling;
        this.radius = radius;
        this.appContext = context;
    }

    @Override
    public final void transform(Bitmap dest, Bitmap source) {
        if (SUPPORTS_RENDERSCRIPT) {
            // Use RenderScript.
            RenderScriptBlur.blur(dest, source, appContext, radius);
        } else {
            super.transform(dest, source);
        }
    }
}
