package app.livingroom;

import java.util.List;

public final class PhotoRowLayout {
    /** The full width of the view */
    public int width;
    /** The full height of the view */
    public int height;
    /** The number of pixels to insert between each tile */
    public int spacing;
    /** The base height for each tile, before scaling */
    public int baseHeight;
    /** The total height of the grid, including spillover below */
    public int contentHeight;
    /** The number of pixels to offset the grid downward before starting */
    public int startOffset;
    /** The height by which the content exceeds this view */
    public int overflow;
    /** The scroll position that brings the required tile into view */
    public int scrollOffset;

    /**
     * Determines the layout of a view full of {@link PhotoTile}
     * objects.
     *
     * @param width the current width of the view
     * @param height the current height of the view
     * @param topMargin the number of pixels to insert between the view's top and the first item
     * @param bottomMargin the number of pixels to insert between the view's bottom and the last item
     * @param spacing the number of pixels to insert between tiles
     */
    public PhotoRowLayout(int width, int height,
                          int topMargin, int bottomMargin, int spacing,
                          int requiredIndex, List<Float> aspectRatios) {
        // Fixed space is both margins plus spacing between n tiles. With 3 tiles, margins of 16
        // and spacing 8, this gives 48.
        int computedHeight = topMargin + bottomMargin + (spacing * (aspectRatios.size() - 1));

        this.width = width;
        this.height = height;
        this.spacing = spacing;
        // The default tile width is 40% of the view width, and growth is capped at 75%.
        this.baseHeight = (int) (width * 0.4d);
        int maxHeight = (int) (width * 0.75f);

        if (computedHeight < height) {
            double ratios = 0;
            for (int j = 0; j < aspectRatios.size(); j++) {
                ratios += 1 / aspectRatios.get(j);
            }
            // Total tile height is baseHeight times the sum of 1/ratio, so this solves for the
            // baseHeight that fills the view. With height 1920, fixed space 48, sum 3 and width
            // 1080, it gives 624, within 432..810.
            baseHeight = (int) MathUtil2.clamp((height - computedHeight) / ratios, baseHeight, maxHeight);
        }

        for (int j = 0; j < aspectRatios.size(); j++) {
            // Adds unrounded heights. Tiles elsewhere use truncated heights, so their sum can come
            // out a few pixels lower.
            computedHeight += baseHeight / aspectRatios.get(j);
        }

        if (computedHeight < height) {
            contentHeight = height;
            int remainder = contentHeight - computedHeight;
            // Short content is centred, with the odd pixel of the remainder going to the top.
            startOffset = topMargin + ((remainder + 1) >> 1);
        } else {
            contentHeight = computedHeight;
            startOffset = topMargin;
        }

        // Never negative: contentHeight is at least height in both branches.
        overflow = contentHeight - height;
        int scrollTarget = startOffset;

        // scrollTarget sums the heights above the required tile, then backs off by half the
        // leftover view height to centre it. If requiredIndex matches no tile, it ends past the
        // last tile.
        for (int j = 0; j < aspectRatios.size(); j++) {
            float aspectRatio = aspectRatios.get(j);
            int heightHere = (int) (baseHeight / aspectRatio) + spacing;

            if (requiredIndex != j) {
                scrollTarget += heightHere;
            } else {
                if (height > heightHere) {
                    scrollTarget -= (height - heightHere) >> 1;
                }
                break;
            }
        }

        // Kept within 0..overflow.
        scrollOffset = Math.min(Math.max(scrollTarget, 0), overflow);
    }
}
