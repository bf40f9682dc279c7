/*
 * Relays a result callback to a PollStateListener: success sets submitting to true, failure sets
 * it to false, and the result itself is ignored.
 */
package app.livingroom;

public final class BooleanResultListener implements ResultCallback6 {
    public final PollStateListener target;

    @Override
    public final void onFailure(Throwable throwable) {
        target.setSubmitting(false);
    }

    public BooleanResultListener(PollStateListener pollStateListener) {
        target = pollStateListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        target.setSubmitting(true);
    }
}
