package app.livingroom;

import android.content.Context;

import com.facebook.auth.viewercontext.ViewerContext;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * The injector's scope for user scoped bindings: each logged-in user has its own instances, which
 * are made once, inside this scope, and kept until the app ends.
 */
public final class UserScope {
    // Kept in a user's map for an instance made as null, since a ConcurrentMap takes no nulls.
    public static final Object NULL_VALUE = new Object();

    public final ServiceLocator injector;
    private final ConcurrentMap<String, ConcurrentMap> userMaps = new ConcurrentHashMap<>();
    /**
     * A binding's own scope, as the service provider keeps it in the bound class: between enter and
     * exit, instance is the binding's instance for the user the app acts for, null until made.
     */
    public Object instance;
    private final ConcurrentMap<String, Object> instances = new ConcurrentHashMap<>();
    private InjectorLike scopedInjector;
    private String scopeKey;

    private UserScope() {
        this.injector = null;
    }

    /** The binding's scope; made on its first use. The caller holds the bound class's lock. */
    public static UserScope enter(UserScope scope) {
        return scope != null ? scope : new UserScope();
    }

    /** Takes the user injectorContext acts for; true when that user has no instance yet. */
    public final boolean needsInstance(InjectorContext injectorContext) {
        String userId = UserIdProvider.getUserId(injectorContext);
        this.scopeKey = userId != null ? userId : "";
        this.scopedInjector = injectorContext.getApplicationInjector();
        this.instance = this.instances.get(this.scopeKey);
        return this.instance == null;
    }

    /** The injector the binding's instance is made with: the application's, so it outlives the context. */
    public final InjectorLike getScopedInjector() {
        return this.scopedInjector;
    }

    /** Keeps the instance made for the user entered. */
    public final void exit() {
        if (this.scopeKey != null && this.instance != null) {
            this.instances.put(this.scopeKey, this.instance);
        }
        this.scopeKey = null;
        this.scopedInjector = null;
    }

    public UserScope(ServiceLocator serviceLocator) {
        this.injector = serviceLocator;
    }

    /**
     * The instances of the user that the app acts for now, in a pooled holder that the caller
     * hands back to ClockBackedCache.cleaner. Without a logged-in user the instances are kept
     * under the empty id.
     */
    public ClockBackedCache getUserScopeMap(Context context) {
        ViewerContextProvider2 viewerContexts = ViewerContextProvider2.getInstance(this.injector);
        ViewerContext viewerContext = viewerContexts.get();
        String userId = viewerContext == null || viewerContext.mUserId == null ? "" : viewerContext.mUserId;
        ConcurrentMap entries = this.userMaps.get(userId);
        if (entries == null) {
            this.userMaps.putIfAbsent(userId, new ConcurrentHashMap());
            entries = this.userMaps.get(userId);
        }
        ClockBackedCache userScopeMap = (ClockBackedCache) ClockBackedCache.cacheSpec.acquire();
        userScopeMap.clockSource = viewerContexts;
        userScopeMap.entries = entries;
        return userScopeMap;
    }

    /**
     * Enters the application's view of the injector on this thread, so that an instance made for
     * the user does not hold on to the context it was asked from. The caller exits the returned
     * stack.
     */
    public InjectorThreadStack enterScope(ClockBackedCache userScopeMap) {
        InjectorThreadStack stack = this.injector.getInjectorThreadStack();
        stack.enter(this.injector.getScopeUnawareInjector().forContext(null));
        return stack;
    }
}
