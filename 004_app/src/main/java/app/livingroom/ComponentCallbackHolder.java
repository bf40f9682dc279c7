/*
 * Pairs a Litho SectionContext with an ErrorReporter7 callback inside a FailureHandler; both are
 * set once in the constructor and never reassigned.
 */
package app.livingroom;

import com.facebook.litho.sections.SectionContext;

public final class ComponentCallbackHolder extends FailureHandler {
	public final SectionContext componentContext;
	public final ErrorReporter7 callback;

	public ComponentCallbackHolder(final SectionContext componentContext,
			final ErrorReporter7 callback) {
		super();
		this.componentContext = componentContext;
		this.callback = callback;
	}
}
