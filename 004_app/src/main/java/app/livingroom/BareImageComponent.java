/*
 * A ScopedComponent with no members of its own; it hands props and template context to its parent.
 */
package app.livingroom;

public final class BareImageComponent extends ScopedComponent {
    public BareImageComponent(ComponentProps2 props, TemplateContext templateContext) {
        super(props, templateContext);
    }
}
