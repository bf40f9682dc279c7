/*
 * Breaks a query into words with one shared word breaker and normalizes the tokens. It then pairs
 * that breaker with those tokens in a new matcher for each query.
 */
package app.livingroom;

/**
 * Makes the matcher of a query's words (binding 26121).
 */
public final class EntityMatcherProvider {
    private final WordBreaker wordBreaker;

    public EntityMatcherProvider(InjectorLike injector) {
        // The breaker is made once and shared by every matcher this provider makes.
        this.wordBreaker = new WordBreaker(injector);
    }

    public final EntityMatcher forQuery(String query) {
        return new EntityMatcher(this.wordBreaker, WordBreaker.normalizeTokens(this.wordBreaker, this.wordBreaker.conservativelyBreakWords(query)));
    }
}
