package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * The composer plugins and camera tasks to warm up ahead of the composer's launch, each kept once,
 * in the order they were registered.
 */
public class ComposerPluginRegistry {
    public final List<PreloadTask> tasks = new ArrayList<>();

    public synchronized void register(PreloadTask task) {
        if (!this.tasks.contains(task)) {
            this.tasks.add(task);
        }
    }
}
