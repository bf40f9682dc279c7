package app.livingroom;

/** Hides the broadcast form's formats row, posted when the accessibility toggle is hidden. */
public final class HideFormatsTask implements Runnable {
    private final FacecastComposerView view;

    public HideFormatsTask(FacecastComposerView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.formatsController.hideFormats();
    }
}
