package app.livingroom;

/**
 * Hands a component the state objects it keeps, by their type; null for a type it does not hold.
 */
public interface ComponentStateHolder {
    Object get(Class<?> type);
}
