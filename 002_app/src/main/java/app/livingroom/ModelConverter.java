package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

/**
 * Reads a GraphQL tree model as another model class of the same node, sharing its fields.
 */
public final class ModelConverter {
    private ModelConverter() {
    }

    public static <T> T convert(Object model, Class<T> cls, int typeTag) {
        return model == null ? null : ((TreeJNI) model).reinterpret(cls, typeTag);
    }

    /** The model read as the general node shape, as the native template views take it. */
    public static GSTModelShape1S0000000 convert(Object model) {
        return convert(model, GSTModelShape1S0000000.class, 0);
    }

    public static <T> T fromTree(Object model, Class<T> cls, int typeTag) {
        return convert(model, cls, typeTag);
    }
}
