package app.livingroom;

import java.util.UUID;

/** The id that ties what is sent to the navigation the viewer made to get there. */
public final class NavigationAttribution {
    private volatile String id = UUID.randomUUID().toString();

    public String getId() {
        return this.id;
    }

    /** Starts a new navigation, with a new id. */
    public void onNavigation() {
        this.id = UUID.randomUUID().toString();
    }
}
