/*
 * Appends a round badge to a name: a filled oval drawable in one fixed color, sized from the
 * display density and added as an image span at the name's end.
 */
package app.livingroom;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;

/**
 * Service 10519: marks a verified profile's name with the verified badge after the name.
 */
public final class SpanDecorator {
    private static final int BADGE_COLOR = 0xFF1877F2;
    private final Resources resources;

    public SpanDecorator(InjectorLike injector) {
        this.resources = ResourcesProvider.get(injector);
    }

    public final void decorate(SpannableStringBuilder name) {
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        badge.setColor(BADGE_COLOR);
        // Twelve dip in pixels: a density of 2.0 gives 24, and 1.5 gives 18.
        int size = Math.round(12 * this.resources.getDisplayMetrics().density);
        badge.setSize(size, size);
        SpannableImageUtil.appendImageSpan(name, badge);
    }
}
