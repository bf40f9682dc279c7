/*
 * Model spec whose model class is fixed to the objective holder.
 */
package app.livingroom;

public abstract class ObjectiveModelSpec extends ModelSpecBase {
    @Override
    public final Class getModelClass() {
        return ObjectiveHolder.class;
    }
}
