package app.livingroom;

/** Runs a tapped sprout of the sheet and logs the tap with whether its badge showed. */
public final class SproutClickListener {
    private final InlineSproutsController controller;

    public SproutClickListener(InlineSproutsController controller) {
        this.controller = controller;
    }

    public final void onClick(SproutViewModel model) {
        InlineSproutsController.logSproutEvent(this.controller, model.buttonModel.name, model.showBadge, false);
        if (model.buttonModel.clickListener != null) {
            model.buttonModel.clickListener.onClick();
        }
    }
}
