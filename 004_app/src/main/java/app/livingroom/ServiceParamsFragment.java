/*
 * Scoped component keeping its props and a ScopedProvider built from the number 1 and the injector
 * context.
 */
package app.livingroom;

public final class ServiceParamsFragment extends ScopedComponent {
	public ScopedProvider provider;
	public final ComponentProps2 params;

	public ServiceParamsFragment(InjectorContext injector, ComponentProps2 params, TemplateContext templateContext) {
		super(params, templateContext);

		this.provider = new ScopedProvider(1, injector);
		this.params = params;
	}
}
