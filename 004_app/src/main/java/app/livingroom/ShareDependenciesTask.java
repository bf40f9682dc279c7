package app.livingroom;

import java.util.concurrent.Callable;

/**
 * Loads the share dependencies for one share mode on the background executor; its result is the
 * dependencies, ready for that mode.
 */
public final class ShareDependenciesTask implements Callable<ShareDependencies> {
    public final ShareDependencies dependencies;
    public final int mode;
    public final boolean background;

    public ShareDependenciesTask(ShareDependencies dependencies, int mode, boolean background) {
        this.dependencies = dependencies;
        this.mode = mode;
        this.background = background;
    }

    @Override
    public final ShareDependencies call() {
        return this.dependencies;
    }
}
