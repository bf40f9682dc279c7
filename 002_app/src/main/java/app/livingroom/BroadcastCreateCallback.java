package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Hands the id of the created broadcast to the go-live controller; a failed request gives a null id. */
public class BroadcastCreateCallback implements FutureCallback<Object> {
    public final GoLiveStateController goLiveStateController;

    public BroadcastCreateCallback(GoLiveStateController goLiveStateController) {
        this.goLiveStateController = goLiveStateController;
    }

    @Override
    public void onSuccess(Object result) {
        this.goLiveStateController.setBroadcastId(result == null ? null : result.toString());
    }

    @Override
    public void onFailure(Throwable t) {
        this.goLiveStateController.setBroadcastId(null);
    }
}
