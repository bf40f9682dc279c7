package app.livingroom;

/**
 * Ends a save or share action: its completion runs once the action is through, whether it
 * succeeded or failed.
 */
public final class ShareCallback implements ResultCallback9 {
    private final Runnable completion;

    public ShareCallback(Runnable completion) {
        this.completion = completion;
    }

    @Override
    public final void onSuccess() {
        if (this.completion != null) {
            this.completion.run();
        }
    }

    @Override
    public final void onFailure() {
        if (this.completion != null) {
            this.completion.run();
        }
    }
}
