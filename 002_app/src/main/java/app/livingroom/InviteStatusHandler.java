package app.livingroom;

/** Keeps the invite whose status last changed and shows it on the banner. */
public final class InviteStatusHandler {
    public final GuestInviteBanner banner;
    public GuestInvite invite;

    public InviteStatusHandler(GuestInviteBanner banner) {
        this.banner = banner;
    }

    public static void onInviteChanged(InviteStatusHandler handler, GuestInvite invite) {
        handler.invite = invite;
        if (handler.banner.invite == invite) {
            GuestInviteBanner.clear(handler.banner);
        }
    }
}
