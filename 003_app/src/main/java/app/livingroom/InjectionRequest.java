/*
 * Pairs an injection kind with the binding key it applies to.
 */
package app.livingroom;

public final class InjectionRequest {
	public final InjectionKind kind;
	public final BindingKey key;

	public InjectionRequest(InjectionKind kind, BindingKey key) {
		this.kind = kind;
		this.key = key;
	}
}
