package app.livingroom;

import android.content.DialogInterface;

/**
 * Confirms the share of an announcement's content: the item's share link goes to the share sheet.
 */
public final class SharedCallback implements DialogInterface.OnClickListener {
    public final ContentCtaAction action;
    public final EventsListItem listItem;

    public SharedCallback(ContentCtaAction action, EventsListItem listItem) {
        this.action = action;
        this.listItem = listItem;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.action.shareLauncher.shareLink(this.listItem.shareUrl, this.action.context);
    }
}
