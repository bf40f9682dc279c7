package app.livingroom;

/**
 * Offers the broadcaster the item's share link in the share sheet, on the main thread.
 */
public final class ShareRunnable implements Runnable {
    public final ShareCtaAction action;
    public final EventsListItem listItem;

    public ShareRunnable(ShareCtaAction action, EventsListItem listItem) {
        this.action = action;
        this.listItem = listItem;
    }

    @Override
    public final void run() {
        ShareLauncher shareLauncher = (ShareLauncher) ServiceLocator.get(0, 17019, this.action.provider);
        shareLauncher.shareLink(this.listItem.shareUrl, shareLauncher.context);
    }
}
