package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Ends the deletion of a broadcast's video from the end screen: once it is deleted the end screen
 * no longer holds its id; a failure is logged.
 */
public class DeleteResultCallback implements FutureCallback<Object> {
    public final LiveEndScreenView liveEndScreenView;

    public DeleteResultCallback(LiveEndScreenView liveEndScreenView) {
        this.liveEndScreenView = liveEndScreenView;
    }

    @Override
    public void onSuccess(Object result) {
        this.liveEndScreenView.videoId = null;
    }

    @Override
    public void onFailure(Throwable t) {
        BLog.logException("DeleteResultCallback", "Failed to delete the broadcast's video", t instanceof Exception ? (Exception) t : new Exception(t));
    }
}
