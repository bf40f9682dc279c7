/*
 * Fetches images by URI through an injected pipeline on an injected executor and hands each result
 * to a GradientBitmapCallback. That callback reports errors through logger and stores bitmaps in
 * imageCache, so both fields are public. The class also picks black or white text for a two-colour
 * background.
 */
package app.livingroom;

import android.graphics.Color;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

import java.util.concurrent.Executor;

public final class GradientCalculator {
    private final CallerContext callerContext = CallerContext.fromTag("GradientCalculationHelper");
    private final ImageFetcher imagePipeline;
    private final Executor executor;
    public final ErrorReporter logger;
    public final GradientBitmapCache imageCache;

    public GradientCalculator(final InjectorContext arg) {
        imagePipeline = BlurFactory.getInstance(arg);
        executor = ExecutorProvider.get(arg);
        logger = ErrorReporterProvider.get(arg);
        imageCache = GradientBitmapCache.create(arg);
    }

    /**
     * Averages the two colours per channel at full alpha, then compares the contrast against
     * black, (L+0.05)/0.05, with the contrast against white, 1.05/(L+0.05). Black with white gives
     * grey 127, L about 0.21, and ratios 5.24 and 4.01, so the result is black. Two blacks give 1
     * and 21, so the result is white.
     */
    public static int getContrastColor(final int color1, final int color2) {
        final int resolvedColor = Color.argb(255, (int)(Color.red(color1) + ((Color.red(color2) - Color.red(color1)) * 0.5)), (int)(Color.green(color1) + ((Color.green(color2) - Color.green(color1)) * 0.5)), (int)(Color.blue(color1) + ((Color.blue(color2) - Color.blue(color1)) * 0.5)));
        double contrastFactor = Color.luminance(resolvedColor) + 0.05;
        double reversedContrastFactor = 1.05 / contrastFactor;
        contrastFactor /= 0.05;
        
        boolean useBlackText = true;
        
        // White also wins when its ratio is above 3.5 and within 1 of black's.
        if (3.5 < reversedContrastFactor && Math.abs(contrastFactor - reversedContrastFactor) < 1.0 || reversedContrastFactor > contrastFactor) {
            useBlackText = false;
        }
        
        if (useBlackText) {
            return Color.BLACK;
        } else {
            return Color.WHITE;
        }
    }

    public static final GradientCalculator create(final InjectorContext context) {
        return new GradientCalculator(context);
    }

    public final void fetchBitmapForGradient(final Uri uri, final GradientResultListener cb) {
        final ImageRequest request = ImageRequest.fromUri(uri);
        
        // If no request can be built, nothing is fetched and the listener is never called.
        if (request != null) {
            imagePipeline.fetch(request, callerContext).subscribe(new GradientBitmapCallback(this, uri, cb), executor);
        }
    }

    
}
