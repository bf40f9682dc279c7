package app.livingroom;

import com.facebook.videocodec.effects.model.MsqrdGLConfig;

import java.io.IOException;

/**
 * Loads a mask effect's files and models from the effects delivery service. That service is not
 * reachable here, so every load ends in the callback's failure.
 */
public final class MaskLoader {
    public static void load(MaskRegistry registry, MsqrdGLConfig config, MaskCallback callback, boolean prefetchOnly, boolean notifyOnMainThread) {
        final IOException error = new IOException("No effects delivery service is reachable for " + config.effectId);
        if (notifyOnMainThread) {
            MainThreadExecutor.getInstance().execute(() -> callback.onMaskFailed(error));
        } else {
            callback.onMaskFailed(error);
        }
    }
}
