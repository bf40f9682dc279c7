/*
 * Scoped component that keeps the EventBus instance it fetches from the injector context when it
 * is built.
 */
package app.livingroom;

public final class EventBusScopedComponent extends ScopedComponent {
	public final EventBus helper;

	public EventBusScopedComponent(InjectorContext context, ComponentProps2 params, TemplateContext templateContext) {
		super(params, templateContext);
		this.helper = EventBus.getInstance(context);
	}
}
