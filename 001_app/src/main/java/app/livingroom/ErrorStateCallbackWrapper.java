/*
 * Decouples camera error delivery from the thread that raises it. Each error is wrapped in an
 * ErrorStateNotifier and posted to a handler, which is the main looper's unless one is passed in.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands camera errors to the wrapped listener on the main thread, whichever thread they are
 * raised on.
 */
public final class ErrorStateCallbackWrapper implements PreviewErrorListener {
    public final PreviewErrorListener listener;
    private final Handler handler;

    public ErrorStateCallbackWrapper(PreviewErrorListener listener) {
        this(listener, new Handler(Looper.getMainLooper()));
    }

    public ErrorStateCallbackWrapper(PreviewErrorListener listener, Handler handler) {
        this.listener = listener;
        this.handler = handler;
    }

    @Override
    public final void onCameraError(CameraErrorException error) {
        // Returns at once. The listener hears the error later, in queue order on the handler's
        // thread.
        this.handler.post(new ErrorStateNotifier(this, error));
    }

    public static void notifyError(ErrorStateCallbackWrapper wrapper, CameraErrorException error) {
        // A wrapper made with a null listener drops errors instead of throwing.
        if (wrapper.listener != null) {
            wrapper.listener.onCameraError(error);
        }
    }
}
