package app.livingroom;

import com.facebook.yoga.YogaEdge;

import java.util.Arrays;

/**
 * One value per Yoga edge, indexed by the edge's int value. An edge never put reads as NaN.
 */
public final class EdgeValues {
    private final float[] values = new float[YogaEdge.values().length];

    public EdgeValues() {
        Arrays.fill(this.values, Float.NaN);
    }

    public final void put(YogaEdge edge, float value) {
        this.values[edge.intValue()] = value;
    }

    public final float get(int edgeIndex) {
        return this.values[edgeIndex];
    }
}
