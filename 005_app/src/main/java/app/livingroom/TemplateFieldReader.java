package app.livingroom;

/** Reads the fields of the template a component is bound to, in the component's template context. */
public final class TemplateFieldReader {
    public final TemplateContext context;

    public TemplateFieldReader(TemplateContext context) {
        this.context = context;
    }
}
