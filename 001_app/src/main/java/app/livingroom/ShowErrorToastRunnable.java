/*
 * Shows one toast with a fixed error string. It is posted through the media session by
 * ErrorToastClickListener and by PlaybackStateHandler when a stream ends with a long queue.
 */
package app.livingroom;

public final class ShowErrorToastRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.facecast.broadcast.lipsync.FacecastLipsyncPlugin$5";
    public final LipsyncPlugin host;

    public ShowErrorToastRunnable(LipsyncPlugin lipsyncPlugin) {
        this.host = lipsyncPlugin;
    }

    @Override
    public void run() {
        ((Toaster) ServiceLocator.get(1, 17659, this.host.injectorScope)).show(new ToastMessage(2131824694));
    }
}
