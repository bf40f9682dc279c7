/*
 * Groups the tables an injector resolves from: plain, provider, lazy and scope bindings, plus the
 * set keys. The constructor keeps the given collections as passed and does not copy them.
 */
package app.livingroom;

import java.util.Map;
import java.util.Set;

public final class BindingMaps {
	public final Map bindings;
	public final Map providerBindings;
	public final Map lazyBindings;
	public final Set setKeys;
	public final Map scopeBindings;

	public BindingMaps(Map bindings, Map providerBindings, Map lazyBindings, Set setKeys, Map scopeBindings) {
		this.bindings = bindings;
		this.providerBindings = providerBindings;
		this.lazyBindings = lazyBindings;
		this.setKeys = setKeys;
		this.scopeBindings = scopeBindings;
	}
}
