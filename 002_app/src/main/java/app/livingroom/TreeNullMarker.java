package app.livingroom;

/**
 * The tree node under the flat-buffer models: a model is a TreeJNI while a native tree backs it
 * and keeps what its getters read in TreeModelSentinel's slots.
 */
public abstract class TreeNullMarker extends TreeModelSentinel {
    public TreeNullMarker(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
