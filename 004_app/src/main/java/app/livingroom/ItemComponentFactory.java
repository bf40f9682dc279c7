package app.livingroom;

public final class ItemComponentFactory implements ComponentFactory {
	public final TemplateContext contextRef;

	public ItemComponentFactory(TemplateContext context) {
		this.contextRef = context;
	}

	/**
	 * Delegates to ItemResolver with the stored template context and the caller's flags.
	 */
	@Override
	public final Object resolveItem(ComponentProps2 props, int flags) {
		return ItemResolver.resolve(props, this.contextRef, flags);
	}
}
