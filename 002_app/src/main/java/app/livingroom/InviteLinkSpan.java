/*
 * Clickable span that opens the fixed invite link through the invite fragment's URI launcher,
 * using that fragment's context.
 */
package app.livingroom;

import android.text.style.ClickableSpan;
import android.view.View;

public final class InviteLinkSpan extends ClickableSpan {
    public final FacepileHeaderView view;

    public InviteLinkSpan(FacepileHeaderView facepileHeaderView) {
        this.view = facepileHeaderView;
    }

    @Override
    public final void onClick(View view) {
        // When the header has no holder, the click is ignored.
        InviteFragmentHolder inviteFragmentHolder = this.view.inviteFragmentHolder;
        if (inviteFragmentHolder != null) {
            InviteFragment inviteFragment = inviteFragmentHolder.fragment;
            inviteFragment.uriLauncher.openUri(inviteFragment.getContext(), StringResources2.INVITE_LINK_URI);
        }
    }
}
