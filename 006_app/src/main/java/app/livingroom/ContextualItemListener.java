/*
 * Marks item callbacks for contextual items and adds no members of its own.
 */
package app.livingroom;

public interface ContextualItemListener extends ItemCallbacks {

}
