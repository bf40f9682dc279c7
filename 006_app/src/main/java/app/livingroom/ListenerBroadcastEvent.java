package app.livingroom;

// Scroll listener that forwards scroll callbacks to every callback held by an EmptyCallbackProvider.
public final class ListenerBroadcastEvent extends ListenerDispatchBase {

    public final EmptyCallbackProvider holder;

    /**
     * Scroll dispatch for this type is in ListenerDispatchBase, which loops over holder.callbacks.
     */
    public ListenerBroadcastEvent(EmptyCallbackProvider holder) {
        this.holder = holder;
    }
}
