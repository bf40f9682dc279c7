/*
 * Coordinates one images-to-video run. A single-thread executor serializes loading steps, and the
 * current source, bitmap encoder and result future are shared with the runnables in this package.
 * The static helpers and cancel change that state under the converter's lock, so a stop request or
 * a result is applied at most once. cancel clears the source, stops the encoder as cancelled and
 * completes the future with false.
 */
package app.livingroom;

import com.facebook.auth.userscope.UserScoped;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@UserScoped
public final class ImagesToVideoConverter {
    public static UserScopedInjection instance;

    public static UserScopedInjection sharedConfig;
    public volatile BitmapEncoder encoder;
    public final ExecutorService executor;
    public ScopeSnapshot logger;
    /** The converter's service scope, under the name its users read it by. */
    public ScopeSnapshot injector;
    public volatile SettableFuture resultFuture;
    public volatile ImageSequenceSource source;

    public ImagesToVideoConverter(InjectorContext ctx) {
        // One thread means loading steps never run concurrently with each other.
        executor = Executors.newSingleThreadExecutor();
        logger = new ScopeSnapshot(2, ctx);
        injector = logger;
    }

    /**
     * Sets the result only on a pending, uncancelled future, then drops the future so any later
     * call has no effect; the first outcome wins.
     */
    public static void completeFuture(ImagesToVideoConverter imagesToVideoConverter, boolean result) {
        synchronized (imagesToVideoConverter) {
            if (imagesToVideoConverter.resultFuture != null) {
                if (!imagesToVideoConverter.resultFuture.isDone()) {
                    if (!imagesToVideoConverter.resultFuture.isCancelled()) {
                        imagesToVideoConverter.resultFuture.set(result);
                    }
                }
            }
            imagesToVideoConverter.resultFuture = null;
        }
    }

    public static void releaseEncoder(ImagesToVideoConverter imagesToVideoConverter, boolean cancelled) {

        synchronized (imagesToVideoConverter) {
            if (imagesToVideoConverter.encoder != null) {
                BitmapEncoder bitmapEncoder = imagesToVideoConverter.encoder;
                // The stop is queued on the encoder's own executor behind any uploads already
                // there, and the field is cleared so a second release does nothing.
                bitmapEncoder.executor.execute(new EncoderStopRunnable(bitmapEncoder, cancelled));
                imagesToVideoConverter.encoder = null;
            }
        }
    }


    public final void cancel() {
        synchronized (this) {
            source = null;
        }
        releaseEncoder(this, true);
        completeFuture(this, false);
    }
}
