package app.livingroom;

import com.facebook.graphservice.tree.TreeJNI;

/** Reads a tree-backed model as a model of another class over the same fields. */
public final class TreeConverter {
    private TreeConverter() {
    }

    /** The tree seen as modelClass with the type tag; null when it is no tree. */
    public static <T> T convert(Object tree, Class<T> modelClass, int typeTag) {
        return tree instanceof TreeJNI ? ((TreeJNI) tree).reinterpret(modelClass, typeTag) : null;
    }
}
