/*
 * Runs on the main looper and forwards three message kinds to a StallSessionOwner held weakly,
 * dropping messages once the owner is collected. Kinds 0 and 1 start and end the stall for arg1.
 * Kind 2 carries a StallSession and polls: it ends the session once the app is in the foreground,
 * or else re-sends itself after a gatekeeper-provided delay.
 */
package app.livingroom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

// what: Minimal Handler that holds a weak ref to the session
//       owner and dispatches start/end-stall messages.
public final class StallSessionHandler extends Handler {
    /**
     * Weak, so queued messages do not keep the owner reachable.
     */
    private final WeakReference ownerRef;

    public StallSessionHandler(StallSessionOwner stallSessionOwner) {
        super(Looper.getMainLooper());
        ownerRef = new WeakReference(stallSessionOwner);
    }

    @Override
    public final void handleMessage(Message message) {
        StallSessionOwner stallSessionOwner = (StallSessionOwner) ownerRef.get();
        if (stallSessionOwner != null) {

            int i = message.what;
            switch (i) {
                case 0:
                    // Start a new session.
                    StallSessionOwner.startStall(stallSessionOwner, message.arg1);
                    return;
                case 1:
                    // End the session.
                    StallSessionOwner.endStall(stallSessionOwner, message.arg1);
                    return;
                case 2:
                    StallSession stallSession = (StallSession) message.obj;
                    if (stallSession != null) {

                        // Only handle sessions that are still tracked
                        int i2 = stallSession.sessionId;
                        // A zero entry in mSessionList stops the poll for that session.
                        if (stallSessionOwner.mSessionList.get(i2) != 0) {
                            ActivityProvider activityProvider = (ActivityProvider) ServiceLocator.getService(5, 33287, stallSessionOwner.injector);
                            if (activityProvider.isForeground()) {
                                StallSessionOwner.endStall(stallSessionOwner, i2);
                                return;
                            } else {
                                // Re-sends the same session object, repeating until the app is
                                // foregrounded or the session entry reads zero.
                                sendMessageDelayed(obtainMessage(2, stallSession), ((GatekeeperStore) ServiceLocator.getService(1, 41425, stallSessionOwner.injector)).getDelayMillis(565419559617627L));
                                return;
                            }
                        }
                    }
                    // Otherwise there is nothing to do.
                    return;

                default:
                    // Unknown kinds throw, but only while the owner is still alive.
                    throw new RuntimeException(StringUtil2.format("Unexpected message for StallSessionHandler ", i));
            }
        }
    }
}
