package app.livingroom;

/** Settles the sprouts sheet at MID after a show, once its offsets are measured, and logs it. */
public final class MidSnapRunnable implements Runnable {
    private final InlineSproutsSheetController controller;

    public MidSnapRunnable(InlineSproutsSheetController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        InlineSproutsSheetController.setState(this.controller, SproutsPosition.MID, true, true);
    }
}
