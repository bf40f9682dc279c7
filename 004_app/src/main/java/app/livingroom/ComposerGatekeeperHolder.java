/*
 * Keeps the gatekeeper store taken from the injector context when it is built, in a class marked
 * context-scoped.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ComposerGatekeeperHolder {
	public static ContextScopedInjection instanceHolder;
	public final GatekeeperStore2 gatekeepers;

	public ComposerGatekeeperHolder(InjectorContext context) {
		this.gatekeepers = GatekeeperProvider.get(context);
	}
}
