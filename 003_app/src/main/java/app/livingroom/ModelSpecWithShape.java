/*
 * Model spec whose model class is fixed to shape model holder B.
 */
package app.livingroom;

public abstract class ModelSpecWithShape extends ModelSpecBase {
    @Override
    public final Class getModelClass() {
        return ShapeModelHolderB.class;
    }
}
