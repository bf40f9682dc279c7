package app.livingroom;

/**
 * An InvalidationListener that InvalidationDispatcher puts ahead of the others, so it hears each
 * event first.
 */
public interface PriorityListener extends InvalidationListener {
}
