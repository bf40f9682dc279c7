package app.livingroom;

/**
 * What the nodes of one native template type are made into. A context's registry maps each node
 * type to its spec; resolving a node asks the spec to make its action or image factory.
 */
public abstract class ComponentSpec {
    public Object create(ComponentProps2 node, TemplateContext context) {
        throw new UnsupportedOperationException(getClass().getName() + " makes nothing for template type " + node.getType());
    }
}
