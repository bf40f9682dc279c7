/*
 * Handles the result of the create request. On success with a non-empty id it logs success and
 * writes the id into the draft's groupName through a mutation; an empty id, or a failure, goes to
 * GroupCreationController.handleCreationFailure.
 */
package app.livingroom;

public final class GroupCreationCallback implements ResultCallback6 {
    public final GroupCreationController controller;

    public GroupCreationCallback(GroupCreationController controller) {
        this.controller = controller;
    }

    @Override
    public final void onSuccess(Object object) {
        String groupId = (String) object;
        // The pending dialog is closed first so it goes away on every outcome, including the
        // empty-id path.
        if (this.controller.pendingDialog != null) {
            this.controller.pendingDialog.dismissAllowingStateLoss();
            this.controller.pendingDialog = null;
        }
        if (StringUtil.isNullOrEmpty(groupId)) {
            GroupCreationController.handleCreationFailure(this.controller, null);
            return;
        }
        this.controller.funnelLogger.logEvent(AnalyticsEvent5.GROUP_CREATION, "successfully_created_group");
        // startMutation throws unless this runs on the main thread with no other mutation open,
        // and save must follow so the mutation is released even when the name is unchanged.
        GroupDraftMutation mutation = this.controller.draftManager.startMutation();
        if (!StringUtil.areEqual(mutation.initialDraft.groupName, groupId)) {
            GroupDraftMutation.startDataSetChange(mutation);
            mutation.draftBuilder.groupName = groupId;
        }
        mutation.save();
    }

    @Override
    public final void onFailure(Throwable error) {
        GroupCreationController.handleCreationFailure(this.controller, error);
    }
}
