/*
 * Menu item handler that opens the host's confirm dialog for the given member, with a
 * TreehouseMallConfirmListener as the confirm action; the add-to-mall request is sent from that
 * listener, not from here.
 */
package app.livingroom;

import android.content.Context;
import android.view.MenuItem;

public final class ConfirmTreehouseMallMenuListener implements MenuItem.OnMenuItemClickListener {
    public final MemberListController host;
    public final String groupId;
    public final String memberName;
    public final Context context;

    public ConfirmTreehouseMallMenuListener(MemberListController host, String groupId, String memberName, Context context) {
        this.host = host;
        this.groupId = groupId;
        this.memberName = memberName;
        this.context = context;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        TreehouseMallConfirmListener confirmListener = new TreehouseMallConfirmListener(this);
        // The string resource ids are passed to showConfirmDialog as given, and the click is
        // reported as handled whatever later happens in the dialog.
        MemberListController.showConfirmDialog(this.host, confirmListener, this.context, this.memberName, 2131832219, 2131832219, 2131832216);
        return true;
    }
}
