/*
 * Application-wide list of pending comments. It is trimmed when CommentUpdateCallback broadcasts a
 * comment and emptied when user data is cleared. removeComment and clearUserData both lock on the
 * store itself, so they cannot interleave.
 */
package app.livingroom;

import com.facebook.graphql.model.GraphQLComment;

import java.util.Iterator;
import java.util.LinkedList;

import javax.inject.Singleton;

@Singleton
public final class PendingCommentsStore implements UserDataClearable, CommentListener3 {
    private static volatile PendingCommentsStore instance;
    public LinkedList<GraphQLComment> comments;

    private PendingCommentsStore(ListenerRegistry3 listenerRegistry3) {
        listenerRegistry3.addListener(this);
        this.comments = new LinkedList<>();
    }

    /**
     * Built from the application injector's registry, so the singleton registers with the
     * application-wide ListenerRegistry3.
     */
    public static final PendingCommentsStore getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (PendingCommentsStore.class) {
                ScopeGuard scopeGuard = ScopeGuard.enter(instance, injectorContext);
                if (scopeGuard != null) {
                    try {
                        instance = new PendingCommentsStore(ListenerRegistry3.getInstance(injectorContext.getApplicationInjector()));
                    } finally {
                        scopeGuard.release();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Removes only the first element that is equal to the given comment and then stops. A comment
     * that is not in the list leaves the list unchanged.
     */
    public final synchronized void removeComment(GraphQLComment graphQLComment) {
        Iterator<GraphQLComment> it = this.comments.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            if (it.next().equals(graphQLComment)) {
                it.remove();
                break;
            }
        }
    }

    @Override
    public final void onCommentRemoved(GraphQLComment graphQLComment) {
        removeComment(graphQLComment);
    }

    @Override
    public final void clearUserData() {
        synchronized (this) {
            this.comments.clear();
        }
    }
}
