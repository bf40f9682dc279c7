/*
 * Scoped component keeping its props and a ScopedProvider built from the number 3 and the injector
 * context.
 */
package app.livingroom;

public final class ServiceFragment extends ScopedComponent {
	public ScopedProvider provider;
	public final ComponentProps2 params;

	public ServiceFragment(InjectorContext provider, ComponentProps2 params, TemplateContext templateContext) {
		super(params, templateContext);

		this.provider = new ScopedProvider(3, provider);
		this.params = params;
	}
}
