package app.livingroom;

/**
 * The live stars status of the video being broadcast: the subscription's video and callback, and
 * the listener told the stars count to show.
 */
public final class LiveStarsStatusHolder {
    public final ScopeSnapshot scope;
    public String videoId;
    public LiveStarsListener listener;
    public final ResultCallback6 callback = new ResultCallback6() {
        @Override
        public void onResult(Object result) {
            LiveStarsListener listener = LiveStarsStatusHolder.this.listener;
            if (listener != null) {
                String text = result == null ? null : result.toString();
                listener.onLiveStarsStatus(text, text != null);
            }
        }

        @Override
        public void onFailure(Throwable throwable) {
        }
    };

    public LiveStarsStatusHolder(InjectorLike injector) {
        this.scope = new ScopeSnapshot(5, injector);
    }
}
