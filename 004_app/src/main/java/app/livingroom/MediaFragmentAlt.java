/*
 * Scoped component that resolves the EventBus7 instance from the injector context when it is
 * constructed, nothing more.
 */
package app.livingroom;

public final class MediaFragmentAlt extends ScopedComponent {
	public final EventBus7 mediaHelper;

	public MediaFragmentAlt(InjectorContext context, ComponentProps2 params, TemplateContext templateContext) {
		super(params, templateContext);
		this.mediaHelper = EventBus7.getInstance(context);
	}
}
