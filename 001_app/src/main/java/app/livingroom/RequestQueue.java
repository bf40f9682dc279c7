package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs download jobs on an executor and keeps the ones still running under their key, so a caller
 * can find and cancel them. Callers lock the queue around each access to jobs.
 */
public final class RequestQueue {
    public final ListeningExecutorService executor;
    private final Map<Object, List<ListenableFuture>> jobsByKey = new HashMap<>();
    public final JobStore jobs = new JobStore() {
        @Override
        public boolean containsKey(Object key) {
            return RequestQueue.this.jobsByKey.containsKey(key);
        }

        @Override
        public Collection getJobs(Object key) {
            List<ListenableFuture> list = RequestQueue.this.jobsByKey.get(key);
            return list == null ? new ArrayList() : new ArrayList(list);
        }

        @Override
        public void removeJobs(Object key) {
            RequestQueue.this.jobsByKey.remove(key);
        }
    };

    public RequestQueue(ListeningExecutorService executor) {
        this.executor = executor;
    }

    /** Runs task, then hands its result to callback; the job stays under key until it ends. */
    public void enqueue(final Object key, Callable task, FutureCallback callback) {
        final ListenableFuture future = this.executor.submit(task);
        synchronized (this) {
            List<ListenableFuture> list = this.jobsByKey.get(key);
            if (list == null) {
                list = new ArrayList<>();
                this.jobsByKey.put(key, list);
            }
            list.add(future);
        }
        future.addListener(new Runnable() {
            @Override
            public void run() {
                synchronized (RequestQueue.this) {
                    List<ListenableFuture> list = RequestQueue.this.jobsByKey.get(key);
                    if (list != null) {
                        list.remove(future);
                        if (list.isEmpty()) {
                            RequestQueue.this.jobsByKey.remove(key);
                        }
                    }
                }
            }
        }, MoreExecutors.directExecutor());
        Futures.addCallback(future, callback, MoreExecutors.directExecutor());
    }
}
