package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/** Hears one keyed load: when it is submitted and how it ends. */
public interface Result {
    void onSubmitted(Object key, ListenableFuture future);

    void onSuccess(Object key, Object result);

    void onFailure(Object key, Object error);

    void onCancelled(Object key, Object reason);
}
