/*
 * Callback that ignores both success and failure, for calls whose outcome needs no handling.
 */
package app.livingroom;

public final class NoOpServiceCallback implements ResultCallback6 {
    @Override // app.livingroom.ResultCallback6
    public final void onFailure(Throwable th) {
    }

    @Override // app.livingroom.ResultCallback6
    public final void onSuccess(Object obj) {
    }
}
