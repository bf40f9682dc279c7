/*
 * Handles the end of sticker loading. It notifies the comment dialog host if one is set, records a
 * point on the sticker-load performance marker, sets the logger's loaded flag and then ends that
 * marker.
 */
package app.livingroom;

public final class SproutsMarkerController {
    public final SproutsComposerHost host;

    public SproutsMarkerController(SproutsComposerHost host) {
        this.host = host;
    }

    public final void onStickerLoadFinished() {
        CommentDialogHost commentDialog = this.host.commentDialogHost;
        if (commentDialog != null) {
            commentDialog.onStickersLoaded();
        }
        StickerLoadMarkerLogger stickerMarkerLogger = (StickerLoadMarkerLogger) ServiceLocator.get(2, 24628, this.host.injector);
        stickerMarkerLogger.performanceLogger.markerPoint(23068674, "ON_STICKER_LOAD_FINISH");
        stickerMarkerLogger.loadFinished = true;
        boolean success = (1 != 0);
        if (success) {
            stickerMarkerLogger.performanceLogger.markerEnd(23068674, (short) 2);
        }
    }
}
