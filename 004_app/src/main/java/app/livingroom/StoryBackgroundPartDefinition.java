/*
 * Gives the story row's view padding taken from the model's ColorTokens and converts it from dips
 * to whole pixels. For example, a PaddingValues base with horizontal 4 and side 8 gives 12 dips,
 * which is 24 px at density 2. unbindView sets the padding back to zero. getInstance makes one
 * instance for each context scope.
 */
package app.livingroom;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import com.facebook.inject.ContextScoped;

/**
 * Pads a story row's view by its slot: the base padding (explicit PaddingValues) with the top,
 * bottom and side padding of its ColorTokens added, all in dips.
 */
@ContextScoped
public final class StoryBackgroundPartDefinition extends PartDefinition {
    private static ContextScopedInjection instanceHolder;

    // Creates the instance once per context scope.
    public static final StoryBackgroundPartDefinition getInstance(InjectorLike injector) {
        // Locking on the class lets only one caller at a time run obtain, enter and release.
        synchronized (StoryBackgroundPartDefinition.class) {
            instanceHolder = ContextScopedInjection.obtain(instanceHolder);
            try {
                // A new instance is built only when enter returns true; otherwise the value
                // already held is returned.
                if (instanceHolder.enter(injector)) {
                    instanceHolder.value = new StoryBackgroundPartDefinition();
                }
                return (StoryBackgroundPartDefinition) instanceHolder.value;
            } finally {
                // release runs in finally, so the holder is released even if the constructor
                // throws.
                instanceHolder.release();
            }
        }
    }

    @Override
    public void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        ColorTokens padding = ((BackgroundStyling) model).padding;
        float horizontal = 0.0f;
        float vertical = 0.0f;
        // When the base is not PaddingValues, it adds zero, and only the side, top and bottom
        // tokens apply.
        if (padding.base instanceof PaddingValues) {
            horizontal = ((PaddingValues) padding.base).horizontal;
            vertical = ((PaddingValues) padding.base).vertical;
        }
        Resources resources = view.getResources();
        int side = px(resources, horizontal + padding.side);
        // Left and right share one value. Top and bottom each add their own token to the base
        // vertical padding.
        view.setPadding(side, px(resources, vertical + padding.top), side, px(resources, vertical + padding.bottom));
    }

    @Override
    public void unbindView(Object model, Object prepared, ComponentContext3 context, View view) {
        // Unbinding sets all padding to zero, not to whatever the view had before it was bound.
        view.setPadding(0, 0, 0, 0);
    }

    private static int px(Resources resources, float dips) {
        // Values are rounded to the nearest pixel: 5 dips at density 1.5 is 7.5, which becomes 8.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, resources.getDisplayMetrics()));
    }
}
