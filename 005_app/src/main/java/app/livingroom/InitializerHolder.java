package app.livingroom;

/**
 * Gives the initializer an InitAppJob runs next, or null when there is none.
 */
public interface InitializerHolder {
    Initializable getInitializable();
}
