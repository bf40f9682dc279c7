/*
 * Routes events from the comment composer dialog into the shared FeedbackInputAdapter: text sends,
 * sticker sends, resets, dismissal, keyboard height and touch points. A text send takes one of two
 * paths: a tipping path, which may also show a full-screen sticker animation in its own window, or
 * a plain path that builds a pending comment entry and hands it to the pending comment sender.
 * After either path it logs mentions, closes the comment funnel and tells the presenter's snapshot
 * provider, then resets the input state and clears the composer text. Most other callbacks just
 * forward to the snapshot provider when the controller reference and provider exist.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.facecast.display.feedback.flyout.LiveEventCommentDialogFragment;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.ipc.media.StickerItem;
import com.facebook.ufiservices.cache.PendingCommentInputEntry;
import com.google.common.collect.ImmutableList;

public final class ComposerActionHandler
implements ComposerActionListener2 {
    /**
     * Shared with the dialog and the other listeners; inputState, source, fragment and
     * controllerRef are read and written through it rather than copied here.
     */
    public final FeedbackInputAdapter composer;

    public ComposerActionHandler(FeedbackInputAdapter composer) {
        this.composer = composer;
    }

    @Override
    public final void onCommentSend(GraphQLTextWithEntities textWithEntities, CommentRenderLogger renderLogger) {
        FeedbackInputAdapter adapter = this.composer;
        // Without a LiveCommentContext nothing is sent or logged beyond the error, but the input
        // state reset and text clearing at the end still run.
        if (adapter.source != null) {
            int inputState = adapter.inputState;
            boolean tipping;
            // Tipping applies when an input state is set or the cursor lies inside the entity range.
            if (inputState <= 0) {
                CommentEntityRange entityRange = adapter.entityRange;
                // Example: with minOffset 5 and length 12, a cursor at 8 gives tipping, while a
                // cursor at 0 or 13 does not. A null range always falls through to the plain send.
                tipping = entityRange != null && FeedbackInputAdapter.getCursorPosition(adapter) > 0 && FeedbackInputAdapter.getCursorPosition(adapter) >= entityRange.minOffset && FeedbackInputAdapter.getCursorPosition(adapter) <= entityRange.length;
            } else {
                tipping = true;
            }
            if (tipping) {
                // A positive input state is passed as the amount with "NONE"; otherwise the cursor
                // position, which is positive on this path, is used with "SHORTCUT_TIPPING".
                if (inputState > 0) {
                    FeedbackInputAdapter.applyTipping(adapter, textWithEntities, renderLogger, inputState, "NONE");
                } else if (FeedbackInputAdapter.getCursorPosition(adapter) > 0) {
                    FeedbackInputAdapter.applyTipping(adapter, textWithEntities, renderLogger, FeedbackInputAdapter.getCursorPosition(adapter), "SHORTCUT_TIPPING");
                }
                // Runs only when the experiment gate accepts this story ID. It builds a fresh
                // animation view on each send and adds it on top of the host window.
                if (((ExperimentGate6)ServiceLocator.getService(13, 25125, adapter.scope)).isEnabledFor(adapter.source.getStoryId())) {
                    LiveStickerOverlay overlay = (LiveStickerOverlay)ServiceLocator.getService(12, 25063, adapter.scope);
                    View view = (View)adapter.view;
                    // The animation object is built once and reused across sends.
                    if (overlay.animation == null) {
                        overlay.initAnimation();
                    }
                    overlay.overlayView = new StickerAnimationView(view.getContext());
                    AnimatedControllerBuilder builder = (AnimatedControllerBuilder)ServiceLocator.getService(3, 61069, overlay.injector);
                    builder.setCallerContext(CallerContext.forClass(LiveStickerOverlay.class));
                    StickerAnimation animation = overlay.animation;
                    // The listener wraps the same animation object whose request is set on the
                    // builder next.
                    builder.setControllerListener(new LiveStickerAnimationListener(animation, true));
                    ((ControllerBuilderBase)builder).setRequest(overlay.animation.getRequest());
                    ((ControllerBuilderBase)builder).setImageOptions(overlay.imageOptions);
                    ImageController imageController = builder.build();
                    ((ControllerImageView)overlay.overlayView).setController(imageController);
                    // The window manager is fetched lazily from the host view's context and then
                    // cached on the overlay.
                    if (overlay.windowManager == null) {
                        overlay.windowManager = (WindowManager)view.getContext().getSystemService("window");
                    }
                    WindowManager windowManager = overlay.windowManager;
                    Context context = view.getContext();
                    View overlayView = overlay.overlayView;
                    if (overlay.windowManager == null) {
                        overlay.windowManager = (WindowManager)overlayView.getContext().getSystemService("window");
                    }
                    WindowManager displayWindowManager = overlay.windowManager;
                    int width = ((ScreenMetrics2)ServiceLocator.getService(0, 10249, overlay.injector)).getWidth();
                    int height = ((ScreenMetrics2)ServiceLocator.getService(0, 10249, overlay.injector)).getHeight();
                    int rotation = displayWindowManager.getDefaultDisplay().getRotation();
                    // Screen sides are reduced to short and long so the result does not depend on
                    // how the metrics report orientation.
                    int min = Math.min(height, width);
                    int max = Math.max(height, width);
                    int layoutWidth;
                    // For rotation 1 or 3 (Surface.ROTATION_90 and ROTATION_270), the width is the
                    // remaining width from ScreenWidthCalculator and the height is the short side;
                    // otherwise the overlay spans short side by long side. Example: a 1080 by 2340
                    // screen gives 1080 by 2340 at rotation 0, and remaining width by 1080 at
                    // rotation 1.
                    if (rotation != 1) {
                        layoutWidth = min;
                        if (rotation == 3) {
                            layoutWidth = ((ScreenWidthCalculator)ServiceLocator.getService(5, 25187, overlay.injector)).getRemainingWidth(context);
                            max = min;
                        }
                    } else {
                        layoutWidth = ((ScreenWidthCalculator)ServiceLocator.getService(5, 25187, overlay.injector)).getRemainingWidth(context);
                        max = min;
                    }
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams(layoutWidth, max, 2, 16777240, -3);
                    // Gravity 17 is Gravity.CENTER, so the overlay is centred in the window.
                    params.gravity = 17;
                    windowManager.addView(overlay.overlayView, params);
                }
            } else {
                // The plain path needs feedback and a viewer ID, then both feedback IDs. Each
                // missing piece logs its own error to the render logger, and nothing is sent.
                String text = ComposerTextComparer.toPlainText(textWithEntities);
                LiveCommentContext commentContext;
                if (adapter.getFeedback() != null && (commentContext = adapter.source) != null && commentContext.viewerInfo.viewerId != null) {
                    if (adapter.getFeedback().getId() != null && adapter.getFeedback().getLegacyId() != null) {
                        PendingCommentInputEntryBuilder entryBuilder = FeedbackInputAdapter.createBuilder(adapter, text);
                        // The builder's source is cleared before the entry is built, so the entry
                        // carries none.
                        entryBuilder.source = null;
                        PendingCommentInputEntry entry = new PendingCommentInputEntry(entryBuilder);
                        PendingCommentSender sender = (PendingCommentSender)ServiceLocator.getService(9, 25097, adapter.scope);
                        LiveCommentContext liveCommentContext = adapter.source;
                        // The logging params tie the send to the current story ID, with fixed
                        // surface and player labels.
                        sender.send(entry, liveCommentContext.viewerInfo, new FeedbackLoggingParams(liveCommentContext.getStoryId(), "video_fullscreen_ufi", "video_fullscreen_player"), renderLogger);
                    } else {
                        renderLogger.logError("LiveEventCommentComposerController", "No feedback ID");
                    }
                } else {
                    renderLogger.logError("LiveEventCommentComposerController", "No feedback");
                }
            }
            // Runs for both tipping and plain sends. The event carries the entity count as a
            // string, for example "2" for two mentions.
            MentionAnalytics mentionAnalytics = (MentionAnalytics)ServiceLocator.getService(2, 25006, this.composer.scope);
            ImmutableList entities = textWithEntities.getEntities();
            if (!entities.isEmpty()) {
                MentionAnalytics.logEvent(mentionAnalytics, "facecast_comment_mentions", String.valueOf(entities.size()));
            }
            FeedbackInputAdapter current = this.composer;
            CommentFunnelLogger funnelLogger = (CommentFunnelLogger)ServiceLocator.getService(5, 25060, current.scope);
            LiveCommentContext currentContext = current.source;
            String commentId = currentContext == null ? null : currentContext.getStoryId();
            // The send_comment annotation is added only when the pending ID matches this story.
            // The funnel is ended and the pending ID cleared either way, so a second send without
            // a new pending ID adds no annotation.
            if (commentId != null && commentId.equals(funnelLogger.pendingCommentId)) {
                funnelLogger.funnelLogger.logAnnotation(CommentFunnelLogger.commentEventKey, "send_comment");
            }
            funnelLogger.funnelLogger.endFunnel(CommentFunnelLogger.commentEventKey);
            funnelLogger.pendingCommentId = null;
            ((ReactionFeedbackLogger)ServiceLocator.getService(17, 25154, this.composer.scope)).logEvent("comment_sent");
            // Null sent text skips both the snapshot provider call and the accessibility
            // announcement.
            if (this.composer.controllerRef != null) {
                String sentText = textWithEntities.getText();
                if (sentText != null) {
                    ControllerRef2 controllerRef = this.composer.controllerRef;
                    LiveFeedbackPresenter presenter = controllerRef.controller;
                    if (presenter.snapshotProvider != null) {
                        LiveFeedbackPresenter controller = controllerRef.controller;
                        controller.snapshotProvider.onCommentSend(sentText, null, null, controller.density);
                        Object presenterView = ((ViewBindingController)controllerRef.controller).view;
                        if (presenterView != null) {
                            CommentComposerView2 commentComposer = ((FeedbackInputView)presenterView).commentComposer;
                            if (commentComposer != null) {
                                ColorableButton commentText = commentComposer.commentText;
                                if (commentText != null) {
                                    String announcement = ((FeedbackInputView)presenterView).getResources().getString(2131824477);
                                    AccessibilityAnnouncer.announce(commentText, announcement);
                                }
                            }
                        }
                    }
                }
            }
        } else {
            renderLogger.logError("LiveEventCommentComposerController", "No Metadata");
        }
        // Reached on every path, including missing metadata, so the composer always ends at input
        // state 0 with empty text. The adapter's view must be a CommentComposerView2 for the cast
        // below.
        this.setInputState(0);
        ((CommentComposerView2)this.composer.view).commentText.setText((CharSequence)"");
    }

    @Override
    public final void onComposerReset() {
        // Puts back the dialog's text through restoreText. For a flagged feedback item it then
        // calls maybeShowNux, and it requests accessibility focus on the composer if the presenter
        // view has one.
        LiveEventCommentDialogFragment fragment = this.composer.fragment;
        if (fragment != null) {
            ((CommentComposerView2)this.composer.view).commentText.setText(FeedbackInputAdapter.restoreText(this.composer, fragment.getCommentText()));
        }
        ControllerRef2 controllerRef = this.composer.controllerRef;
        if (controllerRef != null) {
            if (controllerRef.controller.isFeedbackFlagged()) {
                LiveFeedbackPresenter.maybeShowNux(controllerRef.controller);
            }
            Object presenterView = ((ViewBindingController)controllerRef.controller).view;
            if (presenterView != null) {
                CommentComposerView2 commentComposer = ((FeedbackInputView)presenterView).commentComposer;
                if (commentComposer != null) {
                    AccessibilityAnnouncer.requestFocus(commentComposer);
                }
            }
        }
    }

    @Override
    public final void onDismiss() {
        // Closes the dialog if one is attached, then toggles the composer either way.
        if (this.composer.fragment != null) {
            ((DialogFragmentCompat)this.composer.fragment).dismissAllowingStateLoss();
        }
        FeedbackInputAdapter.toggleComposer(this.composer);
    }

    @Override
    public final void onKeyboardHeight(int n) {
        ControllerRef2 controllerRef = this.composer.controllerRef;
        if (controllerRef != null) {
            // Dropped silently when there is no controller reference or snapshot provider;
            // onTouchPoint below follows the same rule.
            ComposerStateListener4 stateListener = controllerRef.controller.snapshotProvider;
            if (stateListener != null) {
                stateListener.onKeyboardHeight(n);
            }
        }
    }

    @Override
    public final void onStickerSend(StickerItem stickerItem, CommentRenderLogger renderLogger) {
        FeedbackInputAdapter adapter = this.composer;
        // Same guard order as the plain text path: missing metadata, feedback or feedback IDs each
        // log an error and skip the send.
        if (adapter.source == null) {
            renderLogger.logError("LiveEventCommentComposerController", "No metadata");
        } else if (adapter.getFeedback() != null) {
            adapter.source.getStoryId();
            if (adapter.getFeedback().getId() != null && adapter.getFeedback().getLegacyId() != null) {
                // The entry's text is null; the sticker item is set on the builder instead.
                PendingCommentInputEntryBuilder entryBuilder = FeedbackInputAdapter.createBuilder(adapter, null);
                entryBuilder.stickerItem = stickerItem;
                PendingCommentSender pendingCommentSender = (PendingCommentSender)ServiceLocator.getService(9, 25097, adapter.scope);
                PendingCommentInputEntry pendingCommentInputEntry = new PendingCommentInputEntry(entryBuilder);
                LiveCommentContext liveCommentContext = adapter.source;
                LivingRoomViewerInfo feedbackTarget = liveCommentContext.viewerInfo;
                FeedbackLoggingParams loggingParams = new FeedbackLoggingParams(liveCommentContext.getStoryId(), "video_fullscreen_ufi", "video_fullscreen_player");
                pendingCommentSender.send(pendingCommentInputEntry, feedbackTarget, loggingParams, renderLogger);
            } else {
                renderLogger.logError("LiveEventCommentComposerController", "No feedback ID");
            }
        } else {
            renderLogger.logError("LiveEventCommentComposerController", "No feedback");
        }
        // The presenter is told about the sticker even when the send above was skipped.
        ControllerRef2 controllerRef = this.composer.controllerRef;
        if (controllerRef != null) {
            LiveFeedbackPresenter controller = controllerRef.controller;
            ComposerStateListener4 stateListener = controller.snapshotProvider;
            if (stateListener != null) {
                stateListener.onCommentSend(null, stickerItem, null, controller.density);
            }
        }
    }

    @Override
    public final void onTouchPoint(Float f, Float f2) {
        ControllerRef2 controllerRef = this.composer.controllerRef;
        if (controllerRef != null) {
            ComposerStateListener4 stateListener = controllerRef.controller.snapshotProvider;
            if (stateListener != null) {
                stateListener.onTouchPoint(f, f2);
            }
        }
    }

    @Override
    public final void setInputState(int n) {
        // Stored first, so the presenter's displayed count, updated next with false, matches the
        // adapter state.
        this.composer.inputState = n;
        ControllerRef2 controllerRef = this.composer.controllerRef;
        if (controllerRef != null) {
            LiveFeedbackPresenter.setDisplayedCount(controllerRef.controller, n, false);
        }
    }
}
