package X;

/** The screen that hosts a profile's lists: it fetches the followers page after cursor and hears of page changes. */
public interface ProfileListHost {
    void onPageChanged(int page);

    void fetchFollowers(String cursor);
}
