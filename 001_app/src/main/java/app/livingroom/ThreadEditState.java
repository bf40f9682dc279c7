/*
 * Mutable edit state for a thread. It starts with no title or URIs, not archived, not muted, and
 * with the DEFAULT notification setting.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.messaging.model.threads.GroupApprovalInfo;

public final class ThreadEditState {
    public Uri mAvatarUri;
    public GroupApprovalInfo mGroupApprovalInfo;
    public Uri mPhotoUri;
    public String mTitle;
    public boolean mIsArchived = false;
    public boolean mIsMuted = false;
    public NotificationSetting mNotificationSetting = NotificationSetting.DEFAULT;

    public ThreadEditState() {
        // Approval info is built from an untouched builder, so both flags are false and the
        // pending-request list is empty.
        ApprovalInfoBuilder newBuilder = new ApprovalInfoBuilder();
        this.mGroupApprovalInfo = new GroupApprovalInfo(newBuilder);
    }
}
