/*
 * Model spec whose model class is fixed to placeholder model B.
 */
package app.livingroom;

public abstract class ModelSpecEmpty extends ModelSpecBase {
    @Override
    public final Class getModelClass() {
        return PlaceholderModelB.class;
    }
}
