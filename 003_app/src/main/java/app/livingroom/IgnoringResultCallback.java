/*
 * ResultCallback6 that ignores both the success result and any failure.
 */
package app.livingroom;

public final class IgnoringResultCallback implements ResultCallback6 {
    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
