/*
 * Model spec whose model class is fixed to the enabled-flag holder.
 */
package app.livingroom;

public abstract class BooleanModelSpec extends ModelSpecBase {
    @Override
    public final Class getModelClass() {
        return EnabledFlagHolder.class;
    }
}
