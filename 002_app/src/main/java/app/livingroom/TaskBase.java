package app.livingroom;

/**
 * Root of the task hierarchy; AbstractTask and its subclasses extend it.
 */
public abstract class TaskBase {
}
