package app.livingroom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/** Runs the avatar editor's loaded prefetchers in the background, so their data is there when the editor needs it. */
public final class BackgroundFetcher {
    private final ExecutorService executor;
    private final AvatarEditorData avatarData;

    public BackgroundFetcher(ExecutorService executor, AvatarEditorData avatarData) {
        this.executor = executor;
        this.avatarData = avatarData;
    }

    /** Whether there is a prefetcher to run. */
    public final boolean isAvailable() {
        return !avatarData.loadedPrefetchers.isEmpty();
    }

    public final void run() {
        List prefetchers = new ArrayList(avatarData.loadedPrefetchers);
        for (Object prefetcher : prefetchers) {
            if (prefetcher instanceof Runnable) {
                executor.execute((Runnable) prefetcher);
            }
        }
    }
}
