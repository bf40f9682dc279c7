/*
 * Result callback that ignores both success and failure, for calls whose outcome needs no
 * handling.
 */
package app.livingroom;

public final class NoOpMutationCallback implements ResultCallback6 {
    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}
