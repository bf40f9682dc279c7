package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.CancellationException;

/**
 * Runs a group's settings query and hands its result to one callback and its failure to another.
 * Only one query runs at a time; cancel stops it and drops its result.
 */
public final class GroupSettingsFetchClient {
    private final SettingsFetcher fetcher;
    private final String groupId;
    private ListenableFuture pending;

    public GroupSettingsFetchClient(SettingsFetcher fetcher, String groupId) {
        this.fetcher = fetcher;
        this.groupId = groupId;
    }

    public final void registerQuery(String key, final FutureCallback onSuccess, final FutureCallback onFailure) {
        cancel();
        ListenableFuture future = this.fetcher.fetchGroupSettings(this.groupId);
        this.pending = future;
        Futures.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                onSuccess.onSuccess(result);
            }

            @Override
            public void onFailure(Throwable failure) {
                if (failure instanceof CancellationException) {
                    return;
                }
                onFailure.onFailure(failure);
            }
        }, MoreExecutors.directExecutor());
    }

    public final void cancel() {
        if (this.pending != null) {
            this.pending.cancel(true);
            this.pending = null;
        }
    }
}
