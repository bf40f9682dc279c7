package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;

/**
 * Reads a tree model as a GraphQL node model over the same fields; a model that is a node already
 * is returned as it is, and anything that is no tree gives null.
 */
public final class ModelConverter2 {
    private ModelConverter2() {
    }

    public static Object convert(Object model) {
        if (model instanceof GraphQLNode3) {
            return model;
        }
        return model instanceof TreeJNI ? ((TreeJNI) model).reinterpret(ModelTreeA.class, ((TreeJNI) model).getTypeTag()) : null;
    }
}
