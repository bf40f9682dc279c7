/*
 * Subscriber for dismiss events that closes the fragment's composer dialog. The fragment
 * subscribes it in onViewCreated and unsubscribes it in onDestroyView.
 */
package app.livingroom;

public final class FeedbackDismissSubscriber extends EventSubscriber {
    public final InFeedCommentComposerFragment fragment;

    public FeedbackDismissSubscriber(InFeedCommentComposerFragment inFeedCommentComposerFragment) {
        super();
        this.fragment = inFeedCommentComposerFragment;
    }

    @Override
    public final Class getEventClass() {
        return DismissEvent.class;
    }

    @Override
    public final void handleEvent(Event event) {
        // The dialog is null after onDestroyView, so a late event does nothing.
        if (this.fragment.dialog != null) {
            this.fragment.dialog.dismiss();
        }
    }
}
