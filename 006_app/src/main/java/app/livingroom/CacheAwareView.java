package app.livingroom;

/** A view whose viewing state is kept in a cache under an identifier of its content. */
public interface CacheAwareView {
    String getCacheIdentifier();
}
