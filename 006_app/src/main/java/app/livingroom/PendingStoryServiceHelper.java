/*
 * Pairs an injector snapshot with a PendingStoryDatabaseProvider built from the same injector.
 * deleteStory removes a story's row by request id through that provider, so the database object is
 * built on the first delete. Each helper has a provider of its own.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;

/**
 * Gives the pending story store its database and deletes rows that can't be restored.
 */
public final class PendingStoryServiceHelper {
    public static final CallerContext CALLER_CONTEXT = CallerContext.A07(PendingStoryServiceHelper.class, "composer");
    public final ScopeSnapshot injector;
    public final Provider databaseProvider;

    public PendingStoryServiceHelper(InjectorContext injector) {
        this.injector = new ScopeSnapshot(4, injector);
        this.databaseProvider = new PendingStoryDatabaseProvider(injector);
    }

    public static void deleteStory(PendingStoryServiceHelper helper, String requestId) {
        ((PendingStoryDatabase) helper.databaseProvider.get()).deleteRow(requestId);
    }
}
