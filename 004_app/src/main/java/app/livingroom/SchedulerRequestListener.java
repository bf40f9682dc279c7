/*
 * Answers a scheduler request from the availability preference step. It shows the step that
 * LocalModelFragments builds from the host's current local model and page id.
 */
package app.livingroom;

public final class SchedulerRequestListener implements OnRequestListener {
    public final BookNowSetupHostFragment host;

    public SchedulerRequestListener(BookNowSetupHostFragment bookNowSetupHostFragment) {
        this.host = bookNowSetupHostFragment;
    }

    public final void onRequested() {
        BookNowSetupHostFragment bookNowSetupHostFragment = this.host;
        bookNowSetupHostFragment.showFragment(LocalModelFragments.create(bookNowSetupHostFragment.localModel, bookNowSetupHostFragment.pageId, true));
    }
}
