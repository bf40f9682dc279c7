/*
 * Holds a typeahead model and an injector snapshot, on top of the scoped component built from the
 * same model and context.
 */
package app.livingroom;

public final class TypeaheadBottomSheetSpec extends ScopedComponent {

    public ScopeSnapshot injector;
    public final ComponentProps2 model;

    public TypeaheadBottomSheetSpec(InjectorContext context, ComponentProps2 model, TemplateContext templateContext) {
        super(model, templateContext);
        this.injector = new ScopeSnapshot(2, context);
        this.model = model;
    }
}
