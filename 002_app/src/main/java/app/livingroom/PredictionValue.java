package app.livingroom;

/**
 * A model's prediction as it is recorded for a sampled evaluation; null when nothing was predicted.
 */
public final class PredictionValue {
    public final String value;

    public PredictionValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
