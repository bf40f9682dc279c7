/*
 * Field source tied to one template context; each index is resolved through
 * ComponentUtils2.getModelField, the same way as in ClickFieldProvider.
 */
package app.livingroom;

public final class SubscribeFieldProvider implements ComponentFactory {
    public final TemplateContext context;

    public SubscribeFieldProvider(TemplateContext module) {
        this.context = module;
    }

    @Override
    public final Object getFieldValue(ComponentProps2 m, int i) {
        return ComponentUtils2.getModelField(m, this.context, i);
    }
}
