package app.livingroom;

/** The data a group creation screen works with, kept for the screen's controller. */
public final class GroupCreationDataStore {
    public final InjectorContext injectorContext;

    public GroupCreationDataStore(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }
}
