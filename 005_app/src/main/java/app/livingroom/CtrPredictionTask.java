package app.livingroom;

import java.util.List;

/**
 * Runs the ad click-through predictor over a batch of stories off the ranking thread.
 */
public final class CtrPredictionTask implements Runnable {
    private final FeedAdCtrPredictor predictor;
    private final List stories;

    public CtrPredictionTask(FeedAdCtrPredictor predictor, List stories) {
        this.predictor = predictor;
        this.stories = stories;
    }

    @Override
    public final void run() {
        this.predictor.predictBatch(this.stories);
    }
}
