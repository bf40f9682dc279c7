/*
 * Scoped component that only keeps a reference to its own props.
 */
package app.livingroom;

public final class ParamsFragment extends ScopedComponent {
	public final ComponentProps2 params;

	public ParamsFragment(ComponentProps2 params, TemplateContext context) {
		super(params, context);

		this.params = params;
	}
}
