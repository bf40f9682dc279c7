/*
 * A request wrapper that exposes its GraphQL query and whether the memory cache may answer it.
 */
package app.livingroom;

public interface CacheableRequest {
    Object getGraphQlRequest();

    boolean isCacheable();
}
