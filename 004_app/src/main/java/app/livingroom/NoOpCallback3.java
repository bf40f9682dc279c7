/*
 * FutureCallback that ignores both the result and any failure of a future.
 */
package app.livingroom;

import com.google.common.util.concurrent.FutureCallback;

public final class NoOpCallback3 implements FutureCallback {
    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
