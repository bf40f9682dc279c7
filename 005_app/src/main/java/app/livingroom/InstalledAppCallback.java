package app.livingroom;

/**
 * The end of the connect chain: on success the TV plays and listeners are told; any failure on
 * the way disconnects.
 */
public final class InstalledAppCallback implements ResultCallback6 {
    public final VideoDialManager manager;

    public InstalledAppCallback(VideoDialManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Object result) {
        this.manager.playerState = VisibilityState2.PLAYING;
        ((MainThreadExecutor2) ServiceLocator.getService(0, 17994, this.manager.injector)).post(new DialStateChangeNotifier(this.manager));
    }

    @Override
    public final void onFailure(Throwable t) {
        VideoDialManager.disconnect(this.manager);
    }
}
