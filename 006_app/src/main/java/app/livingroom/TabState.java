package app.livingroom;

/** The camera gallery's tabs: which one is selected, and the scope its helpers come from. */
public final class TabState {
    public final ScopeSnapshot injector;
    public int selectedTab;

    public TabState(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(1, injectorContext);
    }
}
