/*
 * Routes a failed background operation to the reaction that suits the concrete handler subclass.
 * handleFailure first sorts the throwable into three kinds. A ServiceException goes on as it is. A
 * throwable that is an IOException, or whose innermost cause is one, is wrapped into a
 * ServiceException. Anything else goes to handleUnexpectedFailure. handleServiceFailure then
 * checks the runtime type of this against a long chain of subclasses, and only the first branch
 * that matches runs. Each branch reads state held by the subclass, such as listeners, controllers,
 * dialogs, toasters and injectors, to dismiss UI, show toasts, report or log errors, or call back
 * its caller.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.composer.publish.PublishCoordinator;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.goodwill.publish.GoodwillPublishUploadHandler$UploadStatusCallback;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.pages.common.friendinviter.fragments.PageFriendInviterFragment;
import com.facebook.reviews.ui.UserReviewsFragment;
import com.google.common.base.Optional;

import java.io.IOException;

/**
 * Abstract base for failure callbacks. Callers enter through handleFailure, which cannot be
 * overridden, and subclasses supply the fields that the type branches in handleServiceFailure
 * read.
 */
public abstract class ServiceFailureHandler extends FailureHandler {
    /**
     * Sorts a failure into a service failure or an unexpected one. For example, a RuntimeException
     * whose cause is a SocketTimeoutException has an IOException as its innermost cause, so it is
     * wrapped and handled as a service failure. An IllegalStateException with no cause goes to
     * handleUnexpectedFailure.
     */
    public final void handleFailure(Throwable e) {
        // A ServiceException is passed straight on, with no wrapping and no walk of its cause
        // chain.
        if (e instanceof ServiceException) {
            handleServiceFailure((ServiceException) e);
            return;
        }
        // Walks down getCause() until there is no further cause, so an IOException nested any
        // number of levels deep is still found.
        Throwable innerMostCause = e;
        while (true) {
            Throwable cause = innerMostCause.getCause();
            // Throwable.getCause() returns null when a throwable has no cause or is its own cause,
            // so the walk stops at the last distinct link.
            if (cause == null) {
                break;
            }
            innerMostCause = cause;
        }
        // Both the outer throwable and the innermost cause are checked, so an IOException counts
        // whether it is thrown directly or sits deep in the chain; causes in between are not
        // examined.
        if ((e instanceof IOException) || (innerMostCause instanceof IOException)) {
            // The outer throwable is wrapped, not the innermost cause, so the whole chain stays
            // attached to the ServiceException.
            handleServiceFailure(ServiceException.fromThrowable(e));
        } else {
            // Throwables that are neither service nor I/O failures take this path.
            handleUnexpectedFailure(e);
        }
    }

    /**
     * By default a non-service failure is not absorbed: it is rethrown as a RuntimeException that
     * names the handler class and keeps the original as its cause. Subclasses may override this
     * method to handle it some other way.
     */
    public void handleUnexpectedFailure(Throwable e) {
        throw new RuntimeException(StringConcat.concat("Non-service, Non-cancellation failure exception Passed to ",
                getClass().toString()), e);
    }

