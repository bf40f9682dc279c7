package app.livingroom;

/** Settles the sprouts sheet at TOP after a show, once its offsets are measured, and logs it. */
public final class TopSnapRunnable implements Runnable {
    private final InlineSproutsSheetController controller;

    public TopSnapRunnable(InlineSproutsSheetController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        InlineSproutsSheetController.setState(this.controller, SproutsPosition.TOP, true, true);
    }
}
