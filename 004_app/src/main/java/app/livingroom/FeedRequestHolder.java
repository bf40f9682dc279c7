package app.livingroom;

import java.util.concurrent.atomic.AtomicReference;

/** The groups tab's client-ranked feed request now in use (9147), set as each fetch is built. */
public final class FeedRequestHolder {
    public final AtomicReference<FeedRequest> currentRequest = new AtomicReference<>();
}
