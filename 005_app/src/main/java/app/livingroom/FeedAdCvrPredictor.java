package app.livingroom;

import com.facebook.feed.model.ClientFeedUnitEdge;

import java.util.ArrayList;
import java.util.List;

/**
 * Predicts, on the device, how likely a click on each ad in the feed is to end in a conversion,
 * and keeps the prediction on the ad's edge as its sponsored CVR reranking value. The ranker runs
 * it for the first ranking stage, at most once per predictionIntervalMs. The prediction model is
 * native and not in this app: it predicts nothing (null), and the predictor stays off until it is
 * enabled.
 */
public class FeedAdCvrPredictor {
    public final InjectorLike scope;
    public boolean enabled;
    public long predictionIntervalMs;
    public boolean skipIfSchedulerRunning;
    public boolean deferIfSchedulerRunning;
    public boolean runWhenIdle;
    public boolean firstPrediction = true;
    public long lastPredictionTime;

    public FeedAdCvrPredictor(InjectorLike scope) {
        this.scope = scope;
    }

    /** The client's features that every story of a batch shares: foreground and connection. */
    public final List getClientFeaturesForBatch() {
        ActivityProvider activityProvider = (ActivityProvider) ServiceLocator.get(11, 33287, this.scope);
        List features = new ArrayList();
        features.add(activityProvider.isForeground() ? 1.0 : 0.0);
        features.add(activityProvider.isConnected() ? 1.0 : 0.0);
        return features;
    }

    /** The conversion probability of the story, or null when no model predicts it. */
    public Double makePredictionForStory(List clientFeatures, ClientFeedUnitEdge edge) {
        return null;
    }

    public final void setSponsoredCVRRerankingValue(double value, ClientFeedUnitEdge edge) {
        edge.sponsoredCvrRerankingValue = value;
    }
}
