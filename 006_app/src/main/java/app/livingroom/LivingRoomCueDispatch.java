/*
 * Runnable posted by LivingRoomCueCallback onto the main-thread executor to hand a built CueModel
 * to the fetcher's callback.
 */
package app.livingroom;

public final class LivingRoomCueDispatch implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.display.cue.FacecastLivingRoomCueFetcher$1$1";
    public final CueModel cueModel;
    public final LivingRoomCueCallback callback;

    public LivingRoomCueDispatch(LivingRoomCueCallback callback, CueModel cueModel) {
        this.callback = callback;
        this.cueModel = cueModel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The callback is read when run executes, not when the task is posted, so if it is cleared
        // in between, the model is dropped.
        ResultCallback ResultCallback = this.callback.fetcher.callback;
        if (ResultCallback != null) {
            ResultCallback.onSuccess(this.cueModel);
        }
    }
}
