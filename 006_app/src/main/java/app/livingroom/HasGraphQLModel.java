/*
 * Exposes a unit's backing model so FeedUnitPrefetcher can test its type.
 */
package app.livingroom;

public interface HasGraphQLModel {
    Object getGraphQLModel();
}
