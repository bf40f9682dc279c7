/*
 * Posts live-video comments for a composer: submit turns text or a sticker into a pending comment
 * entry and hands it to a sender found through the controller's injector snapshot, and
 * getCommenterInfo describes the viewer as the comment's author. Both read the bound
 * commentContext and its viewerInfo, so a context with a viewer must be bound before either does
 * anything.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

import android.view.View;
import android.view.ViewStub;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.ipc.media.StickerItem;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;

public class CommentComposerController {
    public InjectorLike injectorArg;
    public String feedbackId;
    public FeedbackLoggingParams feedbackLoggingParams;
    public boolean isReply;
    public APAProviderShape0S0000000 shapeFactory;

    public CommentComposerController(InjectorLike injector) {
        // Both constructors wrap the injector in a ScopeSnapshot, the one submit later passes to
        // ServiceLocator to find the sender.
        this.injector = new ScopeSnapshot(2, injector);
    }

    public CommentComposerController(InjectorLike injectorArg, String feedbackId, FeedbackLoggingParams feedbackLoggingParams, boolean isReply, APAProviderShape0S0000000 shapeFactory) {
        this.injectorArg = injectorArg;
        this.feedbackId = feedbackId;
        this.feedbackLoggingParams = feedbackLoggingParams;
        this.isReply = isReply;
        this.shapeFactory = shapeFactory;
        this.injector = new ScopeSnapshot(2, injectorArg);
    }

    public ViewStub viewStub;
    public View inflatedView;
    public boolean isShowing;
    public ScopeSnapshot injector;
    /** Where in the video the comment is made. */
    public int position;
    public CommentPostedListener postedListener;
    /** The live video the composer posts to; null until one is bound. */
    public LiveCommentContext commentContext;

    /** Queues the comment, text or sticker, on the bound video; logs why when it can't. */
    public static void submit(CommentComposerController controller, String text, StickerItem stickerItem, int position, CommentRenderLogger logger) {
        LiveCommentContext context = controller.commentContext;
        // With no context or no viewer there is nobody to post as, so the failure is logged and
        // nothing is sent.
        if (context == null || context.viewerInfo == null) {
            logger.logFailure("LiveEventCommentComposerController", "No meta data");
            return;
        }
        PendingCommentInputEntryBuilder builder = new PendingCommentInputEntryBuilder();
        builder.text = text;
        builder.stickerItem = stickerItem;
        // Derived from the argument, so a text-only comment sends false here.
        builder.isStickerAttached = stickerItem != null;
        builder.isSubmitting = true;
        ((PendingCommentSender) ServiceLocator.getScoped(1, 25097, controller.injector)).send(new PendingCommentInputEntry(builder), context.viewerInfo, new FeedbackLoggingParams(context.getStoryId(), "video_fullscreen_ufi", "video_fullscreen_player"), logger);
    }

    /** The viewer as a commenter, null while the video's viewer is not known. */
    public static CommenterInfo getCommenterInfo(CommentComposerController controller) {
        LivingRoomViewerInfo viewerInfo = controller.commentContext == null ? null : controller.commentContext.viewerInfo;
        // A viewer info without an id also yields null, so callers must handle a missing
        // commenter.
        if (viewerInfo == null || viewerInfo.getViewerId() == null) {
            return null;
        }
        // Built from the viewer's id and username; the remaining arguments are fixed values.
        return new CommenterInfo(viewerInfo.getViewerId(), viewerInfo.getUsername(), null, true, false);
    }

}
