/*
 * Ignores success and logs any failure's stack trace under FaceRecognitionSubscriber's tag.
 */
package app.livingroom;

import android.util.Log;

public final class RecognitionErrorCallback implements ResultCallback6 {
    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable error) {
        Logger2.logWarning(FaceRecognitionSubscriber.TAG, Log.getStackTraceString(error));
    }
}
