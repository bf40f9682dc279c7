/*
 * Async step that checks the reply to next_video and then sends an InstalledApp query, returning
 * the future of that query's reply.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Validates the command result of next_video and then asks the TV for the installed app.
 */
public final class NextVideoResultHandler implements AsyncTransform {
  public final VideoDialManager manager;

  public NextVideoResultHandler(VideoDialManager mgr) {
    this.manager = mgr;
  }

  @Override
  public final ListenableFuture apply(Object result) {
    DialEvent response = (DialEvent) result;

    // The comm is checked first because it is needed below to send the query.
    Preconditions.checkNotNull(this.manager.comm, "comm wasn't ready when payload was sent");

    Preconditions.checkNotNull(
        response, "command_result missing from next_video" );

    // A reply of any type other than COMMAND_RESULT throws IllegalStateException here, naming both
    // types, before the cast to DialCommandResult below.
    Preconditions.checkState(
        response.getType() == DialMessageType.COMMAND_RESULT,
        "response to next_video was unexpected type [expected=%s, received=%s]",
        DialMessageType.COMMAND_RESULT,
        response.getType());

    DialCommandResult commandResult = (DialCommandResult) response;

    Preconditions.checkState(
        commandResult.success,
        "command_result for next_video error: %s",
        commandResult.error);

    DialMessage installedQuery = new InstalledAppCommand("InstalledApp");
    // As in the other senders, the reply future is obtained before the message goes out.
    ListenableFuture mFuture = manager.comm.sendRequest(installedQuery.getRequestId());
    manager.comm.sendMessage(installedQuery);
    return mFuture;
  }
}
