package app.livingroom;

/** The picker header's chevron in the lipsync dialog: closes the dialog and resets its playback. */
public final class DialogCloseTapListener implements StickerTapListener2 {
    public final MusicPlayer playbackController;
    public final BaseDialog2 dialog;

    public DialogCloseTapListener(MusicPlayer playbackController, BaseDialog2 dialog) {
        this.playbackController = playbackController;
        this.dialog = dialog;
    }

    @Override
    public void onStickerTapped() {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        if (this.playbackController != null) {
            this.playbackController.reset();
        }
    }
}
