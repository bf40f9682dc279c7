package app.livingroom;

/** Places the sprouts sheet at its state once the sheet and its sprouts have been laid out. */
public final class SproutsRevealRunnable implements Runnable {
    private final InlineSproutsSheetController controller;

    public SproutsRevealRunnable(InlineSproutsSheetController controller) {
        this.controller = controller;
    }

    @Override
    public void run() {
        InlineSproutsSheetController.measureBottomOffset(this.controller);
        InlineSproutsSheetController.computeSnapOffsets(this.controller, this.controller.sprouts.size());
        this.controller.animationMode = 1;
        InlineSproutsSheetController.setState(this.controller, this.controller.currentState, false, false);
    }
}
