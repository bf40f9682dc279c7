package app.livingroom;

/** Shows the composer's formats once it is laid out. */
public final class ShowFormatsTask implements Runnable {
    public final FacecastComposerView view;

    public ShowFormatsTask(FacecastComposerView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.liveFormatController.setFormatsVisible(true);
    }
}
