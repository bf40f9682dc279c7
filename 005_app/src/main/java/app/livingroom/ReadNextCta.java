package app.livingroom;

/**
 * The read-next call-to-action of an article.
 */
public interface ReadNextCta {}
