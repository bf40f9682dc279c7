package app.livingroom;

public final class CommentEditFocusRunnable implements Runnable {
    public final CommentEditShowRunnable showTask;

    public CommentEditFocusRunnable(CommentEditShowRunnable commentEditShowRunnable) {
        this.showTask = commentEditShowRunnable;
    }

    /**
     * Posted after anchoring, so the position is recomputed on a later UI-thread pass.
     */
    @Override
    public void run() {
        showTask.controller.tooltip.refreshPosition();
    }
}
