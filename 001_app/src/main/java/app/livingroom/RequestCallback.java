package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Follows one request of a loader: started, in flight (with its future), a result, finished.
 */
public interface RequestCallback {
    void onStart(Object request, Object params);

    void onProgress(Object request, ListenableFuture future);

    void onResult(Object request, Object result);

    void onFinish(Object request, Object result);
}
