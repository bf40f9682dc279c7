package app.livingroom;

import com.facebook.facecast.display.liveevent.threadview.LiveThreadedCommentsDialog;
import com.facebook.inject.MergedAssistedProvider;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

/**
 * Builds the comment list section. The dialog's view-holder creator and thread setup holder are
 * created on first use and reused afterwards.
 */
public final class CommentsFetcherFactory implements SectionProvider {
    public final ImmutableList comments;
    public final LiveThreadedCommentsDialog dialog;

    public CommentsFetcherFactory(LiveThreadedCommentsDialog dialog, ImmutableList immutableList) {
        this.dialog = dialog;
        this.comments = immutableList;
    }

    /**
     * Each call returns a new builder, but every section built shares the dialog's cached
     * ThreadSetupHolder and view-holder creator.
     */
    public final Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        RecyclerConfigBuilder recyclerConfigBuilder = new RecyclerConfigBuilder();
        recyclerConfigBuilder.comments = this.comments;
        recyclerConfigBuilder.sparseCache = this.dialog.sparseCache;
        if (this.dialog.commentSource == null) {
            LiveThreadedCommentsDialog liveThreadedCommentsDialog = this.dialog;
            MergedAssistedProvider assistedProvider = (MergedAssistedProvider) ServiceLocator.getInstance(26950, liveThreadedCommentsDialog.fbInjector);
            try {
                liveThreadedCommentsDialog.commentSource = new LiveEventsViewHolderCreator(assistedProvider, null);
            } catch (Throwable th) {
                throw th;
            }
        }
        recyclerConfigBuilder.viewHolderCreator = this.dialog.commentSource;
        recyclerConfigBuilder.videoParams = this.dialog.videoParams;
        // A reused holder only receives fresh logging params. The thread params below are
        // reassigned on every call.
        if (this.dialog.threadSetupHolder == null) {
            this.dialog.threadSetupHolder = ((MergedAssistedProvider) ServiceLocator.getInstance(26405, this.dialog.fbInjector)).createThreadSetupHolder(LiveThreadedCommentsDialog.getThemedContext(this.dialog), this.dialog.feedbackLoggingParams);
        } else {
            this.dialog.threadSetupHolder.setLoggingParams(this.dialog.feedbackLoggingParams);
        }
        ThreadSetupHolder threadSetupHolder = this.dialog.threadSetupHolder;
        threadSetupHolder.threadParams = this.dialog.threadParams;
        recyclerConfigBuilder.threadSetupHolder = threadSetupHolder;
        recyclerConfigBuilder.mode = 2;
        recyclerConfigBuilder.rowRenderer = this.dialog.rowRenderer;
        return recyclerConfigBuilder;
    }
}
