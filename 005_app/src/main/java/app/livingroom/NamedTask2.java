package app.livingroom;

/**
 * A queued task known by its name; tasks with equal names stand for the same work.
 */
public interface NamedTask2 {
}
