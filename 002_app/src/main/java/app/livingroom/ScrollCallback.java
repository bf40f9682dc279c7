package app.livingroom;

/** Hears the position the friend finder's list is scrolled to, and keeps the furthest one. */
public final class ScrollCallback {
    public final AddFriendsFragment fragment;

    public ScrollCallback(AddFriendsFragment fragment) {
        this.fragment = fragment;
    }

    public final void onScrolledTo(int position) {
        if (position > this.fragment.lastPosition) {
            this.fragment.lastPosition = position;
        }
    }
}
