package app.livingroom;

import android.view.View;

/**
 * A part definition that renders one model as one row: the row's view type besides the steps of
 * PartDefinition (whether the model gets a row at all, the state prepared for it, and the binding
 * of that state to the row's view). Parts name the view type in one of several ways; each name
 * hands on to the next.
 */
public abstract class ComponentPartDefinitionBase extends PartDefinition implements ReactionComponentPartDefinition {
    public ViewFactory2 getViewType() {
        return getType();
    }

    public ViewFactory2 getType() {
        return getPartStyle();
    }

    public ViewFactory2 getPartStyle() {
        return getRenderType();
    }

    public ViewFactory2 getRenderType() {
        return getViewFactory();
    }

    public ViewFactory2 getViewFactory() {
        return getIconRef();
    }

    public ViewFactory2 getIconRef() {
        return getRenderSpec();
    }

    public ViewFactory2 getRenderSpec() {
        return getPartSpec();
    }

    public ViewFactory2 getPartSpec() {
        return null;
    }

    /** Parts written against the feed's environment bind here when they override nothing else. */
    @Override
    public Object bindPart(BindingSink sink, Object model, ComponentContext3 context) {
        return sink instanceof ComponentRegistrar
                ? renderPart((ComponentRegistrar) sink, model, context instanceof PartEnvironment ? (PartEnvironment) context : null)
                : null;
    }

    public Object renderPart(ComponentRegistrar registrar, Object model, PartEnvironment environment) {
        return null;
    }

    /** Unbinds what the part bound to its row's view; parts that bound nothing leave it. */
    public void unbindView(View view, BaseEnvironment environment) {
    }

    /** Lets go of the tree built for the model once its row is unbound. */
    public void unbindComponentTree(Object model, Object tree, BaseEnvironment environment) {
    }
}
