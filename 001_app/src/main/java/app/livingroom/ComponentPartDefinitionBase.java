package app.livingroom;

import android.view.View;

/**
 * A part definition that renders one model as one row: the row's view type, whether the model
 * gets a row at all, the state prepared for it, and the binding of that state to the row's view.
 * A part renders every model and prepares no state unless it says otherwise.
 */
public abstract class ComponentPartDefinitionBase {
    public abstract LayoutViewFactory getViewType();

    public boolean canRender(Object model) {
        return true;
    }

    public Object prepare(ComponentRegistrar registrar, Object model, ComponentContext3 context) {
        return null;
    }

    public void bindView(Object model, Object state, ComponentContext3 context, View view) {
    }

    public void unbindView(Object model, Object state, ComponentContext3 context, View view) {
    }
}
