/*
 * Route context wrapping a ContextHolder5; createContext returns a copy of its TemplateContext.
 */
package app.livingroom;

public final class WrappedContext extends RouteContext {
	public final ContextHolder5 wrapped;

	public WrappedContext(final ContextHolder5 holder) {
		this.wrapped = holder;
	}
}
