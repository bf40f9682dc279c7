package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** The plugins of a live broadcast that other plugins share: each can find the others here by class. */
public class SharedPlugins {
    public final List<FacecastPlugin> plugins = new ArrayList<>();

    public <T extends FacecastPlugin> T find(Class<T> type) {
        for (FacecastPlugin plugin : this.plugins) {
            if (type.isInstance(plugin)) {
                return type.cast(plugin);
            }
        }
        return null;
    }
}
