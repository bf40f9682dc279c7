/*
 * Scoped component that keeps its props and the BookNowSetupPlugin instance looked up from the
 * injector context when it is constructed.
 */
package app.livingroom;

public final class ConfigHelperFragment extends ScopedComponent {
	public final BookNowSetupPlugin helper;
	public final ComponentProps2 params;

	public ConfigHelperFragment(InjectorContext context, ComponentProps2 params, TemplateContext templateContext) {
		super(params, templateContext);
		this.helper = BookNowSetupPlugin.getInstance(context);
		this.params = params;
	}
}
