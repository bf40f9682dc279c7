/*
 * Scoped component that keeps its props for the time-set listener to resolve.
 */
package app.livingroom;

public final class TimePickerBase extends ScopedComponent {
	public final ComponentProps2 params;

	public TimePickerBase(ComponentProps2 params, TemplateContext templateContext) {
		super(params, templateContext);
		this.params = params;
	}
}
