package app.livingroom;

/**
 * The handler a node of NativeTemplateActionSpec is made into: it keeps the node's props and
 * context, and runs in that context when invoked.
 */
public final class NativeTemplateActionComponent extends OwnedComponent {
    public NativeTemplateActionComponent(ComponentProps2 props, TemplateContext context) {
        super(props, context);
    }
}
