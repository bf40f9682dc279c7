package app.livingroom;

import com.facebook.composer.inlinesprouts.model.InlineSproutsState;

/** Writes where the sprouts sheet rests, and how far it is open, into the composer model. */
public final class SproutDelegate {
    public final InlineSproutsController controller;

    public SproutDelegate(InlineSproutsController controller) {
        this.controller = controller;
    }

    /** TOP and MID mark the sheet open that far and visible; BOTTOM marks it closed. */
    public final void setVisibilityState(Integer state) {
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) this.controller.composerHost).getEditorProvider().getEditor(InlineSproutsController.logger);
        InlineSproutsStateBuilder builder = InlineSproutsController.newStateBuilder(this.controller);
        builder.isExpandedToTop = state == VisibilityState2.TOP;
        builder.isExpandedToMid = state == VisibilityState2.MID;
        builder.isVisible = state != VisibilityState2.BOTTOM;
        builder.isInteractive = builder.isVisible;
        editor.setInlineSproutsState(new InlineSproutsState(builder));
        ((DataChangeNotifier) editor).notifyDataChanged();
    }

    public final void setPosition(SproutsPosition position) {
        ComposerModelEditor editor = (ComposerModelEditor) ((ControllerSupplier) this.controller.composerHost).getEditorProvider().getEditor(InlineSproutsController.logger);
        InlineSproutsStateBuilder builder = InlineSproutsController.newStateBuilder(this.controller);
        builder.snapPoint = position;
        editor.setInlineSproutsState(new InlineSproutsState(builder));
        ((DataChangeNotifier) editor).notifyDataChanged();
    }
}
