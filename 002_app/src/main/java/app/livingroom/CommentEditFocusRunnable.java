package app.livingroom;

/** Hands focus back to the comment field once its tooltip is placed. */
public final class CommentEditFocusRunnable implements Runnable {
    public final CommentEditShowRunnable showRunnable;

    public CommentEditFocusRunnable(CommentEditShowRunnable showRunnable) {
        this.showRunnable = showRunnable;
    }

    @Override
    public final void run() {
        if (this.showRunnable.controller.inputField != null) {
            this.showRunnable.controller.inputField.requestFocus();
        }
    }
}
