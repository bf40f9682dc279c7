package X;

import app.livingroom.GraphQLQueryExecutor;
import app.livingroom.Injector;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Fetches screen data ahead of the screen, keyed by its props: a screen that opens later observes
 * the fetch already running for equal props instead of starting its own.
 */
public final class DataFetchDispatcher {
    private static final Map<Object, ListenableFuture> FETCHES = new ConcurrentHashMap<>();

    private DataFetchDispatcher() {
    }

    public static Set<Object> getAllDataProps() {
        return Collections.unmodifiableSet(FETCHES.keySet());
    }

    /** Starts the fetch of the props, unless one for equal props is running already. */
    public static ListenableFuture startFetch(Context context, DataFetchProps props, Object options) {
        ListenableFuture future = FETCHES.get(props);
        if (future == null || future.isDone()) {
            final ListenableFuture started = GraphQLQueryExecutor.toResultFuture(GraphQLQueryExecutor.getInstance(Injector.get(context)).start(props.buildRequest()));
            FETCHES.put(props, started);
            started.addListener(() -> {
                if (FETCHES.get(props) == started) {
                    FETCHES.remove(props);
                }
            }, MoreExecutors.directExecutor());
            future = started;
        }
        return future;
    }

    /** The fetch of the props, started now when none is running. */
    public static Observation observe(Context context, Object options, DataFetchProps props) {
        return new Observation(startFetch(context, props, options));
    }

    /** A running fetch that hands its result, on the main thread, to the callbacks subscribed to it. */
    public static final class Observation {
        private final ListenableFuture future;

        Observation(ListenableFuture future) {
            this.future = future;
        }

        public final void subscribe(FutureCallback<GraphQLResult> callback) {
            Futures.addCallback(this.future, callback, new Handler(Looper.getMainLooper())::post);
        }
    }
}
