/*
 * Record-side callback that the action callbacks invoke through runAction.
 */
package app.livingroom;

public interface ActionTarget {
    void runAction();
}
