package app.livingroom;

import java.util.concurrent.CancellationException;

/**
 * Hears how one camera operation ends: with a result, an error, or cancelled.
 */
public abstract class CameraOperation {
    public void complete(Object result) {
        onSuccess(result);
    }

    public void onSuccess(Object result) {
    }

    public void onError(Exception error) {
    }

    public void onCancel(CancellationException cancellation) {
        onError(cancellation);
    }
}
