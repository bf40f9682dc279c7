package app.livingroom;

/** A template node's handler, made by its spec, that runs in the node's context when invoked. */
public abstract class OwnedComponent extends ScopedComponent {
    protected OwnedComponent(ComponentProps2 props, TemplateContext context) {
        super(props, context);
    }

    public void invoke() {
        run();
    }
}
