package app.livingroom;

import com.google.common.base.Supplier;

import java.util.List;

/**
 * One request to score a learning loop's model: the loop's model name, the input features, the
 * trace the score and its label are logged under, and whether logging is on.
 */
public final class ScoringRequest {
    public final String modelName;
    public final List features;
    public final String traceId;
    public final Supplier<Boolean> loggingEnabled;

    public ScoringRequest(String modelName, List features, String traceId, Supplier<Boolean> loggingEnabled) {
        this.modelName = modelName;
        this.features = features;
        this.traceId = traceId;
        this.loggingEnabled = loggingEnabled;
    }
}
