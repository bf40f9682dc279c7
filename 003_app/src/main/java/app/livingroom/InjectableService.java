package app.livingroom;

/**
 * A context (an activity or service) that keeps the context-scoped objects made for it, by key.
 */
public interface InjectableService {
    Object get(Object key);

    void put(Object key, Object value);
}
