package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** The data a group creation screen works with, kept for the screen's controller. */
public final class GroupCreationDataStore {
    public final InjectorContext injectorContext;
    // The community a new group goes in unless another is picked; "-1" when there is none.
    public GSTModelShape1S0000000 defaultCommunity;

    public GroupCreationDataStore(InjectorContext injectorContext) {
        this.injectorContext = injectorContext;
    }
}
