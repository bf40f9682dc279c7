/*
 * Model spec whose model class is fixed to the model holder.
 */
package app.livingroom;

public abstract class ShapeModelSpec extends ModelSpecBase {
    @Override
    public final Class getModelClass() {
        return ModelHolder.class;
    }
}
