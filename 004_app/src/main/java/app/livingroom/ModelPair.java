package app.livingroom;

/** The old and new model a section compares, under the name its model-diffing callers use. */
public class ModelPair extends DiffPair {
    public ModelPair(Object previous, Object next) {
        super(previous, next);
    }
}
