/*
 * Async step that takes a string payload, wraps it together with the current session in an
 * InstalledApp metadata command, and sends it over the manager's comm.
 */
package app.livingroom;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

public final class InstalledAppPayloadHandler implements AsyncTransform {
    public final VideoDialManager manager;

    public InstalledAppPayloadHandler(VideoDialManager manager) {
        this.manager = manager;
    }

    public final ListenableFuture apply(Object listener) {
        String message = (String)listener;
        Preconditions.checkNotNull(message, "payload was null in future result");
        VideoDialManager dialManager = this.manager;
        DialComm comm = dialManager.comm;
        Preconditions.checkNotNull(comm, "comm wasn't ready when payload was sent");
        DialMessage dialCommand = new InstalledAppMetadataCommand("InstalledApp", message, dialManager.currentSession, true);
        // The reply future is taken from sendRequest before sendMessage. That reply future, not a
        // send result, is what the chain waits on.
        ListenableFuture future = comm.sendRequest(dialCommand.getRequestId());
        this.manager.comm.sendMessage(dialCommand);
        return future;
    }
}
