/*
 * Holds the scope snapshot that FacecastShareHelper.inviteFriend and LivingRoomInviteCallback use
 * to look up the services for a living-room invite.
 */
package app.livingroom;

public final class LivingRoomInviter {

    public static final String TAG = LivingRoomInviter.class.getName();
    public ScopeSnapshot scope;

    public static final LivingRoomInviter create(InjectorContext injectorContext) {
        return new LivingRoomInviter(injectorContext);
    }

    private LivingRoomInviter(InjectorContext injectorContext) {
        this.scope = new ScopeSnapshot(4, injectorContext);
    }
}
