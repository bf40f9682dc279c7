package app.livingroom;

/** Drops the comment field's tooltip once it is dismissed, so the next show builds it afresh. */
public final class CommentEditDismissListener implements ConsumableDismissListener {
    public final CommentEditShowRunnable showRunnable;

    public CommentEditDismissListener(CommentEditShowRunnable showRunnable) {
        this.showRunnable = showRunnable;
    }

    @Override
    public final boolean onDismiss(PopoverWindow popoverWindow) {
        this.showRunnable.controller.tooltip = null;
        return false;
    }
}
