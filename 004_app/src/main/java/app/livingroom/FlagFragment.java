/*
 * Scoped component holding a ScopedProvider built from the number 1 and the injector, plus boolean
 * prop 36, defaulting to false.
 */
package app.livingroom;

public final class FlagFragment extends ScopedComponent {
	public boolean enabled;
	public ScopedProvider provider;

	public FlagFragment(InjectorContext injector, ComponentProps2 params, TemplateContext templateContext) {
		super(params, templateContext);

		this.provider = new ScopedProvider(1, injector);
		this.enabled = params.getBoolean(36, false);
	}
}
