package app.livingroom;

import android.util.Log;
import java.util.Collections;
import java.util.Map;

/**
 * The broadcast's session log: a broadcast logs BEGIN when it starts and RESUME (with how long it
 * was away) when it comes back; errors are logged too. Idle while no session runs.
 */
public class SessionHolder2 extends AppSession {
    public final Clock5 clock;
    public Object session;
    public long startTime = -1L;
    public Integer state;

    public SessionHolder2(InjectorContext injectorContext) {
        this.clock = (Clock5) ServiceLocator.getService(1, 17468, injectorContext);
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public void reportError(String description) {
        logEvent(this, "ERROR", "ERROR", Collections.singletonMap("description", description));
    }

    public static void logEvent(SessionHolder2 holder, String event, String level, Map<String, String> extra) {
        if (event.equals("BEGIN")) {
            holder.startTime = holder.clock.now();
        }
        Log.i("SessionHolder2", level + " " + event + (extra == null ? "" : " " + extra));
    }
}
