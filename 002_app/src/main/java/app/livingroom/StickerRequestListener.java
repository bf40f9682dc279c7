package app.livingroom;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Follows one request of the sticker search panel's loaders: results that arrive in parts, the
 * request in flight, its answer or its failure.
 */
public interface StickerRequestListener {
    void onSuccess(Object request, Object response);

    void onFailure(Object request, Object error);

    void onProgress(Object request, ListenableFuture future);

    void onPartialResult(Object request, Object response);
}
