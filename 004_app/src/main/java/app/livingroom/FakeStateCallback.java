package app.livingroom;

/**
 * Resolves a reactors button's fields by index against the template context given at
 * construction, for the action that seeds its state.
 */
public final class FakeStateCallback implements ComponentFactory {
    public final TemplateContext context;

    public FakeStateCallback(TemplateContext context) {
        this.context = context;
    }

    @Override
    public final Object getFieldValue(ComponentProps2 props, int index) {
        return ComponentUtils2.getModelField(props, this.context, index);
    }
}
