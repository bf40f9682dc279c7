/*
 * Built through create, the helper captures a three-slot injector snapshot and the viewer context
 * provider. The click listener resolves its services from that snapshot and compares the actor id
 * with the viewer's user id.
 */
package app.livingroom;

public final class GuestInviteShareHelper {
    // Holds the feed intent builder, composer launcher and viewport registry
    public ScopeSnapshot scope;
    public final Provider viewerContextProvider;

    private GuestInviteShareHelper(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(3, injectorContext);
        this.viewerContextProvider = ViewerContextProvider2.getInstance(injectorContext);
    }

    public static final GuestInviteShareHelper create(InjectorContext injectorContext) {
        return new GuestInviteShareHelper(injectorContext);
    }
}
