/*
 * Confirms deletion from the end screen dialog. It dismisses the dialog and sends a delete
 * mutation for the video only when the stream status is null or final. In every case it then
 * updates the end screen state and logs the delete event.
 */
package app.livingroom;

import android.content.DialogInterface;

import com.facebook.graphql.calls.MergedCallInput;

import java.util.concurrent.Executor;

public final class DeleteDialogClickListener implements DialogInterface.OnClickListener {
  
  public final LiveEndScreenView owner;
  
  @Override
  public final void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    LiveEndScreenView liveEndScreenView = this.owner;
    StreamStatus status = liveEndScreenView.streamerDelegate.getStreamStatus();
    // With a non-final status no mutation is sent, yet the state update and the log below still
    // run.
    if (status == null || status.isFinal) {
      BroadcastDeleteHelper broadcastDeleteHelper = (BroadcastDeleteHelper) ServiceLocator.getInstance(25970, liveEndScreenView.scope);
      String str = liveEndScreenView.videoId;
      DeleteDataQuery deleteBroadcastMutation = new DeleteDataQuery();
      MergedCallInput deleteRequest = new MergedCallInput(564);
      deleteRequest.setString(str, 269);
      GraphQLQuery2 query = (GraphQLQuery2) deleteBroadcastMutation;
      query.setInput("deleteData", deleteRequest);
      MutationRequest request = new MutationRequest(deleteBroadcastMutation);
      // DeleteResultCallback receives the mutation's outcome on the executor fetched from the
      // service locator.
      FutureCallbacks.addCallback(broadcastDeleteHelper.graphClient.mutate(request),
          new DeleteResultCallback(liveEndScreenView),
          (Executor) ServiceLocator.getService(13, 33968, liveEndScreenView.scope));
    }
    LiveEndScreenView.updateState(this.owner, IntConstants.ONE);
    LiveEndScreenView.logEvent(this.owner, "end_screen.delete");
  }

  public DeleteDialogClickListener(LiveEndScreenView liveEndScreenView) {
    super();
    this.owner = liveEndScreenView;
  }
}
