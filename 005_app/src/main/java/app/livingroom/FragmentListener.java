package app.livingroom;

/**
 * The two players a watch-and-more panel steers as it moves: each hears the vertical range the
 * panel covers.
 */
public final class FragmentListener {
    public final WatchAndMorePlayer primary;
    public final WatchAndMorePlayer secondary;

    public FragmentListener(WatchAndMorePlayer primary, WatchAndMorePlayer secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
