/*
 * Wraps feature evaluation in a performance marker that carries the loop name and experiment, and
 * lazily builds an unlogged ForkedEvaluator over the same samples and filter keys for the
 * background logging tasks.
 */
package app.livingroom;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Decorates the base evaluator with performance markers.
 */
public final class LoggedEvaluator extends BaseEvaluator {

    private final String loopName;
    private final QuickPerformanceLogger logger;
    private final AtomicReference markerRef;
    private ForkedEvaluator cachedView = null;

    public LoggedEvaluator(
        String name,
        List samples,
        Set filterKeys,
        AtomicReference markerRef,
        QuickPerformanceLogger logger
    ) {
        super(samples, filterKeys);
        this.loopName = name;
        this.logger = logger;
        this.markerRef = markerRef;
    }

    @Override
    public final SparseFeatures evaluate(List inputSamples) {
        logger.markerStart(22872069, "name", loopName);
        DigestUtil.annotateExperiment(22872069, logger, markerRef);
        SparseFeatures features = super.evaluate(inputSamples);
        logger.markerEnd(22872069, (short) 2);
        return features;
    }

    public final BaseEvaluator unloggedView() {
        if (this.cachedView == null) {
            // The view is a ForkedEvaluator, so filterSamples takes its other branch: it keeps
            // samples whose keys are not in the filter set, where this evaluator keeps those that
            // are, and it builds its own feature cache.
            this.cachedView = new ForkedEvaluator(
                super.samples,
                super.filterKeys
            );
        }
        return this.cachedView;
    }
}
