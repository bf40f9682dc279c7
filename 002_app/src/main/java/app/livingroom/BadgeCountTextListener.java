/*
 * Handles edits to the broadcast title text. It pushes the text to the composer, and it resets the
 * shared live controller's broadcast state when the title has changed. It then clears the pending
 * text and the badge count.
 */
package app.livingroom;

import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;

public final class BadgeCountTextListener implements ShoppingFormatHandle {

  public final LiveBroadcastComposer owner;

  public BadgeCountTextListener(LiveBroadcastComposer ownersDerivedInstance) {
    super();
    this.owner = ownersDerivedInstance;
  }

  @Override
  public final void onTextChanged(String it) {
    LiveBroadcastComposer.updateTargetData(owner, it);
    LiveController videoBroadcastController = (LiveController) ServiceLocator.getService(9, 25960, owner.injectionContext);
    // TextUtils.equals treats two nulls as equal. Repeating the same title, or null after null,
    // skips the reset and keeps any streaming config already fetched.
    if (!TextUtils.equals(it, videoBroadcastController.title)) {
      videoBroadcastController.title = it;

      // The earlier request is cancelled without interrupting it. The field is then nulled so the
      // controller holds no pending call when refresh runs.
      ListenableFuture currentlyPostedCall = videoBroadcastController.pendingFuture;
      if (currentlyPostedCall != null) {
        currentlyPostedCall.cancel(false);
        videoBroadcastController.pendingFuture = null;
      }

      videoBroadcastController.isReady = false;
      videoBroadcastController.isLoading = false;
      videoBroadcastController.streamingConfig = null;
      videoBroadcastController.refresh();
    }

    LiveBroadcastComposer liveBroadcastComposer = this.owner;
    liveBroadcastComposer.titleController.pendingText = null;
    PromptView promptView = liveBroadcastComposer.liveWithView;
    if (promptView != null) {
      promptView.setBadgeCount(0);
    }
  }
}
