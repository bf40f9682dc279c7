/*
 * A deferred step that, when run, logs its stored text and notification id through the helper's
 * logger.
 */
package app.livingroom;

public final class FriendingActionRunnable implements Runnable {
    public final String text;
    public final String gcmId;
    public final FriendingActionsHelper helper;
    public FriendingActionRunnable(FriendingActionsHelper helper, String text, String gcmId) {
        this.helper = helper;
        this.text = text;
        this.gcmId = gcmId;
    }
    @Override
    public final void run() {
        // Both values are fixed at construction, so later runs log the same pair.
        String source = this.text;
        String gcmId = this.gcmId;
        helper.logger.log(source, gcmId);
    }
}
