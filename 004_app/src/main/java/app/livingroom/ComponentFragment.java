package app.livingroom;

/**
 * Holds the EventBus instance obtained from the injector context at construction.
 */
public final class ComponentFragment extends ScopedComponent {
	public final EventBus helper;

	public ComponentFragment(InjectorContext context, ComponentProps2 params, TemplateContext templateContext) {
		super(params, templateContext);
		this.helper = EventBus.getInstance(context);
	}
}
