/*
 * Receives general alert results for FacecastLiveCueFetcher and posts each one to the fetcher's
 * executor as a LiveInteractiveAlertRunnable. Conversion and delivery happen there.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class LiveInteractiveAlertCallback implements ResultCallback6 {
    public final FacecastLiveCueFetcher fetcher;
    public final String videoId;

    public LiveInteractiveAlertCallback(FacecastLiveCueFetcher fetcher, String videoId) {
        this.fetcher = fetcher;
        this.videoId = videoId;
    }

    @Override
    public final void onSuccess(Object result) {
        GSTModelShape1S0000000 cue = (GSTModelShape1S0000000) result;
        ((MainThreadExecutor2) ServiceLocator.get(0, 17994, fetcher.services)).post(new LiveInteractiveAlertRunnable(this, cue));
    }

    /**
     * A failure is only reported, with the video id this callback was made for; the fetcher's
     * handle is left in place.
     */
    @Override
    public final void onFailure(Throwable error) {
        ((ErrorReporter7) ServiceLocator.get(1, 16967, fetcher.services)).report("FacecastLiveCueFetcher", StringUtil2.concat("Subscription for broadcast live interactive alerts failed for video id: ", this.videoId));
    }
}
