package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Predicts, on the device, how likely the viewer is to click each ad in the feed, and keeps the
 * prediction on the ad's edge as its sponsored reranking value. The ranker runs it for the first
 * ranking stage, at most once per predictionIntervalMs, in the background when the feed session
 * asks for it. The prediction model is native and not in this app: it predicts nothing (null),
 * and the predictor stays off until it is enabled.
 */
public class FeedAdCtrPredictor {
    public final InjectorLike scope;
    public final ExecutorService predictionExecutor;
    public boolean enabled;
    public long predictionIntervalMs;
    public boolean skipIfSchedulerRunning;
    public boolean deferIfSchedulerRunning;
    public boolean runWhenIdle;
    public boolean resetInvalidPredictions;
    public boolean firstPrediction = true;
    public long lastPredictionTime;
    public ChoreoFuture pendingPrediction;

    public FeedAdCtrPredictor(InjectorLike scope) {
        this.scope = scope;
        this.predictionExecutor = ExecutorProvider.getBackgroundExecutor(scope);
    }

    /** The client's features that every story of a batch shares: foreground and connection. */
    public final List getClientFeaturesForBatch() {
        ActivityProvider activityProvider = (ActivityProvider) ServiceLocator.get(11, 33287, this.scope);
        List features = new ArrayList();
        features.add(activityProvider.isForeground() ? 1.0 : 0.0);
        features.add(activityProvider.isConnected() ? 1.0 : 0.0);
        return features;
    }

    /** The click probability of the story, or null when no model predicts it. */
    public Double makePredictionForStory(List clientFeatures, ClientFeedUnitEdge edge) {
        return null;
    }

    public final void setSponsoredRerankingValue(double value, ClientFeedUnitEdge edge) {
        edge.sponsoredRerankingValue = value;
    }

    /** Predicts every ad of stories whose CTR weight is positive; used by the background task. */
    public final void predictBatch(List stories) {
        List clientFeatures = getClientFeaturesForBatch();
        for (ClientFeedUnitEdge edge : (List<ClientFeedUnitEdge>) stories) {
            if (edge == null || edge.getFeedUnit() == null || edge.A0D.getCtrWeight(edge) <= 0.0) {
                continue;
            }
            Double prediction = makePredictionForStory(clientFeatures, edge);
            if (prediction != null && prediction > 0.0 && prediction < 1.0) {
                setSponsoredRerankingValue(prediction, edge);
                this.firstPrediction = false;
            } else if (this.resetInvalidPredictions) {
                setSponsoredRerankingValue(0.0, edge);
            }
        }
        this.lastPredictionTime = ((Clock3) ServiceLocator.get(10, 17468, this.scope)).now();
    }
}