    /**
     * Picks the reaction by the runtime class of this. The branches are tried in order and the
     * first match wins, so where two listed types are related, the earlier branch hides the later
     * one.
     */
    public void handleServiceFailure(ServiceException e) {
        // The A and B completion handlers behave the same way: they report the exception under the
        // tracker's simple class name, then notify the completion listener.
        if (this instanceof CompletionFailureHandlerA) {
            CompletionFailureHandlerA completionFailureHandlerA = (CompletionFailureHandlerA) this;
            CompletionTracker tracker = completionFailureHandlerA.tracker;
            ((SoftErrorReporter) Injection.get(0, 16967, tracker.injector)).reportException(tracker.getClass().getSimpleName(), e);
            // The listener is optional; when it is null, the exception is only reported.
            CompletionListener listener = completionFailureHandlerA.listener;
            if (listener != null) {
                listener.onFailure();
            }
        } else if (this instanceof CompletionFailureHandlerB) {
            // Same steps as the A branch, but the tracker and listener are read from the B
            // handler.
            CompletionFailureHandlerB completionFailureHandlerB = (CompletionFailureHandlerB) this;
            CompletionTracker tracker = completionFailureHandlerB.tracker;
            ((SoftErrorReporter) Injection.get(0, 16967, tracker.injector)).reportException(tracker.getClass().getSimpleName(), e);
            CompletionListener listener = completionFailureHandlerB.listener;
            if (listener != null) {
                listener.onFailure();
            }
        } else if ((this instanceof ThreadFailureHandlerA) || (this instanceof NegativeFeedbackFailureHandler)) {
            // These handlers ignore the failure.
        } else if (this instanceof ReviewsLoadFailureHandler) {
            // Any request still in flight is cancelled before the retry footer is shown, so a late
            // result cannot arrive at the same time as the error state.
            ReviewsLoader reviewsLoader = ((ReviewsLoadFailureHandler) this).loader;
            Optional optional = reviewsLoader.activeRequest;
            if (optional.isPresent()) {
                ((ReviewsRequest) optional.get()).handle.cancel(true);
            }
            UserReviewsFragment userReviewsFragment = reviewsLoader.fragment;
            // The footer is made visible before its error text and retry action
            // are set.
            userReviewsFragment.footerView.setVisibility(View.VISIBLE);
            LoadingIndicatorView loadingIndicatorView = userReviewsFragment.footerView;
            // The error text is stored on the footer view before showRetry is called, so the retry
            // state is set up with the message already in place.
            String string = userReviewsFragment.getString(2131832421);
            ReviewsRetryAction reviewsRetryAction = new ReviewsRetryAction(userReviewsFragment);
            loadingIndicatorView.errorMessage = string;
            LoadingIndicatorView.showRetry(loadingIndicatorView, reviewsRetryAction);
        } else if (this instanceof ReviewsSaveFailureHandler) {
            ReviewsLoader reviewsLoader2 = ((ReviewsSaveFailureHandler) this).loader;
            // The progress indicator is hidden in every case, but a retry runs only while the
            // loader has not finished.
            reviewsLoader2.progress.hide();
            if (!reviewsLoader2.finished) {
                ReviewsLoader.retry(reviewsLoader2);
            }
        } else if (this instanceof TextPublishFailureHandler) {
            TextPublishFailureHandler textPublishFailureHandler = (TextPublishFailureHandler) this;
            TextPublishWorker worker = textPublishFailureHandler.worker;
            // If the publish dispatcher reports that it handled the failure (returns true), the
            // method returns early. Otherwise a non-retry event is logged under the worker's
            // session id.
            if (((PublishDispatcher) Injection.get(3, 17831, worker.injector)).handlePublishFailure(textPublishFailureHandler.request, textPublishFailureHandler.params, worker.payload, e, textPublishFailureHandler.options)) {
                return;
            }
            TextPublishWorker worker2 = textPublishFailureHandler.worker;
            ((ComposerLogger2) Injection.get(1, 9782, worker2.injector)).logRetryEvent(worker2.sessionId, "TextPublishWorker", "encountered_non_retry_from_error");
        } else if (this instanceof TextEditFailureHandler) {
            TextEditFailureHandler textEditFailureHandler = (TextEditFailureHandler) this;
            // Same contract as the text publish branch, but for edits. A true result from
            // handleEditFailure skips the non-retry log.
            if (((PublishDispatcher) Injection.get(3, 17831, textEditFailureHandler.worker.injector)).handleEditFailure(textEditFailureHandler.request, textEditFailureHandler.params, e)) {
                return;
            }
            TextEditWorker worker = textEditFailureHandler.worker;
            ((ComposerLogger2) Injection.get(1, 9782, worker.injector)).logRetryEvent(worker.sessionId, "TextEditWorker", "encountered_non_retry_from_error");
        } else if (this instanceof ViewStateFailureHandler) {
            ((ComposerEventBus) Injection.get(3, 16402, ((ViewStateFailureHandler) this).injector)).dispatch(new ViewStateEvent(IntConstants.ERROR));
        } else if (this instanceof DiscussSheetFailureHandler) {
            // The error is sent as a built soft error with the ServiceException as its cause, not
            // as a plain message.
            SoftErrorReporter errorReporter = (SoftErrorReporter) Injection.get(0, 16967, ((DiscussSheetFailureHandler) this).injector);
            SoftErrorBuilder builder = SoftErrorBuilder.create("FBIaDiscussBottomSheetAction",
                    "Failed to fetch Discuss bottom sheet data");
            builder.cause = e;
            errorReporter.reportError(builder.build());
        } else if (this instanceof SilentFailureHandlerA) {
            // This handler ignores the failure.
        } else if (this instanceof FeedbackFailureHandlerA) {
            // The four feedback handlers share one pattern: when a comment result listener is set,
            // it gets the handler's target and the exception, and when it is null nothing happens.
            CommentResultListener commentResultListener = ((FeedbackFailureHandlerA) this).listener;
            if (commentResultListener != null) {
                commentResultListener.onFailure(((FeedbackFailureHandlerA) this).target, e);
            }
        } else if (this instanceof FeedbackFailureHandlerB) {
            CommentResultListener commentResultListener2 = ((FeedbackFailureHandlerB) this).listener;
            if (commentResultListener2 != null) {
                commentResultListener2.onFailure(((FeedbackFailureHandlerB) this).target, e);
            }
        } else if (this instanceof FeedbackFailureHandlerC) {
            CommentResultListener commentResultListener3 = ((FeedbackFailureHandlerC) this).listener;
            if (commentResultListener3 != null) {
                commentResultListener3.onFailure(((FeedbackFailureHandlerC) this).target, e);
            }
        } else if (this instanceof FeedbackFailureHandlerD) {
            FeedbackFailureHandlerD feedbackFailureHandlerD = (FeedbackFailureHandlerD) this;
            CommentResultListener commentResultListener4 = feedbackFailureHandlerD.listener;
            if (commentResultListener4 != null) {
                commentResultListener4.onFailure(feedbackFailureHandlerD.target, e);
            }
        } else if (this instanceof EditPublishFailureHandler) {
            // Unlike the text edit branch, the boolean returned by handleEditFailure is ignored
            // here, and no retry event is logged.
            EditPublishFailureHandler editPublishFailureHandler = (EditPublishFailureHandler) this;
            ((PublishDispatcher) Injection.get(8, 17831, editPublishFailureHandler.injector)).handleEditFailure(editPublishFailureHandler.request, editPublishFailureHandler.params, e);
        } else if (this instanceof PostPublishFailureHandler) {
            PostPublishFailureHandler postPublishFailureHandler = (PostPublishFailureHandler) this;
            ((PublishDispatcher) Injection.get(8, 17831, postPublishFailureHandler.injector)).handlePublishFailure(postPublishFailureHandler.request, postPublishFailureHandler.params, postPublishFailureHandler.payload, e, postPublishFailureHandler.options);
            // The publish coordinator is marked inactive after the dispatcher has handled the
            // failure, whatever the dispatcher returned.
            PublishCoordinator.setActive((PublishCoordinator) Injection.get(5, 17840, postPublishFailureHandler.injector), false);
        } else if (this instanceof NegativeFeedbackRequestFailureHandler) {
            ((SoftErrorReporter) Injection.get(2, 16967, ((NegativeFeedbackRequestFailureHandler) this).injector)).reportMessage("Failed to send negative feedback request", e);
        } else if (this instanceof ReviewPostFailureHandler) {
            ReviewPostFailureHandler reviewPostFailureHandler = (ReviewPostFailureHandler) this;
            ReviewPostController controller = reviewPostFailureHandler.controller;
            // The first toast holds the error mapper's text for this exception. A second toast,
            // from a fixed string resource, follows after the failure event is logged with the
            // review text and the rating.
            controller.toaster.showMessage(new ToastMessage(controller.errorMapper.format(e, false, true)));
            ComposerEventLogger.logEvent(reviewPostFailureHandler.controller.eventLogger, "reviews_post_review_failure", reviewPostFailureHandler.reviewText, String.valueOf(reviewPostFailureHandler.rating));
            ReviewProgressDialog progressDialog = reviewPostFailureHandler.controller.dialog;
            // The progress dialog may never have been created, so it is dismissed only when
            // present.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            reviewPostFailureHandler.controller.toaster.showMessage(new ToastMessage(2131830375));
            Optional optional = reviewPostFailureHandler.listener;
            // The post listener is held as an Optional and is told about the error only when one
            // is present.
            if (optional.isPresent()) {
                ((ReviewPostListener) optional.get()).onError(e);
            }
        } else if (this instanceof ReviewDeleteFailureHandler) {
            ReviewDeleteFailureHandler reviewDeleteFailureHandler = (ReviewDeleteFailureHandler) this;
            // The handler's dialog is dismissed first. Then the failure event is logged with the
            // page id ahead of the review id, and a toast is shown from the resource string.
            reviewDeleteFailureHandler.dialog.dismiss();
            ReviewDeleteController controller = reviewDeleteFailureHandler.controller;
            Context context = reviewDeleteFailureHandler.context;
            String reviewId = reviewDeleteFailureHandler.reviewId;
            String pageId = reviewDeleteFailureHandler.pageId;
            ComposerEventLogger.logEvent(controller.eventLogger, "reviews_delete_review_failure", pageId, reviewId);
            controller.toaster.show(new ToastMessage(context.getResources().getString(2131830369)));
        } else if (this instanceof ReviewNotifyFailureHandler) {
            // A toast is shown, then a FeedbackEvent carrying the review id and title is posted on
            // the feed event bus.
            ReviewNotifyFailureHandler reviewNotifyFailureHandler = (ReviewNotifyFailureHandler) this;
            ((Toaster) reviewNotifyFailureHandler.owner.toasterProvider.get()).show(new ToastMessage(2131830369));
            ((FeedEventBus) reviewNotifyFailureHandler.owner.eventBus).post(new FeedbackEvent(reviewNotifyFailureHandler.reviewId, reviewNotifyFailureHandler.reviewTitle, null, IntConstants.DEFAULT));
        } else if (this instanceof InviteSendFailureHandler) {
            ((Toaster) Injection.get(2, 17659, ((InviteSendFailureHandler) this).injector)).show(new ToastMessage(2131828914));
        } else if (this instanceof DailyAlbumFailureHandler) {
            // Creating the album failed. A warning is logged and a long toast is shown, then the
            // album publisher is given a draft in FAILED status that keeps the handler's album
            // title.
            DailyAlbumFailureHandler d = (DailyAlbumFailureHandler) this;
            DebugLog.logWarning("DailyPhotoAlbumController", "can't create album");
            Context context = d.context;
            Toast.makeText(context, context.getString(2131823472), Toast.LENGTH_LONG).show();
            ((AlbumPublisher) Injection.get(4, 61020, d.injector)).show(new AlbumPublishRequest(new AlbumDraft(AlbumStatus.FAILED, null, false, 0), d.albumTitle));
        } else if (this instanceof ProviderFailureHandler) {
            ((FailureListener) ((ProviderFailureHandler) this).failureListenerProvider.get()).onFailure(e);
        } else if (this instanceof ProgressFailureCallback) {
            // The three progress callbacks share one pattern: close the progress dialog if one
            // exists, then forward the exception to the wrapped failure callback, which is never
            // null-checked.
            ProgressFailureCallback progressFailureCallback = (ProgressFailureCallback) this;
            PageProgressHolder pageProgressHolder = progressFailureCallback.holder;
            FailureCallback failureCallback = progressFailureCallback.callback;
            ProgressDialogHelper progressDialogHelper = pageProgressHolder.progressHelper;
            if (progressDialogHelper != null) {
                progressDialogHelper.dismiss();
            }
            failureCallback.onFailure(e);
        } else if (this instanceof HolderFailureHandler) {
            // On failure the loading state is cleared and the content view is shown instead of an
            // error view.
            PageHolder pageHolder = ((HolderFailureHandler) this).holder;
            // The loading view is hidden and deactivated before content is shown.
            pageHolder.loadingView.setVisibility(View.GONE);
            pageHolder.loadingView.setActive(false);
            // The visibility is changed only when it is not already visible.
            if (pageHolder.contentView.getVisibility() != View.VISIBLE) {
                pageHolder.contentView.setVisibility(View.VISIBLE);
            }
        } else if (this instanceof SilentFailureHandlerB) {
            // This handler ignores the failure.
        } else if (this instanceof DeleteFailureHandlerA) {
            // Shows a toast from a string resource, then reports the story, cache and legacy ids
            // under this handler's class name.
            DeleteFailureHandlerA deleteFailureHandlerA = (DeleteFailureHandlerA) this;
            PageSurfaceFragment pageSurfaceFragment = deleteFailureHandlerA.fragment;
            pageSurfaceFragment.toaster.showMessage(new ToastMessage(pageSurfaceFragment.getContext().getResources().getString(2131825888)));
            SoftErrorReporter errorReporter = (SoftErrorReporter) Injection.get(2, 16967, deleteFailureHandlerA.fragment.injector);
            String name = deleteFailureHandlerA.getClass().getName();
            DeleteTarget deleteTarget = deleteFailureHandlerA.target;
            String str = deleteTarget.storyId;
            String str2 = deleteTarget.cacheId;
            // A null cache id is replaced by the text "null" before it is formatted into the
            // report.
            if (str2 == null) {
                str2 = "null";
            }
            errorReporter.report(name, StringFormatUtil.formatStrLocaleSafe("Cannot delete post: storyId = %s, cacheId = %s, legacyApiStoryId = %s", str, str2, deleteTarget.legacyApiStoryId));
        } else if (this instanceof ProgressFailureCallbackA) {
            // Same dismiss-then-forward pattern, with the dialog held by the page surface
            // fragment.
            ProgressFailureCallbackA progressFailureCallbackA = (ProgressFailureCallbackA) this;
            PageSurfaceFragment pageSurfaceFragment2 = progressFailureCallbackA.pageSurface;
            FailureCallback failureCallback2 = progressFailureCallbackA.callback;
            ProgressDialogHelper progressDialogHelper2 = pageSurfaceFragment2.progressDialog;
            if (progressDialogHelper2 != null) {
                progressDialogHelper2.dismiss();
            }
            failureCallback2.onFailure(e);
        } else if (this instanceof DeleteFailureHandlerB) {
            // Mirrors the A delete branch, but the cache id goes into the format string as it is,
            // even when it is null.
            DeleteFailureHandlerB deleteFailureHandlerB = (DeleteFailureHandlerB) this;
            PagePostsFragment pagePostsFragment = deleteFailureHandlerB.fragment;
            pagePostsFragment.toaster.showMessage(new ToastMessage(pagePostsFragment.getContext().getResources().getString(2131825888)));
            SoftErrorReporter errorReporter = (SoftErrorReporter) Injection.get(0, 16967, deleteFailureHandlerB.fragment.injector);
            String name = deleteFailureHandlerB.getClass().getName();
            DeleteTarget deleteTarget = deleteFailureHandlerB.target;
            String str = deleteTarget.storyId;
            String str2 = deleteTarget.cacheId;
            errorReporter.report(name, StringFormatUtil.formatStrLocaleSafe("Cannot delete post: storyId = %s, cacheId = %s, legacyApiStoryId = %s", str, str2, deleteTarget.legacyApiStoryId));
        } else if (this instanceof StoryUpdateFailureHandler) {
            // The updater's current state is applied again, which returns the story to the state
            // it held before the failed update.
            StoryUpdater storyUpdater = ((StoryUpdateFailureHandler) this).updater;
            StoryUpdater.updateState(storyUpdater, storyUpdater.state);
        } else if (this instanceof PageInviteFailureHandler) {
            // The loading dialog is dismissed before the toast is shown. Both are taken from the
            // inviter fragment's injector.
            PageInviteFailureHandler pageInviteFailureHandler = (PageInviteFailureHandler) this;
            ((LoadingDialog) Injection.get(2, 17415, pageInviteFailureHandler.owner.mInjector)).dismiss();
            PageFriendInviterFragment pageFriendInviterFragment = pageInviteFailureHandler.owner;
            ((Toaster) Injection.get(1, 17659, pageFriendInviterFragment.mInjector)).show(new ToastMessage(pageFriendInviterFragment.A0n().getString(2131828914)));
        } else if (this instanceof ProgressFailureCallbackB) {
            // Same dismiss-then-forward pattern, with the dialog held by the page owner holder.
            ProgressFailureCallbackB progressFailureCallbackB = (ProgressFailureCallbackB) this;
            PageOwnerHolder pageOwnerHolder = progressFailureCallbackB.holder;
            FailureCallback failureCallback3 = progressFailureCallbackB.callback;
            ProgressDialogHelper progressDialogHelper3 = pageOwnerHolder.progressHelper;
            if (progressDialogHelper3 != null) {
                progressDialogHelper3.dismiss();
            }
            failureCallback3.onFailure(e);
        } else if (this instanceof DismissFailureHandler) {
            // Dismisses the dialog, then shows a toast from a fixed string resource.
            DismissFailureHandler dismissFailureHandler = (DismissFailureHandler) this;
            dismissFailureHandler.dialog.dismiss();
            dismissFailureHandler.toaster.show(new ToastMessage(2131825888));
        } else if (this instanceof LikeFailureHandler) {
            LikeFailureHandler likeFailureHandler = (LikeFailureHandler) this;
            // A cancelled request is ignored entirely: nothing is logged, the like state is not
            // reverted, and no toast is shown.
            if (e.errorCode != ServiceErrorCode.CANCELLED) {
                LikeController likeController = likeFailureHandler.controller;
                likeController.holder.logLikeEvent(likeFailureHandler.liked ? LikeEventType.EVENT_LIKE_ERROR : LikeEventType.EVENT_UNLIKE_ERROR, likeController.pageConfig.getString(231), likeFailureHandler.pageId);
                LikeController likeController2 = likeFailureHandler.controller;
                // The optimistic change is undone by setting the like state to the opposite of
                // what was requested. Long.parseLong throws if the config string is not a decimal
                // long, which would stop the rest of this branch.
                LikeController.updateLike(likeController2, Long.parseLong(likeController2.pageConfig.getString(231)), !likeFailureHandler.liked, false);
                LikeHolder likeHolder = likeFailureHandler.controller.holder;
                int messageRes;
                String errorCategory;
                // The message and error category follow the requested action. For example,
                // liked=true means a failed like, which selects the like message and
                // "page_identity_like_fail".
                if (!likeFailureHandler.liked) {
                    messageRes = 2131828888;
                    errorCategory = "page_identity_unlike_fail";
                } else {
                    messageRes = 2131828842;
                    errorCategory = "page_identity_like_fail";
                }
                ((Toaster) Injection.get(3, 17659, likeHolder.injector)).show(new ToastMessage(messageRes));
                ((SoftErrorReporter) Injection.get(4, 16967, likeHolder.injector)).reportException(errorCategory, e);
            }
        } else if (this instanceof RemoveMemberFailureHandler) {
            ((SoftErrorReporter) Injection.get(2, 16967, ((RemoveMemberFailureHandler) this).injector)).report("MessengerRemoveMemberMutator", "Failed to remove member from thread");
        } else if (this instanceof MuteFailureHandler) {
            ((SoftErrorReporter) Injection.get(0, 16967, ((MuteFailureHandler) this).injector)).reportWithCause("messaginginblue.common.data.mute.MessengerMuteMutator", "Failed to mute thread with exception", e);
        } else if (this instanceof BlockFailureHandler) {
            // The progress dialog is dismissed before the exception is reported and the toast is
            // shown.
            BlockFailureHandler blockFailureHandler = (BlockFailureHandler) this;
            blockFailureHandler.progress.dismiss();
            ((SoftErrorReporter) Injection.get(0, 16967, blockFailureHandler.injector)).reportWithCause("messaginginblue.common.data.block.BlockUserMutator", "Failed to block user with exception", e);
            ((Toaster) Injection.get(1, 17659, blockFailureHandler.injector)).showMessage(new ToastMessage(2131824468));
        } else if (this instanceof GoodwillFailureHandler) {
            GoodwillFailureHandler f = (GoodwillFailureHandler) this;
            ServiceErrorCode originalError = e.errorCode;
            GoodwillPublisher publisher = f.publisher;
            // The upload state is reset for every error code, before any reporting, so the owner
            // is no longer marked as uploading.
            GoodwillPublisher.setUploadState(publisher, publisher.uploadStore, f.owner, false);
            // These two codes skip the report only. The upload state is reset and the callback is
            // still notified for them.
            if (!(originalError == ServiceErrorCode.UNKNOWN || originalError == ServiceErrorCode.ORCA_SERVICE_IPC_FAILURE)) {
                // The cause of the ServiceException is reported, not the ServiceException itself,
                // and the event type is appended to the message.
                f.publisher.errorReporter.reportWithCause("GoodwillPublishUpload", StringConcat.concat("Failed to publish goodwill event of type ", f.eventType), e.getCause());
            }
            // The status callback is optional and is notified only when it is set.
            GoodwillPublishUploadHandler$UploadStatusCallback callback = f.callback;
            if (callback != null) {
                callback.onFailure(e);
            }
        } else if (this instanceof SilentFailureHandlerC) {
            // This handler ignores the failure.
        } else if (this instanceof EditPostFailureHandler) {
            EditPostFailureHandler editPostFailureHandler = (EditPostFailureHandler) this;
            // The publish failure is logged against the edited story id as a DOCUMENT item with an
            // empty JSON payload and a zero count.
            editPostFailureHandler.publishLogger.logPublishFailure(editPostFailureHandler.params.storyId, MediaItemType.DOCUMENT, "{}", "publish_edit_post", e, 0);
        } else if (this instanceof ShareFailureHandler) {
            // The owner is cast to BaseFeedStoryMenuHelper to reach its toaster and event bus. A
            // feedback event for the target's id is posted, and then a dismissed event.
            ShareFailureHandler shareFailureHandler = (ShareFailureHandler) this;
            ((Toaster) ((BaseFeedStoryMenuHelper) shareFailureHandler.owner).toasterProvider.get()).show(new ToastMessage(2131825192));
            ((FeedEventBus) ((BaseFeedStoryMenuHelper) shareFailureHandler.owner).eventBus).post(new FeedbackEvent(((ModelKey) shareFailureHandler.target).getId(), null, null, IntConstants.DEFAULT));
            ((FeedEventBus) ((BaseFeedStoryMenuHelper) shareFailureHandler.owner).eventBus).post(new FeedbackDismissedEvent());
        } else if (this instanceof StoryMenuFailureHandlerA) {
            StoryMenuFailureHandlerA storyMenuFailureHandlerA = (StoryMenuFailureHandlerA) this;
            // The feed action is logged with the exception's string form before the toast is
            // chosen.
            StoryMenuFailureState storyMenuFailureState = storyMenuFailureHandlerA.state;
            ((FeedActionLogger) Injection.get(37, 17124, storyMenuFailureState.helper.injector)).logFeedAction(storyMenuFailureState.actionName, storyMenuFailureState.storyId, e.toString());
            Throwable errorThrowable = e.result.errorThrowable;
            // Error code 3802 gets its own message.
            boolean isKnownError;
            // Only an ApiErrorException can carry the special error code; any other throwable,
            // including null, fails the instanceof check.
            if (errorThrowable instanceof ApiErrorException) {
                ApiErrorException apiErrorException = (ApiErrorException) errorThrowable;
                // getResult() is checked for null before its code is read. Missing details,
                // or a throwable of another type, fall back to the generic message.
                isKnownError = apiErrorException.getResult() != null && apiErrorException.getResult().getErrorCode() == 3802;
            } else {
                isKnownError = false;
            }
            // After the toast, a counter is incremented and the feed unit is removed. The unit is
            // removed whichever message was shown.
            storyMenuFailureHandlerA.state.showToast(isKnownError ? new ToastMessage(2131831886) : new ToastMessage(2131831885));
            ((CounterLogger) Injection.get(24, 33995, storyMenuFailureHandlerA.state.helper.injector)).incrementCounter("2017_h2_feed_hacks_BaseFeedStoryMenuHelper_4");
            storyMenuFailureHandlerA.state.helper.removeUnit(storyMenuFailureHandlerA.state.unit);
        } else if (this instanceof StoryMenuFailureHandlerC) {
            // Logs the action against the story's id, shows a toast from a fixed string resource,
            // increments a counter, and removes the handler's unit.
            StoryMenuFailureHandlerC storyMenuFailureHandlerC = (StoryMenuFailureHandlerC) this;
            ((FeedActionLogger) Injection.get(37, 17124, storyMenuFailureHandlerC.helper.injector)).logFeedAction(storyMenuFailureHandlerC.actionName, storyMenuFailureHandlerC.story.getStoryId(), e.toString());
            ((Toaster) storyMenuFailureHandlerC.helper.toasterProvider.get()).show(new ToastMessage(2131825192));
            ((CounterLogger) Injection.get(24, 33995, storyMenuFailureHandlerC.helper.injector)).incrementCounter("2017_h2_feed_hacks_BaseFeedStoryMenuHelper_3");
            storyMenuFailureHandlerC.helper.removeUnit(storyMenuFailureHandlerC.unit);
        } else if (this instanceof FollowUpFailureHandler) {
            // A failed follow-up fetch is only written to the debug log with its exception;
            // nothing in the UI changes.
            DebugLog.e(FollowUpFeedFetcher.TAG, "Exception during fetch follow up feed unit", e);
        } else if (this instanceof FeedUnitFailureHandler) {
            FeedUnitFailureHandler feedUnitFailureHandler = (FeedUnitFailureHandler) this;
            // The listener is called with the extracted feed unit, and is not null-checked in this
            // branch.
            FeedUnit feedUnit = FeedUnitExtractor2.getFeedUnit(feedUnitFailureHandler.props);
            feedUnitFailureHandler.listener.onFailure(feedUnit, e);
            String eventPrefix = feedUnitFailureHandler.eventPrefix;
            // The analytics event is sent only when both the prefix and the tracking id are set.
            // For example, a prefix of "hide" yields the event name "hide_fail", logged with the
            // surface, the position as a string, and the tracking id.
            if (eventPrefix != null) {
                String trackingId = feedUnitFailureHandler.trackingId;
                if (trackingId != null) {
                    feedUnitFailureHandler.analytics.logger.log(AnalyticsEvents.create(StringConcat.concat(eventPrefix, "_fail"),
                            feedUnitFailureHandler.surface, String.valueOf(feedUnitFailureHandler.position), trackingId));
                }
            }
        } else if (this instanceof CommentResultFailureHandler) {
            // Same listener pattern as the four feedback handlers: the target and the exception go
            // to the listener only when it is non-null.
            CommentResultListener commentResultListener5 = ((CommentResultFailureHandler) this).listener;
            if (commentResultListener5 != null) {
                commentResultListener5.onFailure(((CommentResultFailureHandler) this).target, e);
            }
        } else {
            // Any subclass not matched above reaches this cast, so it must be a
            // ReviewPublishFailureHandler or the cast throws ClassCastException. It logs the
            // failure against the review id as a STORY item with an empty JSON payload.
            ReviewPublishFailureHandler reviewPublishFailureHandler = (ReviewPublishFailureHandler) this;
            ((ComposerLogger2) Injection.get(2, 9782, reviewPublishFailureHandler.injector)).logPublishFailure(reviewPublishFailureHandler.reviewId, MediaItemType.STORY, "{}", "publish_review", e, 0);
        }
    }
}
