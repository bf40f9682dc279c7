/*
 * Layout strategy for wheel-of-fortune paging that sizes its pages from resource dimensions.
 * pageWidth is one dimension plus twice another, pageSpacing is a pixel size, and
 * getVisibleItemCount divides the display width by pageWidth.
 */
package app.livingroom;

import android.content.res.Resources;

public final class WheelLayoutStrategy extends PagerLayoutStrategy {
    public ScopeSnapshot injectionContext;
    public final double pageSpacing;
    public final float pageWidth;
    public final int getVisibleItemCount() {
        // Rounds up so a partly shown page counts: a 1080-pixel display with pageWidth 200 gives
        // ceil(5.4) = 6.
        return (int) Math.ceil(((Resources) ServiceLocator.get(1, 25855, injectionContext))
        .getDisplayMetrics().widthPixels / pageWidth);
    }

    public WheelLayoutStrategy(final InjectorContext injectorContext) {
        injectionContext = new ScopeSnapshot(2, injectorContext);
        pageSpacing = ((Resources) ServiceLocator.get(1, 25855, injectionContext))
        .getDimensionPixelSize(2132082719);
        final float dimension = ((Resources) ServiceLocator.get(1, 25855, injectionContext))
        .getDimension(2132082729);
        final float n = 2.0f * ((Resources) ServiceLocator.get(1, 25855, injectionContext))
        .getDimension(2132082690);
        pageWidth = (dimension + n);
    }
}
