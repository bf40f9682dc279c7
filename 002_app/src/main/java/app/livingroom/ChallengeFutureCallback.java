package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

/** Hands the result of one challenge request to its callback under the request's key. */
public final class ChallengeFutureCallback implements FutureCallback {
    public final ChallengeCallback callback;
    public final String requestKey;

    public ChallengeFutureCallback(ChallengeCallback callback, String requestKey) {
        this.callback = callback;
        this.requestKey = requestKey;
    }

    @Override
    public final void onSuccess(Object result) {
        this.callback.onChallengeCreated(this.requestKey, result);
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.callback.onChallengeFailed(this.requestKey, throwable);
    }
}
