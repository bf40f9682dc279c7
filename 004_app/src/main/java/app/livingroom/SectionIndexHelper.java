package app.livingroom;

import com.facebook.litho.ComponentContext;

/** Heights of the destinations sheet's rows. */
public final class SectionIndexHelper {
    /** The height of one destination row, in dp. */
    private static final float ROW_HEIGHT_DP = 56.0f;

    private SectionIndexHelper() {
    }

    /** The height, in pixels, that the first rowCount rows take up. */
    public static int indexFor(int rowCount, ComponentContext c) {
        return rowCount * DensityUtil.dpToPx(c.A09, ROW_HEIGHT_DP);
    }
}
