package app.livingroom;

import android.view.View;

/** The banner of a live broadcast that shows the guest invited to go live with the broadcaster. */
public final class GuestInviteBanner {
    public final GuestInviteBannerView bannerView;
    public final ScopeSnapshot provider;
    /** The invite shown, null when none is. */
    public GuestInvite invite;

    public GuestInviteBanner(InjectorContext injector, GuestInviteBannerView bannerView) {
        this.provider = new ScopeSnapshot(3, injector);
        this.bannerView = bannerView;
    }

    public static void clear(GuestInviteBanner banner) {
        banner.invite = null;
        banner.bannerView.tileView.setParam(null);
        banner.bannerView.setVisibility(View.GONE);
    }
}
