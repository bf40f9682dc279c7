package app.livingroom;

/** Hears what the end of a broadcast brings: the count of the donations it raised, once fetched. */
public interface BroadcastLifecycle {
    void onDonationCountFetched(int count);
}
