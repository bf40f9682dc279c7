package app.livingroom;

/**
 * Hands out an object on demand, such as the worker a conditional worker info runs.
 */
public interface DependencyProvider {
    Object get();
}
