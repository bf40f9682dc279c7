package app.livingroom;

import android.util.Log;

/** Logs the policy events, in the app's log. */
public class PolicyLogger {
    public void log(PolicyEvent event) {
        Log.i("PolicyLogger", "policy_shown role=" + event.role + " policy=" + event.policyType + " video=" + event.videoId + " source=" + event.source);
    }
}
