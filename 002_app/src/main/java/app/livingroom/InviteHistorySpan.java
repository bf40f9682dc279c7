/*
 * Clickable text span in the facepile header. A click logs a facepile invite-history action and
 * opens the invite history page, with a true flag in the extras, through the invite fragment's URI
 * launcher.
 */
package app.livingroom;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;

public final class InviteHistorySpan extends ClickableSpan {
    public final FacepileHeaderView view;

    public InviteHistorySpan(FacepileHeaderView facepileHeaderView) {
        this.view = facepileHeaderView;
    }

    @Override
    public final void onClick(View view) {
        InviteFragmentHolder inviteFragmentHolder = this.view.inviteFragmentHolder;
        // The header's fragment holder may not be set yet; without it a click does nothing, not
        // even logging.
        if (inviteFragmentHolder != null) {
            AnalyticsHelper.logInviteAction(inviteFragmentHolder.fragment.analyticsSession, MediaItemType.FACEPILE_INVITE_HISTORY, null);
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringTable.$const$string(34), true);
            InviteFragment inviteFragment = inviteFragmentHolder.fragment;
            inviteFragment.uriLauncher.openUriWithExtras(inviteFragment.getContext(), StringFormatUtil.formatStrLocaleSafe(StringResources2.BASE_URL_FORMAT, "/invite/history"), bundle);
        }
    }
}
