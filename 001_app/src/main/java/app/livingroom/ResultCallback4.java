package app.livingroom;

/**
 * Takes the result or the failure of an operation. The result may be handled under onResult or
 * onSuccess, a failure under onFailure or onError.
 */
public interface ResultCallback4 {
    default void onResult(Object result) {
        onSuccess(result);
    }

    default void onSuccess(Object result) {
    }

    default void onFailure(Throwable failure) {
        onError(failure instanceof Exception ? (Exception) failure : new RuntimeException(failure));
    }

    default void onError(Exception error) {
    }
}
