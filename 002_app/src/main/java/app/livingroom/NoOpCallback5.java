/*
 * Ignores both outcomes; SaveMenuActionRunnable attaches it to its report request.
 */
package app.livingroom;

public final class NoOpCallback5 implements ResultCallback6 {
    @Override
    public void onSuccess(Object o) {
    }

    @Override
    public void onFailure(Throwable throwable) {
    }
}
