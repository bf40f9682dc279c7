/*
 * Result callback that ignores both successes and failures; the recap handler uses it as the inner
 * target.
 */
package app.livingroom;

public final class NoOpSubscriptionCallback implements ResultCallback6 {
    @Override
    public final void onSuccess(Object result) {
        // No-op
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // No-op
    }
}
