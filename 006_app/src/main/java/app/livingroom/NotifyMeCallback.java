/*
 * Receives the notify-me mutation result from AlbumActionHelper.setNotifyMe; success does nothing
 * and any failure handling is inherited.
 */
package app.livingroom;

public final class NotifyMeCallback extends FutureCallbackBase {
    public final AlbumActionHelper albumHelper;

    public NotifyMeCallback(AlbumActionHelper albumHelper) {
        this.albumHelper = albumHelper;
    }

    public final void onSuccess(Object obj) {
    }
}
