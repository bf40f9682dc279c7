package app.livingroom;

import com.google.common.base.Objects;

import java.util.Map;

/** Weights of ranking scores (with weight names). */
public final class RankingWeights {

    public String[] weightNames;
    public double[] weights;

    public Map indexByName;

    /**
     * Writes input.mRankingWeight into the slot that indexByName gives for "weight_final" and
     * returns the same weights array, not a copy, so the change stays in this object. indexByName
     * must map that name, or unboxing the lookup throws.
     */
    public final double[] applyWeights(RankingInput input) {
        double[] res = this.weights;

        for (String name : this.weightNames) {
            if (Objects.equal(name, "weight_final")) {
                res[((Integer) indexByName.get(name)).intValue()] = input.mRankingWeight;
            }
        }

        return this.weights;
    }
}
