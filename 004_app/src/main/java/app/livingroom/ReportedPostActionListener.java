/*
 * Holds the moderation helper, a queue name, the action and an action callback for the moderation
 * dialog. The tombstone component passes the report reason as queueName. It declares no methods,
 * so its behavior comes from AbstractModerationCallback.
 */
package app.livingroom;

public final class ReportedPostActionListener extends AbstractModerationCallback {
    public final ModerationHelper helper;
    public final String queueName;
    public final ReportedContentAction action;
    public final ActionCallback actionCallback;

    public ReportedPostActionListener(ModerationHelper helper, String queueName,
                               ReportedContentAction action, ActionCallback actionCallback) {
        this.helper = helper;
        this.queueName = queueName;
        this.action = action;
        this.actionCallback = actionCallback;
    }
}
