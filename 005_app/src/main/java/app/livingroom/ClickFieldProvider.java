/*
 * Field source bound to one template context; it resolves each requested index through
 * ComponentUtils2.getModelField for the given props.
 */
package app.livingroom;

public final class ClickFieldProvider implements ComponentFactory {
    public final TemplateContext context;

    public ClickFieldProvider(TemplateContext module) {
        this.context = module;
    }

    @Override
    public final Object getFieldValue(ComponentProps2 m, int i) {
        return ComponentUtils2.getModelField(m, this.context, i);
    }
}
