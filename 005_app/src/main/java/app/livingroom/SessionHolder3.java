package app.livingroom;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * The callback queues listening for each kind of playback session event, shared by the app's
 * fullscreen players. Changes are made under lock.
 */
public final class SessionHolder3 {
    public static volatile SessionHolder3 instance;

    public final Object lock = new Object();
    public final Map<Class, Set<PendingCallbackQueue>> listeners = new HashMap<>();
}
