/*
 * Scoped component keeping its props and the EventBus7 instance from the injector context; TAG
 * holds this class's own Class object.
 */
package app.livingroom;

public final class MediaParamsFragment extends ScopedComponent {
	public static final Class TAG = MediaParamsFragment.class;

	public final ComponentProps2 params;
	public final EventBus7 mediaHelper;

	public MediaParamsFragment(InjectorContext context, ComponentProps2 params, TemplateContext templateContext) {
		super(params, templateContext);

		this.mediaHelper = EventBus7.getInstance(context);
		this.params = params;
	}
}
