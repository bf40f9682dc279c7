package app.livingroom;

/**
 * Binds a model object to a holder. Implementers cast to the type they expect.
 */
public interface ViewBinder3 {
    void bind(Object object);
}
