/*
 * Runs when the user confirms deleting a service. It logs which path led here, swipe or not, shows
 * a progress dialog, and then submits a delete mutation. Admins and other users get different
 * inputs, mutation names and callback classes. Whichever callback is chosen receives the dialog
 * helper and the list position.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.graphql.calls.GQLCallInput;

public final class DeleteServiceClickListener implements DialogInterface.OnClickListener {

  public final ServiceMenuFragment fragment;
  public final String serviceId;
  /**
   * True when the dialog was opened by a swipe and false on the click path. Only the logged event
   * name depends on it.
   */
  public final boolean swipe;
  public final int position;

  public DeleteServiceClickListener(
      final ServiceMenuFragment fragment,
      final boolean swipe,
      final String serviceId,
      final int position) {
    this.fragment = fragment;
    this.swipe = swipe;
    this.serviceId = serviceId;
    this.position = position;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    AnalyticsEvent newEvent;
    if (this.swipe) {
      newEvent =
          PageConfigStore.newEvent(
              this.fragment.pageConfigStore, "service_menu_swipe_delete_confirm",
              this.fragment.pageId);
    } else {
      newEvent =
          PageConfigStore.newEvent(
              this.fragment.pageConfigStore, "service_menu_button_delete_confirm",
              this.fragment.pageId);
    }
    if (newEvent != null) {
      newEvent.log();
    }
    // Shown before the request is submitted and handed to the callback; nothing in this method
    // dismisses it.
    final ProgressDialogHelper progressDialogHelper =
        new ProgressDialogHelper(this.fragment.getContext(), 2131829191);
    progressDialogHelper.show();
    BackgroundTaskManager backgroundTaskManager;
    ServiceMutationClient mutations;
    String mutationName;
    GraphQLRequest2 query;
    FailureHandler callback;
    // The admin input carries only the service id. The other branch also sends the viewer's user
    // id, with a different input type, mutation name and callback class.
    if (this.fragment.isAdmin) {
      backgroundTaskManager = this.fragment.taskManager;
      mutations = this.fragment.mutations;
      GQLCallInput input = new GQLCallInput(481);
      input.setStringField(this.serviceId, 220);
      AdminDeleteInput adminDeleteInput = new AdminDeleteInput();
      adminDeleteInput.putArgument("input", input);
      query =
          GraphQLRequest.fromInput(adminDeleteInput);
      mutationName = "service_delete_item_mutation";
      callback =
          new AdminDeleteCallback(this.fragment, progressDialogHelper, this.position);
    } else {
      backgroundTaskManager = this.fragment.taskManager;
      mutations = this.fragment.mutations;
      String userId = this.fragment.viewer.mUserId;
      String key = this.serviceId;
      GQLCallInput input2 = new GQLCallInput(404);
      input2.setStringField(userId, 3);
      input2.setStringField(key, 220);
      DeleteInput deleteInput = new DeleteInput();
      deleteInput.putArgument("input", input2);
      query =
          GraphQLRequest.fromInput(deleteInput);
      mutationName = "delete_service_item_mutation";
      callback =
          new DeleteCallback(this.fragment, progressDialogHelper, this.position);
    }
    // Both branches fill the same four locals, so one submit call serves either path.
    backgroundTaskManager.submit(mutationName,
        GraphServiceClient.unwrap(mutations.graphClient.mutate(query)),
        callback);
  }
}
