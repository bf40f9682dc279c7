package app.livingroom;

import com.facebook.inspiration.model.InspirationModel;
import com.google.common.collect.ImmutableList;

/** Finds an effect in a list of inspiration models by its id. */
public final class IndexUtils {
    private IndexUtils() {
    }

    /** The position of the first model whose id is id, or -1 when none has it. */
    public static int indexOfId(ImmutableList models, String id) {
        for (int i = 0; i < models.size(); i++) {
            InspirationModel model = (InspirationModel) models.get(i);
            if (model != null && model.id != null && model.id.equals(id)) {
                return i;
            }
        }
        return -1;
    }
}
