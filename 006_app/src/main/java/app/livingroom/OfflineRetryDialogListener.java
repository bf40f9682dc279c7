/*
 * The dialog's retry button hands its story to the retry handler, which queues the waiting upload
 * again.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.graphql.model.GraphQLStory;

/** The retry button of the offline post dialog: queues the story's upload again. */
public final class OfflineRetryDialogListener implements DialogInterface.OnClickListener {
    public final OfflineRetryHandler retryHandler;
    public final GraphQLStory story;

    public OfflineRetryDialogListener(OfflineRetryHandler retryHandler, GraphQLStory story) {
        this.retryHandler = retryHandler;
        this.story = story;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // This trigger is not AUTOMATIC, so the handler counts the retry as a user retry.
        this.retryHandler.retryStory(this.story, RetryTrigger.OFFLINE_POSTING_HEADER);
    }
}
