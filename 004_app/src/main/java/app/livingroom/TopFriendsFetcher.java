/*
 * Holds what a TopFriendsTask needs: a contacts query runner built from the injector's context,
 * and an executor to run the task on.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;

/** Reads the viewer's friends from the contacts table, off the main thread. */
public final class TopFriendsFetcher {
    /**
     * Static, so every fetcher shares one single-thread executor and queued fetches run one at a
     * time in order. The listening decorator returns futures that can take callbacks.
     */
    private static final ListeningExecutorService EXECUTOR = MoreExecutors.listeningDecorator(Executors.newSingleThreadExecutor());

    public final ListeningExecutorService executorService = EXECUTOR;
    public final ContactsQueryRunner queryRunner;

    public TopFriendsFetcher(InjectorContext injectorContext) {
        this.queryRunner = new ContactsQueryRunner(ContextProvider.get(injectorContext));
    }
}
