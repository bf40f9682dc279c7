package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Ends an ask-friends send: either way the send button may be used again. */
public final class FunFactAskFriendsCallback implements FutureCallback {
    public final FunFactAskFriendsItemsState state;

    public FunFactAskFriendsCallback(FunFactAskFriendsItemsState state) {
        this.state = state;
    }

    @Override
    public final void onSuccess(Object result) {
        FunFactAskFriendsItemsState.updateSubmitState(this.state, true);
    }

    @Override
    public final void onFailure(Throwable error) {
        FunFactAskFriendsItemsState.updateSubmitState(this.state, true);
    }
}
