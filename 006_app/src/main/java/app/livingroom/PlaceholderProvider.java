/*
 * Context-scoped provider that decodes one placeholder bitmap from resources, downsampled toward a
 * target dimension, and wraps it in a new RotatingDrawable on each request. getInstance creates or
 * fetches the instance for the scope while holding the class lock. The bitmap is cached on the
 * instance, so only the first call decodes it.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class PlaceholderProvider {
    public Context context;
    public Resources resources2;
    public DrawableFactory drawableFactory;

    private static ContextScopedInjection scopeHolder;
    public Bitmap placeholderBitmap;

    public static final PlaceholderProvider getInstance(InjectorLike injectorLike) {
        PlaceholderProvider placeholderProvider;
        synchronized (PlaceholderProvider.class) {
            // The shared scope helper is obtained and released under the class lock. A new
            // instance is made only when enter returns true; otherwise the value already held on
            // the helper is returned.
            scopeHolder = ContextScopedInjection.obtain(scopeHolder);
            try {
                if (scopeHolder.enter((InjectorContext) injectorLike)) {
                    scopeHolder.getScopeAwareInjector();
                    scopeHolder.value = new PlaceholderProvider();
                }
                placeholderProvider = (PlaceholderProvider) scopeHolder.value;
            } finally {
                // release runs even if entering the scope or constructing the instance throws.
                scopeHolder.release();
            }
        }
        return placeholderProvider;
    }

    public final Drawable getPlaceholderDrawable(Context context) {
        // Decoding happens once. Later calls reuse the cached bitmap but still get a fresh
        // RotatingDrawable.
        if (this.placeholderBitmap == null) {
            int dimensionPixelSize = context.getResources().getDimensionPixelSize(2132082992);
            Resources resources = context.getResources();
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first decode reads only the image bounds, without allocating pixels, so the
            // sample size can be chosen.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(resources, 2131234593, options);
            int outHeight = options.outHeight;
            int outWidth = options.outWidth;
            int sampleSize = 1;
            if (outHeight > dimensionPixelSize || outWidth > dimensionPixelSize) {
                // Example: a 1000x800 image with a target of 100 has halves of 500 and 400. The
                // sample size goes 1, 2, 4, 8 and stops when 500/8 = 62 falls below 100, so the
                // image decodes at 125x100.
                int halfHeight = outHeight >> 1;
                int halfWidth = outWidth >> 1;
                // Largest power-of-two sample size that keeps both dimensions at least the target size
                while (halfHeight / sampleSize >= dimensionPixelSize && halfWidth / sampleSize >= dimensionPixelSize) {
                    sampleSize <<= 1;
                }
            }
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            this.placeholderBitmap = BitmapFactory.decodeResource(resources, 2131234593, options);
        }
        return new RotatingDrawable(new BitmapDrawable(this.placeholderBitmap), 1800);
    }

    public PlaceholderProvider() {
    }

    public PlaceholderProvider(Context context, Resources resources2, DrawableFactory drawableFactory) {
        this.context = context;
        this.resources2 = resources2;
        this.drawableFactory = drawableFactory;
    }
}
