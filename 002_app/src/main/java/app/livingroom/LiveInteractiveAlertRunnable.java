/*
 * Converts one general alert model to a CueModel on the executor thread and passes it to the
 * fetcher's callback.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LiveInteractiveAlertRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.cue.FacecastLiveCueFetcher$1$1";

    public final GSTModelShape1S0000000 model;
    public final LiveInteractiveAlertCallback callback;

    public LiveInteractiveAlertRunnable(LiveInteractiveAlertCallback callback, GSTModelShape1S0000000 model) {
        this.callback = callback;
        this.model = model;
    }

    @Override
    public final void run() {
        CueModel cue = LivingRoomCueFactory.fromModel(this.model);
        ResultCallback6 resultCallback = callback.fetcher.callback;
        // The callback is read when the runnable runs, not when it is posted. A null cue or a null
        // callback drops the alert silently.
        if (cue != null && resultCallback != null) {
            resultCallback.onSuccess(cue);
        }
    }
}
