/*
 * Completes a share-sheet message send. On success the recipient is recorded as messaged, if a
 * blocklist session is open, and a success event is logged; sending and failure are ignored.
 */
package app.livingroom;

public final class SendMessageCallback implements InlineReplyListener {

    public final FacecastShareHelper shareHelper;
    public final String userId;

    @Override
    public final void onSending() {
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    public SendMessageCallback(FacecastShareHelper facecastShareHelper, String str) {
        this.shareHelper = facecastShareHelper;
        this.userId = str;
    }

    @Override
    public final void onSuccess(String str) {
        ShareBlocklistStore shareBlocklistStore = (ShareBlocklistStore) ServiceLocator.get(8, 16582, this.shareHelper.scope);
        String str2 = this.userId;
        // Without an open session the recipient is not recorded, so ShareTypeaheadFactory will not
        // exclude them from later suggestions.
        if (shareBlocklistStore.sessionId != null) {
            shareBlocklistStore.messagedUserIds.add(str2);
        }
        ((ShareEventLogger2) ServiceLocator.get(7, 25183, this.shareHelper.scope)).logEvent("message_friend_successful", this.shareHelper.shareDialogModel.getVideoId());
    }
}
