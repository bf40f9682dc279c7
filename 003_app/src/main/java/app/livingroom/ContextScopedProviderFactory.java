/*
 * Value factory for ContextScope's per-context cache: given a Context, it returns the locator's
 * scope-unaware injector for that context.
 */
package app.livingroom;

import android.content.Context;

public final class ContextScopedProviderFactory implements ValueFactory {
	public final ContextScope scope;

	public ContextScopedProviderFactory(ContextScope scope) {
		this.scope = scope;
	}

	@Override
	public final Object create(Object object) {
		Context context = (Context) object;
		return this.scope.injector.getScopeUnawareInjector().forContext(context);
	}
}
