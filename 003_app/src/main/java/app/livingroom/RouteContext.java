/*
 * Turns a route context into a TemplateContext. A ScreenContext fetches one from its host through
 * findArgs and attaches the screen's variable controller along with a snapshot of its state. Any
 * other subclass is treated as a WrappedContext and returns a copy of the context it holds.
 */
package app.livingroom;

public abstract class RouteContext {
	public final TemplateContext createContext() {
		if (this instanceof ScreenContext) {
			final ScreenContext screen = (ScreenContext) this;
			final TemplateContext templateContext = screen.host.findArgs(
					"FbScreenFragment");
			final ScreenFragment screenConfig = screen.screenConfig;
			// Variables are attached only when hasVariables is set and the controller is non-null;
			// otherwise the context is returned without them.
			if (screenConfig.hasVariables) {
				final VariableController variables = screenConfig.variables;
				if (variables != null) {
					// A context may receive a variables controller only once; a second attachment
					// throws.
					if (templateContext.variables != null) {
						throw new RuntimeException(
								"Variables controller should only be set once");
					}
					templateContext.variables = variables;
					// Snapshot the controller's state under its lock
					final VariableSnapshot snapshot;
					synchronized (variables.state) {
						snapshot = new VariableSnapshot(variables.state);
					}
					// The key builder receives the snapshot, not the live controller state.
					templateContext.keyBuilder = snapshot;
				}
			}
			return templateContext;
		} else {
			// Every subclass other than ScreenContext is cast to WrappedContext, and the result is
			// copy() of its holder's context.
			return ((WrappedContext) this).wrapped.context.copy();
		}
	}
}
