package app.livingroom;

/**
 * The friends search a status sync was started from.
 */
public final class SearchFragmentRef {
    public final FriendsSearchFragment fragment;

    public SearchFragmentRef(FriendsSearchFragment fragment) {
        this.fragment = fragment;
    }
}
