package app.livingroom;

public final class ItemComponentFactory implements ComponentFactory {
	public final TemplateContext contextRef;

	public ItemComponentFactory(TemplateContext context) {
		this.contextRef = context;
	}

	/**
	 * Delegates to ComponentUtils2 with the stored template context and the caller's flags.
	 */
	@Override
	public final Object getFieldValue(ComponentProps2 props, int flags) {
		return ComponentUtils2.getModelField(props, this.contextRef, flags);
	}
}
