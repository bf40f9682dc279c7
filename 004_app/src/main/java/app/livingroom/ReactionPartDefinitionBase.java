package app.livingroom;

import android.view.View;

/**
 * A part of a reaction unit row: it prepares what its view needs from the model (binding its
 * child parts through the registrar), then binds that to the row's view and unbinds it when the
 * view is recycled. A part may name each step either way (prepare or render, bind or bindView,
 * unbind or unbindView); a step a part does not name does nothing.
 */
public abstract class ReactionPartDefinitionBase {
    public boolean shouldApply(Object model) {
        return true;
    }

    public Object prepare(ComponentRegistrar registrar, Object model, ComponentContext3 context) {
        return render(registrar, model, context);
    }

    public Object render(ComponentRegistrar registrar, Object model, ComponentContext3 context) {
        return null;
    }

    public void bind(Object model, Object prepared, ComponentContext3 context, View view) {
        bindView(model, prepared, context, view);
    }

    public void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        bindImage(model, prepared, context, view);
    }

    public void bindImage(Object model, Object prepared, ComponentContext3 context, View view) {
    }

    public void unbind(Object model, Object prepared, ComponentContext3 context, View view) {
        unbindView(model, prepared, context, view);
    }

    public void unbindView(Object model, Object prepared, ComponentContext3 context, View view) {
        unbindImage(model, prepared, context, view);
    }

    public void unbindImage(Object model, Object prepared, ComponentContext3 context, View view) {
    }
}
