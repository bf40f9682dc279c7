package app.livingroom;

/**
 * Receives the values and the failure of one fetch until it is disposed. A value may be handled
 * under onNext or onResult; each implementer handles one and the other hands on to it.
 */
public interface FetchCallback6 {
    void dispose();

    boolean isDisposed();

    void onFailure(Throwable th);

    default void onNext(Object value) {
        onResult(value);
    }

    default void onResult(Object value) {
        onNext(value);
    }
}
