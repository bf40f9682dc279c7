package app.livingroom;

import java.util.HashMap;

/** Runs the account checkpoint flow in the browser until the flow is left or done. */
public class CheckpointExtension extends BrowserExtension {
    /** Whether the flow's actions are logged. */
    public final boolean loggingEnabled;
    public boolean finished;

    public CheckpointExtension(boolean loggingEnabled) {
        this.loggingEnabled = loggingEnabled;
    }

    /** Ends the flow once; the end is logged when logging is on. */
    public static void finish(CheckpointExtension checkpoint) {
        if (checkpoint.finished) {
            return;
        }
        checkpoint.finished = true;
        if (checkpoint.loggingEnabled) {
            HashMap hashMap = new HashMap();
            hashMap.put("action_name", "finished");
            AnalyticsLogger3.getInstance().logEvent("checkpoint_flow_log_action", hashMap);
        }
    }
}
