/*
 * Metering region with a weight, a list of sub-regions and a mutable order that starts at 0.
 */
package app.livingroom;

import android.graphics.Rect;

import java.util.List;

public final class MeteringArea {

    public final Rect bounds;
    public final List regions;
    public int order;

    public final Rect sourceRect;
    public final int weight;

    public MeteringArea(Rect sourceRect, int weight, List regions) {
        order = 0;
        this.sourceRect = sourceRect;
        this.weight = weight;
        this.regions = regions;
        // The bounds have the same size as sourceRect but are moved to the origin: a source of
        // (100, 50, 400, 250) gives bounds of (0, 0, 300, 200).
        bounds = new Rect(0, 0, sourceRect.width(), sourceRect.height());
    }
}
