package app.livingroom;

/**
 * Spec of a template node that holds one named value in the template's model tree: the node's
 * model is made from the key and starting value that the subclass reads out of the node's props.
 */
public abstract class BaseConfig extends InjectorHolder {
    public abstract String getKey(ComponentProps2 props);

    public abstract Object getDefaultValue(ComponentProps2 props);

    @Override
    public Object create(ComponentProps2 node, TemplateContext context) {
        return new ModelRef(getKey(node), getDefaultValue(node));
    }
}
