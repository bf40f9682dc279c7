/*
 * Wraps a StreamStatusPoller: passes it to the base class and also keeps it in the public poller
 * field.
 */
package app.livingroom;

public final class DelegatingWrapper extends StreamStatusBase {
    public final StreamStatusPoller poller;

    public DelegatingWrapper(StreamStatusPoller streamStatusPoller) {
        super(streamStatusPoller);
        this.poller = streamStatusPoller;
    }
}
