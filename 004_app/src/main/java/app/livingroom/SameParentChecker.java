/*
 * Tests whether two GraphStoryTree nodes share a parent.
 */
package app.livingroom;

public interface SameParentChecker {
    boolean hasSameParent(GraphStoryTree first, GraphStoryTree second);
}
