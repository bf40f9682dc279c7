package app.livingroom;

/** Where a session hands events for its listeners; they go to every listener of the composite. */
public final class ListenerSink {
    public final CompositeListener target;

    public ListenerSink(CompositeListener target) {
        this.target = target;
    }

    public final void publishState(CacheKey3 key, String state) {
        this.target.onPlaybackStateChanged(key, state);
    }
}
