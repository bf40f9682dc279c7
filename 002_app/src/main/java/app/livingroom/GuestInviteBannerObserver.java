package app.livingroom;

/** Shows the invited guest on the banner once an invite is sent. */
public final class GuestInviteBannerObserver extends CtaStateObserver {
    public final GuestInviteBanner banner;

    public GuestInviteBannerObserver(GuestInviteBanner banner) {
        this.banner = banner;
    }
}
