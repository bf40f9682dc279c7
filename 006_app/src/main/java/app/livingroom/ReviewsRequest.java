package app.livingroom;

import java.util.concurrent.Future;

/** One request of the reviews loader; handle cancels it. */
public final class ReviewsRequest {
    public final Future handle;

    public ReviewsRequest(Future handle) {
        this.handle = handle;
    }
}
