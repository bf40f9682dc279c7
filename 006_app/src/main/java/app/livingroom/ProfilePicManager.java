/*
 * Runs the profile picture mutation for the current user and tells registered listeners when it
 * succeeds. Listeners are kept as weak references in a list guarded by a read-write lock. Adding,
 * removing and pruning take the write lock, while ProfilePicMutationCallback reads the list under
 * the read lock. submitProfilePicture sends a GraphQL request and maps the response through
 * ProfilePicResultMapper, which also updates the stored user. The mapped result then goes to
 * ProfilePicMutationCallback on an executor taken from the injected services.
 */
package app.livingroom;

import android.content.res.Resources;

import com.facebook.auth.userscope.UserScoped;
import com.facebook.graphql.query.GQSQStringShapeQuery;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

@UserScoped
public final class ProfilePicManager {
    private static UserScopedInjection userScope;
    public ScopeSnapshot injectedServices;
    /**
     * Holds WeakReference entries, so a listener that nothing else references can be collected and
     * is later dropped by pruneListeners.
     */
    public final List listeners = new ArrayList();
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Exposed so ProfilePicMutationCallback can iterate the listeners while writers are kept out.
     */
    public final Lock readLock = this.lock.readLock();
    private final Lock writeLock = this.lock.writeLock();

    private ProfilePicManager(InjectorContext injector) {
        this.injectedServices = new ScopeSnapshot(3, injector);
    }

    /**
     * Follows the same per-user-scope creation as ProfilePicContext: a new instance is built only
     * when the scope reports a new entry, and the scope is released in finally.
     */
    public static final ProfilePicManager getInstance(InjectorContext injector) {
        ProfilePicManager result;
        synchronized (ProfilePicManager.class) {
            userScope = UserScopedInjection.obtain(userScope);
            try {
                if (userScope.enter(injector)) {
                    userScope.value = new ProfilePicManager((InjectorContext) userScope.getScopeAwareInjector());
                }
                result = (ProfilePicManager) userScope.value;
            } finally {
                userScope.release();
            }
        }
        return result;
    }

    // Drops listeners that have been garbage collected.
    public final void pruneListeners() {
        this.writeLock.lock();
        try {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                if (((WeakReference) it.next()).get() == null) {
                    it.remove();
                }
            }
        } finally {
            this.writeLock.unlock();
        }
    }

    public final void submitProfilePicture() {
        ProfilePicContext profilePicContext = (ProfilePicContext) ServiceLocator.getService(0, 17873, this.injectedServices);
        GQSQStringShapeQuery profilePicMutationString = new GQSQStringShapeQuery(44);
        // Three image widths go into the query: the small and feed sizes from FeedImageSizes, and
        // the system display's full width in pixels.
        profilePicMutationString.putSizeParam(FeedImageSizes.getSmallImageSize(), 19);
        profilePicMutationString.putSizeParam(FeedImageSizes.getFeedImageSize(), 17);
        profilePicMutationString.putSizeParam(Resources.getSystem().getDisplayMetrics().widthPixels, 18);
        GraphServiceClient graphClient = profilePicContext.graphClient;
        GraphQLRequest request = GraphQLRequest.create(profilePicMutationString);
        // NETWORK_ONLY sends the request to the network rather than answering it from cache.
        request.setCachePolicy(CachePolicy4.NETWORK_ONLY);
        // The mapper runs on the response first. Its result, or the failure, then reaches the
        // callback on the executor taken from the injected services.
        FutureCallbacks.addCallbacks(FutureChain.transform(graphClient.execute(request), new ProfilePicResultMapper(profilePicContext)), new ProfilePicMutationCallback(this), (ExecutorService) ServiceLocator.getService(1, 33958, this.injectedServices));
    }

    public final void addListener(ProfilePicListener profilePicListener) {
        // Pruning first keeps collected entries from piling up as listeners are added.
        pruneListeners();
        this.writeLock.lock();
        try {
            // Adding the same listener twice stores two entries, and that listener is then
            // notified twice.
            this.listeners.add(new WeakReference(profilePicListener));
        } finally {
            this.writeLock.unlock();
        }
    }

    public final void removeListener(ProfilePicListener profilePicListener) {
        pruneListeners();
        this.writeLock.lock();
        try {
            Iterator it = this.listeners.iterator();
            while (it.hasNext()) {
                // Matching is by identity, and every entry for the listener is removed, including
                // duplicates.
                if (((WeakReference) it.next()).get() == profilePicListener) {
                    it.remove();
                }
            }
        } finally {
            this.writeLock.unlock();
        }
    }
}
