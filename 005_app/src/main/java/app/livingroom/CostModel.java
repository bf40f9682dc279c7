/*
 * Strategy that turns the current scroll position and a content's position into the cost stored as
 * that content's estimated time.
 */
package app.livingroom;

public interface CostModel {
    int computeCost(ScrollPosition scrollPosition, PrefetchContent prefetchContent);
}
