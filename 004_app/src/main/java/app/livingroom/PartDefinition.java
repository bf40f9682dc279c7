package app.livingroom;

import android.view.View;

/**
 * One part of a feed or reaction row. It first prepares what its view needs from the model,
 * binding its child parts through the registrar, then binds that prepared state to the view and
 * unbinds it when the view is recycled. Whether a model gets the part at all is asked first.
 * Parts name each step in one of several ways (prepare or render, bind or bindView, canRender or
 * isEligible, ...): each name hands on to the next, and a step that a part does not name does
 * nothing.
 */
public abstract class PartDefinition {
    public boolean isNeeded(Object model) {
        return canRender(model);
    }

    public boolean canRender(Object model) {
        return isEligible(model);
    }

    public boolean isEligible(Object model) {
        return accepts(model);
    }

    public boolean accepts(Object model) {
        return isValidModel(model);
    }

    public boolean isValidModel(Object model) {
        return shouldBind(model);
    }

    public boolean shouldBind(Object model) {
        return shouldApply(model);
    }

    public boolean shouldApply(Object model) {
        return isValid(model);
    }

    public boolean isValid(Object model) {
        return true;
    }

    public Object prepare(ComponentRegistrar registrar, Object model, ComponentContext3 context) {
        return render(registrar, model, context);
    }

    public Object render(ComponentRegistrar registrar, Object model, ComponentContext3 context) {
        return bindPart(registrar, model, context);
    }

    public Object bindPart(ComponentRegistrar registrar, Object model, ComponentContext3 context) {
        return createViewModel(registrar, model, context);
    }

    public Object createViewModel(ComponentRegistrar registrar, Object model, ComponentContext3 context) {
        return bindPart((BindingSink) registrar, model, context);
    }

    public Object bindPart(BindingSink sink, Object model, ComponentContext3 context) {
        return null;
    }

    public void bind(Object model, Object prepared, ComponentContext3 context, View view) {
        bindView(model, prepared, context, view);
    }

    public void bindView(Object model, Object prepared, ComponentContext3 context, View view) {
        bindViewModel(model, prepared, context, view);
    }

    public void bindViewModel(Object model, Object prepared, ComponentContext3 context, View view) {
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
