/*
 * Click handler that logs a host invite-history action for the host's analytics session. It then
 * opens the invite history page, built from the base URL format, with a true flag in the extras
 * under a shared string key.
 */
package app.livingroom;

import android.os.Bundle;
import android.view.View;

import com.facebook.common.stringformat.StringFormatUtil;

public final class InviteHistoryClickListener implements View.OnClickListener {
    public final FriendsCenterHost host;

    public InviteHistoryClickListener(FriendsCenterHost friendsCenterHost) {
        this.host = friendsCenterHost;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsHelper.logInviteAction(this.host.analyticsSession, MediaItemType.HOST_INVITE_HISTORY, null);
        Bundle bundle = new Bundle();
        bundle.putBoolean(StringTable.$const$string(34), true);
        FriendsCenterHost friendsCenterHost = this.host;
        friendsCenterHost.uriLauncher.openUriWithExtras(view.getContext(), StringFormatUtil.formatStrLocaleSafe(StringResources2.BASE_URL_FORMAT, "/invite/history"), bundle);
    }
}
