/*
 * Result listener that completes a component for each outcome. onComplete completes the component
 * the template context holds for params, and onCancel does the same for cancelParams. A null props
 * reference turns that callback into a no-op, and the list argument is not read.
 */
package app.livingroom;

import java.util.List;

public final class ListResultListener implements ResultListener6 {

	public final ComponentProps2 params;
	public final ComponentProps2 cancelParams;
	public final TemplateContext contextRef;

	public ListResultListener(ComponentProps2 params, TemplateContext contextRef, ComponentProps2 cancelParams) {
		this.params = params;
		this.contextRef = contextRef;
		this.cancelParams = cancelParams;
	}

	@Override
	public final void onComplete(List list) {
		if (this.params != null) {
			this.contextRef.getComponent(this.params).complete();
		}
	}

	@Override
	public final void onCancel() {
		if (this.cancelParams != null) {
			this.contextRef.getComponent(this.cancelParams).complete();
		}
	}
}
