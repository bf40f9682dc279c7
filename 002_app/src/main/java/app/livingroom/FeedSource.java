package app.livingroom;

/**
 * The feed surface a story came from: the environment that rendered it. A gallery or UFI opened
 * from the story carries it, so what they do is done in that feed; a cached edge keeps its own.
 */
public final class FeedSource {
    public final Object environment;

    public FeedSource(Object environment) {
        this.environment = environment;
    }
}
