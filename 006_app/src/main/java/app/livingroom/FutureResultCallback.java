package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Receives the result or failure of a future. */
public interface FutureResultCallback extends FutureCallback<Object> {
    @Override
    void onSuccess(Object obj);

    @Override
    void onFailure(Throwable th);
}
