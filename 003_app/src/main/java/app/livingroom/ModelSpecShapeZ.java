/*
 * Model spec whose model class is fixed to shape model holder C.
 */
package app.livingroom;

public abstract class ModelSpecShapeZ extends ModelSpecBase {
    @Override
    public final Class getModelClass() {
        return ShapeModelHolderC.class;
    }
}
