/*
 * Bundles a graph service client and an executor service, both resolved from the given injector at
 * construction; every construction resolves its own pair.
 */
package app.livingroom;

import java.util.concurrent.ExecutorService;

public final class ComposerExecutorHolder {
    public final GraphServiceClient bridge;
    public final ExecutorService executor;

    public ComposerExecutorHolder(InjectorLike lp) {
        this.bridge = GraphServiceClient.get(lp);
        this.executor = ExecutorProvider.getExecutor(lp);
    }
}
