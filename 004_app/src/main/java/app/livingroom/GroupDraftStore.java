package app.livingroom;

/** Where a group creation screen's drafts are kept, for the draft manager. */
public final class GroupDraftStore {
    public final InjectorContext injectorContext;

    public GroupDraftStore(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }
}
