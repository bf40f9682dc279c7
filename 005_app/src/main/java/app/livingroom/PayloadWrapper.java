/*
 * Wraps the notifier that fetch callbacks use to end a load.
 */
package app.livingroom;

public final class PayloadWrapper {
    public final LoadCompletionNotifier notifier;

    public PayloadWrapper(final LoadCompletionNotifier notifier) {
        super();
        this.notifier = notifier;
    }
}
