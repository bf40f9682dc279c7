package app.livingroom;

import android.view.View;

/** Sets the click listener it is given as its model on the row's view, and clears it on unbind. */
public final class ClickBinder extends PartDefinition {
    @Override
    public final Object prepare(ComponentRegistrar registrar, Object model, ComponentContext3 context) {
        return model;
    }

    @Override
    public final void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        view.setOnClickListener((View.OnClickListener) prepared);
    }

    @Override
    public final void unbindView(Object model, Object prepared, ComponentContext3 context, View view) {
        view.setOnClickListener(null);
    }
}
