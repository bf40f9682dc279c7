/*
 * Holds the injection scope snapshot that SpellerResultsBuilder uses to look up the payload logger
 * and GraphQL factories.
 */
package app.livingroom;

public final class SpellerExecutors {
    public ScopeSnapshot executorProvider;

    public SpellerExecutors(InjectorContext context) {
        this.executorProvider = new ScopeSnapshot(2, context);
    }
}
