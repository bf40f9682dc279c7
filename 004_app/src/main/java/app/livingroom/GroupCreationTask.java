/*
 * Runs one group create on the service with the arguments it captured, then passes the outcome to
 * the caller's settable future. Before sending, it writes the selected-id flag and the group type
 * into the shared input. When popViewerContext is set, it clears the viewer context once the
 * create settles, whether it succeeded or failed.
 */
package app.livingroom;

import android.net.Uri;

import com.facebook.graphql.calls.GQLCallInputCInputShape;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;

/**
 * A group create run as the viewer context the service has pushed; the result completes the
 * caller's future. The selected-id flag adds the chosen visitor community to the group.
 */
public final class GroupCreationTask implements Runnable {
    public final GroupCreationService service;
    public final GQLCallInputCInputShape input;
    public final boolean popViewerContext;
    public final SettableFuture future;
    public final GroupCreationUploader uploader;
    public final ImmutableList adminIds;
    public final ImmutableList memberIds;
    public final String parentGroupName;
    public final String parentGroupId;
    public final boolean sendInvites;
    public final Uri coverPhotoUri;
    public final boolean addSelectedVcxId;
    public final int groupType;

    public GroupCreationTask(GroupCreationService service, GQLCallInputCInputShape input, boolean popViewerContext, SettableFuture future, GroupCreationUploader uploader, ImmutableList adminIds, ImmutableList memberIds, String parentGroupName, String parentGroupId, boolean sendInvites, Uri coverPhotoUri, boolean addSelectedVcxId, int groupType) {
        this.service = service;
        this.input = input;
        this.popViewerContext = popViewerContext;
        this.future = future;
        this.uploader = uploader;
        this.adminIds = adminIds;
        this.memberIds = memberIds;
        this.parentGroupName = parentGroupName;
        this.parentGroupId = parentGroupId;
        this.sendInvites = sendInvites;
        this.coverPhotoUri = coverPhotoUri;
        this.addSelectedVcxId = addSelectedVcxId;
        this.groupType = groupType;
    }

    @Override
    public final void run() {
        ((GraphQlCallInput) this.input).setBoolean("add_selected_vcx_id", this.addSelectedVcxId);
        ((GraphQlCallInput) this.input).setInteger("group_type", this.groupType);
        // Member ids are passed only when sendInvites is true; otherwise an empty list is sent and
        // only the admin ids go out.
        FutureCallbacks.addCallback(this.service.createGroup(this.input, this.sendInvites ? this.memberIds : ImmutableList.of(), this.adminIds, this.uploader, this.coverPhotoUri, this.parentGroupId), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                // finish runs before the future completes, so the caller's callbacks already see
                // the viewer context cleared; the failure path keeps the same order.
                finish();
                future.set(result);
            }

            @Override
            public void onFailure(Throwable error) {
                finish();
                future.setException(error);
            }
        });
    }

    /**
     * Clears the viewer context only for tasks told to pop it; a task built with popViewerContext
     * false leaves the current context in place.
     */
    private void finish() {
        if (this.popViewerContext) {
            this.service.viewerContextManager.setViewerContext(null);
        }
    }
}
