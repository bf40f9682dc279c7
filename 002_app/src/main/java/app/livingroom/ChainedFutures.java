package app.livingroom;

import com.google.common.base.Function;
import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/**
 * A future that, once its input is done, runs an async step on the value and then takes on the
 * result of the step's own future. The static helpers chain steps onto futures; without an
 * executor a step runs on the thread that completes its input.
 */
public class ChainedFutures extends AbstractFuture<Object> {
    public ChainedFutures(ListenableFuture listenableFuture, AsyncTransform asyncTransform) {
        setFuture(Futures.transformAsync(listenableFuture, asyncTransform, MoreExecutors.directExecutor()));
    }

    public static ListenableFuture chain(ListenableFuture future, Function function) {
        return chain(future, function, MoreExecutors.directExecutor());
    }

    public static ListenableFuture chain(ListenableFuture future, Function function, Executor executor) {
        return Futures.transform(future, function, executor);
    }

    public static ListenableFuture chain(ListenableFuture future, AsyncTransform asyncTransform) {
        return new ChainedFutures(future, asyncTransform);
    }

    public static ListenableFuture transform(ListenableFuture future, Function function, Executor executor) {
        return Futures.transform(future, function, executor);
    }
}
