/*
 * Builds the section for the threaded comments dialog's list. It fills a RecyclerConfigBuilder
 * with the comments, the dialog's saved states, a view holder creator, the video params, a thread
 * setup holder, mode 2 and the dialog's row renderer. The view holder creator and the setup holder
 * are created lazily and cached on the dialog, so later calls reuse them. On every call the setup
 * holder is refreshed with the current logging params and thread params.
 */
package app.livingroom;

import com.facebook.facecast.display.liveevent.threadview.LiveThreadedCommentsDialog;
import com.facebook.inject.MergedAssistedProvider;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.EventHandler;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Section;

public final class CommentsFetcherFactory implements ComponentProvider3 {
    public final ImmutableList comments;
    public final LiveThreadedCommentsDialog dialog;

    public CommentsFetcherFactory(LiveThreadedCommentsDialog dialog, ImmutableList immutableList) {
        this.dialog = dialog;
        this.comments = immutableList;
    }

    public final Section createSection(SectionContext sectionContext, EventHandler eventHandler) {
        RecyclerConfigBuilder recyclerConfigBuilder = new RecyclerConfigBuilder();
        recyclerConfigBuilder.comments = this.comments;
        recyclerConfigBuilder.sparseCache = this.dialog.mSavedStates;
        // The view holder creator is created once per dialog and then kept in mViewHolderCreator
        // for later calls.
        if (this.dialog.mViewHolderCreator == null) {
            LiveThreadedCommentsDialog liveThreadedCommentsDialog = this.dialog;
            MergedAssistedProvider assistedProvider = (MergedAssistedProvider) ServiceLocator.getInstance(26950, liveThreadedCommentsDialog.mScope);
            try {
                liveThreadedCommentsDialog.mViewHolderCreator = new LiveEventsViewHolderCreator(assistedProvider, null);
            } catch (Throwable th) {
                throw th;
            }
        }
        recyclerConfigBuilder.viewHolderCreator = this.dialog.mViewHolderCreator;
        recyclerConfigBuilder.videoParams = this.dialog.mCommentContext;
        // The first call creates the holder from the themed context and the logging params. Later
        // calls only push the current logging params into the existing holder.
        if (this.dialog.mSetupHolder == null) {
            this.dialog.mSetupHolder = ((MergedAssistedProvider) ServiceLocator.getInstance(26405, this.dialog.mScope)).createThreadSetupHolder(LiveThreadedCommentsDialog.getThemedContext(this.dialog), this.dialog.mFeedbackLoggingParams);
        } else {
            this.dialog.mSetupHolder.setLoggingParams(this.dialog.mFeedbackLoggingParams);
        }
        ThreadSetupHolder threadSetupHolder = this.dialog.mSetupHolder;
        // Thread params are assigned on every call, including on a reused holder, so the holder
        // follows the dialog's current events item.
        threadSetupHolder.threadParams = this.dialog.mEventsListItem;
        recyclerConfigBuilder.threadSetupHolder = threadSetupHolder;
        recyclerConfigBuilder.mode = 2;
        recyclerConfigBuilder.rowRenderer = this.dialog.mRowRenderer;
        return recyclerConfigBuilder;
    }
}
