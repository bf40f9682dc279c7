/*
 * Holds a CoordinatorRegistry built from the injector and the executor that ExecutorProvider
 * returns for it. Instances come only from create(), because the constructor is private.
 */
package app.livingroom;

import java.util.concurrent.Executor;

public final class CommentMutationRunner {
    public final CoordinatorRegistry coordinatorRegistry;
    public final Executor executor;

    private CommentMutationRunner(InjectorLike injectorLike) {
        this.coordinatorRegistry = new CoordinatorRegistry(injectorLike);
        this.executor = ExecutorProvider.getInstance(injectorLike);
    }

    public static final CommentMutationRunner create(InjectorLike injectorLike) {
        return new CommentMutationRunner(injectorLike);
    }
}
