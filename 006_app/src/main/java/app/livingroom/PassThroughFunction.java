package app.livingroom;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** A step of a future chain that hands its input on unchanged. */
public final class PassThroughFunction implements AsyncFunction {
    @Override
    public final ListenableFuture apply(Object input) {
        return Futures.immediateFuture(input);
    }
}
