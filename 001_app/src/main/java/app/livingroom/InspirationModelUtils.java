package app.livingroom;

import com.facebook.inspiration.model.InspirationModel;
import java.util.List;

/**
 * Tells the camera's effect models apart: the empty model (no effect, empty id), the placeholder
 * that stands for picked media in the tray (sorted last), and real effects.
 */
public final class InspirationModelUtils {

    private InspirationModelUtils() {
    }

    /** A builder for the empty model. */
    public static InspirationModelBuilder newBuilder() {
        return new InspirationModelBuilder();
    }

    public static InspirationModelBuilder create() {
        return newBuilder();
    }

    public static InspirationModelBuilder createDefault() {
        return newBuilder();
    }

    public static boolean isEmptyModel(InspirationModel model) {
        return model == null || StringUtil.isNullOrEmpty(model.id);
    }

    public static boolean isPlaceholder(InspirationModel model) {
        return model != null && model.sortValue == Double.MAX_VALUE;
    }

    /** Whether the model is an effect actually applied: neither empty nor the media placeholder. */
    public static boolean isModelActive(InspirationModel model) {
        return !isEmptyModel(model) && !isPlaceholder(model);
    }

    /** A source the camera can work from: any model but the placeholder for picked media. */
    public static boolean isSourceUsable(InspirationModel model) {
        return !isPlaceholder(model);
    }

    /** Whether media under this model id is the picked media itself: an empty id names no effect. */
    public static boolean isMediaFromModel(String modelId) {
        return StringUtil.isNullOrEmpty(modelId);
    }

    /** Whether the list holds any model other than placeholders. */
    public static boolean hasModels(List models) {
        if (models == null) {
            return false;
        }
        for (Object model : models) {
            if (!isPlaceholder((InspirationModel) model)) {
                return true;
            }
        }
        return false;
    }
}
