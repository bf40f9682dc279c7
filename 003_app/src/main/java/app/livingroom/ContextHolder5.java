/*
 * Holds a TemplateContext and hands it out as a WrappedContext, whose createContext returns a copy
 * of it.
 */
package app.livingroom;

public final class ContextHolder5 extends ScreenDataBase {
	public final TemplateContext context;

	public final RouteContext wrapContext() {
		// A new wrapper is made on every call, including calls through getData.
		return new WrappedContext(this);
	}

	@Override
	public final RouteContext getData() {
		return wrapContext();
	}

	public ContextHolder5(final TemplateContext templateContext) {
		this.context = templateContext;
	}

}
