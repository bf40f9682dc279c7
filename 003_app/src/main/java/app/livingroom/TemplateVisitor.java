package app.livingroom;

/**
 * Work done on one template of a native template tree while the registrar walks it.
 */
public interface TemplateVisitor {
    void removeTemplate(TemplateContext context, TemplateRoot state, ComponentProps2 template);
}
