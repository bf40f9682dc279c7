/*
 * Scoped component that keeps its props and the EventBus instance resolved from the injector
 * context at construction.
 */
package app.livingroom;

public final class HelperParamsFragment extends ScopedComponent {

	public final ComponentProps2 params;
	public final EventBus helper;

	public HelperParamsFragment(InjectorContext context, ComponentProps2 params, TemplateContext templateContext) {
		super(params, templateContext);

		this.helper = EventBus.getInstance(context);
		this.params = params;
	}
}
