package app.livingroom;

/** The model ids of a learning loop before and after one update. */
public final class ModelVersionPair {
    public final String previousModelId;
    public final String currentModelId;

    public ModelVersionPair(String previousModelId, String currentModelId) {
        this.previousModelId = previousModelId;
        this.currentModelId = currentModelId;
    }
}
