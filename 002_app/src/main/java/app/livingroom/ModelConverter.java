package app.livingroom;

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

    public static <T> T fromTree(Object model, Class<T> cls, int typeTag) {
        return convert(model, cls, typeTag);
    }
}
