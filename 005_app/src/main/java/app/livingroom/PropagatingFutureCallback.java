/*
 * Result callback that ignores success and rethrows any failure through Throwables.propagate,
 * which wraps checked exceptions in RuntimeException.
 */
package app.livingroom;

import com.google.common.base.Throwables;

public final class PropagatingFutureCallback implements ResultCallback6 {
    public static final PropagatingFutureCallback create() {
        return new PropagatingFutureCallback();
    }

    @Override
    public final void onFailure(Throwable th) {
        throw Throwables.propagate(th);
    }

    @Override
    public final void onSuccess(Object obj) {
    }
}
