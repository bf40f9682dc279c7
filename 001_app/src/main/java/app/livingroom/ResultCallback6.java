package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Takes the value or the failure of a future. A value may be handled under onSuccess or onResult.
 */
public interface ResultCallback6 extends FutureCallback {
    @Override
    default void onSuccess(Object result) {
        onResult(result);
    }

    default void onResult(Object result) {
    }
}
