package app.livingroom;

import android.view.View.MeasureSpec;

/**
 * Measuring for components that size themselves: a component's size specs are Android measure
 * specs, resolved against a desired size or an aspect ratio (width over height).
 */
public final class LayoutHelper {
    public InjectorLike injector;

    public LayoutHelper(InjectorLike injector) {
        this.injector = injector;
    }

    private LayoutHelper() {
    }

    /** The Android measure spec of a component size spec; the two share one encoding. */
    public static int toMeasureSpec(int sizeSpec) {
        return sizeSpec;
    }

    private static int resolve(int spec, int desired) {
        int size = MeasureSpec.getSize(spec);
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.EXACTLY:
                return size;
            case MeasureSpec.AT_MOST:
                return Math.min(desired, size);
            default:
                return desired;
        }
    }

    /** The desired size, held within what the specs allow. */
    public static void measure(int widthSpec, int heightSpec, int desiredWidth, int desiredHeight, MeasureOutput out) {
        out.width = resolve(widthSpec, desiredWidth);
        out.height = resolve(heightSpec, desiredHeight);
    }

    /**
     * The largest size of the given width-over-height ratio that the specs allow; an exact spec
     * on both sides wins over the ratio, and no bound on either side gives 0 by 0.
     */
    public static void applyAspectRatio(int widthSpec, int heightSpec, float aspectRatio, MeasureOutput out) {
        int widthMode = MeasureSpec.getMode(widthSpec);
        int widthSize = MeasureSpec.getSize(widthSpec);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int heightSize = MeasureSpec.getSize(heightSpec);
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            out.width = widthSize;
            out.height = heightSize;
        } else if (aspectRatio <= 0f) {
            out.width = widthMode == MeasureSpec.UNSPECIFIED ? 0 : widthSize;
            out.height = heightMode == MeasureSpec.UNSPECIFIED ? 0 : heightSize;
        } else if (widthMode != MeasureSpec.UNSPECIFIED) {
            out.width = widthSize;
            out.height = Math.round(widthSize / aspectRatio);
            if (heightMode == MeasureSpec.EXACTLY) {
                out.height = heightSize;
                if (widthMode == MeasureSpec.AT_MOST) {
                    out.width = Math.min(widthSize, Math.round(heightSize * aspectRatio));
                }
            } else if (heightMode == MeasureSpec.AT_MOST && out.height > heightSize) {
                out.height = heightSize;
                out.width = widthMode == MeasureSpec.EXACTLY ? widthSize : Math.round(heightSize * aspectRatio);
            }
        } else if (heightMode != MeasureSpec.UNSPECIFIED) {
            out.height = heightSize;
            out.width = Math.round(heightSize * aspectRatio);
        } else {
            out.width = 0;
            out.height = 0;
        }
    }

    public static void measureWithAspectRatio(int widthSpec, int heightSpec, float aspectRatio, MeasureOutput out) {
        applyAspectRatio(widthSpec, heightSpec, aspectRatio, out);
    }

    public static void measureWithRatio(int widthSpec, int heightSpec, float aspectRatio, MeasureOutput out) {
        applyAspectRatio(widthSpec, heightSpec, aspectRatio, out);
    }

    /** A player overlay's size: the player's bounds at the player's aspect ratio (scale). */
    public static void measureFixed(int widthSpec, int heightSpec, float scale, MeasureOutput out) {
        applyAspectRatio(widthSpec, heightSpec, scale, out);
    }

    public static void measureSize(int widthSpec, int heightSpec, float scale, MeasureOutput out) {
        applyAspectRatio(widthSpec, heightSpec, scale, out);
    }

    /** A progress bar: as wide as the width spec allows, as high as the bar. */
    public static void measureProgress(int widthSpec, int heightSpec, int progress, int barHeightPx, MeasureOutput out) {
        measure(widthSpec, heightSpec, android.view.View.MeasureSpec.getSize(widthSpec), barHeightPx, out);
    }
}
