package app.livingroom;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A message sent to the TV over the DIAL channel. Each carries its own request id, which the TV's
 * answer names again so the waiting request can be completed.
 */
public abstract class DialMessage {
    private static final AtomicInteger nextRequestId = new AtomicInteger();

    public final int requestId = nextRequestId.incrementAndGet();

    public final int getRequestId() {
        return this.requestId;
    }

    public abstract String toJson();
}
