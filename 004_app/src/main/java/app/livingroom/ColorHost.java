package app.livingroom;

import com.facebook.groups.memberlist.MembershipTabsFragment;

/** The membership tabs screen whose header takes the group theme colour once the theme arrives. */
public final class ColorHost {
    public final MembershipTabsFragment fragment;

    public ColorHost(MembershipTabsFragment fragment) {
        this.fragment = fragment;
    }
}
