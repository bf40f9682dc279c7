package app.livingroom;

public final class CommentEditDismissListener implements ConsumableDismissListener {
    public final CommentEditShowRunnable showTask;

    public CommentEditDismissListener(CommentEditShowRunnable commentEditShowRunnable) {
        this.showTask = commentEditShowRunnable;
    }

    /**
     * Clearing the cached tooltip makes the next show run rebuild it.
     */
    @Override
    public final boolean onDismiss(PopoverWindow popoverWindow) {
        showTask.controller.tooltip = null;
        return true;
    }
}
