package app.livingroom;

import com.facebook.inspiration.model.InspirationModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The inspiration model last chosen in each camera session, kept apart from the composer model so
 * that the camera's events can name it after the model moved on.
 */
public class InspirationModelCache {
    private final Map<String, InspirationModel> models = new HashMap<>();

    public final synchronized InspirationModel get(String key) {
        return key == null ? null : this.models.get(key);
    }

    public final synchronized void put(String key, InspirationModel model) {
        if (key != null) {
            this.models.put(key, model);
        }
    }

    /** The id of the swipeable filter cached under the prompt id; null when none is. */
    public final synchronized String getSwipeFilterId(String promptId) {
        InspirationModel model = get(promptId);
        return model == null ? null : model.modelId;
    }
}
