package app.livingroom;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Passes on the fetched profile of the share target; no profile fails the launch. */
public final class ProfileTransform implements AsyncFunction {
    public final String targetId;

    public ProfileTransform(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public final ListenableFuture apply(Object result) {
        if (result == null) {
            return FutureCallbacks.immediateFailedFuture(new IllegalStateException(StringUtil2.concat("No profile for share target ", this.targetId)));
        }
        return FutureCallbacks.immediateFuture(result);
    }
}
