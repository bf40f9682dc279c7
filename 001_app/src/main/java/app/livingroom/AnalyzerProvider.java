/*
 * Keeps only a scope snapshot of the injector context for later lookups.
 */
package app.livingroom;

public final class AnalyzerProvider {
    public ScopeSnapshot container;

    public AnalyzerProvider(InjectorContext injectorContext) {
        this.container = new ScopeSnapshot(8, injectorContext);
    }
}
