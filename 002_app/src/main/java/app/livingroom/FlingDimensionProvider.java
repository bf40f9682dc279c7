/*
 * Turns a size name into a pixel size by scaling one dimension resource with a factor interpolated
 * from the scales of the small, medium and large sizes.
 */
package app.livingroom;

import com.google.common.base.Strings;
import android.content.res.Resources;


public final class FlingDimensionProvider {
    private final Resources resources;

    /**
     * Unboxes num, so a null argument throws; any value other than 1 or 2 gets 0.24.
     */
    private static float scaleFor(Integer num) {
        switch (num) {
            case 1:
                return 0.56f;
            case 2:
                return 1.0f;
            default:
                return 0.24f;
        }
    }

    private FlingDimensionProvider(InjectorContext injectorContext) {
        this.resources = ResourcesProvider.getResources(injectorContext);
    }

    /**
     * A null or empty name gives 0, and an unrecognised name is treated like "small".
     */
    public final int getSizePixels(String str) {
        if (!Strings.isNullOrEmpty(str)) {
            Integer size;
            switch (str) {
                case "medium":
                    size = VisibilityState2.MEDIUM;
                    break;
                case "large":
                    size = VisibilityState2.LARGE;
                    break;
                case "small":
                default:
                    size = VisibilityState2.SMALL;
                    break;
            }
            float scale = scaleFor(size);
            if (scale > 0.0f) {
                Integer small = VisibilityState2.SMALL;
                float smallScale = scaleFor(small);
                float largeScale = scaleFor(VisibilityState2.LARGE);
                // Worked through the formula, the small size yields exactly the small scale times
                // the dimension and the large size yields the medium scale times it, provided the
                // small and large scales differ.
                float baseScale = scaleFor(small);
                // Map the scale linearly from the small..large range onto small..medium.
                return (int) (((scale - smallScale) / (largeScale - smallScale) * (scaleFor(VisibilityState2.MEDIUM) - baseScale) + baseScale) * this.resources.getDimensionPixelSize(2132082828));
            }
        }
        return 0;
    }

    public static final FlingDimensionProvider create(InjectorContext injectorContext) {
        return new FlingDimensionProvider(injectorContext);
    }
}
