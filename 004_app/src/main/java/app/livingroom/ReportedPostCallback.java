package app.livingroom;


import com.facebook.litho.ComponentContext;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Told how a request about a reported post ended. A report request made from the reported posts
 * list tells the admin that the post was reported, or that it failed and the entry shows again; a
 * removal made from a tombstone reports only its failure.
 */
public final class ReportedPostCallback implements FutureCallback {
    private final Toaster toaster;
    private final ComponentContext context;
    private final ModerationHelper moderator;

    public ReportedPostCallback(Toaster toaster, ComponentContext context) {
        this.toaster = toaster;
        this.context = context;
        this.moderator = null;
    }

    public ReportedPostCallback(ModerationHelper moderator) {
        this.toaster = null;
        this.context = null;
        this.moderator = moderator;
    }

    @Override
    public void onSuccess(Object result) {
        if (this.toaster != null) {
            this.toaster.show(new ToastMessage(2131826557));
        }
    }

    @Override
    public void onFailure(Throwable failure) {
        if (this.context != null) {
            // Undoes the optimistic delete, so the entry shows again.
            if (this.context.componentScope != null) {
                this.context.updateStateAsync(new PendingStateUpdate(1), "updateState:GroupsReportedPostsListItemComponent.onOptimisticDelete");
            }
            this.toaster.show(new ToastMessage(2131826431));
        } else {
            ErrorReporter.getInstance(this.moderator.injector).softReport("ReportedContentTombstoneComponent", "Removing reported post " + this.moderator.storyId + " failed", failure);
        }
    }
}
