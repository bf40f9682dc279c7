/*
 * Bridges model-loader callbacks to a SettableFuture. A resolved ModelMetadata completes the
 * future with that value, while an error message is logged and fails the future with an
 * IOException carrying the message.
 */
package app.livingroom;

import com.facebook.models.ModelLoader;
import com.facebook.models.ModelLoaderCallbacks;
import com.facebook.models.ModelMetadata;
import com.google.common.util.concurrent.SettableFuture;

import java.io.IOException;

public final class ModelResolveCallback implements ModelLoaderCallbacks {
    public final SettableFuture future;

    public ModelResolveCallback(SettableFuture settableFuture) {
        this.future = settableFuture;
    }

    @Override
    public final void onError(String str) {
        Logger2.errorf(ModelLoader.TAG, "Failed to resolve ModelMetadata: %s", new Object[]{str});
        this.future.setException(new IOException(str));
    }

    @Override
    public final void onResult(ModelMetadata modelMetadata) {
        this.future.set(modelMetadata);
    }
}
