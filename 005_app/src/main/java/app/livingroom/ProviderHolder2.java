/*
 * Wraps an InjectorContext in a ScopeSnapshot. TriviaLightweightGate reads the result from the
 * provider field.
 */
package app.livingroom;

public final class ProviderHolder2 {
    public ScopeSnapshot provider;
    public ProviderHolder2(InjectorContext provider) {
        this.provider = new ScopeSnapshot(1, provider);
    }
}
