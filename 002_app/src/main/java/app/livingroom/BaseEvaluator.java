package app.livingroom;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Handles the basic concepts of feature evaluations without logging.
 */
public abstract class BaseEvaluator {

    private SparseFeatures cachedFeatures = null;
    public final List samples;
    public final Set filterKeys;

    public BaseEvaluator(List samples, Set keys) {
        this.samples = samples;
        this.filterKeys = keys;
    }

    // returns the cached base features followed by the filtered inputs
    public SparseFeatures evaluate(List inputs) {
        // The base samples are filtered and packed only once. Later changes to samples or
        // filterKeys are not reflected.
        if (this.cachedFeatures == null) {
            this.cachedFeatures = new SparseFeatures(
                filterSamples(this.samples, this.filterKeys),
                null
            );
        }
        SparseFeatures prefixFeatures = this.cachedFeatures;
        // A null inputs list becomes empty here, so only the base features are returned.
        inputs = filterSamples(inputs, this.filterKeys);
        // Example: 3 kept base samples and 2 kept inputs give length 5, with the inputs written at
        // offsets 3 and 4.
        int finalSize = prefixFeatures.indices.length + inputs.size();
        int[] indices = new int[finalSize];
        double[] values = new double[finalSize];
        int[] groups = new int[finalSize];

        // Copies are made so the cached prefix arrays are never written to by a later fill.
        System.arraycopy(prefixFeatures.indices, 0, indices, 0, prefixFeatures.indices.length);
        System.arraycopy(prefixFeatures.values, 0, values, 0, prefixFeatures.values.length);
        System.arraycopy(prefixFeatures.groups, 0, groups, 0, prefixFeatures.groups.length);

        SparseFeatures.fill(
            indices,
            values,
            groups,
            inputs,
            prefixFeatures.indices.length
        );

        return new SparseFeatures(indices, values, groups);
    }

    /*
     * filters feature samples according to keys
     */
    private final List filterSamples(List samples, Set keys) {
        // other evaluators keep only the samples whose keys are not in the set
        if (!(this instanceof LoggedEvaluator)) {
            ArrayList ret = new ArrayList<>();
            if (samples == null) {
                return ret;
            } else if (keys == null || keys.isEmpty()) {
                ret.addAll(samples);
                return ret;
            } else {
                for (Object sObj: samples) {
                    LoggingParamFactory sample = (LoggingParamFactory) sObj;
                    if (!keys.contains(sample.key)) {
                        ret.add(sample);
                    }
                }
                return ret;
            }
        }
        // the logged evaluator keeps only the samples whose keys are in the set,
        // or all of them when there are no keys
        if (samples == null) {
            return new ArrayList<>();
        } else if (keys == null || keys.isEmpty()) {
            // Returns the caller's list itself, not a copy, so later changes to it show through.
            return samples;
        } else {
            ArrayList ret = new ArrayList<>();
            for (Object sObj: samples) {
                LoggingParamFactory sample = (LoggingParamFactory) sObj;
                if (keys.contains(sample.key)) {
                    ret.add(sample);
                }
            }
            return ret;
        }
    }
}
