/*
 * Static view helpers: a theme attribute lookup that returns resolved data or 0, a required view
 * lookup that delegates to ViewFinder2, and a one-time cache of screen density.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

public final class ViewUtil {
    /**
     * A value of 0 means not yet computed; initDensity fills it at most once.
     */
    public static float density = 0.0f;

    public static int resolveThemeAttribute(Context context, int i) {
        TypedValue typedValue = new TypedValue();
        if (context.getTheme().resolveAttribute(i, typedValue, true)) {
            return typedValue.data;
        }
        // An unresolved attribute returns 0, which cannot be told apart from a resolved value of
        // 0.
        return 0;
    }

    /** The view under root with id; a missing view throws, as ViewFinder2 does. */
    public static <T extends View> T requireViewById(View root, int id) {
        return ViewFinder2.requireViewById(root, id);
    }

    public static void initDensity(Resources resources) {
        if (density == 0.0f) {
            TypedValue.applyDimension(0, 1.0f, resources.getDisplayMetrics());
            // Unit 1 is COMPLEX_UNIT_DIP, so this stores pixels per dp, for example 2.0 on a 2x
            // screen.
            density = TypedValue.applyDimension(1, 1.0f, resources.getDisplayMetrics());
            TypedValue.applyDimension(2, 1.0f, resources.getDisplayMetrics());
            TypedValue.applyDimension(3, 1.0f, resources.getDisplayMetrics());
            TypedValue.applyDimension(4, 1.0f, resources.getDisplayMetrics());
            TypedValue.applyDimension(5, 1.0f, resources.getDisplayMetrics());
        }
    }
}
