/*
 * Pairs a listener registry with a cancelable request, which starts null.
 */
package app.livingroom;

public final class ListenerHolder {
    public final UploadListenerRegistry executor;
    public CancelableRequest listener;

    public ListenerHolder(UploadListenerRegistry uploadListenerRegistry) {
        this.executor = uploadListenerRegistry;
    }
}
