/*
 * Empty abstract subclass of AbstractTask that adds no members of its own.
 */
package app.livingroom;

public abstract class BaseTask extends AbstractTask {
}
