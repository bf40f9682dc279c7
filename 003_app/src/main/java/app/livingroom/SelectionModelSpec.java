/*
 * Model spec whose model class is fixed to the clickable model holder.
 */
package app.livingroom;

public abstract class SelectionModelSpec extends ModelSpecBase {
    @Override
    public final Class getModelClass() {
        return ClickableModelHolder.class;
    }
}
