package app.livingroom;

import java.util.List;
import java.util.Set;

/**
 * A view of a LoggedEvaluator's state without performance markers.
 */
public final class ForkedEvaluator extends BaseEvaluator {

    /**
     * Filtering differs from LoggedEvaluator; see BaseEvaluator.filterSamples for both rules.
     */
    public ForkedEvaluator(List context, Set filterKeys) {
        super(context, filterKeys);
    }

}
