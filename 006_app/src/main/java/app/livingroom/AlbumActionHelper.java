/*
 * Holds one album together with the providers and service clients that its action listeners and
 * callbacks reach through it, and runs the notify-me toggle itself. The delete, rename and
 * contributor listeners each create a progress dialog, store it in one of the three mutable dialog
 * fields, and submit work to the shared task queue. The delete and contributor callbacks later
 * read that same field to dismiss the dialog and set it back to null. The context is fetched from
 * its provider on each getContext call rather than kept.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.graphql.model.GraphQLAlbum;
import com.facebook.graphql.model.GraphQLFeedback;
import com.google.common.util.concurrent.ListenableFuture;

public class AlbumActionHelper {
    public final GraphQLAlbum album;
    public final ManagedProvider albumDataProvider;
    public final InstanceProvider contextProvider;
    /**
     * Set by ModifyContributorClickListener before its task is submitted and cleared by
     * ModifyContributorCallback on either outcome, so it is null between requests.
     */
    public ProgressDialog2 contributorProgressDialog;
    /**
     * Set by DeleteAlbumClickListener and cleared by DeleteAlbumCallback on success and on
     * failure.
     */
    public ProgressDialog2 deleteProgressDialog;
    public final PhotosFuturesGenerator futuresGenerator;
    public final GraphServiceClient graphQLExecutor;
    public final NotifyMeMutations notifyMeMutations;
    /**
     * Set by RenameAlbumClickListener just before the rename task is submitted.
     */
    public ProgressDialog2 renameProgressDialog;
    public final BackgroundTaskManager taskQueue;
    public final InstanceProvider userIdProvider;
    public final ManagedProvider userNameProvider;

    public AlbumActionHelper(InstanceProvider contextProvider, InstanceProvider userIdProvider, GraphQLAlbum album, ManagedProvider albumDataProvider, PhotosFuturesGenerator futuresGenerator, NotifyMeMutations notifyMeMutations, ManagedProvider userNameProvider, BackgroundTaskManager taskQueue, GraphServiceClient graphQLExecutor) {
        this.contextProvider = contextProvider;
        this.userIdProvider = userIdProvider;
        this.album = album;
        this.albumDataProvider = albumDataProvider;
        this.futuresGenerator = futuresGenerator;
        this.notifyMeMutations = notifyMeMutations;
        this.userNameProvider = userNameProvider;
        this.taskQueue = taskQueue;
        this.graphQLExecutor = graphQLExecutor;
    }

    public final Context getContext() {
        return (Context) this.contextProvider.get();
    }

    /**
     * The album's feedback object supplies the target ids, and the boolean chooses between the
     * enable and disable mutation, whose future is converted and then queued.
     */
    public final void setNotifyMe(boolean enabled) {
        GraphQLFeedback feedback = this.album.getFeedback();
        String feedbackId = feedback.getId();
        String secondaryId = feedback.getSecondaryId();
        ListenableFuture mutation = enabled ?
            this.notifyMeMutations.enable(feedbackId, secondaryId) :
            this.notifyMeMutations.disable(feedbackId, secondaryId);
        ListenableFuture serviceMutation = GraphServiceClient.toListenableFuture(mutation);
        // The task key embeds the album id, so album "42" gives "set_notify_me_42";
        // NotifyMeCallback does nothing on success.
        this.taskQueue.submitTask(StringUtil2.concat("set_notify_me_", this.album.getId()), serviceMutation, new NotifyMeCallback(this));
    }
}
