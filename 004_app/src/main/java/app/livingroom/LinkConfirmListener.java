package app.livingroom;

import android.content.DialogInterface;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;

/** Links the group once the viewer confirms and logs the action. */
public final class LinkConfirmListener implements DialogInterface.OnClickListener {
    public final MenuLogger menuLogger;
    public final String groupName;
    public final GSTModelShape1S0000000 group;
    public final LinkingData linkingCallback;
    public final Toaster toaster;
    public final ComponentContext componentContext;

    public LinkConfirmListener(MenuLogger menuLogger, String groupName, GSTModelShape1S0000000 group, LinkingData linkingCallback, Toaster toaster, ComponentContext componentContext) {
        this.menuLogger = menuLogger;
        this.groupName = groupName;
        this.group = group;
        this.linkingCallback = linkingCallback;
        this.toaster = toaster;
        this.componentContext = componentContext;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.menuLogger.logAction("link_related_group", this.group.getId());
        if (this.linkingCallback != null) {
            this.linkingCallback.onLinkGroup(this.group, this.groupName);
        }
    }
}
