package app.livingroom;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.TreeMap;

/**
 * A piecewise-linear curve given by points (x to value), kept sorted by x: what the token bucket
 * charges for a slot distance and what it pays for watch time. A null or empty map gives a curve
 * with no points.
 */
public final class TokenCurve {
    public final double[] keys;
    public final int[] values;

    public TokenCurve(ImmutableMap map) {
        TreeMap<Double, Integer> sorted = new TreeMap<>();
        if (map != null) {
            for (Map.Entry entry : (Iterable<Map.Entry>) map.entrySet()) {
                sorted.put(((Number) entry.getKey()).doubleValue(), ((Number) entry.getValue()).intValue());
            }
        }
        this.keys = new double[sorted.size()];
        this.values = new int[sorted.size()];
        int i = 0;
        for (Map.Entry<Double, Integer> entry : sorted.entrySet()) {
            this.keys[i] = entry.getKey();
            this.values[i] = entry.getValue();
            i++;
        }
    }

    public boolean hasPoints() {
        return this.keys.length > 0;
    }

    /**
     * The curve's value at x: a point's own value, else the line through the neighbouring points,
     * continued past the last point. Below the first point, or with a single point that x misses,
     * it is 0; with no points it is defaultValue.
     */
    public double interpolate(int x, double defaultValue) {
        if (!hasPoints()) {
            return defaultValue;
        }
        int upper = 0;
        while (upper < this.keys.length && this.keys[upper] < x) {
            upper++;
        }
        if (upper < this.keys.length && this.keys[upper] == x) {
            return this.values[upper];
        }
        upper = Math.min(upper, this.keys.length - 1);
        int lower = upper - 1;
        if (lower < 0) {
            return 0.0;
        }
        double ratio = (x - this.keys[lower]) / (this.keys[upper] - this.keys[lower]);
        return (1.0 - ratio) * this.values[lower] + ratio * this.values[upper];
    }
}
