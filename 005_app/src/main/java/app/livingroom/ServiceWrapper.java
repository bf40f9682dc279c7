package app.livingroom;

public final class ServiceWrapper {
    /**
     * Wraps one FeedProvider, which is final after construction.
     */
    public final FeedProvider target;

    public ServiceWrapper(FeedProvider target) {
        this.target = target;
    }
}
