package app.livingroom;

/** Settles the sprouts sheet at BOTTOM after a show, once its offsets are measured, and logs it. */
public final class BottomSnapRunnable implements Runnable {
    private final InlineSproutsSheetController controller;

    public BottomSnapRunnable(InlineSproutsSheetController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        InlineSproutsSheetController.setState(this.controller, SproutsPosition.BOTTOM, true, true);
    }
}
