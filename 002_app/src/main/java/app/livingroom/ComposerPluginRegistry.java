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

    /** Preloads every registered task, in the order they were registered. */
    public void warmUp(WarmUpConfig config) {
        List<PreloadTask> snapshot;
        synchronized (this) {
            snapshot = new ArrayList<>(this.tasks);
        }
        for (PreloadTask task : snapshot) {
            task.preloadClasses();
        }
    }
}
