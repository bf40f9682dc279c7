/*
 * Scoped component holding a ScopedProvider built from the number 0 and the injector context.
 */
package app.livingroom;

public final class ProviderFragment extends ScopedComponent {
	public ScopedProvider provider;

	public ProviderFragment(InjectorContext injector, ComponentProps2 params, TemplateContext templateContext) {
		super(params, templateContext);

		this.provider = new ScopedProvider(0, injector);
	}
}
