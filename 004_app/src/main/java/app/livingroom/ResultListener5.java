package app.livingroom;

/**
 * Hears a search result bound to its view and each change of the query or image options.
 */
public interface ResultListener5 {
    void bindResult(PropsBase2 props);

    void onChange(ChangeEvent event);
}
