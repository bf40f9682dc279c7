package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** The configs registered for a composer's plugins, in order, applied once its services exist. */
public final class PluginConfigList {
    public final List<Object> configs = new ArrayList<>();

    public final void register(Object config) {
        configs.add(config);
    }
}
