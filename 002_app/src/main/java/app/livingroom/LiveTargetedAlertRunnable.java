/*
 * Converts one user-scoped alert model to a CueModel on the executor thread and hands it to the
 * fetcher's callback.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LiveTargetedAlertRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.cue.FacecastLiveCueFetcher$2$1";
    public final LiveTargetedAlertCallback callback;
    public final GSTModelShape1S0000000 model;

    public LiveTargetedAlertRunnable(LiveTargetedAlertCallback callback, GSTModelShape1S0000000 result) {
        this.callback = callback;
        this.model = result;
    }

    @Override
    public final void run() {
        CueModel cue = LivingRoomCueFactory.fromModel(model);
        ResultCallback6 fetcherCallback = callback.fetcher.callback;
        // The fetcher's callback is looked up at run time. When conversion yields null or no
        // callback is set, the alert is dropped with no report.
        if (cue != null && fetcherCallback != null) {
            fetcherCallback.onSuccess(cue);
        }
    }
}
