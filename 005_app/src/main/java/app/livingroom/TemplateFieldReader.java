package app.livingroom;

/** Reads the fields of the template a component is bound to, in the component's template context. */
public final class TemplateFieldReader implements ComponentFactory {
    public final TemplateContext context;

    public TemplateFieldReader(TemplateContext context) {
        this.context = context;
    }

    @Override
    public final Object getFieldValue(ComponentProps2 props, int index) {
        return props.getRawProp(index, this.context);
    }
}
