package app.livingroom;

/**
 * Redraws the story once its chosen languages are saved, so the language prompt goes, as the
 * prompt's close button does.
 */
public final class SelectionDismissTask implements Runnable {
    public final ActionCallback4 context;
    public final FeedProps story;

    public SelectionDismissTask(final ActionCallback4 context, final FeedProps story) {
        this.context = context;
        this.story = story;
    }

    @Override
    public final void run() {
        ((AdBreakController3) this.context).dispatchWithValues(new FeedProps[] {this.story});
    }
}
