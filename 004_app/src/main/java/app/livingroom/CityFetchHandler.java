package app.livingroom;

import com.facebook.litho.ComponentContext;
import com.google.common.util.concurrent.FutureCallback;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The answer to a like on a dating profile: a failed like takes back the count it added to the
 * interested tab's badge. confirmResponse tells a like that confirms an earlier pass.
 */
public final class CityFetchHandler implements FutureCallback {
    public final PendingMessageCounter likeCount;
    public final boolean confirmResponse;
    public final ComponentContext context;

    public CityFetchHandler(PendingMessageCounter likeCount, boolean confirmResponse, ComponentContext context) {
        this.likeCount = likeCount;
        this.confirmResponse = confirmResponse;
        this.context = context;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable throwable) {
        AtomicInteger count = this.likeCount.pendingCount;
        if (count != null && count.get() > 0) {
            count.decrementAndGet();
        }
    }
}
