/*
 * Collects, from one injector, the services and fixed entity-card settings used by the follow and
 * friend action classes. It also holds pendingFuture, the one field those classes coordinate
 * through. FriendActionHandler and FollowStatusCallback check pendingFuture before starting a
 * request and overwrite it with the new request's future, so an unfinished change blocks the next
 * one.
 */
package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class FollowActionController {
  /**
   * Null until the first request is made.
   */
  public ListenableFuture pendingFuture = null;

  public final ViewerContextProvider cache;
  public final ExecutorFactory friendshipService;
  public final SubscribeSharedState sharedState;
  public final ExecutorService executor;
  public final UriLauncher uriLauncher;
  public final SubscribeHelper subscribeHelper;
  public final APAProviderShape0S0000000 provider;

  public final FetchSource friendRequestState;

  public final LogSource subscribeState;

  public final SubscribeRef subscribeRef;

  /** The injector the controller's services came from. */
  public final InjectorContext injector;

  private FollowActionController(InjectorContext injectorContext) {
    this.injector = injectorContext;
    // The method reference binds this provider once, and each cache.get() call asks that same
    // provider again.
    this.cache = UserIdProviderFactory.create(injectorContext)::get;
    this.friendshipService = ExecutorFactory.create(injectorContext);
    // Lazily creates the shared state once, inside the injector's scope
    if (SubscribeSharedState.instance == null) {
      synchronized (SubscribeSharedState.class) {
        // Checked again under the class lock so that concurrent constructions make only one
        // instance. A null guard skips creation, so sharedState can stay null.
        ScopeGuard guard = ScopeGuard.create(SubscribeSharedState.instance, injectorContext);
        if (guard != null) {
          try {
            injectorContext.getApplicationInjector();
            SubscribeSharedState.instance = new SubscribeSharedState();
          } finally {
            guard.release();
          }
        }
      }
    }
    this.sharedState = SubscribeSharedState.instance;
    this.executor = ExecutorProvider.getExecutor(injectorContext);
    this.uriLauncher = UriLauncher.create(injectorContext);
    this.subscribeHelper = new SubscribeHelper(injectorContext);
    this.provider = new APAProviderShape0S0000000(injectorContext, 2120);
    // These three ENTITY_CARDS values feed FriendActionHandler's cancel-request and subscribe
    // calls.
    this.friendRequestState = FetchSource.ENTITY_CARDS;
    this.subscribeState = LogSource.ENTITY_CARDS;
    this.subscribeRef = SubscribeRef.ENTITY_CARDS;
  }

  public static final FollowActionController create(InjectorContext injectorContext) {
    return new FollowActionController(injectorContext);
  }
}
