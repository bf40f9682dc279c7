package app.livingroom;

/**
 * Runnable implementing debounced search.
 * Runs search only if the delay has elapsed since the last keystroke.
 */
public final class SearchDebounceRunnable implements Runnable {
    public static final String __redex_internal_original_name =
        "com.facebook.friending.center.tabs.search.FriendsCenterSearchFragment$10$1";
    public final SearchTextWatcher owner;

    public SearchDebounceRunnable(SearchTextWatcher owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        FriendsSearchFragment fragment = owner.searchFragment;
        long now =
            ((Clock4) ServiceLocator.getInstance(
                1, 10, fragment.injectorContext)).now();
        if (now >= fragment.lastTypedTime + 300L) {
            FriendsSearchFragment.runSearch(fragment);
        }
    }
}
