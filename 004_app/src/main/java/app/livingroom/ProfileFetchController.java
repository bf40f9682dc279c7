package app.livingroom;

/** Fetches the dating profile screen's profile (8947); pendingFetch is the fetch in flight, null when none is. */
public final class ProfileFetchController {
    public FailureHandler pendingFetch;
}
