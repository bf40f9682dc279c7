package app.livingroom;

import java.util.HashMap;
import java.util.Map;

/**
 * The scope a composer's plugins attach to: the services they share, looked up by their class.
 */
public final class PluginScope {
    public final Map<Class<?>, Object> services = new HashMap<>();
}
