package app.livingroom;

/** The section of a friending screen that shows the rows of one view type. */
public final class FriendsSection extends FragmentLifecycleAdapter {
    public final InjectorLike injector;
    public final int viewType;

    public FriendsSection(InjectorLike injector, int viewType) {
        this.injector = injector;
        this.viewType = viewType;
    }
}
