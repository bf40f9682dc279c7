package app.livingroom;

/** The action that loads a template's video field, in the template context the component is built in. */
public final class TemplateLoadListener {
    public final TemplateContext context;

    public TemplateLoadListener(TemplateContext context) {
        this.context = context;
    }
}
