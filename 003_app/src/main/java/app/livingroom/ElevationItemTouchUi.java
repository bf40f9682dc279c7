/*
 * Lifts the active list item above its siblings and later restores it. onDraw stores the view's
 * original elevation in a view tag before raising it, and clearView restores the elevation from
 * that tag and then removes the tag. Both methods also apply translation: the view follows the
 * offsets onDraw receives and returns to zero on clear.
 */
package app.livingroom;

import android.graphics.Canvas;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ElevationItemTouchUi implements ItemTouchUiHandler {
    public static final ItemTouchUiHandler INSTANCE = new ElevationItemTouchUi();

    @Override // app.livingroom.ItemTouchUiHandler
    public final void clearView(View view) {
        // Elevation exists only from API 21; on older devices only the translation is reset.
        if (Build.VERSION.SDK_INT >= 21) {
            Object tag = view.getTag(2131300308);
            if (tag instanceof Float) {
                view.setElevation(((Float) tag).floatValue());
            }
            view.setTag(2131300308, null);
        }
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
    }

    @Override // app.livingroom.ItemTouchUiHandler
    public final void onDraw(Canvas canvas, RecyclerView recyclerView, View view, float f, float f2, int i, boolean z) {
        // The null-tag test saves the original elevation once per gesture; later frames would
        // otherwise record the already raised value.
        if (Build.VERSION.SDK_INT >= 21 && z && view.getTag(2131300308) == null) {
            Float valueOf = Float.valueOf(view.getElevation());
            int childCount = recyclerView.getChildCount();
            float f3 = 0.0f;
            // Example: siblings at elevations 2 and 4 give the active view 5.
            for (int i2 = 0; i2 < childCount; i2++) {
                View childAt = recyclerView.getChildAt(i2);
                if (childAt != view) {
                    float elevation = childAt.getElevation();
                    if (elevation > f3) {
                        f3 = elevation;
                    }
                }
            }
            // Lift the active item above all its siblings and remember its original elevation.
            view.setElevation(1.0f + f3);
            view.setTag(2131300308, valueOf);
        }
        view.setTranslationX(f);
        view.setTranslationY(f2);
    }

    @Override // app.livingroom.ItemTouchUiHandler
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, View view, float f, float f2, int i, boolean z) {
    }

    @Override // app.livingroom.ItemTouchUiHandler
    public final void onSelected(View view) {
    }
}
