/*
 * Maps an integer binding id to the object the injector should hand out for it, through one large
 * switch in createInstance. Each case builds a new object from the given InjectorContext, forwards
 * to a static accessor such as get or getInstance, or returns an instance cached in a static
 * field. Cached cases take three shapes: a ContextScopedInjection or UserScopedInjection holder
 * that is obtained, entered, filled and released under a lock, or a ScopeGuard behind an unlocked
 * null check that builds against the application injector. A few ids assemble larger graphs
 * inline, chiefly the HTTPS socket factory at id 608, the experiment index pair at id 663 and the
 * boost flows from id 577 on, and these nest further cached singletons inside their own
 * construction.
 */
package app.livingroom;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.http.AndroidHttpClient;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import com.facebook.adinterfaces.AdInterfacesUriMapHelper;
import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.common.perftest.PerfTestConfig;
import com.facebook.common.time.RealtimeSinceBootClock;
import com.facebook.fbreact.express.ExpressRoute;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.flipper.plugins.composer.ComposerFlipperPlugin;
import com.facebook.flipper.plugins.stories.StoriesFlipperPlugin;
import com.facebook.gk.sessionless.GkSessionlessModule;
import com.facebook.inject.AssistedProvider;
import com.facebook.mobileconfig.MobileConfigCoreParams;
import com.facebook.mobileconfig.MobileConfigManagerParamsHolder;
import com.facebook.mobileconfig.init.MobileConfigInit;
import com.facebook.mobileconfig.init.MobileConfigSessionlessInit;
import com.facebook.payments.checkout.intents.CheckoutActivityComponentHelper;
import com.facebook.payments.receipt.PaymentsReceiptActivityComponentHelper;
import com.facebook.payments.receipt.subscription.PaymentsSubscriptionReceiptActivityComponentHelper;
import com.facebook.payments.shipping.model.ShippingStyle;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.dataproviders.IoStatsProvider;
import com.facebook.ssl.openssl.heartbleed.HeartbleedMitigation;
import com.facebook.surfaces.fb.PrewarmingJobsQueue;

import java.io.File;
import java.security.KeyStore;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.X509HostnameVerifier;

/**
 * The class has no fields of its own. Every object it caches is kept in a static field of some
 * other class, for example GameRouter.instance, PerfLoggerProvider2.loggerBridge or
 * BlurFactory.primaryCache. Changing which field a case reads or writes changes which object every
 * later caller of that id receives, so the field and the lock named in a case have to stay paired.
 */
public final class ServiceFactory {
    /**
     * Returns the object bound to id, resolved through scope. The declared return type is Object,
     * so callers cast to the type they expect, and a case that returns some other type fails only
     * at that cast. Plain new expressions give a fresh object on every call, while holder and
     * guard cases hand back the stored one. An id that matches no case throws a RuntimeException
     * whose message comes from StringConstants2.getString(9). Anything a constructor throws
     * propagates from here, and a case that holds a monitor gives it up as the exception leaves
     * the synchronized block.
     */
    public static Object createInstance(int id, InjectorContext scope) {
        // Only the low 13 bits of id select a case, so the switch sees values from 0 to 8191 and
        // any higher bits are ignored. For example, id 0x2005 (8197) masks to 5 and returns the
        // same QuicksilverComponent as id 5, while id 0x3FFF masks to 8191, which has no case and
        // reaches default. A case label above 8191 could never match.
        switch (id & 0x1fff) {
            case 0:
                // SessionRegistry.get decides on its own whether to build or reuse. This case adds
                // no lock and no holder around it, so any sharing for id 0 comes from that method
                // alone.
                return SessionRegistry.get(scope);
            case 1:
                // A new GameResourceHolder is built on every call, so two requests for id 1 get
                // two separate objects. The same holds for every case below that only returns a
                // new expression, and a caller that needs one shared instance has to keep it.
                return new GameResourceHolder(scope);
            case 2:
                return new BannerStyleApplier(scope);
            case 3:
                return new BannerModule(scope);
            case 4: {
                // The monitor is FunnelLogger2.class, but the holder lives in
                // QuicksilverInjectorModule.moduleStateBackup, so the lock and the field belong to
                // two different classes. Within this code that field is read and written only
                // inside this block, under FunnelLogger2.class.
                synchronized (FunnelLogger2.class) {
                    // obtain receives the holder currently stored in the static field, and its
                    // result is written straight back before it is used. The next call for this id
                    // therefore passes the same holder in. The chained assignment both updates the
                    // static field and gives the local name used below.
                    ContextScopedInjection holder = QuicksilverInjectorModule.moduleStateBackup = ContextScopedInjection.obtain(QuicksilverInjectorModule.moduleStateBackup);
                    try {
                        // enter(scope) decides whether a value has to be built for this scope.
                        // holder.value is assigned only when it returns true; when it returns
                        // false, the line below returns the value the holder already carries.
                        if (holder.enter(scope)) {
                            // The constructor or factory receives the injector from
                            // getScopeAwareInjector, cast to InjectorContext, rather than the raw
                            // scope argument. The new value is therefore resolved through the
                            // holder's own injector.
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            // Case 26 calls FunnelLogger2.getInstance with the caller's scope and
                            // returns the result directly, with no holder. Ids 4 and 26 therefore
                            // share an object only when getInstance itself returns the same one
                            // for both injectors.
                            holder.value = FunnelLogger2.getInstance(scopedInjector);
                        }
                        // The value is returned whether or not it was built on this call. The cast
                        // is checked at run time, so a holder that carries some other type throws
                        // ClassCastException here, inside the try, which means release still runs.
                        return (FunnelLogger2) holder.value;
                    } finally {
                        // release sits in finally, so it runs after a normal return and also when
                        // the construction or the cast throws. Each obtain and enter is then
                        // matched by exactly one release while the class lock is still held.
                        holder.release();
                    }
                }
            }
            case 5: {
                // This follows the same holder sequence as id 4, but here the monitor, the static
                // field and the constructed type are all QuicksilverComponent, and the value comes
                // from a constructor rather than a factory method.
                synchronized (QuicksilverComponent.class) {
                    ContextScopedInjection holder = QuicksilverComponent.instance = ContextScopedInjection.obtain(QuicksilverComponent.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            // QuicksilverComponent is built from the scope-aware injector only.
                            // Its dependencies are resolved from that injector inside its
                            // constructor, which runs while the QuicksilverComponent.class monitor
                            // is held.
                            holder.value = new QuicksilverComponent(scopedInjector);
                        }
                        return (QuicksilverComponent) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 6:
                return new SdkController(scope);
            case 7:
                return new GameAdapter(scope);
            case 8:
                return new GameStateMonitor(scope);
            case 9:
                // Ids 9 and 10 go to two separate static accessors, GameSessionState.get and
                // GameSessionStateProvider.get. Nothing in this case ties their results to each
                // other.
                return GameSessionState.get(scope);
            case 10:
                return GameSessionStateProvider.get(scope);
            case 11: {
                // Every request for id 11 takes the GameRouter.class monitor and goes through
                // obtain, enter and release, even when a router already exists and nothing is
                // built. Concurrent callers of this id are serialized on that monitor.
                synchronized (GameRouter.class) {
                    ContextScopedInjection holder = GameRouter.instance = ContextScopedInjection.obtain(GameRouter.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new GameRouter(scopedInjector);
                        }
                        return (GameRouter) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 12: {
                // GameRequestCache.instance holds the ContextScopedInjection wrapper, not a
                // GameRequestCache. The cached object is reached only through holder.value after
                // enter.
                synchronized (GameRequestCache.class) {
                    ContextScopedInjection holder = GameRequestCache.instance = ContextScopedInjection.obtain(GameRequestCache.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new GameRequestCache(scopedInjector);
                        }
                        return (GameRequestCache) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 13:
                return new GameEventSender(scope);
            case 14:
                return new GameTimer(scope);
            case 15:
                return new GameStoreLoader(scope);
            case 16: {
                // SessionResourceManager is built inside the monitor, so any lookups its
                // constructor makes through the scoped injector also happen while
                // SessionResourceManager.class is held.
                synchronized (SessionResourceManager.class) {
                    ContextScopedInjection holder = SessionResourceManager.instance = ContextScopedInjection.obtain(SessionResourceManager.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new SessionResourceManager(scopedInjector);
                        }
                        return (SessionResourceManager) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 17:
                return new GameScoreTracker(scope);
            case 18:
                return new TemplateFetcher(scope);
            case 19:
                return new GameInviteHandler(scope);
            case 20:
                return new GameProfileHelper(scope);
            case 21:
                return new GameBadgeProvider(scope);
            case 22:
                return MaskGameSource.get(scope);
            case 23: {
                synchronized (GameNotifier.class) {
                    // GameNotifier follows the context-scoped holder shape, keyed by
                    // GameNotifier.instance and locked on GameNotifier.class.
                    ContextScopedInjection holder = GameNotifier.instance = ContextScopedInjection.obtain(GameNotifier.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new GameNotifier(scopedInjector);
                        }
                        return (GameNotifier) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 24:
                // GameLogStore takes no constructor arguments. scope is never consulted, and every
                // call gets an independent object.
                return new GameLogStore();
            case 25: {
                synchronized (GameStatusFlags.class) {
                    // GameStatusFlags is cached per context scope in the same way as GameNotifier
                    // above, with its own field and its own monitor.
                    ContextScopedInjection holder = GameStatusFlags.instance = ContextScopedInjection.obtain(GameStatusFlags.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new GameStatusFlags(scopedInjector);
                        }
                        return (GameStatusFlags) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 26:
                // FunnelLogger2.getInstance is called directly with the caller's scope, with no
                // lock and no holder. Id 4 routes the same method through the
                // QuicksilverInjectorModule.moduleStateBackup holder instead.
                return FunnelLogger2.getInstance(scope);
            case 27:
                return GameContextClient.get(scope);
            case 28:
                return new GameIdBroadcaster(scope);
            case 29: {
                synchronized (SessionInitializer.class) {
                    // SessionInitializer is cached per context scope. Repeat requests from the
                    // same scope return the stored instance rather than running initialization
                    // again through a new object.
                    ContextScopedInjection holder = SessionInitializer.instance = ContextScopedInjection.obtain(SessionInitializer.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new SessionInitializer(scopedInjector);
                        }
                        return (SessionInitializer) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 30:
                // GraphQlConfig.get decides on its own whether the configuration object is shared;
                // this case only forwards scope to it.
                return GraphQlConfig.get(scope);
            case 31:
                return new SessionTimer(scope);
            case 32:
                return new GameCardProvider(scope);
            case 33:
                // GameCardFactory is argument-free and new per call, while GameCardProvider at id
                // 32 is also new per call but is built from scope.
                return new GameCardFactory();
            case 34:
                return new GameMediaLoader(scope);
            case 35:
                return new GameMediaCache(scope);
            case 36: {
                synchronized (SessionHookController.class) {
                    // SessionHookController follows the context-scoped holder shape, with
                    // SessionHookController.class as the monitor.
                    ContextScopedInjection holder = SessionHookController.instance = ContextScopedInjection.obtain(SessionHookController.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new SessionHookController(scopedInjector);
                        }
                        return (SessionHookController) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 37:
                return new ViewsCountBinderBootstrap(scope);
            case 38:
                return new ViewsAutoSwitcher(scope);
            case 39:
                // GameIconFetcher needs no dependencies, so scope is ignored and each call returns
                // a separate fetcher.
                return new GameIconFetcher();
            case 40:
                return Analytics.get(scope);
            case 41:
                return new BillingClient(scope);
            case 42: {
                synchronized (ProductManager.class) {
                    // ProductManager is cached per context scope, so every component resolved in
                    // one scope sees the same product manager, while BillingClient at id 41 is new
                    // on every call.
                    ContextScopedInjection holder = ProductManager.instance = ContextScopedInjection.obtain(ProductManager.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new ProductManager(scopedInjector);
                        }
                        return (ProductManager) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 43:
                return new FeedItemCache(scope);
            case 44: {
                // The HandlerThreadFactory is resolved first and then passed in next to scope.
                // FeedbackFetchPoller therefore receives both the injector and an already resolved
                // factory, and each call builds a new poller even if the factory lookup returns a
                // shared one.
                HandlerThreadFactory threadFactory = HandlerThreadFactory.get(scope);
                return new FeedbackFetchPoller(scope, threadFactory);
            }
            case 45: {
                synchronized (SearchTaskScheduler.class) {
                    // SearchTaskScheduler is cached per context scope and built under
                    // SearchTaskScheduler.class with the scope-aware injector.
                    ContextScopedInjection holder = SearchTaskScheduler.instance = ContextScopedInjection.obtain(SearchTaskScheduler.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new SearchTaskScheduler(scopedInjector);
                        }
                        return (SearchTaskScheduler) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 46: {
                // This is the first case to use UserScopedInjection instead of
                // ContextScopedInjection. The obtain, enter, fill and release order is the same;
                // only the holder type and the type of the static field differ, and the field is
                // named sharedScopeHolder.
                synchronized (UriScopeRegistry.class) {
                    UserScopedInjection holder = UriScopeRegistry.sharedScopeHolder = UserScopedInjection.obtain(UriScopeRegistry.sharedScopeHolder);
                    try {
                        if (holder.enter(scope)) {
                            holder.getScopeAwareInjector();
                            // UriScopeRegistry is constructed with no arguments, so the stored
                            // value does not depend on anything resolved from the holder's
                            // injector.
                            holder.value = new UriScopeRegistry();
                        }
                        return (UriScopeRegistry) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 47:
                return AdInterfacesLogger.getInstance(scope);
            case 48: {
                synchronized (InstantSearchLogger.class) {
                    // InstantSearchLogger is cached per user scope in the
                    // InstantSearchLogger.instance holder and built with the scope-aware injector.
                    UserScopedInjection holder = InstantSearchLogger.instance = UserScopedInjection.obtain(InstantSearchLogger.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new InstantSearchLogger(scopedInjector);
                        }
                        return (InstantSearchLogger) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 49: {
                synchronized (RecentActivityStore.class) {
                    // RecentActivityStore is cached per user scope. Each user scope keeps its own
                    // store, reached through the same static holder field.
                    UserScopedInjection holder = RecentActivityStore.instance = UserScopedInjection.obtain(RecentActivityStore.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new RecentActivityStore(scopedInjector);
                        }
                        return (RecentActivityStore) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 50:
                // InstantSearchLogger at id 48 is held per user scope, but every request for id 50
                // builds a new InstantSearchSession.
                return new InstantSearchSession(scope);
            case 51: {
                synchronized (PrefetchRegistry.class) {
                    // PrefetchRegistry is cached per user scope under its own class monitor.
                    UserScopedInjection holder = PrefetchRegistry.instance = UserScopedInjection.obtain(PrefetchRegistry.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new PrefetchRegistry(scopedInjector);
                        }
                        return (PrefetchRegistry) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 52: {
                synchronized (ConfigSnapshot2.class) {
                    // ConfigSnapshot2 is cached per user scope, so one snapshot object serves all
                    // requests from the same user scope until the holder builds a new one.
                    UserScopedInjection holder = ConfigSnapshot2.instance = UserScopedInjection.obtain(ConfigSnapshot2.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new ConfigSnapshot2(scopedInjector);
                        }
                        return (ConfigSnapshot2) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 53:
                // QuickExperimentArClassConfigSource is built fresh from scope on every call.
                return new QuickExperimentArClassConfigSource(scope);
            case 54:
                // This is the first case with the ScopeGuard shape. The unlocked null check lets
                // every call after a successful build return the stored StoriesFlipperPlugin
                // without taking the monitor; only callers that still see null synchronize and try
                // to build.
                if (StoriesFlipperHolder.instance == null) {
                    synchronized (StoriesFlipperPlugin.class) {
                        // ScopeGuard.enter receives the field's value, read again under the lock,
                        // together with scope. A non-null guard means this call builds the
                        // instance; a null guard skips construction, and the field is returned as
                        // it stands.
                        ScopeGuard guard = ScopeGuard.enter(StoriesFlipperHolder.instance, scope);
                        if (guard != null) {
                            try {
                                // The application injector is requested even though
                                // StoriesFlipperPlugin takes no arguments. The result is stored in
                                // a static field, so every scope that asks for id 54 gets the same
                                // plugin.
                                scope.getApplicationInjector();
                                StoriesFlipperHolder.instance = new StoriesFlipperPlugin();
                            } finally {
                                // close runs in finally, so the guard is closed even when the
                                // injector lookup or the constructor throws. In that case the
                                // field is never assigned, and a later call sees null again and
                                // re-enters the block.
                                guard.close();
                            }
                        }
                    }
                }
                // The field is read once more after the lock, so a caller that skipped the block
                // because the value was already set gets the same object as the caller that built
                // it.
                return StoriesFlipperHolder.instance;
            case 55:
            // Ids 55 and 56 fall through to one statement, so both return whatever
            // DeferredEventLogger.getInstance gives for this scope.
            case 56:
                return DeferredEventLogger.getInstance(scope);
            case 57:
                // ServiceHolderT and ServiceHolderV at ids 57 and 58 are independent objects, each
                // new per call.
                return new ServiceHolderT(scope);
            case 58:
                return new ServiceHolderV(scope);
            case 59:
                if (StoriesCameraHelper.instance == null) {
                    synchronized (StoriesCameraHelper.class) {
                        // StoriesCameraHelper is an application-wide singleton guarded by its own
                        // class monitor.
                        ScopeGuard guard = ScopeGuard.enter(StoriesCameraHelper.instance, scope);
                        if (guard != null) {
                            try {
                                // The constructor gets scope.getApplicationInjector(), not scope,
                                // so the helper's dependencies come from the application level no
                                // matter which narrower scope first asked for id 59.
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                StoriesCameraHelper.instance = new StoriesCameraHelper(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return StoriesCameraHelper.instance;
            case 60: {
                // ProcessingHelper receives the ProviderFactory2 handle for key 33711 next to
                // scope; what that handle yields is left to ProcessingHelper.
                ProviderFactory2 stringProvider = ProviderFactory2.get(33711, scope);
                return new ProcessingHelper(scope, stringProvider);
            }
            case 61: {
                synchronized (BoostedMetricsFetcher.class) {
                    // BoostedMetricsFetcher is cached per context scope, so repeated fetches from
                    // one scope go through one fetcher object.
                    ContextScopedInjection holder = BoostedMetricsFetcher.instance = ContextScopedInjection.obtain(BoostedMetricsFetcher.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new BoostedMetricsFetcher(scopedInjector);
                        }
                        return (BoostedMetricsFetcher) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 62:
                // BoostEligibilityChecker is new per call and keeps no link to the cached
                // BoostedMetricsFetcher beyond what its constructor resolves from scope.
                return new BoostEligibilityChecker(scope);
            case 63: {
                synchronized (ScrollTracker.class) {
                    // ScrollTracker is cached per user scope.
                    UserScopedInjection holder = ScrollTracker.instance = UserScopedInjection.obtain(ScrollTracker.instance);
                    try {
                        if (holder.enter(scope)) {
                            holder.getScopeAwareInjector();
                            // The injector handed to ScrollTracker is not cast to InjectorContext
                            // as in the other holder cases, so the constructor's parameter has to
                            // accept whatever type getScopeAwareInjector declares.
                            holder.value = new ScrollTracker(holder.getScopeAwareInjector());
                        }
                        return (ScrollTracker) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 64:
                return new PhotoPickerPresenter(scope);
            case 65:
                return new SelfieExperimentHolder(scope);
            case 66:
                return new FunnelLoggerHolder(scope);
            case 67:
                return new PlacePickerLocationState(scope);
            case 68: {
                // The location helper and the image loader are resolved first, then
                // PerfTestConfig.A00 is called with scope. ComposerLocationHolder receives only
                // the two resolved collaborators and gets no reference to scope from this call.
                LocationRequestHelper locHelper = LocationRequestHelper.get(scope);
                ImageLoader imageLoader = ImageLoaderProvider.get(scope);
                PerfTestConfig.A00(scope);
                return new ComposerLocationHolder(locHelper, imageLoader);
            }
            case 69:
                // Id 69 returns Gatekeeper.get for the caller's scope; the gatekeeper bridge at id
                // 633 reads the same accessor with the application injector.
                return Gatekeeper.get(scope);
            case 70: {
                synchronized (CameraSessionHolder.class) {
                    // CameraSessionHolder is cached per user scope, so camera session state is
                    // kept apart between user scopes.
                    UserScopedInjection holder = CameraSessionHolder.instance = UserScopedInjection.obtain(CameraSessionHolder.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new CameraSessionHolder(scopedInjector);
                        }
                        return (CameraSessionHolder) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 71:
                // MediaPreloader is an application singleton, and its construction needs a second
                // lookup from BlurFactory.
                if (MediaPreloader.instance == null) {
                    synchronized (MediaPreloader.class) {
                        ScopeGuard guard = ScopeGuard.enter(MediaPreloader.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                // The perf listener is fetched from BlurFactory with the same
                                // application injector and handed to the MediaPreloader
                                // constructor. Id 691 returns BlurFactory.getPerfListener for the
                                // caller's scope instead.
                                ImageFetcher perfListener = BlurFactory.getPerfListener(applicationInjector);
                                MediaPreloader.instance = new MediaPreloader(applicationInjector, perfListener);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return MediaPreloader.instance;
            case 72:
                return MediaGalleryConfig.get(scope);
            case 73: {
                synchronized (PagedScrollHolder.class) {
                    // PagedScrollHolder is cached per user scope, like CameraSessionHolder.
                    UserScopedInjection holder = PagedScrollHolder.instance = UserScopedInjection.obtain(PagedScrollHolder.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new PagedScrollHolder(scopedInjector);
                        }
                        return (PagedScrollHolder) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 74:
                // Ids 74 to 77 build argument-free helpers, so none of them reads scope and each
                // call returns a new object.
                return new MediaAttachmentHelper();
            case 75:
                return new TagSuggestionRouter();
            case 76:
                return new PhotoEditHelper();
            case 77:
                return new DraftHelper();
            case 78:
                return new ProfileActionHandler(scope);
            case 79:
                return ProfileBadgeHelper.get(scope);
            case 80: {
                synchronized (ServiceSuggestionCache.class) {
                    // ServiceSuggestionCache is cached per context scope under its own class
                    // monitor.
                    ContextScopedInjection holder = ServiceSuggestionCache.instance = ContextScopedInjection.obtain(ServiceSuggestionCache.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new ServiceSuggestionCache(scopedInjector);
                        }
                        return (ServiceSuggestionCache) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 81:
                return new SearchPlaceHolder(scope);
            case 82: {
                // Five provider handles are fetched by numeric key and passed in position order,
                // and ReactionMetrics never sees scope. Keys 41039, 41055 and 41041 are also
                // fetched by id 83, and 41041 by id 84, but each call makes its own
                // ProviderFactory.get lookups.
                ProviderFactory actionProvider = ProviderFactory.get(41039, scope);
                ProviderFactory stateProvider = ProviderFactory.get(41055, scope);
                ProviderFactory statsProvider = ProviderFactory.get(41041, scope);
                ProviderFactory logProvider = ProviderFactory.get(41035, scope);
                ProviderFactory featureProvider = ProviderFactory.get(17491, scope);
                return new ReactionMetrics(actionProvider, stateProvider, statsProvider, logProvider, featureProvider);
            }
            case 83: {
                // ReactionDeliveryLogger shares its first three keys with ReactionMetrics and
                // differs in the last two, 41036 and 41038. All five arguments have the same
                // ProviderFactory type, so swapping two of them would still compile but bind the
                // wrong dependency.
                ProviderFactory actionProvider = ProviderFactory.get(41039, scope);
                ProviderFactory stateProvider = ProviderFactory.get(41055, scope);
                ProviderFactory statsProvider = ProviderFactory.get(41041, scope);
                ProviderFactory executorProvider = ProviderFactory.get(41036, scope);
                ProviderFactory destProvider = ProviderFactory.get(41038, scope);
                return new ReactionDeliveryLogger(actionProvider, stateProvider, statsProvider, executorProvider, destProvider);
            }
            case 84: {
                // ReactionCache takes five handles in the order delay, cache, stats, label and
                // result. Only stats, key 41041, is shared with ids 82 and 83.
                ProviderFactory delayProvider = ProviderFactory.get(41040, scope);
                ProviderFactory cacheProvider = ProviderFactory.get(17489, scope);
                ProviderFactory statsProvider = ProviderFactory.get(41041, scope);
                ProviderFactory labelProvider = ProviderFactory.get(41034, scope);
                ProviderFactory resultProvider = ProviderFactory.get(17490, scope);
                return new ReactionCache(delayProvider, cacheProvider, statsProvider, labelProvider, resultProvider);
            }
            case 85:
                return new ComponentModel(scope);
            case 86: {
                // FullComponentProvider here and SimpleComponentProvider at id 87 read the same
                // data and factory keys, 41045 and 41048, and differ only in the name key: 41051
                // here, 41050 there.
                ProviderFactory compName = ProviderFactory.get(41051, scope);
                ProviderFactory compData = ProviderFactory.get(41045, scope);
                ProviderFactory compFactory = ProviderFactory.get(41048, scope);
                return new FullComponentProvider(compName, compData, compFactory);
            }
            case 87: {
                ProviderFactory compName = ProviderFactory.get(41050, scope);
                ProviderFactory compData = ProviderFactory.get(41045, scope);
                ProviderFactory compFactory = ProviderFactory.get(41048, scope);
                return new SimpleComponentProvider(compName, compData, compFactory);
            }
            case 88:
                // ComponentFallback takes nothing from scope and is new per call.
                return new ComponentFallback();
            case 89:
                // ReceiptCurrencyFormatter.getInstance decides on its own whether the formatter is
                // shared; this case adds no caching.
                return ReceiptCurrencyFormatter.getInstance(scope);
            case 90:
                return new ReceiptStateHelper(scope);
            case 91:
                return new ReceiptCardHelper(scope);
            case 92:
                // The three component helpers at ids 92 to 94 come from the imported payments
                // packages and are each built from scope, so each gets its own dependencies
                // resolved at construction.
                return new PaymentsReceiptActivityComponentHelper(scope);
            case 93:
                return new PaymentsSubscriptionReceiptActivityComponentHelper(scope);
            case 94:
                return new CheckoutActivityComponentHelper(scope);
            case 95:
                return new ReceiptRowBuilder(scope);
            case 96:
                return new ReceiptSummaryHelper(scope);
            case 97:
                return CheckoutEventLogger.get(scope);
            case 98:
                return new ReceiptTimeline(scope);
            case 99:
                return new PinFormHelper(scope);
            case 100: {
                synchronized (ReceiptAttachmentHolder.class) {
                    // ReceiptAttachmentHolder is cached per context scope, unlike the other
                    // receipt helpers around it, which are new per call.
                    ContextScopedInjection holder = ReceiptAttachmentHolder.instance = ContextScopedInjection.obtain(ReceiptAttachmentHolder.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new ReceiptAttachmentHolder(scopedInjector);
                        }
                        return (ReceiptAttachmentHolder) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 101:
                return new PaymentsFeatureConfig(scope);
            case 102:
                return new PaymentErrorHandler(scope);
            case 103:
                return new PaymentPendingHelper(scope);
            case 104:
                return new PaymentAnalyticsHelper(scope);
            case 105:
                // Ids 105 to 108 return argument-free payment processor objects, each new on every
                // call.
                return new PaymentProcessorA();
            case 106:
                return new PaymentProcessorB();
            case 107:
                return new PaymentProcessorC();
            case 108:
                return new PaymentProcessorD();
            case 109: {
                synchronized (PaymentMethodCache.class) {
                    // PaymentMethodCache is cached per context scope under
                    // PaymentMethodCache.class.
                    ContextScopedInjection holder = PaymentMethodCache.instance = ContextScopedInjection.obtain(PaymentMethodCache.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new PaymentMethodCache(scopedInjector);
                        }
                        return (PaymentMethodCache) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 110:
                return new PaymentCardHelper(scope);
            case 111:
                return new PaymentTaxHelper();
            case 112:
                return new PaymentShipHelper();
            case 113:
                return new PaymentBankHelper();
            case 114:
                return new CartHelper(scope);
            case 115:
                return new CartSummary();
            // Ids 116 to 119 each cache an argument-free cart object per context scope. The holder
            // is entered with scope, but the cached object itself is built without any injector.
            case 116: {
                synchronized (CartItemCache.class) {
                    ContextScopedInjection holder = CartItemCache.instance = ContextScopedInjection.obtain(CartItemCache.instance);
                    try {
                        if (holder.enter(scope)) {
                            holder.getScopeAwareInjector();
                            holder.value = new CartItemCache();
                        }
                        return (CartItemCache) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 117: {
                synchronized (CartTotalCache.class) {
                    ContextScopedInjection holder = CartTotalCache.instance = ContextScopedInjection.obtain(CartTotalCache.instance);
                    try {
                        if (holder.enter(scope)) {
                            holder.getScopeAwareInjector();
                            holder.value = new CartTotalCache();
                        }
                        return (CartTotalCache) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 118: {
                synchronized (CartDiscountCache.class) {
                    ContextScopedInjection holder = CartDiscountCache.instance = ContextScopedInjection.obtain(CartDiscountCache.instance);
                    try {
                        if (holder.enter(scope)) {
                            holder.getScopeAwareInjector();
                            holder.value = new CartDiscountCache();
                        }
                        return (CartDiscountCache) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 119: {
                synchronized (CartTaxCache.class) {
                    ContextScopedInjection holder = CartTaxCache.instance = ContextScopedInjection.obtain(CartTaxCache.instance);
                    try {
                        if (holder.enter(scope)) {
                            holder.getScopeAwareInjector();
                            holder.value = new CartTaxCache();
                        }
                        return (CartTaxCache) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 120:
                // CartPromoHelper and CartSummary at id 115 need no dependencies; CartHelper at id
                // 114 is the cart helper built from scope.
                return new CartPromoHelper();
            case 121:
                return new OrderTracker(scope);
            case 122:
                return new OrderListHelper(scope);
            case 123:
                return new OrderDetailHelper(scope);
            case 124:
                // OrderStatusHelper.get is used in place of a constructor, so any sharing of the
                // status helper comes from that accessor.
                return OrderStatusHelper.get(scope);
            case 125:
                return new OrderRefundHelper(scope);
            case 126:
                // OrderActionA and OrderActionB are argument-free and new per call.
                return new OrderActionA();
            case 127:
                return new OrderActionB();
            case 128:
                return new ShippingHelper(scope);
            case 129:
                return new ShippingOptionHelper();
            case 130:
                return new ShippingRateHelper(scope);
            case 131:
                return new ShippingAddressHelper(scope);
            case 132: {
                // AudienceTargetingModel receives six provider handles in a fixed order (location,
                // age, placement, size class, size criteria, type) and no scope. All six share one
                // type, so the order is enforced only by position.
                ProviderFactory locationProvider = ProviderFactory.get(41140, scope);
                ProviderFactory ageProvider = ProviderFactory.get(41139, scope);
                ProviderFactory placementProvider = ProviderFactory.get(41136, scope);
                ProviderFactory sizeClassProvider = ProviderFactory.get(41138, scope);
                ProviderFactory sizeCriteriaProvider = ProviderFactory.get(41137, scope);
                ProviderFactory typeProvider = ProviderFactory.get(41141, scope);
                return new AudienceTargetingModel(locationProvider, ageProvider, placementProvider, sizeClassProvider, sizeCriteriaProvider, typeProvider);
            }
            case 133: {
                // AudienceSpecModel takes six handles with keys 41081 to 41088; two of them sit in
                // positions that do not follow key order (41082 second, 41081 last).
                ProviderFactory buttonProvider = ProviderFactory.get(41088, scope);
                ProviderFactory dateProvider = ProviderFactory.get(41082, scope);
                ProviderFactory formatProvider = ProviderFactory.get(41083, scope);
                ProviderFactory sourceProvider = ProviderFactory.get(41085, scope);
                ProviderFactory routeProvider = ProviderFactory.get(41084, scope);
                ProviderFactory contentProvider = ProviderFactory.get(41081, scope);
                return new AudienceSpecModel(buttonProvider, dateProvider, formatProvider, sourceProvider, routeProvider, contentProvider);
            }
            case 134: {
                // ObjectiveModel's six keys run from 41107 to 41115 and are passed in the order
                // the locals are declared.
                ProviderFactory motionProvider = ProviderFactory.get(41115, scope);
                ProviderFactory visionProvider = ProviderFactory.get(41108, scope);
                ProviderFactory legalProvider = ProviderFactory.get(41107, scope);
                ProviderFactory disctrivetyProvider = ProviderFactory.get(41109, scope);
                ProviderFactory gatingProvider = ProviderFactory.get(41110, scope);
                ProviderFactory expProvider = ProviderFactory.get(41111, scope);
                return new ObjectiveModel(motionProvider, visionProvider, legalProvider, disctrivetyProvider, gatingProvider, expProvider);
            }
            case 135: {
                // Key 41086 fills the mode slot here and in ids 136 to 139; id 140 reads 41087 for
                // that slot instead.
                ProviderFactory scheduleProvider = ProviderFactory.get(41123, scope);
                ProviderFactory switchProvider = ProviderFactory.get(41121, scope);
                ProviderFactory trigProvider = ProviderFactory.get(41122, scope);
                ProviderFactory modeProvider = ProviderFactory.get(41086, scope);
                ProviderFactory apiProvider = ProviderFactory.get(41120, scope);
                ProviderFactory autoProvider = ProviderFactory.get(41135, scope);
                return new BudgetModel(scheduleProvider, switchProvider, trigProvider, modeProvider, apiProvider, autoProvider);
            }
            case 136: {
                // The user handle uses key 41089 here and in ids 137 and 140, while id 138 reads
                // 41090. The error handle differs in every model: 41064, 41062, 41037, 41127 and
                // 41063.
                ProviderFactory userProvider = ProviderFactory.get(41089, scope);
                ProviderFactory nullProvider = ProviderFactory.get(41066, scope);
                ProviderFactory dateProvider = ProviderFactory.get(41075, scope);
                ProviderFactory modeProvider = ProviderFactory.get(41086, scope);
                ProviderFactory rangeProvider = ProviderFactory.get(41077, scope);
                ProviderFactory errorProvider = ProviderFactory.get(41064, scope);
                return new ScheduleModel(userProvider, nullProvider, dateProvider, modeProvider, rangeProvider, errorProvider);
            }
            case 137: {
                ProviderFactory userProvider = ProviderFactory.get(41089, scope);
                ProviderFactory listProvider = ProviderFactory.get(41068, scope);
                ProviderFactory defProvider = ProviderFactory.get(41073, scope);
                ProviderFactory modeProvider = ProviderFactory.get(41086, scope);
                ProviderFactory lockProvider = ProviderFactory.get(41079, scope);
                ProviderFactory errProvider = ProviderFactory.get(41062, scope);
                return new PlacementModel(userProvider, listProvider, defProvider, modeProvider, lockProvider, errProvider);
            }
            case 138: {
                ProviderFactory userProvider = ProviderFactory.get(41090, scope);
                ProviderFactory objProvider = ProviderFactory.get(41072, scope);
                ProviderFactory typeProvider = ProviderFactory.get(41071, scope);
                ProviderFactory modeProvider = ProviderFactory.get(41086, scope);
                ProviderFactory ageProvider = ProviderFactory.get(41076, scope);
                ProviderFactory errProvider = ProviderFactory.get(41037, scope);
                return new CreativeModel(userProvider, objProvider, typeProvider, modeProvider, ageProvider, errProvider);
            }
            case 139: {
                // PaymentModel starts with the payment handle (41125) instead of a user handle,
                // unlike ScheduleModel, PlacementModel, CreativeModel and ReviewModel.
                ProviderFactory payProvider = ProviderFactory.get(41125, scope);
                ProviderFactory listProvider = ProviderFactory.get(41065, scope);
                ProviderFactory defProvider = ProviderFactory.get(41124, scope);
                ProviderFactory modeProvider = ProviderFactory.get(41086, scope);
                ProviderFactory typeProvider = ProviderFactory.get(41119, scope);
                ProviderFactory errProvider = ProviderFactory.get(41127, scope);
                return new PaymentModel(payProvider, listProvider, defProvider, modeProvider, typeProvider, errProvider);
            }
            case 140: {
                ProviderFactory userProvider = ProviderFactory.get(41089, scope);
                ProviderFactory objProvider = ProviderFactory.get(41067, scope);
                ProviderFactory typeProvider = ProviderFactory.get(41074, scope);
                ProviderFactory modeProvider = ProviderFactory.get(41087, scope);
                ProviderFactory ageProvider = ProviderFactory.get(41078, scope);
                ProviderFactory errProvider = ProviderFactory.get(41063, scope);
                return new ReviewModel(userProvider, objProvider, typeProvider, modeProvider, ageProvider, errProvider);
            }
            case 141:
                // Ids 141 to 144 each build a separate toolbar object from scope; none shares
                // state with another through this method.
                return new ToolbarPresenter(scope);
            case 142:
                return new ToolbarStateHelper(scope);
            case 143:
                return new ToolbarRenderer(scope);
            case 144:
                return new ToolbarListener(scope);
            case 145:
                return new SearchHeaderHelper(scope);
            case 146:
                return new SearchFilterHelper(scope);
            case 147:
                return new SearchSuggestionHelper(scope);
            case 148:
                return new SearchResultCache(scope);
            case 149:
                return new SearchHistoryStore(scope);
            case 150:
                // SearchCategoryHelper is reached through its static get; the other search helpers
                // in this range are new per call.
                return SearchCategoryHelper.get(scope);
            case 151:
                return new SearchSortHelper(scope);
            case 152:
                return new SearchResultFormatter(scope);
            case 153:
                return new StringResolver(scope);
            case 154:
                return new SearchEmptyStateHelper(scope);
            case 155:
                return new SearchErrorHelper(scope);
            case 156:
                return new SearchRetryHelper(scope);
            case 157:
                return new SearchLogger(scope);
            case 158:
                return new SearchTrackerHelper(scope);
            case 159: {
                synchronized (SearchSessionA.class) {
                    // SearchSessionA and SearchSessionB at id 160 are argument-free objects cached
                    // per context scope, so one instance of each serves all requests from one
                    // scope.
                    ContextScopedInjection holder = SearchSessionA.instance = ContextScopedInjection.obtain(SearchSessionA.instance);
                    try {
                        if (holder.enter(scope)) {
                            holder.getScopeAwareInjector();
                            holder.value = new SearchSessionA();
                        }
                        return (SearchSessionA) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 160: {
                synchronized (SearchSessionB.class) {
                    ContextScopedInjection holder = SearchSessionB.instance = ContextScopedInjection.obtain(SearchSessionB.instance);
                    try {
                        if (holder.enter(scope)) {
                            holder.getScopeAwareInjector();
                            holder.value = new SearchSessionB();
                        }
                        return (SearchSessionB) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 161:
                // Ids 161, 162, 164, 167 and 168 are argument-free search objects built new on
                // each call.
                return new SearchBannerHelper();
            case 162:
                return new SearchFooterHelper();
            case 163:
                return new SearchHeaderCache(scope);
            case 164:
                return new SearchDividerHelper();
            case 165:
                return new SearchSpacing(scope);
            case 166:
                return new SearchAnimator(scope);
            case 167:
                return new SearchMotion();
            case 168:
                return new SearchLayoutHelper();
            case 169:
                return new SearchViewHelper(scope);
            case 170:
                return new SearchStateHelper(scope);
            case 171: {
                ProviderFactory typeProvider = ProviderFactory.get(41116, scope);
                ProviderFactory humanProvider = ProviderFactory.get(41130, scope);
                ProviderFactory layoutProvider = ProviderFactory.get(49418, scope);
                ProviderFactory forMProvider = ProviderFactory.get(41162, scope);
                // The style passed to ShippingStyleHelper is always ShippingStyle.SIMPLE for this
                // id; the four provider handles follow it in the order type, human, layout, forM.
                ShippingStyle style = ShippingStyle.SIMPLE;
                return new ShippingStyleHelper(style, typeProvider, humanProvider, layoutProvider, forMProvider);
            }
            case 172:
                // Ids 172 to 181 are payment section objects built from scope, except 177, which
                // goes through PaymentSectionFactory.get, and 179, which takes no arguments.
                return new PaymentSectionHelper(scope);
            case 173:
                return new PaymentSectionCache(scope);
            case 174:
                return new PaymentSectionFormatter(scope);
            case 175:
                return new PaymentSectionRenderer(scope);
            case 176:
                return new PaymentSectionListener(scope);
            case 177:
                return PaymentSectionFactory.get(scope);
            case 178:
                return new PaymentSectionBinder(scope);
            case 179:
                return new PaymentSectionLayout();
            case 180:
                return new PaymentSectionState(scope);
            case 181:
                return new PaymentSectionCoordinator(scope);
            case 182:
                // Ids 182 to 186 build argument-free settings rows and toggles.
                return new SettingsRowA();
            case 183:
                return new SettingsRowB();
            case 184:
                return new SettingsRowC();
            case 185:
                return new SettingsToggleA();
            case 186:
                return new SettingsToggleB();
            case 187:
                return new SettingsHelperA(scope);
            case 188:
                return new SettingsHelperB(scope);
            case 189:
                return new SettingsHelperC(scope);
            case 190:
                return new AccountHelperA(scope);
            case 191:
                return new AccountHelperB(scope);
            case 192:
                return new AccountHelperC(scope);
            case 193:
                return new AccountHelperD(scope);
            case 194:
                // AccountHelperE is reached through its static get; the other account helpers are
                // constructed from scope, and the account cards at ids 196 to 199 take no
                // arguments.
                return AccountHelperE.get(scope);
            case 195:
                return new AccountHelperF(scope);
            case 196:
                return new AccountCardA();
            case 197:
                return new AccountCardB();
            case 198:
                return new AccountCardC();
            case 199:
                return new AccountCardD();
            case 200:
                return new NotificationHelperA(scope);
            case 201:
                return new NotificationHelperB(scope);
            case 202:
                return new NotificationHelperC(scope);
            case 203:
                return new NotificationHelperD(scope);
            case 204: {
                // ConfirmCscFormParams and SimpleFormParams at id 205 take the same dir, key and
                // source handles (41080, 49439, 41161) and differ only in the value and focus
                // keys.
                ProviderFactory dirProvider = ProviderFactory.get(41080, scope);
                ProviderFactory keyProvider = ProviderFactory.get(49439, scope);
                ProviderFactory valueProvider = ProviderFactory.get(41163, scope);
                ProviderFactory sourceProvider = ProviderFactory.get(41161, scope);
                ProviderFactory focusProvider = ProviderFactory.get(41171, scope);
                return new ConfirmCscFormParams(dirProvider, keyProvider, valueProvider, sourceProvider, focusProvider);
            }
            case 205: {
                ProviderFactory dirProvider = ProviderFactory.get(41080, scope);
                ProviderFactory keyProvider = ProviderFactory.get(49439, scope);
                ProviderFactory valueProvider = ProviderFactory.get(41160, scope);
                ProviderFactory sourceProvider = ProviderFactory.get(41161, scope);
                ProviderFactory focusProvider = ProviderFactory.get(41170, scope);
                return new SimpleFormParams(dirProvider, keyProvider, valueProvider, sourceProvider, focusProvider);
            }
            case 206: {
                // Ids 206 to 209 each pass an id, a hint and an error handle, in that order. Ids
                // 206 and 207 share the id key 41172, while 208 and 209 use 41173 and 41174.
                ProviderFactory idProvider = ProviderFactory.get(41172, scope);
                ProviderFactory hintProvider = ProviderFactory.get(41247, scope);
                ProviderFactory errorProvider = ProviderFactory.get(49414, scope);
                return new SimpleFieldHandler(idProvider, hintProvider, errorProvider);
            }
            case 207: {
                ProviderFactory idProvider = ProviderFactory.get(41172, scope);
                ProviderFactory hintProvider = ProviderFactory.get(41249, scope);
                ProviderFactory errorProvider = ProviderFactory.get(49415, scope);
                return new NameFieldHandler(idProvider, hintProvider, errorProvider);
            }
            case 208: {
                ProviderFactory idProvider = ProviderFactory.get(41173, scope);
                ProviderFactory hintProvider = ProviderFactory.get(41248, scope);
                ProviderFactory errorProvider = ProviderFactory.get(49416, scope);
                return new PhoneFieldHandler(idProvider, hintProvider, errorProvider);
            }
            case 209: {
                ProviderFactory idProvider = ProviderFactory.get(41174, scope);
                ProviderFactory hintProvider = ProviderFactory.get(41246, scope);
                ProviderFactory errorProvider = ProviderFactory.get(49417, scope);
                return new EmailFieldHandler(idProvider, hintProvider, errorProvider);
            }
            case 210:
                return new ContactHelperA(scope);
            case 211:
                return new ContactHelperB(scope);
            case 212:
                return new ContactHelperC(scope);
            case 213:
                return new ContactHelperD(scope);
            case 214:
                return new ContactHelperE(scope);
            case 215: {
                synchronized (ContactCache.class) {
                    // ContactCache is cached per user scope.
                    UserScopedInjection holder = ContactCache.instance = UserScopedInjection.obtain(ContactCache.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            // The ContactProvider is resolved from the scope-aware injector, not
                            // the caller's scope, so it comes from the same scope as the cache
                            // that holds it. The viewer-context lookup that follows runs before
                            // construction.
                            ContactProvider contactProvider = ContactProvider.get(scopedInjector);
                            UserIdProviderFactory.getViewerContextProvider(scopedInjector);
                            holder.value = new ContactCache(scopedInjector, contactProvider);
                        }
                        return (ContactCache) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 216: {
                synchronized (ContactSyncHelper.class) {
                    ContextScopedInjection holder = ContactSyncHelper.instance = ContextScopedInjection.obtain(ContactSyncHelper.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            // ContactSyncHelper is given the Context resolved from the holder's
                            // injector next to that injector itself.
                            Context context = ContextProvider.getContext(scopedInjector);
                            holder.value = new ContactSyncHelper(scopedInjector, context);
                        }
                        return (ContactSyncHelper) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 217: {
                synchronized (ContactMatcher.class) {
                    // ContactMatcher and ContactSuggestionCache at id 218 are both cached per
                    // context scope, each in its own holder.
                    ContextScopedInjection holder = ContactMatcher.instance = ContextScopedInjection.obtain(ContactMatcher.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new ContactMatcher(scopedInjector);
                        }
                        return (ContactMatcher) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 218: {
                synchronized (ContactSuggestionCache.class) {
                    ContextScopedInjection holder = ContactSuggestionCache.instance = ContextScopedInjection.obtain(ContactSuggestionCache.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new ContactSuggestionCache(scopedInjector);
                        }
                        return (ContactSuggestionCache) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 219:
                // Ids 219, 220 and 222 are new per call; id 221 goes through
                // ContactListHelper.get.
                return new ContactRanker(scope);
            case 220:
                return new ContactFilter(scope);
            case 221:
                return ContactListHelper.get(scope);
            case 222:
                return new ContactSorter(scope);
            case 223:
                // Ids 223 to 227 return argument-free status objects, new on every call.
                return new ContactStatusA();
            case 224:
                return new ContactStatusB();
            case 225:
                return new ContactStatusC();
            case 226:
                return new ContactStatusD();
            case 227:
                return new ContactStatusE();
            case 228: {
                // Each adapter case that takes a bridge builds its own new ContactBridge from
                // scope, so no two adapters share a bridge.
                ContactBridge bridge = new ContactBridge(scope);
                return new ContactAdapterA(bridge);
            }
            case 229: {
                ContactBridge bridge = new ContactBridge(scope);
                return new ContactAdapterB(bridge);
            }
            case 230:
                // ContactAdapterC, like adapters H, S, T and U, takes no bridge and no scope.
                return new ContactAdapterC();
            case 231: {
                ContactBridge bridge = new ContactBridge(scope);
                return new ContactAdapterD(bridge);
            }
            case 232: {
                ContactBridge bridge = new ContactBridge(scope);
                return new ContactAdapterE(bridge);
            }
            case 233: {
                ContactBridge bridge = new ContactBridge(scope);
                return new ContactAdapterF(bridge);
            }
            case 234: {
                ContactBridge bridge = new ContactBridge(scope);
                return new ContactAdapterG(bridge);
            }
            case 235:
                return new ContactAdapterH();
            case 236: {
                ContactBridge bridge = new ContactBridge(scope);
                return new ContactAdapterI(bridge);
            }
            case 237: {
                ContactBridge bridge = new ContactBridge(scope);
                return new ContactAdapterJ(bridge);
            }
            case 238: {
                ContactBridge bridge = new ContactBridge(scope);
                return new ContactAdapterK(bridge);
            }
            case 239:
                return new ContactAdapterL(scope);
            case 240: {
                // Two separate bridges are created: bridge1 goes to ContactAdapterM itself and
                // bridge2 only into the nested ContactAdapterK. That K is built here and is not
                // the object a request for id 238 would return.
                ContactBridge bridge1 = new ContactBridge(scope);
                ContactBridge bridge2 = new ContactBridge(scope);
                ContactAdapterK adapter = new ContactAdapterK(bridge2);
                return new ContactAdapterM(bridge1, adapter);
            }
            case 241: {
                ContactBridge bridge = new ContactBridge(scope);
                return new ContactAdapterN(bridge);
            }
            case 242: {
                // Same layout as id 240: ContactAdapterO gets bridge1 directly, and a fresh
                // ContactAdapterN built on bridge2.
                ContactBridge bridge1 = new ContactBridge(scope);
                ContactBridge bridge2 = new ContactBridge(scope);
                ContactAdapterN adapter = new ContactAdapterN(bridge2);
                return new ContactAdapterO(bridge1, adapter);
            }
            case 243: {
                ContactBridge bridge = new ContactBridge(scope);
                return new ContactAdapterP(bridge);
            }
            case 244: {
                ContactBridge bridge = new ContactBridge(scope);
                return new ContactAdapterQ(bridge);
            }
            case 245: {
                ContactBridge bridge = new ContactBridge(scope);
                return new ContactAdapterR(bridge);
            }
            case 246:
                return new ContactAdapterS();
            case 247:
                return new ContactAdapterT();
            case 248:
                return new ContactAdapterU();
            case 249:
                // CheckoutOrderUpdater sits among the contact adapters by id but is built from
                // scope like any other per-call object.
                return new CheckoutOrderUpdater(scope);
            case 250:
                return new ContactAdapterV(scope);
            case 251:
                return new ContactAdapterW(scope);
            case 252:
                return new CheckoutController(scope);
            case 253:
                return new ContactHelperF(scope);
            case 254:
                return ContactHelperG.get(scope);
            case 255:
                return new ContactHelperH(scope);
            case 256:
                return new ContactHelperI(scope);
            case 257:
                return new ContactHelperJ(scope);
            case 258:
                return new ContactHelperK(scope);
            case 259:
                // PerfMarkers.get decides on its own whether the marker object is shared.
                return PerfMarkers.get(scope);
            case 260:
                return new ContactHelperM();
            case 261: {
                synchronized (ContactHelperN.class) {
                    // ContactHelperN is the one contact helper in ids 253 to 263 cached per
                    // context scope.
                    ContextScopedInjection holder = ContactHelperN.instance = ContextScopedInjection.obtain(ContactHelperN.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new ContactHelperN(scopedInjector);
                        }
                        return (ContactHelperN) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 262:
                return new ContactHelperO(scope);
            case 263:
                return new ContactHelperP(scope);
            case 264: {
                // The monitor here is the object in ContactPipelineA.lock and the holder is
                // ContactPipelineA.holder; both are static fields of the pipeline class rather
                // than its Class object.
                synchronized (ContactPipelineA.lock) {
                    UserScopedInjection holder = ContactPipelineA.holder = UserScopedInjection.obtain(ContactPipelineA.holder);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            ContactSessionProvider sessionProvider = ContactSessionProvider.get(scopedInjector);
                            ConfigHelper configHelper = ConfigHelper.get(scopedInjector);
                            // A NetworkOperationContext and a ContactBridge feed a ChannelBuilder,
                            // which joins the session provider and config helper inside
                            // ContactProcessorA. The processor and a new TaskQueue are then
                            // wrapped in a ResultRunner, and that runner is what gets cached for
                            // the user scope.
                            NetworkOperationContext converter = new NetworkOperationContext(scopedInjector);
                            ContactBridge bridge = new ContactBridge(scopedInjector);
                            ChannelBuilder channelBuilder = new ChannelBuilder(converter, bridge);
                            ContactProcessorA processor = new ContactProcessorA(sessionProvider, configHelper, channelBuilder);
                            // Each pipeline builds its own TaskQueue, so runners from ids 264, 265
                            // and 266 never share a queue.
                            TaskQueue taskQueue = new TaskQueue();
                            holder.value = new ResultRunner(processor, taskQueue);
                        }
                        // The value is returned as an OperationRunner, so ResultRunner has to be
                        // one or this cast fails.
                        return (OperationRunner) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 265: {
                // ContactPipelineB follows the same holder steps as pipeline A, with its own lock
                // object and holder field.
                synchronized (ContactPipelineB.lock) {
                    UserScopedInjection holder = ContactPipelineB.holder = UserScopedInjection.obtain(ContactPipelineB.holder);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            ContactSessionProvider session = ContactSessionProvider.get(scopedInjector);
                            // Each counter gets its own NetworkOperationContext instance; the two
                            // are not shared.
                            NetworkOperationContext converter1 = new NetworkOperationContext(scopedInjector);
                            ContactCounterA counterA = new ContactCounterA(converter1);
                            NetworkOperationContext converter2 = new NetworkOperationContext(scopedInjector);
                            ContactCounterB counterB = new ContactCounterB(converter2);
                            // ContactProcessorB takes the session provider first and then the two
                            // counters, A before B.
                            ContactProcessorB processorB = new ContactProcessorB(session, counterA, counterB);
                            TaskQueue taskQueue = new TaskQueue();
                            holder.value = new ResultRunner(processorB, taskQueue);
                        }
                        return (OperationRunner) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 266: {
                // Pipeline C is the smallest of the three: one NetworkOperationContext feeds a
                // CardBinValidationMethod.
                synchronized (ContactPipelineC.lock) {
                    UserScopedInjection holder = ContactPipelineC.holder = UserScopedInjection.obtain(ContactPipelineC.holder);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext injectorCtx = (InjectorContext) holder.getScopeAwareInjector();
                            ContactSessionProvider sessionProvider = ContactSessionProvider.get(injectorCtx);
                            NetworkOperationContext converter = new NetworkOperationContext(injectorCtx);
                            CardBinValidationMethod method = new CardBinValidationMethod(converter);
                            // ContactProcessorC gets the session provider and the validation
                            // method; the resulting runner is cached for the user scope like A and
                            // B.
                            ContactProcessorC processor = new ContactProcessorC(sessionProvider, method);
                            TaskQueue taskQueue = new TaskQueue();
                            holder.value = new ResultRunner(processor, taskQueue);
                        }
                        return (OperationRunner) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 267:
                // ContactPipelineD, unlike pipelines A to C, is argument-free, is not cached and
                // is new on every call.
                return new ContactPipelineD();
            case 268:
                return new PinSyncHelper(scope);
            case 269: {
                // FingerprintAvailability.getInstance, the provider handle for key 25859 and the
                // Integer from ResourcesProvider.getConstant are combined. The Integer is passed
                // as returned, with no null check in this case.
                FingerprintAvailability contactToken = FingerprintAvailability.getInstance(scope);
                ProviderFactory contactSyncHelper = ProviderFactory.get(25859, scope);
                Integer threadCount = ResourcesProvider.getConstant();
                return new ContactSummary(contactToken, contactSyncHelper, threadCount);
            }
            case 270:
                return ContactSummaryHelper.get(scope);
            case 271:
                // PinFlowComponent is an application singleton built against the application
                // injector.
                if (PinFlowComponent.instance == null) {
                    synchronized (PinFlowComponent.class) {
                        ScopeGuard guard = ScopeGuard.enter(PinFlowComponent.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                PinFlowComponent.instance = new PinFlowComponent(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return PinFlowComponent.instance;
            case 272:
                return new PinStepHelper(scope);
            case 273:
                if (PinCreateFlow.instance == null) {
                    synchronized (PinCreateFlow.class) {
                        ScopeGuard guard = ScopeGuard.enter(PinCreateFlow.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                // All seven collaborators come from the application injector. The
                                // PinFormHelper, PinStepHelper, PinSyncHelper and
                                // PinRequestBuilder are created here with new, so they belong to
                                // this singleton alone and are not the objects ids 99, 272 or 268
                                // return.
                                PinFormFactory factory = PinFormFactory.get(applicationInjector);
                                PinFormHelper formHelper = new PinFormHelper(applicationInjector);
                                PinStepHelper stepHelper = new PinStepHelper(applicationInjector);
                                FeatureGate6 featureGate = FeatureGate6.get(applicationInjector);
                                PinSyncHelper syncHelper = new PinSyncHelper(applicationInjector);
                                PinRequestBuilder requestBuilder = new PinRequestBuilder(applicationInjector);
                                PinLogger pinLogger = PinLoggerModule.get(applicationInjector);
                                PinCreateFlow.instance = new PinCreateFlow(factory, formHelper, stepHelper, featureGate, syncHelper, requestBuilder, pinLogger);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return PinCreateFlow.instance;
            case 274:
                if (PinChangeFlow.instance == null) {
                    synchronized (PinChangeFlow.class) {
                        ScopeGuard guard = ScopeGuard.enter(PinChangeFlow.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                PinFormFactory factory = PinFormFactory.get(applicationInjector);
                                // PinCreateV2Flow.get is the same accessor that id 281 returns,
                                // called here with the application injector.
                                PinCreateV2Flow createFlow = PinCreateV2Flow.get(applicationInjector);
                                FeatureGate6 featureGate = FeatureGate6.get(applicationInjector);
                                PinSyncHelper syncHelper = new PinSyncHelper(applicationInjector);
                                PinFormHelper formHelper = new PinFormHelper(applicationInjector);
                                PinChangeFlow.instance = new PinChangeFlow(factory, createFlow, featureGate, syncHelper, formHelper);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return PinChangeFlow.instance;
            case 275: {
                // Id 275 is not cached: each call builds a PinResetFlow from the caller's scope
                // with fresh sync and form helpers, while the neighbouring pin flows are
                // application-wide singletons.
                PinFormFactory factory = PinFormFactory.get(scope);
                FeatureGate6 featureGate = FeatureGate6.get(scope);
                PinSyncHelper syncHelper = new PinSyncHelper(scope);
                PinFormHelper formHelper = new PinFormHelper(scope);
                return new PinResetFlow(scope, factory, featureGate, syncHelper, formHelper);
            }
            case 276:
                if (PinUpdateFlow.instance == null) {
                    synchronized (PinUpdateFlow.class) {
                        ScopeGuard guard = ScopeGuard.enter(PinUpdateFlow.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                // PinUpdateFlow needs only the form factory, the feature gate and
                                // its own PinSyncHelper.
                                PinFormFactory factory = PinFormFactory.get(applicationInjector);
                                FeatureGate6 featureGate = FeatureGate6.get(applicationInjector);
                                PinSyncHelper syncHelper = new PinSyncHelper(applicationInjector);
                                PinUpdateFlow.instance = new PinUpdateFlow(factory, featureGate, syncHelper);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return PinUpdateFlow.instance;
            case 277:
                if (PinDeleteLockedFlow.instance == null) {
                    synchronized (PinDeleteLockedFlow.class) {
                        ScopeGuard guard = ScopeGuard.enter(PinDeleteLockedFlow.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                // PinDeleteLockedFlow additionally receives the PinLogger from
                                // PinLoggerModule, passed before the sync helper.
                                PinFormFactory factory = PinFormFactory.get(applicationInjector);
                                FeatureGate6 featureGate = FeatureGate6.get(applicationInjector);
                                PinLogger pinLogger = PinLoggerModule.get(applicationInjector);
                                PinSyncHelper syncHelper = new PinSyncHelper(applicationInjector);
                                PinDeleteLockedFlow.instance = new PinDeleteLockedFlow(factory, featureGate, pinLogger, syncHelper);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return PinDeleteLockedFlow.instance;
            case 278:
                if (PinVerifyFlow.instance == null) {
                    synchronized (PinVerifyFlow.class) {
                        ScopeGuard guard = ScopeGuard.enter(PinVerifyFlow.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                // PinVerifyFlow is built from the same four kinds of collaborator
                                // as PinDeleteLockedFlow, in the same order.
                                PinFormFactory factory = PinFormFactory.get(applicationInjector);
                                FeatureGate6 featureGate = FeatureGate6.get(applicationInjector);
                                PinLogger pinLogger = PinLoggerModule.get(applicationInjector);
                                PinSyncHelper syncHelper = new PinSyncHelper(applicationInjector);
                                PinVerifyFlow.instance = new PinVerifyFlow(factory, featureGate, pinLogger, syncHelper);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return PinVerifyFlow.instance;
            case 279:
                if (PinDeleteFlow.instance == null) {
                    synchronized (PinDeleteFlow.class) {
                        ScopeGuard guard = ScopeGuard.enter(PinDeleteFlow.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                // PinDeleteFlow takes the same three parts as PinUpdateFlow.
                                PinFormFactory factory = PinFormFactory.get(applicationInjector);
                                FeatureGate6 featureGate = FeatureGate6.get(applicationInjector);
                                PinSyncHelper syncHelper = new PinSyncHelper(applicationInjector);
                                PinDeleteFlow.instance = new PinDeleteFlow(factory, featureGate, syncHelper);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return PinDeleteFlow.instance;
            case 280:
                if (PinForgotFlow.instance == null) {
                    synchronized (PinForgotFlow.class) {
                        ScopeGuard guard = ScopeGuard.enter(PinForgotFlow.instance, scope);
                        if (guard != null) {
                            try {
                                // PinForgotFlow also keeps the application injector itself as its
                                // first argument, in addition to the four resolved parts.
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                PinFormFactory factory = PinFormFactory.get(applicationInjector);
                                FeatureGate6 featureGate = FeatureGate6.get(applicationInjector);
                                PinSyncHelper syncHelper = new PinSyncHelper(applicationInjector);
                                PinFormHelper formHelper = new PinFormHelper(applicationInjector);
                                PinForgotFlow.instance = new PinForgotFlow(applicationInjector, factory, featureGate, syncHelper, formHelper);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return PinForgotFlow.instance;
            case 281:
                return PinCreateV2Flow.get(scope);
            case 282:
                if (PinNuxFlow.instance == null) {
                    synchronized (PinNuxFlow.class) {
                        ScopeGuard guard = ScopeGuard.enter(PinNuxFlow.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                // PinNuxFlow receives the application injector and the feature
                                // gate only.
                                FeatureGate6 featureGate = FeatureGate6.get(applicationInjector);
                                PinNuxFlow.instance = new PinNuxFlow(applicationInjector, featureGate);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return PinNuxFlow.instance;
            case 283:
                if (PinVerifyV2Flow.instance == null) {
                    synchronized (PinVerifyV2Flow.class) {
                        ScopeGuard guard = ScopeGuard.enter(PinVerifyV2Flow.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                // BackgroundTaskManager.get is used here, while id 320 builds a
                                // new BackgroundTaskManager on every call. Which task manager the
                                // V2 flows hold depends on that accessor, not on id 320.
                                PinSyncHelper syncHelper = new PinSyncHelper(applicationInjector);
                                PinStore pinStore = PinStore.get(applicationInjector);
                                BackgroundTaskManager taskManager = BackgroundTaskManager.get(applicationInjector);
                                PinVerifyV2Flow.instance = new PinVerifyV2Flow(syncHelper, pinStore, taskManager);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return PinVerifyV2Flow.instance;
            case 284:
                if (PinDeleteV2Flow.instance == null) {
                    synchronized (PinDeleteV2Flow.class) {
                        ScopeGuard guard = ScopeGuard.enter(PinDeleteV2Flow.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                // PinDeleteV2Flow takes the store before the sync helper, the
                                // reverse of PinVerifyV2Flow's order; the task manager is last in
                                // both.
                                PinStore pinStore = PinStore.get(applicationInjector);
                                PinSyncHelper syncHelper = new PinSyncHelper(applicationInjector);
                                BackgroundTaskManager taskManager = BackgroundTaskManager.get(applicationInjector);
                                PinDeleteV2Flow.instance = new PinDeleteV2Flow(pinStore, syncHelper, taskManager);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return PinDeleteV2Flow.instance;
            case 285:
                // PinFlowHelper.get decides on its own whether the helper is shared.
                return PinFlowHelper.get(scope);
            case 286:
                // Ids 286 to 292 and 297 build stream helpers new on each call; 287 and 292 take
                // no arguments.
                return new StreamFilter(scope);
            case 287:
                return new StreamSorter();
            case 288:
                return new StreamGrouper(scope);
            case 289:
                return new StreamPager(scope);
            case 290:
                return new StreamCache(scope);
            case 291:
                return new StreamCoordinator(scope);
            case 292:
                return new StreamItemHelper();
            case 293:
                return PendingRequestTracker.get(scope);
            case 294:
                // Ids 294, 295 and 296 make the identical call
                // QuickExperimentProvider.getConfig(scope); they return the same thing for the
                // same scope only if that method does.
                return QuickExperimentProvider.getConfig(scope);
            case 295:
                return QuickExperimentProvider.getConfig(scope);
            case 296:
                return QuickExperimentProvider.getConfig(scope);
            case 297:
                return new StreamAdapter(scope);
            case 298: {
                // TimeModule.getTimeSource takes no scope, so the lookup is the same whichever
                // injector asks. Each call wraps the result in a new ClockHolder.
                TimeSource timeSource = TimeModule.getTimeSource();
                ClockHolder clockHolder = new ClockHolder(timeSource);
                MobileConfigReader mobileConfig = MobileConfigReader.get(scope);
                BackgroundExecutor2 uiExecutor = ExecutorProvider.getBackgroundExecutor(scope);
                return new ComposerDataProvider2(clockHolder, mobileConfig, uiExecutor);
            }
            case 299: {
                // StandardDataComponent takes the user provider, the logger, the legacy config,
                // the feedback endpoint and the handle for key 26156, in that order.
                LoggedInUserProvider userInfo = AnalyticsProviders.getUserInfo(scope);
                AnalyticsLogger5 analyticsLogger = AnalyticsProviders.getLogger(scope);
                LegacyMobileConfig deprecatedMobileConfig = LegacyMobileConfig.get(scope);
                FeedbackEndpoint uri = FeedbackEndpoint.get(scope);
                // Key 26156 is also read by id 301, while ids 303 to 305, 307 and 308 read 25945
                // for their mobile config handle.
                ProviderFactory2 mobileConfig = ProviderFactory2.get(26156, scope);
                return new StandardDataComponent(userInfo, analyticsLogger, deprecatedMobileConfig, uri, mobileConfig);
            }
            case 300: {
                AnalyticsLogger5 analyticsLogger = AnalyticsProviders.getLogger(scope);
                LoggedInUserProvider userInfo = AnalyticsProviders.getUserInfo(scope);
                FeedbackEndpoint uri = FeedbackEndpoint.get(scope);
                return new SmartUpsellComponent(analyticsLogger, userInfo, uri);
            }
            case 301: {
                AnalyticsLogger5 analyticsLogger = AnalyticsProviders.getLogger(scope);
                ProviderFactory2 mobileConfig = ProviderFactory2.get(26156, scope);
                // BackgroundTracker is new per component, so PromoListComponent and
                // PromoBannerComponent at id 302 never share a tracker.
                BackgroundTracker bgTracker = new BackgroundTracker(scope);
                return new PromoListComponent(analyticsLogger, mobileConfig, bgTracker);
            }
            case 302: {
                BackgroundTracker bgTracker = new BackgroundTracker(scope);
                AnalyticsLogger5 analyticsLogger = AnalyticsProviders.getLogger(scope);
                LegacyMobileConfig deprecatedMobileConfig = LegacyMobileConfig.get(scope);
                return new PromoBannerComponent(bgTracker, analyticsLogger, deprecatedMobileConfig);
            }
            case 303: {
                // A fresh ZeroTokenRequester is built for each component at ids 303, 304, 305, 307
                // and 308, so requesters are never shared between components.
                ZeroTokenRequester tokenRequester = new ZeroTokenRequester(scope);
                ProviderFactory2 mobileConfig = ProviderFactory2.get(25945, scope);
                AnalyticsLogger5 analyticsLogger = AnalyticsProviders.getLogger(scope);
                LoggedInUserProvider userInfo = AnalyticsProviders.getUserInfo(scope);
                FeedbackEndpoint uri = FeedbackEndpoint.get(scope);
                return new SecondaryPromoComponent(tokenRequester, mobileConfig, analyticsLogger, userInfo, uri);
            }
            case 304: {
                ZeroTokenRequester tokenRequester = new ZeroTokenRequester(scope);
                ProviderFactory2 mobileConfig = ProviderFactory2.get(25945, scope);
                AnalyticsLogger5 analyticsLogger = AnalyticsProviders.getLogger(scope);
                return new PromoCardComponent(tokenRequester, mobileConfig, analyticsLogger);
            }
            case 305: {
                ZeroTokenRequester tokenRequester = new ZeroTokenRequester(scope);
                ProviderFactory2 mobileConfig = ProviderFactory2.get(25945, scope);
                AnalyticsLogger5 analyticsLogger = AnalyticsProviders.getLogger(scope);
                return new BorrowLoanComponent(tokenRequester, mobileConfig, analyticsLogger);
            }
            case 306: {
                LoggedInUserProvider userInfo = AnalyticsProviders.getUserInfo(scope);
                AnalyticsLogger5 analyticsLogger = AnalyticsProviders.getLogger(scope);
                FeedbackEndpoint uri = FeedbackEndpoint.get(scope);
                return new PromoSignupComponent(userInfo, analyticsLogger, uri);
            }
            case 307: {
                ZeroTokenRequester tokenRequester = new ZeroTokenRequester(scope);
                ProviderFactory2 mobileConfig = ProviderFactory2.get(25945, scope);
                AnalyticsLogger5 analyticsLogger = AnalyticsProviders.getLogger(scope);
                return new UpsellConfirmComponent(tokenRequester, mobileConfig, analyticsLogger);
            }
            case 308: {
                ZeroTokenRequester tokenRequester = new ZeroTokenRequester(scope);
                ProviderFactory2 mobileConfig = ProviderFactory2.get(25945, scope);
                AnalyticsLogger5 analyticsLogger = AnalyticsProviders.getLogger(scope);
                return new DataOnlyComponent(tokenRequester, mobileConfig, analyticsLogger);
            }
            case 309: {
                AnalyticsLogger5 analyticsLogger = AnalyticsProviders.getLogger(scope);
                // PromoEligibilityChecker needs only the analytics logger.
                return new PromoEligibilityChecker(analyticsLogger);
            }
            case 310:
                return new PromoDataCache(scope);
            case 311: {
                LegacyMobileConfig deprecatedMobileConfig = LegacyMobileConfig.get(scope);
                // PromoTrackerHolder is built from the legacy mobile config alone.
                return new PromoTrackerHolder(deprecatedMobileConfig);
            }
            case 312:
                // Ids 312 to 317 build story helpers new on each call.
                return new StoriesPrivacyFetcher(scope);
            case 313:
                return new StoriesCache(scope);
            case 314:
                return new StoriesHelperA(scope);
            case 315:
                return new StoriesHelperB(scope);
            case 316:
                return new StoriesHelperC(scope);
            case 317:
                return new StoriesHelperD(scope);
            case 318:
                if (SurveyFunnelLogger.instance == null) {
                    // SurveyFunnelLogger is an application singleton built from the application
                    // injector.
                    synchronized (SurveyFunnelLogger.class) {
                        ScopeGuard guard = ScopeGuard.enter(SurveyFunnelLogger.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                SurveyFunnelLogger.instance = new SurveyFunnelLogger(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return SurveyFunnelLogger.instance;
            case 319:
                if (ComposerSessionKeeper.instance == null) {
                    // ComposerSessionKeeper takes no arguments and is shared application-wide once
                    // built.
                    synchronized (ComposerSessionKeeper.class) {
                        ScopeGuard guard = ScopeGuard.enter(ComposerSessionKeeper.instance, scope);
                        if (guard != null) {
                            try {
                                scope.getApplicationInjector();
                                ComposerSessionKeeper.instance = new ComposerSessionKeeper();
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ComposerSessionKeeper.instance;
            case 320: {
                MainThreadExecutor2 mainThread = MainThreadExecutor2.get(scope);
                // Every call builds a new BackgroundTaskManager from the main-thread executor and
                // the scheduled executor.
                ListeningScheduledExecutorService scheduler = ExecutorProvider.getScheduledExecutor(scope);
                return new BackgroundTaskManager(mainThread, scheduler);
            }
            case 321: {
                // Ids 321 to 390 differ only in which IdTables array they pass, and each builds a
                // new ListenerSetFactory from scope and that array. The arrays do not follow the
                // order of the ids (321 uses idTable98, 322 uses idTable33), so the mapping has to
                // be read case by case.
                int[] classNames = IdTables.idTable98;
                return new ListenerSetFactory(scope, classNames);
            }
            case 322: {
                int[] classNames = IdTables.idTable33;
                return new ListenerSetFactory(scope, classNames);
            }
            case 323: {
                int[] classNames = IdTables.idTable52;
                return new ListenerSetFactory(scope, classNames);
            }
            case 324: {
                int[] classNames = IdTables.idTable152;
                return new ListenerSetFactory(scope, classNames);
            }
            case 325: {
                int[] classNames = IdTables.idTable05;
                return new ListenerSetFactory(scope, classNames);
            }
            case 326: {
                int[] classNames = IdTables.idTable74;
                return new ListenerSetFactory(scope, classNames);
            }
            case 327: {
                int[] classNames = IdTables.idTable29;
                return new ListenerSetFactory(scope, classNames);
            }
            case 328: {
                int[] classNames = IdTables.idTable31;
                return new ListenerSetFactory(scope, classNames);
            }
            case 329: {
                int[] classNames = IdTables.idTable25;
                return new ListenerSetFactory(scope, classNames);
            }
            case 330: {
                int[] classNames = IdTables.idTable04;
                return new ListenerSetFactory(scope, classNames);
            }
            case 331: {
                int[] classNames = IdTables.idTable59;
                return new ListenerSetFactory(scope, classNames);
            }
            case 332: {
                int[] classNames = IdTables.idTable77;
                return new ListenerSetFactory(scope, classNames);
            }
            case 333: {
                int[] classNames = IdTables.idTable97;
                return new ListenerSetFactory(scope, classNames);
            }
            case 334: {
                int[] classNames = IdTables.idTable17;
                return new ListenerSetFactory(scope, classNames);
            }
            case 335: {
                int[] classNames = IdTables.idTable32;
                return new ListenerSetFactory(scope, classNames);
            }
            case 336: {
                int[] classNames = IdTables.idTable15;
                return new ListenerSetFactory(scope, classNames);
            }
            case 337: {
                int[] classNames = IdTables.idTable137;
                return new ListenerSetFactory(scope, classNames);
            }
            case 338: {
                int[] classNames = IdTables.idTable88;
                return new ListenerSetFactory(scope, classNames);
            }
            case 339: {
                int[] classNames = IdTables.idTable06;
                return new ListenerSetFactory(scope, classNames);
            }
            case 340: {
                int[] classNames = IdTables.idTable158;
                return new ListenerSetFactory(scope, classNames);
            }
            case 341: {
                int[] classNames = IdTables.idTable26;
                return new ListenerSetFactory(scope, classNames);
            }
            case 342: {
                int[] classNames = IdTables.idTable11;
                return new ListenerSetFactory(scope, classNames);
            }
            case 343: {
                int[] classNames = IdTables.idTable43;
                return new ListenerSetFactory(scope, classNames);
            }
            case 344: {
                int[] classNames = IdTables.idTable24;
                return new ListenerSetFactory(scope, classNames);
            }
            case 345: {
                int[] classNames = IdTables.idTable07;
                return new ListenerSetFactory(scope, classNames);
            }
            case 346: {
                int[] classNames = IdTables.idTable37;
                return new ListenerSetFactory(scope, classNames);
            }
            case 347: {
                int[] classNames = IdTables.idTable91;
                return new ListenerSetFactory(scope, classNames);
            }
            case 348: {
                int[] classNames = IdTables.idTable108;
                return new ListenerSetFactory(scope, classNames);
            }
            case 349: {
                int[] classNames = IdTables.idTable124;
                return new ListenerSetFactory(scope, classNames);
            }
            case 350: {
                int[] classNames = IdTables.idTable140;
                return new ListenerSetFactory(scope, classNames);
            }
            case 351: {
                int[] classNames = IdTables.idTable133;
                return new ListenerSetFactory(scope, classNames);
            }
            case 352: {
                int[] classNames = IdTables.idTable35;
                return new ListenerSetFactory(scope, classNames);
            }
            case 353: {
                int[] classNames = IdTables.idTable65;
                return new ListenerSetFactory(scope, classNames);
            }
            case 354: {
                int[] classNames = IdTables.idTable164;
                return new ListenerSetFactory(scope, classNames);
            }
            case 355: {
                int[] classNames = IdTables.idTable90;
                return new ListenerSetFactory(scope, classNames);
            }
            case 356: {
                int[] classNames = IdTables.idTable67;
                return new ListenerSetFactory(scope, classNames);
            }
            case 357: {
                int[] classNames = IdTables.idTable09;
                return new ListenerSetFactory(scope, classNames);
            }
            case 358: {
                int[] classNames = IdTables.idTable54;
                return new ListenerSetFactory(scope, classNames);
            }
            case 359: {
                int[] classNames = IdTables.idTable68;
                return new ListenerSetFactory(scope, classNames);
            }
            case 360: {
                int[] classNames = IdTables.idTable23;
                return new ListenerSetFactory(scope, classNames);
            }
            case 361: {
                int[] classNames = IdTables.idTable64;
                return new ListenerSetFactory(scope, classNames);
            }
            case 362: {
                int[] classNames = IdTables.idTable96;
                return new ListenerSetFactory(scope, classNames);
            }
            case 363: {
                int[] classNames = IdTables.idTable161;
                return new ListenerSetFactory(scope, classNames);
            }
            case 364: {
                int[] classNames = IdTables.idTable63;
                return new ListenerSetFactory(scope, classNames);
            }
            case 365: {
                int[] classNames = IdTables.idTable132;
                return new ListenerSetFactory(scope, classNames);
            }
            case 366: {
                int[] classNames = IdTables.idTable92;
                return new ListenerSetFactory(scope, classNames);
            }
            case 367: {
                int[] classNames = IdTables.idTable08;
                return new ListenerSetFactory(scope, classNames);
            }
            case 368: {
                int[] classNames = IdTables.idTable93;
                return new ListenerSetFactory(scope, classNames);
            }
            case 369: {
                int[] classNames = IdTables.idTable73;
                return new ListenerSetFactory(scope, classNames);
            }
            case 370: {
                int[] classNames = IdTables.idTable86;
                return new ListenerSetFactory(scope, classNames);
            }
            case 371: {
                int[] classNames = IdTables.idTable69;
                return new ListenerSetFactory(scope, classNames);
            }
            case 372: {
                int[] classNames = IdTables.idTable134;
                return new ListenerSetFactory(scope, classNames);
            }
            case 373: {
                int[] classNames = IdTables.idTable135;
                return new ListenerSetFactory(scope, classNames);
            }
            case 374: {
                int[] classNames = IdTables.idTable160;
                return new ListenerSetFactory(scope, classNames);
            }
            case 375: {
                int[] classNames = IdTables.idTable39;
                return new ListenerSetFactory(scope, classNames);
            }
            case 376: {
                int[] classNames = IdTables.idTable44;
                return new ListenerSetFactory(scope, classNames);
            }
            case 377: {
                int[] classNames = IdTables.idTable80;
                return new ListenerSetFactory(scope, classNames);
            }
            case 378: {
                int[] classNames = IdTables.idTable36;
                return new ListenerSetFactory(scope, classNames);
            }
            case 379: {
                int[] classNames = IdTables.idTable83;
                return new ListenerSetFactory(scope, classNames);
            }
            case 380: {
                int[] classNames = IdTables.idTable171;
                return new ListenerSetFactory(scope, classNames);
            }
            case 381: {
                int[] classNames = IdTables.idTable149;
                return new ListenerSetFactory(scope, classNames);
            }
            case 382: {
                int[] classNames = IdTables.idTable165;
                return new ListenerSetFactory(scope, classNames);
            }
            case 383: {
                int[] classNames = IdTables.idTable21;
                return new ListenerSetFactory(scope, classNames);
            }
            case 384: {
                // Id 384 is the case that passes idTable00. Tables of any number can appear for
                // any id, so the id alone says nothing about the array.
                int[] classNames = IdTables.idTable00;
                return new ListenerSetFactory(scope, classNames);
            }
            case 385: {
                int[] classNames = IdTables.idTable53;
                return new ListenerSetFactory(scope, classNames);
            }
            case 386: {
                int[] classNames = IdTables.idTable27;
                return new ListenerSetFactory(scope, classNames);
            }
            case 387: {
                int[] classNames = IdTables.idTable128;
                return new ListenerSetFactory(scope, classNames);
            }
            case 388: {
                int[] classNames = IdTables.idTable89;
                return new ListenerSetFactory(scope, classNames);
            }
            case 389: {
                int[] classNames = IdTables.idTable46;
                return new ListenerSetFactory(scope, classNames);
            }
            case 390: {
                int[] classNames = IdTables.idTable38;
                return new ListenerSetFactory(scope, classNames);
            }
            case 391: {
                // The holder's value is built from a config provider, an event logger, a viewer
                // context provider and the handle for key 41352, all resolved through the
                // scope-aware injector. A new context scope therefore gets its own
                // ComposerConfigHolder built from that scope's collaborators.
                synchronized (ComposerConfigHolder.class) {
                    ContextScopedInjection holder = ComposerConfigHolder.instance = ContextScopedInjection.obtain(ComposerConfigHolder.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            ComposerConfigProvider configProvider = ComposerConfigProvider.get(scopedInjector);
                            new ComposerCleanup();
                            ComposerEventLogger eventLogger = ComposerEventLogger.getInstance(scopedInjector);
                            ViewerContextProvider viewerContextProvider = ViewerContextProvider2.getInstance(scopedInjector);
                            ProviderFactory typeProvider = ProviderFactory.get(41352, scopedInjector);
                            holder.value = new ComposerConfigHolder(configProvider, eventLogger, viewerContextProvider, typeProvider);
                        }
                        return (ComposerConfigHolder) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 392: {
                // Each call builds a new ComposerSessionPresenter. Two of its thirteen arguments,
                // ComposerDataCache and ComposerStatusTracker, are application-wide singletons
                // created inline on first use with the ScopeGuard shape; the rest are fresh
                // objects or lookups against scope.
                ViewerContextProvider viewerCtx = UserIdProviderFactory.getViewerContextProvider(scope);
                ProviderFactory2 mobileConfig = ProviderFactory2.get(17548, scope);
                // PrefsProvider.get(scope) is called twice. The first result goes to the presenter
                // directly and the second only into ComposerSettingsHelper, so preferences reach
                // the presenter by two paths.
                FbSharedPreferences sharedPreferences = PrefsProvider.get(scope);
                GatekeeperProvider.get(scope);
                ComposerRequestFactory requestFactory = ComposerRequestFactory.get(scope);
                new ComposerStateHelper();
                FbSharedPreferences prefStore = PrefsProvider.get(scope);
                ComposerSettingsHelper settingsHelper = new ComposerSettingsHelper(requestFactory, prefStore);
                ProviderFactory mimeProvider = ProviderFactory.get(9788, scope);
                ProviderFactory2 formatProvider = ProviderFactory2.get(17547, scope);
                // The ComposerDataCache block runs in the middle of gathering arguments. If its
                // constructor throws, the guard is still closed, but the exception leaves this
                // case before the presenter is built.
                if (ComposerDataCache.instance == null) {
                    synchronized (ComposerDataCache.class) {
                        ScopeGuard guard = ScopeGuard.enter(ComposerDataCache.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                ComposerDataCache.instance = new ComposerDataCache(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                ComposerDataCache dataCache = ComposerDataCache.instance;
                ComposerFeatureFlags featureFlags = ComposerFeatureFlags.get(scope);
                // The action builder wraps the composer feature flags resolved from scope.
                ComposerActionBuilder actionBuilder = new ComposerActionBuilder(featureFlags);
                ComposerHelperA helperA = new ComposerHelperA(scope);
                TimeSource timeSource = TimeModule.getTimeSource();
                new ComposerStateHelperB();
                // The tracker's preferences and the handle for key 17549 come from the application
                // injector, not from scope, so the shared tracker does not depend on the scope
                // that happened to create it.
                if (ComposerStatusTracker.instance == null) {
                    synchronized (ComposerStatusTracker.class) {
                        ScopeGuard guard = ScopeGuard.enter(ComposerStatusTracker.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                FbSharedPreferences trackerPrefs = PrefsProvider.get(applicationInjector);
                                ProviderFactory2 trackerConfig = ProviderFactory2.get(17549, applicationInjector);
                                ComposerStatusTracker.instance = new ComposerStatusTracker(trackerPrefs, trackerConfig);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                ComposerStatusTracker statusTracker = ComposerStatusTracker.instance;
                ErrorReporter.getInstance(scope);
                new ComposerSessionLogger(scope);
                ProviderFactory attachProvider = ProviderFactory.get(41623, scope);
                DeviceIdProvider deviceIdProvider = DeviceIdProvider.get(scope);
                ProviderFactory.get(33666, scope);
                // The thirteen arguments are passed in position order, and several share the
                // ProviderFactory or ProviderFactory2 type (mimeProvider, formatProvider,
                // attachProvider, mobileConfig), so reordering them would still compile.
                return new ComposerSessionPresenter(viewerCtx, mobileConfig, sharedPreferences, settingsHelper, mimeProvider, formatProvider, dataCache, actionBuilder, helperA, timeSource, statusTracker, attachProvider, deviceIdProvider);
            }
            case 393:
                return new ComposerFallback();
            case 394:
                // MinutiaeManager.MinutiaeManager is a static method on that class taking scope;
                // this case returns its result unchanged.
                return MinutiaeManager.MinutiaeManager(scope);
            case 395:
                // MinutiaeCacheA and MinutiaeCacheB at id 396 are argument-free application
                // singletons, each behind its own monitor.
                if (MinutiaeCacheA.instance == null) {
                    synchronized (MinutiaeCacheA.class) {
                        ScopeGuard guard = ScopeGuard.enter(MinutiaeCacheA.instance, scope);
                        if (guard != null) {
                            try {
                                scope.getApplicationInjector();
                                MinutiaeCacheA.instance = new MinutiaeCacheA();
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return MinutiaeCacheA.instance;
            case 396:
                if (MinutiaeCacheB.instance == null) {
                    synchronized (MinutiaeCacheB.class) {
                        ScopeGuard guard = ScopeGuard.enter(MinutiaeCacheB.instance, scope);
                        if (guard != null) {
                            try {
                                NetworkFlags.get(scope.getApplicationInjector());
                                MinutiaeCacheB.instance = new MinutiaeCacheB();
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return MinutiaeCacheB.instance;
            case 397:
                // BootstrapConfig is built once from the application injector.
                if (BootstrapConfig.instance == null) {
                    synchronized (BootstrapConfig.class) {
                        ScopeGuard guard = ScopeGuard.enter(BootstrapConfig.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                BootstrapConfig.instance = new BootstrapConfig(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return BootstrapConfig.instance;
            case 398:
                // Returns the scope object for the UserScoped annotation, cast to UserScope. If
                // getScope returns another type, the cast throws ClassCastException here.
                return (UserScope) scope.getScope(UserScoped.class);
            case 399:
                // Id 399 returns the application context and id 400 the context for this injector;
                // they go through two different ContextProvider methods.
                return ContextProvider.getApplicationContext(scope);
            case 400:
                return ContextProvider.getContext(scope);
            case 401:
                // ViewerContextProvider2.getInstance is also what id 607 returns, so the two ids
                // give the same thing for the same scope.
                return ViewerContextProvider2.getInstance(scope);
            case 402:
                // DraftSyncHelper is an application singleton built from the application injector.
                if (DraftSyncHelper.instance == null) {
                    synchronized (DraftSyncHelper.class) {
                        ScopeGuard guard = ScopeGuard.enter(DraftSyncHelper.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                DraftSyncHelper.instance = new DraftSyncHelper(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return DraftSyncHelper.instance;
            case 403:
                // This case forwards scope to ComposerFlipperPlugin's static factory method and
                // adds no caching.
                return ComposerFlipperPlugin.$ul_$xXXcom_facebook_flipper_plugins_composer_ComposerFlipperPlugin$xXXFACTORY_METHOD(scope);
            case 404:
                return new ComposerSurfaceA(scope);
            case 405:
                return new ComposerSurfaceB(scope);
            case 406: {
                synchronized (ComposerSurfaceC.class) {
                    // ComposerSurfaceC and ComposerSurfaceG at id 410 are cached per context
                    // scope, while surfaces E and J are application singletons and the remaining
                    // surfaces are new per call.
                    ContextScopedInjection holder = ComposerSurfaceC.instance = ContextScopedInjection.obtain(ComposerSurfaceC.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new ComposerSurfaceC(scopedInjector);
                        }
                        return (ComposerSurfaceC) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 407:
                return ComposerSurfaceD.get(scope);
            case 408:
                if (ComposerSurfaceE.instance == null) {
                    synchronized (ComposerSurfaceE.class) {
                        ScopeGuard guard = ScopeGuard.enter(ComposerSurfaceE.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                ComposerSurfaceE.instance = new ComposerSurfaceE(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ComposerSurfaceE.instance;
            case 409:
                return new ComposerSurfaceF(scope);
            case 410: {
                synchronized (ComposerSurfaceG.class) {
                    ContextScopedInjection holder = ComposerSurfaceG.instance = ContextScopedInjection.obtain(ComposerSurfaceG.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new ComposerSurfaceG(scopedInjector);
                        }
                        return (ComposerSurfaceG) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 411:
                return new ComposerSurfaceH(scope);
            case 412:
                return new ComposerSurfaceI(scope);
            case 413:
                if (ComposerSurfaceJ.instance == null) {
                    synchronized (ComposerSurfaceJ.class) {
                        ScopeGuard guard = ScopeGuard.enter(ComposerSurfaceJ.instance, scope);
                        if (guard != null) {
                            try {
                                scope.getApplicationInjector();
                                ComposerSurfaceJ.instance = new ComposerSurfaceJ();
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ComposerSurfaceJ.instance;
            case 414:
                // RecentSearchesNullStateSupplier is built once with the application injector and
                // the SearchConfig resolved from it.
                if (RecentSearchesNullStateSupplier.instance == null) {
                    synchronized (RecentSearchesNullStateSupplier.class) {
                        ScopeGuard guard = ScopeGuard.enter(RecentSearchesNullStateSupplier.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                SearchConfig searchConfig = SearchConfig.get(applicationInjector);
                                RecentSearchesNullStateSupplier.instance = new RecentSearchesNullStateSupplier(applicationInjector, searchConfig);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return RecentSearchesNullStateSupplier.instance;
            case 415:
                if (ScopedSearchHelper.instance == null) {
                    synchronized (ScopedSearchHelper.class) {
                        ScopeGuard guard = ScopeGuard.enter(ScopedSearchHelper.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                SearchConfig searchConfig = SearchConfig.get(applicationInjector);
                                // ScopedSearchHelper here and ScopedSearchCache at id 416 each
                                // create their own AssistedProvider with key 2068 on the
                                // application injector, so the two singletons hold separate
                                // provider objects for the same key.
                                AssistedProvider searchProvider = new AssistedProvider(applicationInjector, 2068);
                                ScopedSearchHelper.instance = new ScopedSearchHelper(applicationInjector, searchConfig, searchProvider);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ScopedSearchHelper.instance;
            case 416:
                if (ScopedSearchCache.instance == null) {
                    synchronized (ScopedSearchCache.class) {
                        ScopeGuard guard = ScopeGuard.enter(ScopedSearchCache.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                SearchConfig searchConfig = SearchConfig.get(applicationInjector);
                                AssistedProvider searchProvider = new AssistedProvider(applicationInjector, 2068);
                                ScopedSearchCache.instance = new ScopedSearchCache(searchConfig, searchProvider);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ScopedSearchCache.instance;
            case 417:
                return new GroupsCurationNullStateSupplier(scope);
            case 418: {
                synchronized (NullStateItemsBuilder.class) {
                    // The holder field is named sInstanceCache here and globalConfig for
                    // GraphSearchQueryBuilder below. Each still holds a ContextScopedInjection,
                    // exactly like the instance fields elsewhere.
                    ContextScopedInjection holder = NullStateItemsBuilder.sInstanceCache = ContextScopedInjection.obtain(NullStateItemsBuilder.sInstanceCache);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new NullStateItemsBuilder(scopedInjector);
                        }
                        return (NullStateItemsBuilder) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 419: {
                synchronized (GraphSearchQueryBuilder.class) {
                    ContextScopedInjection holder = GraphSearchQueryBuilder.globalConfig = ContextScopedInjection.obtain(GraphSearchQueryBuilder.globalConfig);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new GraphSearchQueryBuilder(scopedInjector);
                        }
                        return (GraphSearchQueryBuilder) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 420: {
                synchronized (TypeaheadNameMatcher.class) {
                    ContextScopedInjection holder = TypeaheadNameMatcher.sInstanceCache = ContextScopedInjection.obtain(TypeaheadNameMatcher.sInstanceCache);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new TypeaheadNameMatcher(scopedInjector);
                        }
                        return (TypeaheadNameMatcher) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 421:
                // SearchFilterProvider.get and SearchResultsTtiLogger.get at id 422 decide on
                // their own whether their objects are shared.
                return SearchFilterProvider.get(scope);
            case 422:
                return SearchResultsTtiLogger.get(scope);
            case 423:
                return new QueryFactory(scope);
            case 424:
                return new SearchQueryCache();
            case 425: {
                synchronized (SearchCacheHolder.class) {
                    // SearchCacheHolder is cached per context scope; SearchQueryCache at id 424 is
                    // argument-free and new per call.
                    ContextScopedInjection holder = SearchCacheHolder.instance = ContextScopedInjection.obtain(SearchCacheHolder.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new SearchCacheHolder(scopedInjector);
                        }
                        return (SearchCacheHolder) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 426:
                return new SearchSuggestionLogger(scope);
            case 427:
                return new SearchTypeahead(scope);
            case 428:
                return new SearchHistoryHelper(scope);
            case 429:
                // BootstrapLoaderFactory, RelayPrefetcher and RelayPrefetchTracker are each new
                // per call.
                return new BootstrapLoaderFactory(scope);
            case 430:
                return new RelayPrefetcher(scope);
            case 431:
                return new RelayPrefetchTracker(scope);
            case 432:
                return FbReactNavigationUriMap.getInstance(scope);
            case 433:
                // ResourceCacheHolder is an application singleton.
                if (ResourceCacheHolder.instance == null) {
                    synchronized (ResourceCacheHolder.class) {
                        ScopeGuard guard = ScopeGuard.enter(ResourceCacheHolder.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                ResourceCacheHolder.instance = new ResourceCacheHolder(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ResourceCacheHolder.instance;
            case 434:
                return new ResourceLoaderA(scope);
            case 435:
                return new SearchStateManager(scope);
            case 436:
                return new ResourceLoaderC(scope);
            case 437:
                return BundleUpdater.getInstance(scope);
            case 438: {
                // Builds a new OtaBundleProvider per call from per-call lookups against scope plus
                // the shared BundleSourceHolder.
                Context providerContext = ContextProvider.getContext(scope);
                AppConfigProvider bundleConfig = OtaSingletonsModule.provideConfig(scope);
                AnalyticsLoggerRegistry loggerRegistry = AnalyticsModule.getAnalyticsClient(scope);
                ErrorReporter factoryForInjector = ErrorReporter.getInstance(scope);
                QuickPerformanceLogger qpLog = PerfLoggerProvider2.getLogger(scope);
                // The listener factory combines the analytics registry, the error reporter and the
                // performance logger, all resolved from scope.
                OtaListenerFactory listenerFactory = new OtaListenerFactory(loggerRegistry, factoryForInjector, qpLog);
                // bundleDirs is looked up once and handed to both OtaPatcher and
                // OtaBundleProvider, so the two receive the same directories object.
                BundleDirectories bundleDirs = OtaSingletonsModule.provideDirectories(scope);
                BundleMetrics bundleMetrics = new BundleMetrics(scope);
                if (BundleSourceHolder.instance == null) {
                    synchronized (BundleSourceHolder.class) {
                        ScopeGuard guard = ScopeGuard.enter(BundleSourceHolder.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                // The config, update manager and device info for the shared
                                // BundleSourceHolder come from the application injector, while
                                // bundleConfig above comes from scope; the provider therefore gets
                                // one config from each level.
                                AppConfigProvider sourceConfig = OtaSingletonsModule.provideConfig(applicationInjector);
                                UpdateManager updateManager = OtaModule.provideUpdateManager(applicationInjector);
                                DeviceInfo deviceInfo = DeviceInfoModule.get(applicationInjector);
                                BundleSourceHolder.instance = new BundleSourceHolder(sourceConfig, updateManager, deviceInfo);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                BundleSourceHolder sourceHolder = BundleSourceHolder.instance;
                OtaPatcher patcher = new OtaPatcher(bundleDirs);
                return new OtaBundleProvider(providerContext, bundleConfig, listenerFactory, bundleDirs, bundleMetrics, sourceHolder, patcher);
            }
            case 439: {
                // Unlike id 438, this case holds no singleton: each call builds new
                // OtaSessionMetrics, OtaStateHelper and OtaEventHelper.
                Context ctx = ContextProvider.getContext(scope);
                AppConfigProvider config = OtaSingletonsModule.provideConfig(scope);
                ResourceStore updateStore = OtaModule.provideUpdateStore(scope);
                AnalyticsLoggerRegistry loggerRegistry = AnalyticsModule.getAnalyticsClient(scope);
                ErrorReporter loggerFactory = ErrorReporter.getInstance(scope);
                QuickPerformanceLogger perfLogger = PerfLoggerProvider2.getLogger(scope);
                OtaSessionMetrics sessionMetrics = new OtaSessionMetrics(loggerRegistry, loggerFactory, perfLogger);
                OtaStateHelper stateHelper = new OtaStateHelper(scope);
                OtaEventHelper eventHelper = new OtaEventHelper(scope);
                return new OtaComponents(ctx, config, updateStore, sessionMetrics, stateHelper, eventHelper);
            }
            case 440:
                // OtaModule.provideUpdateManager is the accessor that id 438 calls with the
                // application injector; here it is called with the caller's scope.
                return OtaModule.provideUpdateManager(scope);
            case 441: {
                synchronized (OnDemandResourceFetcher.class) {
                    // OnDemandResourceFetcher is cached per user scope, and all eight constructor
                    // arguments come from the holder's injector.
                    UserScopedInjection holder = OnDemandResourceFetcher.instances = UserScopedInjection.obtain(OnDemandResourceFetcher.instances);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            Context ctx = ContextProvider.getContext(scopedInjector);
                            ResourceStore updateStore = OtaModule.provideUpdateStore(scopedInjector);
                            AppConfigProvider config = OtaSingletonsModule.provideConfig(scopedInjector);
                            OtaStateHelper stateHelper = new OtaStateHelper(scopedInjector);
                            AnalyticsLoggerRegistry loggerRegistry = AnalyticsModule.getAnalyticsClient(scopedInjector);
                            ErrorReporter loggerFactory = ErrorReporter.getInstance(scopedInjector);
                            QuickPerformanceLogger perfLogger = PerfLoggerProvider2.getLogger(scopedInjector);
                            OtaSessionMetrics sessionMetrics = new OtaSessionMetrics(loggerRegistry, loggerFactory, perfLogger);
                            OtaEventHelper eventHelper = new OtaEventHelper(scopedInjector);
                            // The callback executor is resolved last and passed last; the fetcher
                            // keeps the injector as its first argument as well.
                            BackgroundExecutor2 callbackExec = ExecutorProvider.getCallbackExecutor(scopedInjector);
                            holder.value = new OnDemandResourceFetcher(scopedInjector, ctx, updateStore, config, stateHelper, sessionMetrics, eventHelper, callbackExec);
                        }
                        return (OnDemandResourceFetcher) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 442:
                // Id 442 returns the same OtaSingletonsModule.provideConfig lookup that ids 438,
                // 439 and 441 make internally.
                return OtaSingletonsModule.provideConfig(scope);
            case 443:
                // NavigationHolder is an application singleton.
                if (NavigationHolder.instance == null) {
                    synchronized (NavigationHolder.class) {
                        ScopeGuard guard = ScopeGuard.enter(NavigationHolder.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                NavigationHolder.instance = new NavigationHolder(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return NavigationHolder.instance;
            case 444:
                return new NavigationHelper(scope);
            case 445:
                if (NavigationStore.instance == null) {
                    synchronized (NavigationStore.class) {
                        ScopeGuard guard = ScopeGuard.enter(NavigationStore.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                NavigationStore.instance = new NavigationStore(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                // The cached NavigationStore itself is not returned. Each call for id 445 calls
                // registry.snapshot() again and returns its result, and the store stays reachable
                // only through this static field.
                return NavigationStore.instance.registry.snapshot();
            case 446:
                return new JsBundleRegistry(scope);
            case 447:
                return new BoostFlowLogger(scope);
            case 448:
                return new AdAccountFlowLogger(scope);
            case 449:
                return PlacePickerLogger.get(scope);
            case 450: {
                // Each call builds a new PlacePickerRouter. It receives scope, the context and
                // seven collaborators, including a fresh MinutiaeHelper and MinutiaeIntentFactory.
                Context ctx = ContextProvider.getContext(scope);
                ComposerLauncher composerLauncher = ComposerLauncher.getInstance(scope);
                PlacePickerLogger deepLinkHelper = PlacePickerLogger.get(scope);
                ComposerEventHelper eventHelper = ComposerEventHelper.get(scope);
                PlaceToPeopleSkipTracker skipTracker = PlaceToPeopleSkipTracker.create(scope);
                MinutiaeHelper minutiaeHelper = new MinutiaeHelper(scope);
                ComposerShareMode shareMode = BooleanProvider.getShareMode(scope);
                PerfTestConfig.A00(scope);
                MinutiaeIntentFactory intentFactory = new MinutiaeIntentFactory(scope);
                new CategoryMatcher();
                return new PlacePickerRouter(scope, ctx, composerLauncher, deepLinkHelper, eventHelper, skipTracker, minutiaeHelper, shareMode, intentFactory);
            }
            case 451:
                return new PlacePickerSessionHolder(scope);
            case 452: {
                // The locale comes from DefaultLocaleProvider.get() with no scope. Three
                // LayoutInflater lookups are made, one each for the row, divider and indexed-row
                // holders, so each holder gets its own lookup result.
                Locale locale = DefaultLocaleProvider.get();
                CrowdsourcingLogger logger = CrowdsourcingLogger.getLogger(scope);
                SelectAtTagRowSection singleItemSection = new SelectAtTagRowSection(scope);
                AssistedProvider atTagProvider = new AssistedProvider(scope, 1951);
                LayoutInflater rowInflater = ResourcesProvider.getLayoutInflater(scope);
                PickerRowHolder rowHolder = new PickerRowHolder(rowInflater);
                GatekeeperStore gatekeeperStore = MobileConfigProvider.getGatekeeperStore(scope);
                LayoutInflater dividerInflater = ResourcesProvider.getLayoutInflater(scope);
                PickerDividerHolder dividerHolder = new PickerDividerHolder(dividerInflater);
                LayoutInflater indexInflater = ResourcesProvider.getLayoutInflater(scope);
                PickerIndexedRowHolder indexRowHolder = new PickerIndexedRowHolder(indexInflater);
                PickerHeaderHolder headerHolder = new PickerHeaderHolder(scope);
                PickerFooterHolder footerHolder = new PickerFooterHolder(scope);
                AnalyticsTagger analyticsTagger = AnalyticsTagger.get(scope);
                // The eleven arguments are passed in position order; atTagProvider is the
                // AssistedProvider made with key 1951.
                return new PlacePickerResultsViewImpl(locale, logger, singleItemSection, atTagProvider, rowHolder, gatekeeperStore, dividerHolder, indexRowHolder, headerHolder, footerHolder, analyticsTagger);
            }
            case 453:
                // Id 453 builds the same kind of MinutiaeIntentFactory that id 450 creates inside
                // the router.
                return new MinutiaeIntentFactory(scope);
            case 454:
                return CacheTrimmer.get(scope);
            case 455: {
                // CounterStorageHolder holds the application injector's context. The collector itself is
                // new on each call and also receives scope's context.
                if (CounterStorageHolder.instance == null) {
                    synchronized (CounterStorageHolder.class) {
                        ScopeGuard guard = ScopeGuard.enter(CounterStorageHolder.instance, scope);
                        if (guard != null) {
                            try {
                                Context appContext = ContextProvider.getContext(scope.getApplicationInjector());
                                CounterStorageHolder.instance = new CounterStorageHolder(appContext);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                CounterStorageHolder contextHolder = CounterStorageHolder.instance;
                // The collector combines the shared holder with lookups against scope made on this
                // call: the analytics logger, light shared preferences, the time source, the
                // gatekeeper store and scope's context, in that order.
                AnalyticsLogger4 runtimeClient = AnalyticsClientModule.getAnalyticsLogger(scope);
                ConfigStore2 prefs = LightPrefsModule.provideSharedPrefs(scope);
                Clock5 timeSource = TimeModule.getTimeSource();
                GatekeeperStore2 gatekeeper = GatekeeperProvider.get(scope);
                Context ctx = ContextProvider.getContext(scope);
                return new FunnelReliabilityStatsCollector(contextHolder, runtimeClient, prefs, timeSource, gatekeeper, ctx);
            }
            case 456:
                return new InspirationTtrcPerfLogger(scope);
            case 457:
                // MobileConfigInitializer.getInstance decides on its own whether the initializer
                // is shared.
                return MobileConfigInitializer.getInstance(scope);
            case 458: {
                // ConfigStoreHelper gets scope and the mobile config store; id 464 returns that
                // same store lookup on its own.
                GatekeeperStore store = MobileConfigProvider.getMobileConfigStore(scope);
                return new ConfigStoreHelper(scope, store);
            }
            case 459:
                return new EmergencyPushUpdater(scope);
            case 460:
                return new ConfigHelperB(scope);
            case 461:
                // MobileConfigInit and MobileConfigSessionlessInit at id 462 are separate
                // application singletons, each built with the application injector.
                if (MobileConfigInit.instance == null) {
                    synchronized (MobileConfigInit.class) {
                        ScopeGuard guard = ScopeGuard.enter(MobileConfigInit.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                MobileConfigInit.instance = new MobileConfigInit(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return MobileConfigInit.instance;
            case 462:
                if (MobileConfigSessionlessInit.instance == null) {
                    synchronized (MobileConfigSessionlessInit.class) {
                        ScopeGuard guard = ScopeGuard.enter(MobileConfigSessionlessInit.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                MobileConfigSessionlessInit.instance = new MobileConfigSessionlessInit(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return MobileConfigSessionlessInit.instance;
            case 463: {
                // Builds a fresh MobileConfigManagerParamsHolder per call from sessionless
                // gatekeeper flags and one stored preference. Every flag read passes false as its
                // default.
                GatekeeperStore2 gkStore = GkSessionlessModule.A00(scope);
                Context ctx = ContextProvider.getContext(scope);
                Boolean skipSerializing = false;
                boolean omnistoreEnabled = gkStore.getBoolean(109, false);
                boolean emergencyPush = gkStore.getBoolean(103, false);
                boolean canary = gkStore.getBoolean(104, false);
                // The consistency logging interval is read from the context-backed preference
                // under the key shown, with 2592000 passed as the fallback, and goes unchanged
                // into setConsistencyLoggingEveryNSec.
                long consistencyInt = IntPreferenceReader.read(ctx, "consistencyLoggingInterval", 2592000);
                boolean otaResource = gkStore.getBoolean(111, false);
                MobileConfigManagerParamsHolder holder = new MobileConfigManagerParamsHolder();
                // Trace: with flag 109 true and flags 103, 111 and 112 false, the holder expects
                // the omnistore updater, keeps emergency-push shadow off, does not use the OTA
                // resource and keeps its default hashing. The shadow alternative updater is set
                // false and partial-and-full sync fetch true on every call.
                holder.setOmnistoreUpdaterExpected(omnistoreEnabled);
                holder.setShadowAlternativeUpdater(false);
                holder.setEmergencyPushShadow(emergencyPush);
                holder.setConsistencyLoggingEveryNSec(consistencyInt);
                holder.setShouldUseOTAResource(otaResource);
                holder.setUsePartialAndFullSyncFetch(true);
                MobileConfigCoreParams coreParams = new MobileConfigCoreParams();
                coreParams.setIsCanaryEnabled(canary);
                if (skipSerializing) {
                    holder.setQueryHashOptimization(false);
                }
                boolean enableVlpp = gkStore.getBoolean(112, false);
                // Variable-length hashing is only ever switched on here: when flag 112 is false,
                // the holder keeps whatever its constructor set.
                if (enableVlpp) {
                    holder.enableVariableLengthHash();
                }
                return holder;
            }
            case 464:
                return MobileConfigProvider.getMobileConfigStore(scope);
            case 465:
                return MobileConfigProvider.getGatekeeperStore(scope);
            case 466: {
                Boolean skipSerializing = false;
                // Returns a new holder with no flags applied; unlike id 463, nothing is read from
                // gatekeepers or preferences.
                MobileConfigManagerParamsHolder holder = new MobileConfigManagerParamsHolder();
                if (skipSerializing) {
                    holder.setQueryHashOptimization(false);
                }
                return holder;
            }
            case 467:
                // ConfigSyncHelper is new per call.
                return new ConfigSyncHelper(scope);
            case 468:
                // ExpressRoute is an application singleton built from the application injector.
                if (ExpressRoute.instance == null) {
                    synchronized (ExpressRoute.class) {
                        ScopeGuard guard = ScopeGuard.enter(ExpressRoute.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                ExpressRoute.instance = new ExpressRoute(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ExpressRoute.instance;
            case 469: {
                GatekeeperStore gkStore = MobileConfigProvider.getGatekeeperStore(scope);
                // GatekeeperClock gets scope and the gatekeeper store resolved from it.
                return new GatekeeperClock(scope, gkStore);
            }
            case 470:
                // LoggingMarkerListener, FragmentRegistry and ReactEventBus are each application
                // singletons under their own class monitors.
                if (LoggingMarkerListener.instance == null) {
                    synchronized (LoggingMarkerListener.class) {
                        ScopeGuard guard = ScopeGuard.enter(LoggingMarkerListener.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                LoggingMarkerListener.instance = new LoggingMarkerListener(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return LoggingMarkerListener.instance;
            case 471:
                if (FragmentRegistry.instance == null) {
                    synchronized (FragmentRegistry.class) {
                        ScopeGuard guard = ScopeGuard.enter(FragmentRegistry.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                FragmentRegistry.instance = new FragmentRegistry(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return FragmentRegistry.instance;
            case 472:
                if (ReactEventBus.instance == null) {
                    synchronized (ReactEventBus.class) {
                        ScopeGuard guard = ScopeGuard.enter(ReactEventBus.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                ReactEventBus.instance = new ReactEventBus(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ReactEventBus.instance;
            case 473:
                // PerfTrackerRegistry.get decides on its own whether the registry is shared.
                return PerfTrackerRegistry.get(scope);
            // Ids 474, 478, 479 and 611 return null instead of throwing, so callers of these ids
            // receive no object; an unknown id, by contrast, reaches default and throws.
            case 474:
            case 478:
            case 479:
            case 611:
                return null;
            case 475:
                // TtrcTracker is an application singleton.
                if (TtrcTracker.instance == null) {
                    synchronized (TtrcTracker.class) {
                        ScopeGuard guard = ScopeGuard.enter(TtrcTracker.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                TtrcTracker.instance = new TtrcTracker(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return TtrcTracker.instance;
            case 476:
                // DebugOverlayController.getInstance and ReactInstanceHolder.getInstance at id 477
                // each decide on their own whether their objects are shared.
                return DebugOverlayController.getInstance(scope);
            case 477:
                return ReactInstanceHolder.getInstance(scope);
            case 480:
                // PerfMarkerListener and TracingMarkerListener at id 481 are separate application
                // singletons; only the first receives the application injector.
                if (PerfMarkerListener.instance == null) {
                    synchronized (PerfMarkerListener.class) {
                        ScopeGuard guard = ScopeGuard.enter(PerfMarkerListener.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                PerfMarkerListener.instance = new PerfMarkerListener(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return PerfMarkerListener.instance;
            case 481:
                if (TracingMarkerListener.instance == null) {
                    synchronized (TracingMarkerListener.class) {
                        ScopeGuard guard = ScopeGuard.enter(TracingMarkerListener.instance, scope);
                        if (guard != null) {
                            try {
                                scope.getApplicationInjector();
                                TracingMarkerListener.instance = new TracingMarkerListener();
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return TracingMarkerListener.instance;
            case 482:
                // ReactLifecycleHelper and ReactNetworkHelper at id 485 are application singletons
                // built from the application injector.
                if (ReactLifecycleHelper.instance == null) {
                    synchronized (ReactLifecycleHelper.class) {
                        ScopeGuard guard = ScopeGuard.enter(ReactLifecycleHelper.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                ReactLifecycleHelper.instance = new ReactLifecycleHelper(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ReactLifecycleHelper.instance;
            case 483:
                // ReactBridgeHelper and ReactEventSender at id 484 are new per call.
                return new ReactBridgeHelper(scope);
            case 484:
                return new ReactEventSender(scope);
            case 485:
                if (ReactNetworkHelper.instance == null) {
                    synchronized (ReactNetworkHelper.class) {
                        ScopeGuard guard = ScopeGuard.enter(ReactNetworkHelper.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                ReactNetworkHelper.instance = new ReactNetworkHelper(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ReactNetworkHelper.instance;
            case 486:
                // QuickPerfConfig.get and NativeTemplateStateHost.get at id 487 forward scope with
                // no caching here.
                return QuickPerfConfig.get(scope);
            case 487:
                return NativeTemplateStateHost.get(scope);
            case 488: {
                synchronized (ReactStateCache.class) {
                    // ReactStateCache and ReactMetricsCache at id 489 are argument-free objects
                    // cached per context scope.
                    ContextScopedInjection holder = ReactStateCache.instance = ContextScopedInjection.obtain(ReactStateCache.instance);
                    try {
                        if (holder.enter(scope)) {
                            holder.getScopeAwareInjector();
                            holder.value = new ReactStateCache();
                        }
                        return (ReactStateCache) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 489: {
                synchronized (ReactMetricsCache.class) {
                    ContextScopedInjection holder = ReactMetricsCache.instance = ContextScopedInjection.obtain(ReactMetricsCache.instance);
                    try {
                        if (holder.enter(scope)) {
                            holder.getScopeAwareInjector();
                            holder.value = new ReactMetricsCache();
                        }
                        return (ReactMetricsCache) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 490:
                // Ids 490 to 496 build new objects on each call; 494 and 495 take no arguments.
                return new JsScopeTimingHook(scope);
            case 491:
                return new SampledPerfModule(scope);
            case 492:
                return new RandomSampler(scope);
            case 493:
                return new QplHolder(scope);
            case 494:
                return new ReactPerfA();
            case 495:
                return new ReactPerfB();
            case 496:
                return new ReactPerfC(scope);
            case 497:
                // FetchedSuggestionCache wraps the SuggestionPageStore resolved from the
                // application injector and is built once.
                if (FetchedSuggestionCache.instance == null) {
                    synchronized (FetchedSuggestionCache.class) {
                        ScopeGuard guard = ScopeGuard.enter(FetchedSuggestionCache.instance, scope);
                        if (guard != null) {
                            try {
                                SuggestionPageStore suggestionFetcher = SuggestionPageStore.get(scope.getApplicationInjector());
                                FetchedSuggestionCache.instance = new FetchedSuggestionCache(suggestionFetcher);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return FetchedSuggestionCache.instance;
            case 498:
                // ReactPerfD, ReactPerfF and ReactPerfG at ids 498, 500 and 501 are application
                // singletons built from the application injector; ReactPerfE at id 499 goes
                // through its static get.
                if (ReactPerfD.instance == null) {
                    synchronized (ReactPerfD.class) {
                        ScopeGuard guard = ScopeGuard.enter(ReactPerfD.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                ReactPerfD.instance = new ReactPerfD(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ReactPerfD.instance;
            case 499:
                return ReactPerfE.get(scope);
            case 500:
                if (ReactPerfF.instance == null) {
                    synchronized (ReactPerfF.class) {
                        ScopeGuard guard = ScopeGuard.enter(ReactPerfF.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                ReactPerfF.instance = new ReactPerfF(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ReactPerfF.instance;
            case 501:
                if (ReactPerfG.instance == null) {
                    synchronized (ReactPerfG.class) {
                        ScopeGuard guard = ScopeGuard.enter(ReactPerfG.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                ReactPerfG.instance = new ReactPerfG(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ReactPerfG.instance;
            case 502:
                return new ReactPerfH();
            case 503:
                return new ReactPerfI();
            case 504: {
                // Each call wraps the performance logger from PerfLoggerProvider2 in a new
                // ReactLogger.
                QuickPerformanceLogger qpLog = PerfLoggerProvider2.getLogger(scope);
                return new ReactLogger(qpLog);
            }
            case 505:
                // ReactPerfJ is an argument-free application singleton.
                if (ReactPerfJ.instance == null) {
                    synchronized (ReactPerfJ.class) {
                        ScopeGuard guard = ScopeGuard.enter(ReactPerfJ.instance, scope);
                        if (guard != null) {
                            try {
                                scope.getApplicationInjector();
                                ReactPerfJ.instance = new ReactPerfJ();
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ReactPerfJ.instance;
            case 506:
                return new ReactModuleA(scope);
            case 507:
                return new ReactModuleB(scope);
            case 508:
                // SoftInputController is argument-free and new per call.
                return new SoftInputController();
            case 509: {
                // The dispatcher is new per observer, while the tracker comes from
                // ListenerStateProvider.get, the same accessor ids 511 and 512 return.
                ActivityLifecycleDispatcher dispatcher = new ActivityLifecycleDispatcher(scope);
                ListenerStateTracker tracker = ListenerStateProvider.get(scope);
                return new ActivityLifecycleObserver(dispatcher, tracker);
            }
            case 510:
                // ActivityMonitor is an argument-free application singleton.
                if (ActivityMonitor.instance == null) {
                    synchronized (ActivityMonitor.class) {
                        ScopeGuard guard = ScopeGuard.enter(ActivityMonitor.instance, scope);
                        if (guard != null) {
                            try {
                                scope.getApplicationInjector();
                                ActivityMonitor.instance = new ActivityMonitor();
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ActivityMonitor.instance;
            case 511:
            // Ids 511 and 512 fall through to one statement and return the same
            // ListenerStateProvider lookup.
            case 512:
                return ListenerStateProvider.get(scope);
            case 513:
                return new DataFetchHelper(scope);
            case 514:
                // PrewarmingJobsQueue is an application singleton built from the application
                // injector.
                if (PrewarmingJobsQueue.instance == null) {
                    synchronized (PrewarmingJobsQueue.class) {
                        ScopeGuard guard = ScopeGuard.enter(PrewarmingJobsQueue.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                PrewarmingJobsQueue.instance = new PrewarmingJobsQueue(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return PrewarmingJobsQueue.instance;
            case 515:
                return new RequestDispatcher(scope);
            case 516:
                return new RequestBatcher(scope);
            case 517:
                // Ids 517 to 523 are new per call except 519 and 521, which go through
                // WheelStateHelper.get and MapLayerDebugInfo.get.
                return new SmartCaptureDrawables(scope);
            case 518:
                return new WheelLayoutStrategy(scope);
            case 519:
                return WheelStateHelper.get(scope);
            case 520:
                return new WheelScrollHelper(scope);
            case 521:
                return MapLayerDebugInfo.get(scope);
            case 522:
                return new MapMarkerHelper(scope);
            case 523:
                return new MapIconFactory(scope);
            case 524:
                return new BoostedAudienceComponent();
            case 525: {
                // ResourceBoostHelper receives the Android Resources resolved from scope and
                // nothing else.
                Resources resources = ResourcesProvider.getResources(scope);
                return new ResourceBoostHelper(resources);
            }
            case 526:
                return new BoostStepFactory();
            case 527:
                return BoostPlacementHelper.get(scope);
            case 528:
                return new BoostPlacementFormatter(scope);
            case 529: {
                // ErrorCardComponent is built around BoostPlacementHelper.get(scope), the same
                // accessor id 527 returns. The three provider handles and that component join
                // scope in the presenter's constructor.
                ProviderFactory inventoryProvider = ProviderFactory.get(41501, scope);
                ProviderFactory layoutProvider = ProviderFactory.get(41499, scope);
                ProviderFactory optionProvider = ProviderFactory.get(41484, scope);
                BoostPlacementHelper placementHelper = BoostPlacementHelper.get(scope);
                ErrorCardComponent instanceHelper = new ErrorCardComponent(placementHelper);
                return new BoostPlacementPresenter(scope, inventoryProvider, layoutProvider, optionProvider, instanceHelper);
            }
            case 530: {
                ProviderFactory resProvider = ProviderFactory.get(41524, scope);
                // BoostedCtaHelper needs only the handle for key 41524.
                return new BoostedCtaHelper(resProvider);
            }
            case 531:
                return new TargetingLayout(scope);
            case 532:
                return new BoostedFooterHelper(scope);
            case 533:
                return new BoostedLabelHelper(scope);
            case 534: {
                SlotHeaderProvider headerProvider = new SlotHeaderProvider();
                SlotDataProvider dataProvider = new SlotDataProvider();
                // The slot helper gets a new header provider and a new data provider, both
                // argument-free.
                return new BoostedSlotHelper(scope, headerProvider, dataProvider);
            }
            case 535: {
                BoostedRowA rowC = new BoostedRowA(scope);
                BoostedRowB rowB = new BoostedRowB(scope);
                BoostedRowC rowA = new BoostedRowC(scope);
                BoostedRowD rowD = new BoostedRowD(scope);
                SpacerStep layoutMgr = new SpacerStep();
                ProviderFactory snippetProvider = ProviderFactory.get(41516, scope);
                // Positions two to five of the constructor receive BoostedRowA, BoostedRowB,
                // BoostedRowC and BoostedRowD in that order, followed by a new SpacerStep and the
                // handle for key 41516.
                return new BoostedRowHelper(scope, rowC, rowB, rowA, rowD, layoutMgr, snippetProvider);
            }
            case 536:
                return new BoostedAnimator(scope);
            case 537:
                return new BoostedAnimatorB();
            case 538:
                return new BoostedAnimatorC(scope);
            case 539:
                return new BoostedPresenterA(scope);
            case 540:
                return BoostedAnimatorD.get(scope);
            case 541: {
                BoostModelUtil modelUtil = BoostModelUtil.get(scope);
                // Two LocaleProvider lookups are made. The first goes into BoostedPresenterB
                // and the second goes straight to BoostedPresenterC.
                LocaleProvider localeHolder1 = LocaleProvider.get(scope);
                BoostedPresenterB presenter = new BoostedPresenterB(scope, localeHolder1);
                IntentFactory intentFactory = new IntentFactory(scope);
                LocaleProvider localeHolder2 = LocaleProvider.get(scope);
                BundleUtil bundleUtil = BundleUtil.get(scope);
                BoostPlacementHelper placementHelper = BoostPlacementHelper.get(scope);
                // BoostedPresenterC takes scope plus six collaborators, one of which is the
                // BoostedPresenterB built above, so each PresenterC has its own PresenterB.
                return new BoostedPresenterC(scope, modelUtil, presenter, intentFactory, localeHolder2, bundleUtil, placementHelper);
            }
            case 542: {
                BoostedPresenterD nameHelper = new BoostedPresenterD(scope);
                BoostModelUtil modelUtil = BoostModelUtil.get(scope);
                // Here the first LocaleProvider lookup goes straight to BoostedPresenterE and the
                // second into BoostedPresenterB, the reverse of id 541.
                LocaleProvider localeHolder1 = LocaleProvider.get(scope);
                IntentFactory intentFactory = new IntentFactory(scope);
                LocaleProvider localeHolder2 = LocaleProvider.get(scope);
                BoostedPresenterB presenter = new BoostedPresenterB(scope, localeHolder2);
                BundleUtil bundleUtil = BundleUtil.get(scope);
                BoostPlacementHelper placementHelper = BoostPlacementHelper.get(scope);
                return new BoostedPresenterE(scope, nameHelper, modelUtil, localeHolder1, intentFactory, presenter, bundleUtil, placementHelper);
            }
            case 543: {
                BoostedContainer container = new BoostedContainer();
                BoostedPresenterD nameHelper = new BoostedPresenterD(scope);
                BoostModelUtil modelUtil = BoostModelUtil.get(scope);
                LocaleProvider localeHolder1 = LocaleProvider.get(scope);
                BoostedPresenterB presenter = new BoostedPresenterB(scope, localeHolder1);
                IntentFactory intentFactory = new IntentFactory(scope);
                LocaleProvider localeHolder2 = LocaleProvider.get(scope);
                BundleUtil bundleUtil = BundleUtil.get(scope);
                BoostPlacementHelper placementHelper = BoostPlacementHelper.get(scope);
                // BoostedPresenterF takes nameHelper where BoostedPresenterC at id 541 takes
                // scope; its other six arguments match that case in kind and order.
                BoostedPresenterF contentHelper = new BoostedPresenterF(nameHelper, modelUtil, presenter, intentFactory, localeHolder2, bundleUtil, placementHelper);
                BoostedPresenterA dataHelper = new BoostedPresenterA(scope);
                // BoostedPresenterG2 combines scope, a new container, the content helper above and
                // a new BoostedPresenterA as its data helper.
                return new BoostedPresenterG2(scope, container, contentHelper, dataHelper);
            }
            case 544:
                // AdInterfacesUriMapHelper is built from scope on every call.
                return new AdInterfacesUriMapHelper(scope);
            case 545:
                return new BoostedPresenterH(scope);
            case 546:
                // PendingRequestFactory.get is also what ids 592 to 594 pass into their layout
                // helpers.
                return PendingRequestFactory.get(scope);
            case 547:
                return new BoostDurationPlugin(scope);
            case 548:
                return new BoostedAccountPresenter(scope);
            case 549: {
                // Each BoostedAccountCache gets its own new BoostedAccountHelper.
                BoostedAccountHelper accountHelper = new BoostedAccountHelper(scope);
                return new BoostedAccountCache(scope, accountHelper);
            }
            case 550:
                return BoostedLoggerProvider.get(scope);
            case 551:
                // CreativeEditor.get decides on its own whether the editor is shared.
                return CreativeEditor.get(scope);
            case 552:
                return new StickyHeaderLayout(scope);
            case 553:
                return new BoostedPostHost(scope);
            case 554:
                return new BoostedPostPresenterB(scope);
            case 555: {
                BoostedPostSpec postSpec = new BoostedPostSpec(scope);
                SubmitController controller = new SubmitController(scope);
                PhoneNumberComponent phoneComponent = new PhoneNumberComponent(scope);
                ProviderFactory keyProvider = ProviderFactory.get(41505, scope);
                ProviderFactory validatorProvider = ProviderFactory.get(41557, scope);
                ProviderFactory fieldProvider = ProviderFactory.get(41519, scope);
                SpacerStep viewMgr = new SpacerStep();
                // The PhoneNumberComponent here is new and separate from what id 560 returns. Keys
                // 41505 and 41519 are also fetched by id 567 for its bind providers.
                return new CreativeEditController(scope, postSpec, controller, phoneComponent, keyProvider, validatorProvider, fieldProvider, viewMgr);
            }
            case 556:
                return new BoostedPresenterI();
            case 557: {
                // BoostedDurationComponent receives its own BoostDurationPlugin, separate from the
                // one id 547 returns.
                BoostDurationPlugin durationHelper = new BoostDurationPlugin(scope);
                return new BoostedDurationComponent(scope, durationHelper);
            }
            case 558: {
                ProviderFactory formKeyProvider = ProviderFactory.get(41523, scope);
                ProviderFactory fetcherProvider = ProviderFactory.get(33606, scope);
                BoostPlacementHelper placementHelper = BoostPlacementHelper.get(scope);
                // LeadFormComponent gets an ErrorCardComponent wrapping the placement helper,
                // built the same way as in id 529.
                ErrorCardComponent instanceHelper = new ErrorCardComponent(placementHelper);
                return new LeadFormComponent(scope, formKeyProvider, fetcherProvider, instanceHelper);
            }
            case 559:
                return new WebsiteUrlComponent(scope);
            case 560:
                return new PhoneNumberComponent(scope);
            case 561:
                return new CallToActionPicker(scope);
            case 562:
                return new AdInterfacesViewHolder(scope);
            case 563:
                return new LeadFormEditorPresenter(scope);
            case 564:
                return new ReportProblemComponent(scope);
            case 565:
                return new BoostedReportHelper(scope);
            case 566:
                return BoostedFormHelper.get(scope);
            case 567: {
                ProviderFactory configKeyProvider = ProviderFactory.get(41558, scope);
                // formCache is the object BoostedFormHelper.get returns, the same accessor id 566
                // returns. The eight provider handles and a new SpacerStep are passed in position
                // order.
                AdPreviewComponent formCache = BoostedFormHelper.get(scope);
                ProviderFactory enforcerProvider = ProviderFactory.get(41497, scope);
                ProviderFactory bindProvider1 = ProviderFactory.get(41519, scope);
                ProviderFactory bindProvider2 = ProviderFactory.get(41505, scope);
                ProviderFactory bindProvider3 = ProviderFactory.get(41520, scope);
                ProviderFactory dataProvider1 = ProviderFactory.get(41522, scope);
                ProviderFactory dataProvider2 = ProviderFactory.get(41556, scope);
                SpacerStep viewAdapter = new SpacerStep();
                return new BoostedFormBuilder(configKeyProvider, formCache, enforcerProvider, bindProvider1, bindProvider2, bindProvider3, dataProvider1, dataProvider2, viewAdapter);
            }
            case 568: {
                BoostedTimelineHelper timelineHelper = new BoostedTimelineHelper(scope);
                BoostedTimelineCache cache = new BoostedTimelineCache(scope);
                ProviderFactory timeProvider = ProviderFactory.get(41559, scope);
                // BoostedTimelineBuilder combines a new helper, a new cache and the handle for key
                // 41559.
                return new BoostedTimelineBuilder(timelineHelper, cache, timeProvider);
            }
            case 569:
                return new ObjectivePicker(scope);
            case 570:
                return new BoostedSurfaceB(scope);
            case 571:
                return new BoostedSurfaceC(scope);
            case 572: {
                // BoostedSurfaceD receives its own new BoostedSurfaceC next to scope.
                BoostedSurfaceC surfaceA = new BoostedSurfaceC(scope);
                return new BoostedSurfaceD(scope, surfaceA);
            }
            case 573: {
                // BoostedSurfaceE gets the helper from BoostedSurfaceHelper.get, the accessor id
                // 574 returns.
                BoostedSurfaceHelper surfaceHelper1 = BoostedSurfaceHelper.get(scope);
                return new BoostedSurfaceE(scope, surfaceHelper1);
            }
            case 574:
                return BoostedSurfaceHelper.get(scope);
            case 575: {
                // Ids 575, 588 and 589 gather the same fifteen collaborators in the same order,
                // and only 589 also passes scope first. The executors, logger and gatekeeper store
                // are looked up on every call, while the option and wizard helpers are new each
                // time.
                BoostModelUtil modelUtil = BoostModelUtil.get(scope);
                InputMethodManager imm = ResourcesProvider.getInputMethodManager(scope);
                BoostBudgetHelper budgetHelper = BoostBudgetHelper.getInstance(scope);
                BackgroundTaskManager bgManager = BackgroundTaskManager.get(scope);
                BoostedOptionHelper optionHelper = new BoostedOptionHelper(scope);
                BoostedWizardHelper wizardHelper = new BoostedWizardHelper(scope);
                // The toast provider is an AssistedProvider created with key 12; ids 588 and 589
                // make the same one.
                AssistedProvider toastProvider = new AssistedProvider(scope, 12);
                MainThreadExecutor2 mainExec = MainThreadExecutor2.get(scope);
                GraphQLExecutor graphExec = GraphQLExecutor.get(scope);
                QuickPerformanceLogger perfLogger = PerfLoggerProvider2.getLogger(scope);
                ViewCallbackRegistry viewCallback = ViewCallbackRegistry.get(scope);
                ImageCacheHolder cacheHolder = ImageCacheHolder.get(scope);
                BundleUtil bundleUtil = BundleUtil.get(scope);
                Locale locale = DefaultLocaleProvider.get();
                GatekeeperStore gkStore = MobileConfigProvider.getGatekeeperStore(scope);
                return new BoostedLocalHelper(modelUtil, imm, budgetHelper, bgManager, optionHelper, wizardHelper, toastProvider, mainExec, graphExec, perfLogger, viewCallback, cacheHolder, bundleUtil, locale, gkStore);
            }
            case 576:
                return new FooterHolder(scope);
            case 577: {
                // Assembles a new PostBoostFlow from scope and twenty-three further parts. Most
                // are components built from scope; the rest are provider handles and wrapper
                // components layered over AssistedProvider-made factories.
                ProgressComponent stepHelper = new ProgressComponent(scope);
                ErrorCardStep errorCardStep = new ErrorCardStep(scope);
                AssistedProvider step2Provider = new AssistedProvider(scope, 11);
                AssistedProvider locPointsProvider = new AssistedProvider(scope, 10);
                BoostButtonFactory buttonFactory = BoostButtonFactory.get(scope);
                // The argument is evaluated before createPostHost runs: locPointsProvider (key 10)
                // first builds a button binder from buttonFactory, then step2Provider (key 11)
                // builds the post host from the same buttonFactory and that binder. The host is
                // then wrapped in a SummaryComponent.
                BoostedPostHost2 postHolder = step2Provider.createPostHost(buttonFactory, locPointsProvider.createButtonBinder(buttonFactory));
                SummaryComponent step2Controller = new SummaryComponent(postHolder);
                EventDetailsStep step3Container = new EventDetailsStep(scope);
                StickyHeaderItem stickyHeader = new StickyHeaderItem(scope);
                ProviderFactory placementProvider = ProviderFactory.get(41491, scope);
                AudienceComponent tourButton = new AudienceComponent(scope);
                ActionBarComponent prevSales = new ActionBarComponent(scope);
                PromotionComponent nextSales = new PromotionComponent(scope);
                ConfirmComponent pauseButton = new ConfirmComponent(scope);
                SpacerStep floatingView = new SpacerStep();
                BoostedEditorG audienceHolder = new BoostedEditorG(scope);
                AssistedProvider audienceFetcher = new AssistedProvider(scope, 9);
                // formCache here is a new AdPreviewComponent built from the key-9 AssistedProvider
                // and a new BoostedEditorG, whereas ids 578 to 586 take theirs from
                // BoostedFormHelper.get.
                AdPreviewComponent formCache = new AdPreviewComponent(audienceFetcher, audienceHolder);
                // An AssistedProvider with key 7 builds the editor factory from another
                // BoostButtonFactory.get(scope) lookup; ids 578, 581 and 583 give the key-7
                // provider BoostTargetHelper.get(scope) instead.
                BoostEditorFactory factory = new AssistedProvider(scope, 7).createEditorFactory(BoostButtonFactory.get(scope));
                HelpComponent editorPresenter = new HelpComponent(factory);
                AssistedProvider viewProvider = new AssistedProvider(scope, 14);
                BoostButtonFactory.get(scope);
                // The audience presenter comes from the key-14 AssistedProvider and is then
                // wrapped in a ResultsFooterComponent.
                StandardDataPresenter audiencePresenter = new StandardDataPresenter(viewProvider);
                ResultsFooterComponent audienceEditor = new ResultsFooterComponent(audiencePresenter);
                DisclaimerComponent bindHelper = new DisclaimerComponent(scope);
                ProviderFactory actionProvider = ProviderFactory.get(41492, scope);
                ProviderFactory copyProvider = ProviderFactory.get(41486, scope);
                ResultsSection bubbleAction = new ResultsSection(scope);
                ExperimentComponent beaconA = new ExperimentComponent(scope);
                TargetingComponent beaconB = new TargetingComponent(scope);
                BudgetStep viewCallbacks = new BudgetStep(scope);
                ReportProblemStep beaconD = new ReportProblemStep(scope);
                BoostedPostSpec spinMediaProvider = new BoostedPostSpec(scope);
                return new PostBoostFlow(scope, stepHelper, errorCardStep, step2Controller, step3Container, stickyHeader, placementProvider, tourButton, prevSales, nextSales, pauseButton, floatingView, formCache, editorPresenter, audienceEditor, bindHelper, actionProvider, copyProvider, bubbleAction, beaconA, beaconB, viewCallbacks, beaconD, spinMediaProvider);
            }
            case 578: {
                BoostedPostSpec postSpec = new BoostedPostSpec(scope);
                ProgressComponent stepHelper = new ProgressComponent(scope);
                ErrorCardStep errorCardStep = new ErrorCardStep(scope);
                // editorGate comes from BoostedFormHelper.getEditor; PromotionBoostFlow takes
                // scope and twenty-one further parts, starting with a new BoostedPostSpec.
                SummaryComponent editorGate = BoostedFormHelper.getEditor(scope);
                ProviderFactory hostProvider = ProviderFactory.get(41514, scope);
                AudienceComponent radioGroup = new AudienceComponent(scope);
                PromotionComponent actionBar = new PromotionComponent(scope);
                ActionBarComponent transitionDecorator = new ActionBarComponent(scope);
                ConfirmComponent exitDecorator = new ConfirmComponent(scope);
                SpacerStep poller = new SpacerStep();
                AdPreviewComponent formCache = BoostedFormHelper.get(scope);
                DurationComponent rowOptions = new DurationComponent(scope);
                BoostEditorFactory fetcherDepTracker = new AssistedProvider(scope, 7).createEditorFactory(BoostTargetHelper.get(scope));
                HelpComponent optionPresenter = new HelpComponent(fetcherDepTracker);
                ProviderFactory fetchProvider = ProviderFactory.get(41492, scope);
                DisclaimerComponent bindHelper = new DisclaimerComponent(scope);
                ResultsSection optionHelper2 = new ResultsSection(scope);
                ExperimentComponent optionAction = new ExperimentComponent(scope);
                // budgetHandler is a new BoostStatusComponent, and metrics a new TargetingLayout
                // built the same way as id 531's.
                BoostStatusComponent budgetHandler = new BoostStatusComponent(scope);
                TargetingLayout metrics = new TargetingLayout(scope);
                ProviderFactory accountProvider = ProviderFactory.get(41550, scope);
                ReportProblemStep pauseHelper = new ReportProblemStep(scope);
                return new PromotionBoostFlow(scope, postSpec, stepHelper, errorCardStep, editorGate, hostProvider, radioGroup, actionBar, transitionDecorator, exitDecorator, poller, formCache, rowOptions, optionPresenter, fetchProvider, bindHelper, optionHelper2, optionAction, budgetHandler, metrics, accountProvider, pauseHelper);
            }
            case 579: {
                // Three BoostedFormHelper accessors, getEditor, getContent and get, supply the
                // editor gate, the text presenter and the form cache; everything else is a new
                // component or a provider handle.
                SummaryComponent editorGate = BoostedFormHelper.getEditor(scope);
                BoostedPostSpec postSpec = new BoostedPostSpec(scope);
                StickyHeaderItem stickyHeader = new StickyHeaderItem(scope);
                ProviderFactory configProvider = ProviderFactory.get(41491, scope);
                BoostedComponentTextPresenter temperatureHelper = BoostedFormHelper.getContent(scope);
                BoostedAccountPresenter presenter = new BoostedAccountPresenter(scope);
                DisclaimerComponent bindHelper = new DisclaimerComponent(scope);
                ProgressComponent stepHelper = new ProgressComponent(scope);
                ErrorCardStep errorCardStep = new ErrorCardStep(scope);
                ProviderFactory hostProvider = ProviderFactory.get(41514, scope);
                ProviderFactory fetchProvider = ProviderFactory.get(41492, scope);
                ProviderFactory mediaProvider = ProviderFactory.get(41534, scope);
                ProviderFactory copyProvider = ProviderFactory.get(41486, scope);
                ResultsSection bindAction = new ResultsSection(scope);
                ProviderFactory clickListener = ProviderFactory.get(41552, scope);
                AdPreviewComponent formCache = BoostedFormHelper.get(scope);
                DurationComponent rowOptions = new DurationComponent(scope);
                ActionBarComponent mediaAction = new ActionBarComponent(scope);
                // BoostedLoggerB appears only in this flow among the boost flows.
                BoostedLoggerB mediaSetter = new BoostedLoggerB(scope);
                TargetingComponent neuState = new TargetingComponent(scope);
                BoostStatusComponent mediaGetter = new BoostStatusComponent(scope);
                ReportProblemStep cleanup = new ReportProblemStep(scope);
                ProviderFactory accountProvider = ProviderFactory.get(41550, scope);
                return new BoostedPostFlowA(scope, editorGate, postSpec, stickyHeader, configProvider, temperatureHelper, presenter, bindHelper, stepHelper, errorCardStep, hostProvider, fetchProvider, mediaProvider, copyProvider, bindAction, clickListener, formCache, rowOptions, mediaAction, mediaSetter, neuState, mediaGetter, cleanup, accountProvider);
            }
            case 580: {
                SummaryComponent editorGate = BoostedFormHelper.getEditor(scope);
                BoostedPostSpec postSpec = new BoostedPostSpec(scope);
                StickyHeaderItem stickyHeader = new StickyHeaderItem(scope);
                TargetingLayout metrics = new TargetingLayout(scope);
                // WebsiteBoostFlow takes twenty-six arguments. It uses key 41519 for
                // configProvider where id 579 uses 41491, adds a TargetingLayout, a
                // ConfirmComponent and the 41521 and 41560 handles, and has no
                // BoostedAccountPresenter or BoostedLoggerB.
                ProviderFactory configProvider = ProviderFactory.get(41519, scope);
                BoostedComponentTextPresenter temperatureHelper = BoostedFormHelper.getContent(scope);
                ConfirmComponent exitDecorator = new ConfirmComponent(scope);
                DisclaimerComponent bindHelper = new DisclaimerComponent(scope);
                ProgressComponent stepHelper = new ProgressComponent(scope);
                ErrorCardStep errorCardStep = new ErrorCardStep(scope);
                ProviderFactory hostProvider = ProviderFactory.get(41514, scope);
                ProviderFactory fetchProvider = ProviderFactory.get(41492, scope);
                ProviderFactory mediaProvider = ProviderFactory.get(41534, scope);
                ProviderFactory listenerProvider = ProviderFactory.get(41552, scope);
                ProviderFactory copyProvider = ProviderFactory.get(41486, scope);
                ResultsSection bindAction = new ResultsSection(scope);
                AdPreviewComponent formCache = BoostedFormHelper.get(scope);
                ProviderFactory textWatcher = ProviderFactory.get(41521, scope);
                DurationComponent rowOptions = new DurationComponent(scope);
                ActionBarComponent mediaAction = new ActionBarComponent(scope);
                TargetingComponent neuState = new TargetingComponent(scope);
                BoostStatusComponent mediaGetter = new BoostStatusComponent(scope);
                ProviderFactory clickProvider = ProviderFactory.get(41560, scope);
                ReportProblemStep cleanup = new ReportProblemStep(scope);
                ProviderFactory accountProvider = ProviderFactory.get(41550, scope);
                return new WebsiteBoostFlow(scope, editorGate, postSpec, stickyHeader, metrics, configProvider, temperatureHelper, exitDecorator, bindHelper, stepHelper, errorCardStep, hostProvider, fetchProvider, mediaProvider, listenerProvider, copyProvider, bindAction, formCache, textWatcher, rowOptions, mediaAction, neuState, mediaGetter, clickProvider, cleanup, accountProvider);
            }
            case 581: {
                BoostedPostSpec postSpec = new BoostedPostSpec(scope);
                ProgressComponent stepHelper = new ProgressComponent(scope);
                ErrorCardStep errorCardStep = new ErrorCardStep(scope);
                // PostBoostFlowWithInsights takes scope plus thirty-four parts, thirteen of them
                // provider handles. Local names do not match the keys used under the same names
                // elsewhere: accountProvider here is 41486, and 41550 sits under focusProvider.
                BudgetComponent nullablePipeline = new BudgetComponent(scope);
                // Ids 581 and 583 use BoostedFormHelper.getDefaultEditor for the editor gate,
                // while the other flows call getEditor.
                SummaryComponent editorGate = BoostedFormHelper.getDefaultEditor(scope);
                ProviderFactory hostProvider = ProviderFactory.get(41491, scope);
                AudienceComponent radioGroup = new AudienceComponent(scope);
                PromotionComponent actionBar = new PromotionComponent(scope);
                ActionBarComponent transitionDecorator = new ActionBarComponent(scope);
                ConfirmComponent exitDecorator = new ConfirmComponent(scope);
                SpacerStep poller = new SpacerStep();
                SlideshowStep childListener = new SlideshowStep(scope);
                ProviderFactory configProvider = ProviderFactory.get(41526, scope);
                BoostEditorFactory fetcherDepTracker = new AssistedProvider(scope, 7).createEditorFactory(BoostTargetHelper.get(scope));
                HelpComponent optionPresenter = new HelpComponent(fetcherDepTracker);
                // getEditorQ supplies the option factory, which in id 577 is a
                // ResultsFooterComponent built inline.
                ResultsFooterComponent optionFactory = BoostedFormHelper.getEditorQ(scope);
                StickyHeaderItem stickyHeader = new StickyHeaderItem(scope);
                DisclaimerComponent bindHelper = new DisclaimerComponent(scope);
                ProviderFactory fetchProvider = ProviderFactory.get(41492, scope);
                ResultsSection bindAction = new ResultsSection(scope);
                ExperimentComponent optionAction = new ExperimentComponent(scope);
                ProviderFactory dynamicProvider = ProviderFactory.get(41531, scope);
                ProviderFactory copyProvider = ProviderFactory.get(41521, scope);
                ProviderFactory actionProvider = ProviderFactory.get(41529, scope);
                ProviderFactory accountProvider = ProviderFactory.get(41486, scope);
                DurationComponent rowOptions = new DurationComponent(scope);
                // Keys 24967, 24968 and 24969 are read only by this flow, and 24969 also by id
                // 583.
                ProviderFactory styleProvider = ProviderFactory.get(24968, scope);
                TargetingComponent neuState = new TargetingComponent(scope);
                ProviderFactory focusProvider = ProviderFactory.get(41550, scope);
                ProviderFactory listenerProvider = ProviderFactory.get(24969, scope);
                ProviderFactory clickProvider = ProviderFactory.get(41560, scope);
                ReportProblemStep cleanup = new ReportProblemStep(scope);
                BusinessIntegrityStep calendarDetach = new BusinessIntegrityStep(scope);
                ProviderFactory dateProvider = ProviderFactory.get(41525, scope);
                ProviderFactory keyProvider = ProviderFactory.get(24967, scope);
                return new PostBoostFlowWithInsights(scope, postSpec, stepHelper, errorCardStep, nullablePipeline, editorGate, hostProvider, radioGroup, actionBar, transitionDecorator, exitDecorator, poller, childListener, configProvider, optionPresenter, optionFactory, stickyHeader, bindHelper, fetchProvider, bindAction, optionAction, dynamicProvider, copyProvider, actionProvider, accountProvider, rowOptions, styleProvider, neuState, focusProvider, listenerProvider, clickProvider, cleanup, calendarDetach, dateProvider, keyProvider);
            }
            case 582: {
                SummaryComponent editorGate = BoostedFormHelper.getEditor(scope);
                BoostedPostSpec postSpec = new BoostedPostSpec(scope);
                StickyHeaderItem stickyHeader = new StickyHeaderItem(scope);
                // BoostedPageLikeFlow is close to id 579 but has a ConfirmComponent in place of
                // BoostedAccountPresenter, and no DurationComponent or BoostedLoggerB.
                ProviderFactory configProvider = ProviderFactory.get(41491, scope);
                BoostedComponentTextPresenter temperatureHelper = BoostedFormHelper.getContent(scope);
                ConfirmComponent exitDecorator = new ConfirmComponent(scope);
                DisclaimerComponent bindHelper = new DisclaimerComponent(scope);
                ProgressComponent stepHelper = new ProgressComponent(scope);
                ErrorCardStep errorCardStep = new ErrorCardStep(scope);
                ProviderFactory hostProvider = ProviderFactory.get(41514, scope);
                ProviderFactory fetchProvider = ProviderFactory.get(41492, scope);
                ProviderFactory mediaProvider = ProviderFactory.get(41534, scope);
                ProviderFactory copyProvider = ProviderFactory.get(41486, scope);
                ResultsSection bindAction = new ResultsSection(scope);
                ProviderFactory clickProvider = ProviderFactory.get(41552, scope);
                AdPreviewComponent formCache = BoostedFormHelper.get(scope);
                ActionBarComponent transitionDecorator = new ActionBarComponent(scope);
                TargetingComponent neuState = new TargetingComponent(scope);
                BoostStatusComponent mediaGetter = new BoostStatusComponent(scope);
                ProviderFactory actionProvider = ProviderFactory.get(41560, scope);
                ReportProblemStep cleanup = new ReportProblemStep(scope);
                ProviderFactory accountProvider = ProviderFactory.get(41550, scope);
                return new BoostedPageLikeFlow(scope, editorGate, postSpec, stickyHeader, configProvider, temperatureHelper, exitDecorator, bindHelper, stepHelper, errorCardStep, hostProvider, fetchProvider, mediaProvider, copyProvider, bindAction, clickProvider, formCache, transitionDecorator, neuState, mediaGetter, actionProvider, cleanup, accountProvider);
            }
            case 583: {
                BoostedPostSpec postSpec = new BoostedPostSpec(scope);
                ProgressComponent stepHelper = new ProgressComponent(scope);
                ErrorCardStep errorCardStep = new ErrorCardStep(scope);
                BudgetComponent nullablePipeline = new BudgetComponent(scope);
                SummaryComponent editorGate = BoostedFormHelper.getDefaultEditor(scope);
                ProviderFactory hostProvider = ProviderFactory.get(41491, scope);
                AudienceComponent radioGroup = new AudienceComponent(scope);
                PromotionComponent actionBar = new PromotionComponent(scope);
                ActionBarComponent transitionDecorator = new ActionBarComponent(scope);
                ConfirmComponent exitDecorator = new ConfirmComponent(scope);
                SpacerStep poller = new SpacerStep();
                BoostEditorFactory fetcherDepTracker = new AssistedProvider(scope, 7).createEditorFactory(BoostTargetHelper.get(scope));
                HelpComponent optionPresenter = new HelpComponent(fetcherDepTracker);
                ResultsFooterComponent optionFactory = BoostedFormHelper.getEditorQ(scope);
                DisclaimerComponent bindHelper = new DisclaimerComponent(scope);
                ProviderFactory fetchProvider = ProviderFactory.get(41492, scope);
                ResultsSection bindAction = new ResultsSection(scope);
                ExperimentComponent optionAction = new ExperimentComponent(scope);
                ProviderFactory focusProvider = ProviderFactory.get(41550, scope);
                ProviderFactory listenerProvider = ProviderFactory.get(24969, scope);
                ReportProblemStep cleanup = new ReportProblemStep(scope);
                BusinessIntegrityStep calendarDetach = new BusinessIntegrityStep(scope);
                // BoostedStoryFlow follows id 581's early order but reads key 24970 for its date
                // handle where id 581 reads 41525.
                ProviderFactory dateProvider = ProviderFactory.get(24970, scope);
                ProviderFactory dynamicProvider = ProviderFactory.get(41529, scope);
                return new BoostedStoryFlow(scope, postSpec, stepHelper, errorCardStep, nullablePipeline, editorGate, hostProvider, radioGroup, actionBar, transitionDecorator, exitDecorator, poller, optionPresenter, optionFactory, bindHelper, fetchProvider, bindAction, optionAction, focusProvider, listenerProvider, cleanup, calendarDetach, dateProvider, dynamicProvider);
            }
            case 584: {
                BoostedPostSpec postSpec = new BoostedPostSpec(scope);
                ProgressComponent stepHelper = new ProgressComponent(scope);
                ErrorCardStep errorCardStep = new ErrorCardStep(scope);
                ActionBarComponent mediaAction = new ActionBarComponent(scope);
                AdPreviewComponent formCache = BoostedFormHelper.get(scope);
                DisclaimerComponent bindHelper = new DisclaimerComponent(scope);
                ResultsSection bindAction = new ResultsSection(scope);
                new ExperimentComponent(scope);
                ReportProblemStep cleanup = new ReportProblemStep(scope);
                ProviderFactory styleProvider = ProviderFactory.get(41521, scope);
                TargetingLayout metrics = new TargetingLayout(scope);
                ProviderFactory mediaProvider = ProviderFactory.get(41534, scope);
                ConfirmComponent exitDecorator = new ConfirmComponent(scope);
                ProviderFactory listenerProvider = ProviderFactory.get(41552, scope);
                ProviderFactory keyProvider = ProviderFactory.get(41536, scope);
                BoostStatusComponent budgetHandler = new BoostStatusComponent(scope);
                ProviderFactory configProvider = ProviderFactory.get(41514, scope);
                // editorGate and the text presenter are looked up last, just before the
                // constructor, and go into its eighteenth and twentieth positions.
                SummaryComponent editorGate = BoostedFormHelper.getEditor(scope);
                ProviderFactory fetchProvider = ProviderFactory.get(41492, scope);
                BoostedComponentTextPresenter temperatureHelper = BoostedFormHelper.getContent(scope);
                return new BoostedLeadGenFlow(scope, postSpec, stepHelper, errorCardStep, mediaAction, formCache, bindHelper, bindAction, cleanup, styleProvider, metrics, mediaProvider, exitDecorator, listenerProvider, keyProvider, budgetHandler, configProvider, editorGate, fetchProvider, temperatureHelper);
            }
            case 585: {
                SummaryComponent editorGate = BoostedFormHelper.getEditor(scope);
                BoostedPostSpec postSpec = new BoostedPostSpec(scope);
                StickyHeaderItem stickyHeader = new StickyHeaderItem(scope);
                ProviderFactory mediaProvider = ProviderFactory.get(41534, scope);
                ConfirmComponent dialogGate = new ConfirmComponent(scope);
                DisclaimerComponent bindHelper = new DisclaimerComponent(scope);
                // Keys 41502 and 41553 appear only in this local awareness flow.
                ProviderFactory contentProvider = ProviderFactory.get(41502, scope);
                ProviderFactory selectProvider = ProviderFactory.get(41553, scope);
                ProviderFactory hostProvider = ProviderFactory.get(41514, scope);
                ProviderFactory copyProvider = ProviderFactory.get(41486, scope);
                ProgressComponent stepHelper = new ProgressComponent(scope);
                ErrorCardStep errorCardStep = new ErrorCardStep(scope);
                ExperimentComponent optionAction = new ExperimentComponent(scope);
                SpacerStep preferenceKey = new SpacerStep();
                ResultsSection bindAction = new ResultsSection(scope);
                AdPreviewComponent formCache = BoostedFormHelper.get(scope);
                DurationComponent rowOptions = new DurationComponent(scope);
                ActionBarComponent addressGate = new ActionBarComponent(scope);
                TargetingComponent neuState = new TargetingComponent(scope);
                BoostStatusComponent mediaGetter = new BoostStatusComponent(scope);
                ProviderFactory styleProvider = ProviderFactory.get(41560, scope);
                ReportProblemStep nextSales = new ReportProblemStep(scope);
                ProviderFactory accountProvider = ProviderFactory.get(41550, scope);
                return new BoostedLocalAwarenessFlow(scope, editorGate, postSpec, stickyHeader, mediaProvider, dialogGate, bindHelper, contentProvider, selectProvider, hostProvider, copyProvider, stepHelper, errorCardStep, optionAction, preferenceKey, bindAction, formCache, rowOptions, addressGate, neuState, mediaGetter, styleProvider, nextSales, accountProvider);
            }
            case 586: {
                BoostedPostSpec postSpec = new BoostedPostSpec(scope);
                ProgressComponent stepHelper = new ProgressComponent(scope);
                ErrorCardStep errorCardStep = new ErrorCardStep(scope);
                SummaryComponent editorGate = BoostedFormHelper.getEditor(scope);
                AudienceComponent radioGroup = new AudienceComponent(scope);
                PromotionComponent actionBar = new PromotionComponent(scope);
                ActionBarComponent transitionDecorator = new ActionBarComponent(scope);
                ConfirmComponent exitDecorator = new ConfirmComponent(scope);
                SpacerStep poller = new SpacerStep();
                AdPreviewComponent formCache = BoostedFormHelper.get(scope);
                DisclaimerComponent bindHelper = new DisclaimerComponent(scope);
                ResultsSection bindAction = new ResultsSection(scope);
                ExperimentComponent optionAction = new ExperimentComponent(scope);
                BoostStatusComponent mediaGetter = new BoostStatusComponent(scope);
                ProviderFactory listenerProvider = ProviderFactory.get(41552, scope);
                ProviderFactory accountProvider = ProviderFactory.get(41550, scope);
                // BoostedMarketplaceFlow takes seventeen arguments and gets both its editor gate
                // and its form cache from BoostedFormHelper.
                return new BoostedMarketplaceFlow(scope, postSpec, stepHelper, errorCardStep, editorGate, radioGroup, actionBar, transitionDecorator, exitDecorator, poller, formCache, bindHelper, bindAction, optionAction, mediaGetter, listenerProvider, accountProvider);
            }
            case 587: {
                ProviderFactory provider = ProviderFactory.get(41500, scope);
                AudienceComponent radioGroup = new AudienceComponent(scope);
                DisclaimerComponent bindHelper = new DisclaimerComponent(scope);
                ConfirmComponent exitDecorator = new ConfirmComponent(scope);
                SpacerStep poller = new SpacerStep();
                ActionBarComponent transitionDecorator = new ActionBarComponent(scope);
                ProviderFactory configProvider = ProviderFactory.get(41531, scope);
                ProviderFactory limitProvider = ProviderFactory.get(41554, scope);
                // The smallest flow: no BoostedPostSpec, progress step or error-card step, just
                // three provider handles (41500, 41531, 41554) and five components.
                return new BoostedLiveFlow(scope, provider, radioGroup, bindHelper, exitDecorator, poller, transitionDecorator, configProvider, limitProvider);
            }
            case 588: {
                BoostModelUtil modelUtil = BoostModelUtil.get(scope);
                InputMethodManager imm = ResourcesProvider.getInputMethodManager(scope);
                BoostBudgetHelper budgetHelper = BoostBudgetHelper.getInstance(scope);
                BackgroundTaskManager bgManager = BackgroundTaskManager.get(scope);
                BoostedOptionHelper optionHelper = new BoostedOptionHelper(scope);
                BoostedWizardHelper wizardHelper = new BoostedWizardHelper(scope);
                AssistedProvider toastProvider = new AssistedProvider(scope, 12);
                MainThreadExecutor2 mainExec = MainThreadExecutor2.get(scope);
                GraphQLExecutor graphExec = GraphQLExecutor.get(scope);
                QuickPerformanceLogger perfLogger = PerfLoggerProvider2.getLogger(scope);
                ViewCallbackRegistry viewCallback = ViewCallbackRegistry.get(scope);
                ImageCacheHolder cacheHolder = ImageCacheHolder.get(scope);
                BundleUtil bundleUtil = BundleUtil.get(scope);
                Locale locale = DefaultLocaleProvider.get();
                GatekeeperStore gkStore = MobileConfigProvider.getGatekeeperStore(scope);
                // BoostedSubmitFlow takes the same fifteen collaborators, in the same order, as
                // BoostedLocalHelper at id 575.
                return new BoostedSubmitFlow(modelUtil, imm, budgetHelper, bgManager, optionHelper, wizardHelper, toastProvider, mainExec, graphExec, perfLogger, viewCallback, cacheHolder, bundleUtil, locale, gkStore);
            }
            case 589: {
                BoostModelUtil modelUtil = BoostModelUtil.get(scope);
                InputMethodManager imm = ResourcesProvider.getInputMethodManager(scope);
                BoostBudgetHelper budgetHelper = BoostBudgetHelper.getInstance(scope);
                BackgroundTaskManager bgManager = BackgroundTaskManager.get(scope);
                BoostedOptionHelper optionHelper = new BoostedOptionHelper(scope);
                BoostedWizardHelper wizardHelper = new BoostedWizardHelper(scope);
                AssistedProvider toastProvider = new AssistedProvider(scope, 12);
                MainThreadExecutor2 mainExec = MainThreadExecutor2.get(scope);
                GraphQLExecutor graphExec = GraphQLExecutor.get(scope);
                QuickPerformanceLogger perfLogger = PerfLoggerProvider2.getLogger(scope);
                ViewCallbackRegistry viewCallback = ViewCallbackRegistry.get(scope);
                ImageCacheHolder cacheHolder = ImageCacheHolder.get(scope);
                BundleUtil bundleUtil = BundleUtil.get(scope);
                Locale locale = DefaultLocaleProvider.get();
                GatekeeperStore gkStore = MobileConfigProvider.getGatekeeperStore(scope);
                // BoostedSubmitFlowB differs from BoostedSubmitFlow only in taking scope as its
                // first argument.
                return new BoostedSubmitFlowB(scope, modelUtil, imm, budgetHelper, bgManager, optionHelper, wizardHelper, toastProvider, mainExec, graphExec, perfLogger, viewCallback, cacheHolder, bundleUtil, locale, gkStore);
            }
            case 590:
                return new ViewCallbacks(scope);
            case 591:
                return new BoostedCtaPresenter();
            case 592: {
                // Ids 592, 593 and 594 take the same four collaborators. Id 592 passes the
                // PendingRequestFactory before the gatekeeper store, 593 and 594 after it, and
                // only 594 leaves out scope.
                BoostDisclaimerFormatter disclaimerFormatter = BoostDisclaimerFormatter.getInstance(scope);
                PendingRequestFactory configHelper = PendingRequestFactory.get(scope);
                GatekeeperStore gkStore = MobileConfigProvider.getGatekeeperStore(scope);
                BoostPlacementHelper placementHelper = BoostPlacementHelper.get(scope);
                return new BoostedLayoutHelper(scope, disclaimerFormatter, configHelper, gkStore, placementHelper);
            }
            case 593: {
                BoostDisclaimerFormatter disclaimerFormatter = BoostDisclaimerFormatter.getInstance(scope);
                GatekeeperStore gkStore = MobileConfigProvider.getGatekeeperStore(scope);
                PendingRequestFactory configHelper = PendingRequestFactory.get(scope);
                BoostPlacementHelper placementHelper = BoostPlacementHelper.get(scope);
                return new BoostedLayoutHelperB(scope, disclaimerFormatter, gkStore, configHelper, placementHelper);
            }
            case 594: {
                BoostDisclaimerFormatter disclaimerFormatter = BoostDisclaimerFormatter.getInstance(scope);
                GatekeeperStore gkStore = MobileConfigProvider.getGatekeeperStore(scope);
                PendingRequestFactory configHelper = PendingRequestFactory.get(scope);
                BoostPlacementHelper placementHelper = BoostPlacementHelper.get(scope);
                return new BoostedLayoutHelperC(disclaimerFormatter, gkStore, configHelper, placementHelper);
            }
            case 595:
                // BoostedTextHelper and BoostedTextHelperB are built from scope; helpers C to F at
                // ids 597 to 600 take no arguments.
                return new BoostedTextHelper(scope);
            case 596:
                return new BoostedTextHelperB(scope);
            case 597:
                return new BoostedTextHelperC();
            case 598:
                return new BoostedTextHelperD();
            case 599:
                return new BoostedTextHelperE();
            case 600:
                return new BoostedTextHelperF();
            case 601:
                return new BoostFlowN(scope);
            case 602:
                return BoostFlowO.get(scope);
            case 603: {
                synchronized (BoostFlowP.class) {
                    // BoostFlowP is cached per user scope; BoostFlowN is new per call and
                    // BoostFlowO goes through its static get.
                    UserScopedInjection holder = BoostFlowP.instance = UserScopedInjection.obtain(BoostFlowP.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new BoostFlowP(scopedInjector);
                        }
                        return (BoostFlowP) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 604:
                // NetworkStateHolder is an application singleton built from the application
                // injector.
                if (NetworkStateHolder.instance == null) {
                    synchronized (NetworkStateHolder.class) {
                        ScopeGuard guard = ScopeGuard.enter(NetworkStateHolder.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                NetworkStateHolder.instance = new NetworkStateHolder(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return NetworkStateHolder.instance;
            case 605:
                // TlsProtocolHolder and TlsCipherHolder at id 606 are argument-free application
                // singletons, each under its own class monitor.
                if (TlsProtocolHolder.instance == null) {
                    synchronized (TlsProtocolHolder.class) {
                        ScopeGuard guard = ScopeGuard.enter(TlsProtocolHolder.instance, scope);
                        if (guard != null) {
                            try {
                                TlsProtocolConfig.get(scope.getApplicationInjector());
                                TlsProtocolHolder.instance = new TlsProtocolHolder();
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return TlsProtocolHolder.instance;
            case 606:
                if (TlsCipherHolder.instance == null) {
                    synchronized (TlsCipherHolder.class) {
                        ScopeGuard guard = ScopeGuard.enter(TlsCipherHolder.instance, scope);
                        if (guard != null) {
                            try {
                                TlsCipherConfig.get(scope.getApplicationInjector());
                                TlsCipherHolder.instance = new TlsCipherHolder();
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return TlsCipherHolder.instance;
            case 607:
                // Id 607 returns the same ViewerContextProvider2.getInstance lookup as id 401.
                return ViewerContextProvider2.getInstance(scope);
            // Id 608 yields an HTTPS socket factory and picks among three results. With
            // tlsConfig.systemFactoryEnabled false it returns a KeyStoreSocketFactory, or null if
            // building one throws. Otherwise, when manager.sdkVersion is from 9 to 16 and every
            // check passes, it returns a new CheckedSSLSocketFactory; in all other cases it
            // returns the https factory registered in a temporary AndroidHttpClient.
            case 608: {
                // The value this handle yields is later cast to String and passed to
                // AndroidHttpClient.newInstance as the user agent, so it has to be a String or the
                // cast throws.
                ViewerContextProvider userAgentProvider = ProviderFactory2.get(27552, scope);
                TlsStoreConfig tlsConfig = TlsStoreConfig.get(scope);
                Context ctx = ContextProvider.getContext(scope);
                ProviderFactory2.get(49377, scope);
                // The SocketFactoryConfig singleton is built before tlsConfig is checked, so the
                // first call for id 608 creates it even on the KeyStore path that never reads it.
                // Its construction nests further singletons, TlsSettings, HttpHelperD with its
                // HostnameVerifier, and the X509 verifier with its CertificateCheckConfig, each
                // under its own monitor taken while SocketFactoryConfig's is held.
                if (SocketFactoryConfig.instance == null) {
                    synchronized (SocketFactoryConfig.class) {
                        ScopeGuard guard = ScopeGuard.enter(SocketFactoryConfig.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                // baseValue comes from ResourcesProvider.getConstant and
                                // configValue is the constant 86000; they become the first two
                                // arguments of SocketFactoryConfig.
                                Integer baseValue = ResourcesProvider.getConstant();
                                Integer configValue = 86000;
                                int[] classNames = IdTables.idTable153;
                                // The checks object is a ListenerSetFactory over idTable153 built
                                // against the application injector, and it is stored in the
                                // singleton config.
                                ListenerSetFactory checks = new ListenerSetFactory(applicationInjector, classNames);
                                TlsCipherConfig cipherConfig = TlsCipherConfig.get(applicationInjector);
                                TlsProtocolConfig protocolConfig = TlsProtocolConfig.get(applicationInjector);
                                NetworkFlags networkFlags = NetworkFlags.get(applicationInjector);
                                // At this point the monitors are nested as
                                // SocketFactoryConfig.class then TlsSettings.class, and the nested
                                // guard is entered with applicationInjector as its scope rather
                                // than the caller's.
                                if (TlsSettings.instance == null) {
                                    synchronized (TlsSettings.class) {
                                        ScopeGuard settingsGuard = ScopeGuard.enter(TlsSettings.instance, applicationInjector);
                                        if (settingsGuard != null) {
                                            try {
                                                applicationInjector.getApplicationInjector();
                                                TlsSettings.instance = new TlsSettings();
                                            } finally {
                                                settingsGuard.close();
                                            }
                                        }
                                    }
                                }
                                TlsSettings tlsSettings = TlsSettings.instance;
                                // HttpHelperD is built inside the same outer lock and, while
                                // holding HttpHelperD.class, takes HostnameVerifier.class to
                                // create the default verifier: a three-deep chain of
                                // SocketFactoryConfig, HttpHelperD and HostnameVerifier.
                                if (HttpHelperD.instance == null) {
                                    synchronized (HttpHelperD.class) {
                                        ScopeGuard helperGuard = ScopeGuard.enter(HttpHelperD.instance, applicationInjector);
                                        if (helperGuard != null) {
                                            try {
                                                InjectorContext helperInjector = applicationInjector.getApplicationInjector();
                                                // HostnameVerifiers.defaultVerifier is a shared
                                                // AppHostnameVerifier, and the monitor is the Class
                                                // object of the javax.net.ssl.HostnameVerifier
                                                // interface, so any other code that synchronizes on
                                                // that class contends with this block.
                                                if (HostnameVerifiers.defaultVerifier == null) {
                                                    synchronized (HostnameVerifier.class) {
                                                        ScopeGuard verifierGuard = ScopeGuard.enter(HostnameVerifiers.defaultVerifier, helperInjector);
                                                        if (verifierGuard != null) {
                                                            try {
                                                                helperInjector.getApplicationInjector();
                                                                HostnameVerifiers.defaultVerifier = new AppHostnameVerifier();
                                                            } finally {
                                                                verifierGuard.close();
                                                            }
                                                        }
                                                    }
                                                }
                                                HostnameVerifier hostnameVerifier = HostnameVerifiers.defaultVerifier;
                                                HttpHelperD.instance = new HttpHelperD(hostnameVerifier);
                                            } finally {
                                                helperGuard.close();
                                            }
                                        }
                                    }
                                }
                                HttpHelperD httpHelperD = HttpHelperD.instance;
                                // Two ErrorReporter lookups are made from the application
                                // injector: the first goes to SocketFactoryConfig, the second only
                                // to HeartbleedMitigation.
                                ErrorReporter loggerFactory = ErrorReporter.getInstance(applicationInjector);
                                ErrorReporter mitigationLoggerFactory = ErrorReporter.getInstance(applicationInjector);
                                HeartbleedMitigation mitigation = new HeartbleedMitigation(mitigationLoggerFactory);
                                // The X509 verifier is locked on the X509HostnameVerifier
                                // interface class and needs CertificateCheckConfig, which is
                                // created under its own monitor; first use here can hold
                                // SocketFactoryConfig, X509HostnameVerifier and
                                // CertificateCheckConfig at once.
                                if (HostnameVerifiers.x509Verifier == null) {
                                    synchronized (X509HostnameVerifier.class) {
                                        ScopeGuard x509Guard = ScopeGuard.enter(HostnameVerifiers.x509Verifier, applicationInjector);
                                        if (x509Guard != null) {
                                            try {
                                                InjectorContext x509Injector = applicationInjector.getApplicationInjector();
                                                if (CertificateCheckConfig.instance == null) {
                                                    synchronized (CertificateCheckConfig.class) {
                                                        ScopeGuard checkGuard = ScopeGuard.enter(CertificateCheckConfig.instance, x509Injector);
                                                        if (checkGuard != null) {
                                                            try {
                                                                InjectorContext checkInjector = x509Injector.getApplicationInjector();
                                                                CertificateCheckConfig.instance = new CertificateCheckConfig(checkInjector);
                                                            } finally {
                                                                checkGuard.close();
                                                            }
                                                        }
                                                    }
                                                }
                                                CertificateCheckConfig checkConfig = CertificateCheckConfig.instance;
                                                HostnameVerifiers.x509Verifier = new AppX509HostnameVerifier(checkConfig);
                                            } finally {
                                                x509Guard.close();
                                            }
                                        }
                                    }
                                }
                                X509HostnameVerifier x509Verifier = HostnameVerifiers.x509Verifier;
                                // All eleven gathered parts are passed in position order. The code
                                // below reads sdkVersion, checks, heartbleedMitigation,
                                // verifierHolder, socketMode, errorReporter and hostnameVerifier
                                // from the built config.
                                SocketFactoryConfig.instance = new SocketFactoryConfig(baseValue, configValue, checks, cipherConfig, protocolConfig, networkFlags, tlsSettings, httpHelperD, loggerFactory, mitigation, x509Verifier);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                SocketFactoryConfig manager = SocketFactoryConfig.instance;
                ctx.getApplicationContext();
                // With systemFactoryEnabled false the method returns on both outcomes and never
                // reaches the sdkVersion checks. It returns a KeyStoreSocketFactory over a
                // keystore of the platform default type, initialized by load(null, null) without
                // an input stream, or null when any exception occurs while building it.
                if (!tlsConfig.systemFactoryEnabled) {
                    try {
                        KeyStore trustStore = KeyStore.getInstance(KeyStore.getDefaultType());
                        trustStore.load(null, null);
                        SSLSocketFactory sslSocketFactory = new KeyStoreSocketFactory(trustStore);
                        sslSocketFactory.setHostnameVerifier(KeyStoreSocketFactory.HOSTNAME_VERIFIER);
                        return sslSocketFactory;
                    } catch (Exception e) {
                        return null;
                    }
                }
                // A temporary AndroidHttpClient is created only to read the socket factory
                // registered for the https scheme. The client is closed straight away, and the
                // factory object is kept and may be returned at the end.
                AndroidHttpClient httpClient = AndroidHttpClient.newInstance((String) userAgentProvider.get());
                SocketFactory currentFactory = httpClient.getConnectionManager().getSchemeRegistry().get("https").getSocketFactory();
                httpClient.close();
                // Trace of the version gate: sdkVersion 8 goes straight to the final
                // hostname-verifier step; 12 runs the checks and may return a
                // CheckedSSLSocketFactory; 17 skips the checks but still reaches the needsFix
                // report below.
                int sdkVersion = manager.sdkVersion;
                if (sdkVersion > 8) {
                    if (sdkVersion <= 16) {
                        try {
                            boolean isValidOS = true;
                            // Checks are tried in iteration order. The first one whose passes()
                            // returns false logs its class name and ends the loop, so later checks
                            // are not consulted and no checked factory is returned on this path.
                            for (Object check : manager.checks) {
                                SocketFactoryCheck verifier = (SocketFactoryCheck) check;
                                String verifierName = verifier.getClass().getName();
                                if (!verifier.passes()) {
                                    Logger2.warn(SocketFactoryConfig.TAG, StringUtil2.concat("check fail ", verifierName));
                                    isValidOS = false;
                                    break;
                                }
                            }
                            // Only when all checks passed does the method build a checked factory;
                            // otherwise control drops out of the try block to the needsFix report.
                            if (isValidOS) {
                                javax.net.ssl.SSLSocketFactory sslSocketFactory = null;
                                // When the mitigation reports needsFix, a new TLS SSLContext
                                // initialized with the default key managers, trust managers and
                                // random source is handed to tryApplyHeartbleedFix. Any Throwable
                                // during this leaves sslSocketFactory null.
                                if (manager.heartbleedMitigation.needsFix()) {
                                    try {
                                        SSLContext mSslContext = SSLContext.getInstance("TLS");
                                        mSslContext.init(null, null, null);
                                        manager.heartbleedMitigation.tryApplyHeartbleedFix(mSslContext);
                                        sslSocketFactory = mSslContext.getSocketFactory();
                                    } catch (Throwable e) {
                                        sslSocketFactory = null;
                                    }
                                }
                                // A null here, because needsFix was false or the attempt above
                                // failed, falls back to HttpsURLConnection's default SSL socket
                                // factory.
                                if (sslSocketFactory == null) {
                                    sslSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
                                }
                                HttpHelperD httpHelperD = manager.verifierHolder;
                                int socketMode = manager.socketMode;
                                ErrorReporter7 mErrorReporter = manager.errorReporter;
                                // The chosen factory is wrapped with the config's HttpHelperD,
                                // socket mode and error reporter. This return skips the
                                // hostname-verifier step at the end.
                                return new CheckedSSLSocketFactory(sslSocketFactory, httpHelperD, socketMode, mErrorReporter);
                            }
                        } catch (SocketFactoryException e) {
                            Logger2.warn(SocketFactoryConfig.TAG, "exception occured while trying to create the socket factory");
                        }
                    }
                    // This is reached when sdkVersion is above 8 and no checked factory was
                    // returned. If the mitigation still reports needsFix, the error reporter
                    // records "heartbeat_not_applied".
                    if (manager.heartbleedMitigation.needsFix()) {
                        manager.errorReporter.report("heartbeat_not_applied", "Did not apply heartbleed fix");
                    }
                }
                // Only an Apache SSLSocketFactory gets the config's hostname verifier installed;
                // any other SocketFactory from the scheme registry is returned as it came.
                if (currentFactory instanceof SSLSocketFactory) {
                    ((SSLSocketFactory) currentFactory).setHostnameVerifier(manager.hostnameVerifier);
                }
                return currentFactory;
            }
            case 609:
                // Each call creates a new AndroidHttpClient with the user agent from the key-27552
                // handle, the same handle id 608 uses. Unlike there, the client is not closed in
                // this case and passes to the caller.
                return AndroidHttpClient.newInstance((String) ((ViewerContextProvider) ProviderFactory2.get(27552, scope)).get());
            case 610:
                // Reads a boolean preference with false as its default and returns it autoboxed,
                // so callers cast the result to Boolean.
                return (PrefsProvider.get(scope)).getBoolean(PrefKeys3.enabledKey, false);
            case 612:
                // HttpStackModule.get forwards scope; id 613 builds a new argument-free
                // HttpStackConfig on every call.
                return HttpStackModule.get(scope);
            case 613:
                return new HttpStackConfig();
            case 614:
                // The monitor is HttpClientWrapper.class while the field is
                // HttpClientHolder.client.
                if (HttpClientHolder.client == null) {
                    synchronized (HttpClientWrapper.class) {
                        ScopeGuard guard = ScopeGuard.enter(HttpClientHolder.client, scope);
                        if (guard != null) {
                            try {
                                scope.getApplicationInjector();
                                HttpClientBuilder builder = new HttpClientBuilder();
                                TimeUnit unit = TimeUnit.SECONDS;
                                // Connect, read and write timeouts are all derived from the same
                                // inputs, 20 with TimeUnit.SECONDS passed through
                                // HttpClientBuilder.toMillis, so the three end up equal.
                                builder.connectTimeout = HttpClientBuilder.toMillis("timeout", 20L, unit);
                                builder.readTimeout = HttpClientBuilder.toMillis("timeout", 20L, unit);
                                builder.writeTimeout = HttpClientBuilder.toMillis("timeout", 20L, unit);
                                HttpClientHolder.client = new HttpClientWrapper(builder);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return HttpClientHolder.client;
            case 615:
                // MemoryStatsProvider is an application singleton built from the application
                // injector.
                if (MemoryStatsProvider.instance == null) {
                    synchronized (MemoryStatsProvider.class) {
                        ScopeGuard guard = ScopeGuard.enter(MemoryStatsProvider.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                MemoryStatsProvider.instance = new MemoryStatsProvider(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return MemoryStatsProvider.instance;
            case 616:
                // ThreadStatsProvider takes no arguments but is still shared application-wide once
                // built.
                if (ThreadStatsProvider.instance == null) {
                    synchronized (ThreadStatsProvider.class) {
                        ScopeGuard guard = ScopeGuard.enter(ThreadStatsProvider.instance, scope);
                        if (guard != null) {
                            try {
                                scope.getApplicationInjector();
                                ThreadStatsProvider.instance = new ThreadStatsProvider();
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ThreadStatsProvider.instance;
            case 617:
                if (CpuStatsProvider.instance == null) {
                    synchronized (CpuStatsProvider.class) {
                        ScopeGuard guard = ScopeGuard.enter(CpuStatsProvider.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                CpuStatsProvider.instance = new CpuStatsProvider(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return CpuStatsProvider.instance;
            case 618:
                if (NetworkStatsProvider.instance == null) {
                    synchronized (NetworkStatsProvider.class) {
                        ScopeGuard guard = ScopeGuard.enter(NetworkStatsProvider.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                NetworkStatsProvider.instance = new NetworkStatsProvider(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return NetworkStatsProvider.instance;
            case 619:
                if (BatteryStatsProvider.instance == null) {
                    synchronized (BatteryStatsProvider.class) {
                        ScopeGuard guard = ScopeGuard.enter(BatteryStatsProvider.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                BatteryStatsProvider.instance = new BatteryStatsProvider(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return BatteryStatsProvider.instance;
            case 620:
                if (ClassLoadStatsProvider.instance == null) {
                    synchronized (ClassLoadStatsProvider.class) {
                        ScopeGuard guard = ScopeGuard.enter(ClassLoadStatsProvider.instance, scope);
                        if (guard != null) {
                            try {
                                scope.getApplicationInjector();
                                ClassLoadStatsProvider.instance = new ClassLoadStatsProvider();
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ClassLoadStatsProvider.instance;
            case 621:
                // FrameStatsProvider is the only stats provider in ids 615 to 626 built fresh on
                // every call; the others are application singletons.
                return new FrameStatsProvider();
            case 622:
                if (IoStatsProvider.instance == null) {
                    synchronized (IoStatsProvider.class) {
                        ScopeGuard guard = ScopeGuard.enter(IoStatsProvider.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                IoStatsProvider.instance = new IoStatsProvider(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                // IoStatsProvider is the imported provider type, cached in its own static instance
                // field like the other stats providers.
                return IoStatsProvider.instance;
            case 623:
                if (DiskStatsProvider.instance == null) {
                    synchronized (DiskStatsProvider.class) {
                        ScopeGuard guard = ScopeGuard.enter(DiskStatsProvider.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                DiskStatsProvider.instance = new DiskStatsProvider(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return DiskStatsProvider.instance;
            case 624:
                if (ProcessStatsProvider.instance == null) {
                    synchronized (ProcessStatsProvider.class) {
                        ScopeGuard guard = ScopeGuard.enter(ProcessStatsProvider.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                ProcessStatsProvider.instance = new ProcessStatsProvider(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ProcessStatsProvider.instance;
            case 625:
                if (StorageStatsProvider.instance == null) {
                    synchronized (StorageStatsProvider.class) {
                        ScopeGuard guard = ScopeGuard.enter(StorageStatsProvider.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                StorageStatsProvider.instance = new StorageStatsProvider(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return StorageStatsProvider.instance;
            case 626:
                if (TemperatureStatsProvider.instance == null) {
                    synchronized (TemperatureStatsProvider.class) {
                        ScopeGuard guard = ScopeGuard.enter(TemperatureStatsProvider.instance, scope);
                        if (guard != null) {
                            try {
                                scope.getApplicationInjector();
                                TemperatureStatsProvider.instance = new TemperatureStatsProvider();
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return TemperatureStatsProvider.instance;
            case 627:
                // PerfLoggerProvider2.getLogger is also the logger lookup used by ids 438, 439,
                // 504 and 575.
                return PerfLoggerProvider2.getLogger(scope);
            case 628:
            // Ids 628 and 638 share one statement and both return
            // PerfLoggerProvider2.getSampler(scope). The bridge at id 630 gets its sampler from
            // the same method with the application injector.
            case 638:
                return PerfLoggerProvider2.getSampler(scope);
            case 629:
                return PerfLoggerProvider2.getConfigStore(scope);
            case 630:
                // The bridge is stored in PerfLoggerProvider2.loggerBridge but locked on
                // PerfLoggerBridge.class, and it combines the handle for key 33665, the sampler
                // and the error reporter.
                if (PerfLoggerProvider2.loggerBridge == null) {
                    synchronized (PerfLoggerBridge.class) {
                        ScopeGuard guard = ScopeGuard.enter(PerfLoggerProvider2.loggerBridge, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                ProviderFactory bridgeProvider = ProviderFactory.get(33665, applicationInjector);
                                PerfSampler sampler = PerfLoggerProvider2.getSampler(applicationInjector);
                                ErrorReporter loggerFactory = ErrorReporter.getInstance(applicationInjector);
                                PerfLoggerProvider2.loggerBridge = new PerfLoggerBridge(bridgeProvider, sampler, loggerFactory);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return PerfLoggerProvider2.loggerBridge;
            case 631:
                // The context holder keeps the application injector's Context, so it does not vary
                // with the scope that first asked.
                if (PerfLoggerProvider2.contextHolder == null) {
                    synchronized (PerfContextHolder.class) {
                        ScopeGuard guard = ScopeGuard.enter(PerfLoggerProvider2.contextHolder, scope);
                        if (guard != null) {
                            try {
                                Context appContext = ContextProvider.getContext(scope.getApplicationInjector());
                                PerfLoggerProvider2.contextHolder = new PerfContextHolder(appContext);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return PerfLoggerProvider2.contextHolder;
            case 632:
                return new PerfMarkerHelper(scope);
            case 633:
                // The gatekeeper bridge is produced by PerfGatekeeperBridge.create rather than a
                // constructor, from Gatekeeper.get on the application injector.
                if (PerfLoggerProvider2.gatekeeperBridge == null) {
                    synchronized (PerfGatekeeperBridge.class) {
                        ScopeGuard guard = ScopeGuard.enter(PerfLoggerProvider2.gatekeeperBridge, scope);
                        if (guard != null) {
                            try {
                                PerfLoggerProvider2.gatekeeperBridge = PerfGatekeeperBridge.create(Gatekeeper.get(scope.getApplicationInjector()));
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return PerfLoggerProvider2.gatekeeperBridge;
            case 634:
                // PerfMarkerSink and PerfEventSink at id 637 each default to an argument-free
                // implementation shared application-wide.
                if (PerfLoggerProvider2.markerSink == null) {
                    synchronized (PerfMarkerSink.class) {
                        ScopeGuard guard = ScopeGuard.enter(PerfLoggerProvider2.markerSink, scope);
                        if (guard != null) {
                            try {
                                scope.getApplicationInjector();
                                PerfLoggerProvider2.markerSink = new DefaultPerfMarkerSink();
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return PerfLoggerProvider2.markerSink;
            case 635: {
                // Each call builds a new PerfEventForwarder from the config store, the analytics
                // logger and the error reporter resolved from scope.
                PerfConfig store = PerfLoggerProvider2.getConfigStore(scope);
                AnalyticsLogger runtimeLogger = AnalyticsClientModule.getAnalyticsLogger(scope);
                ErrorReporter loggerFactory = ErrorReporter.getInstance(scope);
                return new PerfEventForwarder(store, runtimeLogger, loggerFactory);
            }
            case 636:
                return PerfLoggerProvider2.getHelper(scope);
            case 637:
                if (PerfLoggerProvider2.eventSink == null) {
                    synchronized (PerfEventSink.class) {
                        ScopeGuard guard = ScopeGuard.enter(PerfLoggerProvider2.eventSink, scope);
                        if (guard != null) {
                            try {
                                scope.getApplicationInjector();
                                PerfLoggerProvider2.eventSink = new DefaultPerfEventSink();
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return PerfLoggerProvider2.eventSink;
            case 639:
                // The trace listener combines the analytics registry with
                // PerfLoggerProvider2.getHelper, the accessor id 636 returns for the caller's
                // scope.
                if (PerfLoggerProvider2.traceListener == null) {
                    synchronized (PerfTraceListener.class) {
                        ScopeGuard guard = ScopeGuard.enter(PerfLoggerProvider2.traceListener, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                AnalyticsLoggerRegistry loggerRegistry = AnalyticsModule.getAnalyticsClient(applicationInjector);
                                PerfHelper perfHelper = PerfLoggerProvider2.getHelper(applicationInjector);
                                PerfLoggerProvider2.traceListener = new PerfTraceListener(loggerRegistry, perfHelper);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return PerfLoggerProvider2.traceListener;
            case 640:
                return PerfSettings.get(scope);
            case 641: {
                // MemoryClassProvider receives only the ActivityManager resolved from scope.
                ActivityManager activityManager = ResourcesProvider.getActivityManager(scope);
                MobileConfigProvider.getGatekeeperStore(scope);
                return new MemoryClassProvider(activityManager);
            }
            case 642:
                // PerfTraceUploader and PerfTraceHelper at id 645 are new per call, while ids 643
                // and 644 go through static get accessors.
                return new PerfTraceUploader(scope);
            case 643:
                return PerfTraceConfig.get(scope);
            case 644:
                return PerfTraceStore.get(scope);
            case 645:
                return new PerfTraceHelper(scope);
            case 646:
                // FeedRenderTracker is stored in RenderTrackerModule.renderTracker and locked on
                // FeedRenderTracker.class.
                if (RenderTrackerModule.renderTracker == null) {
                    synchronized (FeedRenderTracker.class) {
                        ScopeGuard guard = ScopeGuard.enter(RenderTrackerModule.renderTracker, scope);
                        if (guard != null) {
                            try {
                                scope.getApplicationInjector();
                                RenderTrackerModule.renderTracker = new FeedRenderTracker();
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return RenderTrackerModule.renderTracker;
            case 647:
                if (RenderTrackerModule.listenerDispatcher == null) {
                    synchronized (RenderListenerDispatcher.class) {
                        ScopeGuard guard = ScopeGuard.enter(RenderTrackerModule.listenerDispatcher, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                // The dispatcher wraps a new RenderTrackingListener built from the
                                // application injector; both are created only once.
                                RenderTrackingListener renderListener = new RenderTrackingListener(applicationInjector);
                                RenderTrackerModule.listenerDispatcher = new RenderListenerDispatcher(renderListener);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return RenderTrackerModule.listenerDispatcher;
            case 648:
                // QrFunnelLogger is new per call.
                return new QrFunnelLogger(scope);
            case 649: {
                synchronized (PreviewController.class) {
                    // PreviewController is cached per context scope.
                    ContextScopedInjection holder = PreviewController.instance = ContextScopedInjection.obtain(PreviewController.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new PreviewController(scopedInjector);
                        }
                        return (PreviewController) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 650:
                return new MediaUploadScheduler(scope);
            case 651:
                return new MediaUploadNotifier(scope);
            case 652: {
                synchronized (BroadcastTracker.class) {
                    // BroadcastTracker is cached per context scope and built with the analytics
                    // registry resolved through the scope-aware injector.
                    ContextScopedInjection holder = BroadcastTracker.instance = ContextScopedInjection.obtain(BroadcastTracker.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            ContextProvider.getApplicationContext(scopedInjector);
                            AnalyticsLoggerRegistry loggerRegistry = AnalyticsModule.getAnalyticsClient(scopedInjector);
                            holder.value = new BroadcastTracker(scopedInjector, loggerRegistry);
                        }
                        return (BroadcastTracker) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 653:
                // Ids 653 to 660 each build a new media helper from scope, so no transcoder or
                // extractor is shared between callers.
                return new MediaProbe(scope);
            case 654:
                return new MediaMuxerHelper(scope);
            case 655:
                return new MediaExtractorHelper(scope);
            case 656:
                return new AudioTranscoder(scope);
            case 657:
                return new VideoTranscoder(scope);
            case 658:
                return new TranscodeFrameRenderer(scope);
            case 659:
                return new VideoThumbnailExtractor(scope);
            case 660:
                return new MediaMetadataReader(scope);
            case 661: {
                synchronized (ImagesToVideoConverter.class) {
                    // ImagesToVideoConverter is cached per user scope.
                    UserScopedInjection holder = ImagesToVideoConverter.instance = UserScopedInjection.obtain(ImagesToVideoConverter.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new ImagesToVideoConverter(scopedInjector);
                        }
                        return (ImagesToVideoConverter) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 662: {
                // Each DisposableCollector gets the main-thread executor from
                // MainThreadExecutor2.get.
                MainThreadExecutor2 mainThread = MainThreadExecutor2.get(scope);
                return new DisposableCollector(mainThread);
            }
            case 663:
                // Builds the experiment ExperimentIndexPair once per process. A full
                // ExperimentConfigBuilder is filled and checked for completeness, but only the
                // sessioned and sessionless indexes leave this block, inside the pair stored in
                // QuickExperimentModule.indexes.
                if (QuickExperimentModule.indexes == null) {
                    synchronized (ExperimentIndexPair.class) {
                        ScopeGuard guard = ScopeGuard.enter(QuickExperimentModule.indexes, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                Context context = ContextProvider.getContext(applicationInjector);
                                // The fetcher, syncer and updater are each built from the
                                // application injector and go into the builder below.
                                ExperimentDataFetcher fetcher = new ExperimentDataFetcher(applicationInjector);
                                ExperimentSyncer syncer = new ExperimentSyncer(applicationInjector);
                                ExperimentUpdater updater = new ExperimentUpdater(applicationInjector);
                                ExperimentLoggerModule.get(applicationInjector);
                                if (QuickExperimentModule.logger == null) {
                                    synchronized (QuickExperimentLogger.class) {
                                        ScopeGuard loggerGuard = ScopeGuard.enter(QuickExperimentModule.logger, applicationInjector);
                                        if (loggerGuard != null) {
                                            try {
                                                applicationInjector.getApplicationInjector();
                                                QuickExperimentModule.logger = null;
                                            } finally {
                                                loggerGuard.close();
                                            }
                                        }
                                    }
                                }
                                QuickExperimentLogger experimentLogger = QuickExperimentModule.logger;
                                ErrorReporter.getInstance(applicationInjector);
                                // readOnly is the inverse of the debug flag: a debug build gives
                                // readOnly false, any other build true. The same value goes to
                                // both ExperimentStorage objects and to builder.readOnly.
                                boolean debugBuild = BuildConfigHolder.get().isDebug();
                                boolean readOnly = false;
                                if (!debugBuild) {
                                    readOnly = true;
                                }
                                ExperimentConfigBuilder builder = new ExperimentConfigBuilder();
                                builder.listener = new ExperimentListener();
                                builder.fetcher = fetcher;
                                builder.syncer = syncer;
                                builder.updater = updater;
                                // getDir with mode 0 (Context.MODE_PRIVATE) returns an app-private
                                // directory, creating it if needed. Sessioned and sessionless
                                // experiment storage each get their own directory.
                                File sessionedDir = context.getDir("qe_sessioned", 0);
                                builder.sessionedStorage = new ExperimentStorage(sessionedDir, readOnly);
                                File sessionlessDir = context.getDir("qe_sessionless", 0);
                                builder.sessionlessStorage = new ExperimentStorage(sessionlessDir, readOnly);
                                ExperimentIndex sessionedIndex;
                                // Each index file is read at most once per process: its static
                                // field is filled under the ExperimentIndexFiles.class lock on
                                // first use and reused afterwards.
                                synchronized (ExperimentIndexFiles.class) {
                                    if (ExperimentIndexFiles.sessionedIndex == null) {
                                        // The sessioned and sessionless indexes come from two
                                        // different files read with the same second argument, 48,
                                        // and are wrapped in different index types.
                                        byte[] indexBytes = ExperimentIndexFiles.readIndex(context, "sessioned_index.bin", 48);
                                        ExperimentIndexFiles.sessionedIndex = new SessionedIndex(indexBytes);
                                    }
                                    sessionedIndex = ExperimentIndexFiles.sessionedIndex;
                                }
                                builder.sessionedIndex = sessionedIndex;
                                ExperimentIndex sessionlessIndex;
                                synchronized (ExperimentIndexFiles.class) {
                                    if (ExperimentIndexFiles.sessionlessIndex == null) {
                                        byte[] indexBytes = ExperimentIndexFiles.readIndex(context, "sessionless_index.bin", 48);
                                        ExperimentIndexFiles.sessionlessIndex = new SessionlessIndex(indexBytes);
                                    }
                                    sessionlessIndex = ExperimentIndexFiles.sessionlessIndex;
                                }
                                builder.sessionlessIndex = sessionlessIndex;
                                builder.readOnly = readOnly;
                                builder.enabled = true;
                                builder.logger = experimentLogger;
                                builder.errorHandler = new ExperimentErrorHandler();
                                boolean complete;
                                // Completeness requires nine builder fields to be non-null, plus
                                // the syncer. readOnly and enabled are compared with null, so they
                                // are boxed Boolean fields. For example, a missing listener makes
                                // complete false without the syncer being read.
                                if (builder.readOnly != null && builder.enabled != null && builder.sessionedStorage != null && builder.sessionlessStorage != null
                                        && builder.sessionedIndex != null && builder.sessionlessIndex != null && builder.updater != null && builder.fetcher != null
                                        && builder.listener != null) {
                                    ExperimentSyncer builtSyncer = builder.syncer;
                                    complete = true;
                                    if (builtSyncer == null) {
                                        complete = false;
                                    }
                                } else {
                                    complete = false;
                                }
                                // The check runs before either index size is read and before
                                // QuickExperimentModule.indexes is assigned.
                                Assertions.checkState(complete);
                                ExperimentIndex sessioned = builder.sessionedIndex;
                                ExperimentIndex sessionless = builder.sessionlessIndex;
                                int sessionedSize = sessioned.getSize();
                                new ExperimentSlotTable(sessionedSize);
                                int sessionlessSize = builder.sessionlessIndex.getSize();
                                new ExperimentSlotTable(sessionlessSize);
                                // The pair is stored only after everything above succeeds. If
                                // anything throws, QuickExperimentModule.indexes stays null, and
                                // the guard is still closed by finally.
                                QuickExperimentModule.indexes = new ExperimentIndexPair(sessioned, sessionless);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return QuickExperimentModule.indexes;
            case 664:
                // ExperimentSyncManager is an application singleton built from the application
                // injector.
                if (ExperimentSyncManager.instance == null) {
                    synchronized (ExperimentSyncManager.class) {
                        ScopeGuard guard = ScopeGuard.enter(ExperimentSyncManager.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                ExperimentSyncManager.instance = new ExperimentSyncManager(applicationInjector);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ExperimentSyncManager.instance;
            case 665:
                if (ExperimentRefresher.instance == null) {
                    synchronized (ExperimentRefresher.class) {
                        ScopeGuard guard = ScopeGuard.enter(ExperimentRefresher.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                FbSharedPreferences prefStore = PrefsProvider.get(applicationInjector);
                                BlueServiceOperationFactory factory = OperationFactoryProvider.get(applicationInjector);
                                // The refresher takes preferences, the operation factory, the
                                // handle for key 25732, the scheduled executor service and the
                                // handle for key 26075, in that order.
                                ProviderFactory2 refreshConfig = ProviderFactory2.get(25732, applicationInjector);
                                ScheduledExecutorService service = ExecutorProvider.getScheduledExecutorService(applicationInjector);
                                ProviderFactory2 intervalConfig = ProviderFactory2.get(26075, applicationInjector);
                                ExperimentRefresher.instance = new ExperimentRefresher(prefStore, factory, refreshConfig, service, intervalConfig);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ExperimentRefresher.instance;
            case 666: {
                synchronized (SessionedExperimentStore.class) {
                    // SessionedExperimentStore is cached per context scope, unlike the
                    // application-wide experiment objects around it.
                    ContextScopedInjection holder = SessionedExperimentStore.instance = ContextScopedInjection.obtain(SessionedExperimentStore.instance);
                    try {
                        if (holder.enter(scope)) {
                            InjectorContext scopedInjector = (InjectorContext) holder.getScopeAwareInjector();
                            holder.value = new SessionedExperimentStore(scopedInjector);
                        }
                        return (SessionedExperimentStore) holder.value;
                    } finally {
                        holder.release();
                    }
                }
            }
            case 667:
                // ExperimentOverrides is an argument-free application singleton;
                // ExperimentDebugHelper at id 668 is new per call.
                if (ExperimentOverrides.instance == null) {
                    synchronized (ExperimentOverrides.class) {
                        ScopeGuard guard = ScopeGuard.enter(ExperimentOverrides.instance, scope);
                        if (guard != null) {
                            try {
                                scope.getApplicationInjector();
                                ExperimentOverrides.instance = new ExperimentOverrides();
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ExperimentOverrides.instance;
            case 668:
                return new ExperimentDebugHelper(scope);
            case 669:
                return ImageModule.getImageLoader(scope);
            case 670: {
                // Ids 670 and 672 gather nearly the same lookups and both build their
                // ListenerSetFactory on idTable75. Id 672 adds an AssistedProvider with key 474
                // and passes its arguments in a different order to ImageViewBinderFactory, without
                // scope.
                Context ctx = ContextProvider.getContext(scope);
                Resources resources = ResourcesProvider.getResources(scope);
                ImageFetchQueue imageFetchQueue = ImageDefaultsModule.getFetchQueue(scope);
                ListeningScheduledExecutorService uiExecutor = ExecutorProvider.getUiExecutor(scope);
                StateChangeHandler stateChangeHandler = BlurFactory.getStateChangeHandler(scope);
                DrawableFactory drawableFactory = BlurFactory.getDrawableFactory(scope);
                EventLogger loggerRuntime = AnalyticsClientModule.getEventLogger(scope);
                int[] idTable = IdTables.idTable75;
                ListenerSetFactory callbackFactory = new ListenerSetFactory(scope, idTable);
                GatekeeperStore gkStore = MobileConfigProvider.getGatekeeperStore(scope);
                return new ImageViewBinder(scope, ctx, resources, imageFetchQueue, uiExecutor, stateChangeHandler, drawableFactory, loggerRuntime, callbackFactory, gkStore);
            }
            case 671:
                // VitoImageController is built once; all seven collaborators come from the
                // application injector, and the bitmap-prepare provider and caller-context
                // resolver are new.
                if (VitoImageController.instance == null) {
                    synchronized (VitoImageController.class) {
                        ScopeGuard guard = ScopeGuard.enter(VitoImageController.instance, scope);
                        if (guard != null) {
                            try {
                                InjectorContext scopedInjector = scope.getApplicationInjector();
                                ImageFetcher imageFetcherProvider = ImageModule.getImageFetcher(scopedInjector);
                                ImagePipelineFactory pipelineFactory = BlurFactory.getPipelineFactory(scopedInjector);
                                DraweeHook useDraweeHookProvider = ImageModule.getDraweeHook(scopedInjector);
                                BitmapPrepareProvider bitmapPrepareProvider = new BitmapPrepareProvider(scopedInjector);
                                CallerContextResolver callerContextResolver = new CallerContextResolver(scopedInjector);
                                ExecutorSupplier mainExecutorProvider = BlurFactory.getExecutorSupplier(scopedInjector);
                                VisibilityTracker visibilityProvider = ImageModule.getVisibilityTracker(scopedInjector);
                                VitoImageController.instance = new VitoImageController(imageFetcherProvider, pipelineFactory, useDraweeHookProvider, bitmapPrepareProvider, callerContextResolver, mainExecutorProvider, visibilityProvider);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return VitoImageController.instance;
            case 672: {
                Context ctx = ContextProvider.getContext(scope);
                Resources resources = ResourcesProvider.getResources(scope);
                ImageFetchQueue imageFetchQueue = ImageDefaultsModule.getFetchQueue(scope);
                DrawableFactory drawableFactory = BlurFactory.getDrawableFactory(scope);
                EventLogger loggerRuntime = AnalyticsClientModule.getEventLogger(scope);
                AssistedProvider viewProvider = new AssistedProvider(scope, 474);
                int[] idTable = IdTables.idTable75;
                ListenerSetFactory callbackFactory = new ListenerSetFactory(scope, idTable);
                ListeningScheduledExecutorService uiExecutor = ExecutorProvider.getUiExecutor(scope);
                StateChangeHandler stateChangeHandler = BlurFactory.getStateChangeHandler(scope);
                GatekeeperStore gkStore = MobileConfigProvider.getGatekeeperStore(scope);
                return new ImageViewBinderFactory(ctx, resources, imageFetchQueue, drawableFactory, loggerRuntime, viewProvider, callbackFactory, uiExecutor, stateChangeHandler, gkStore);
            }
            case 673:
                return ImageRequestBuilder2.get(scope);
            case 674:
                // ImageOptionsDefaults is stored in ImageDefaultsModule.imageOptions and locked on
                // its own class.
                if (ImageDefaultsModule.imageOptions == null) {
                    synchronized (ImageOptionsDefaults.class) {
                        ScopeGuard guard = ScopeGuard.enter(ImageDefaultsModule.imageOptions, scope);
                        if (guard != null) {
                            try {
                                scope.getApplicationInjector();
                                ImageDefaultsModule.imageOptions = new ImageOptionsDefaults();
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ImageDefaultsModule.imageOptions;
            case 675:
                // The placeholder provider combines the Context, Resources and drawable factory
                // resolved from the application injector.
                if (ImageDefaultsModule.placeholderProvider == null) {
                    synchronized (PlaceholderProvider.class) {
                        ScopeGuard guard = ScopeGuard.enter(ImageDefaultsModule.placeholderProvider, scope);
                        if (guard != null) {
                            try {
                                InjectorContext applicationInjector = scope.getApplicationInjector();
                                Context context = ContextProvider.getContext(applicationInjector);
                                Resources resources = ResourcesProvider.getResources(applicationInjector);
                                DrawableFactory drawableFactory = BlurFactory.getDrawableFactory(applicationInjector);
                                ImageDefaultsModule.placeholderProvider = new PlaceholderProvider(context, resources, drawableFactory);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ImageDefaultsModule.placeholderProvider;
            case 676: {
                // Each call builds a new DraweeHierarchyBuilder from the Resources resolved from
                // scope.
                Resources resources = ResourcesProvider.getResources(scope);
                return new DraweeHierarchyBuilder(resources);
            }
            case 677:
                if (ImageDefaultsModule.prefetchController == null) {
                    synchronized (ImagePrefetchController.class) {
                        ScopeGuard guard = ScopeGuard.enter(ImageDefaultsModule.prefetchController, scope);
                        if (guard != null) {
                            try {
                                InjectorContext scopedInjector = scope.getApplicationInjector();
                                AnimationClock clock = BlurFactory.getClock(scopedInjector);
                                ListeningScheduledExecutorService scheduledExecutor = ExecutorProvider.getScheduledExecutor(scopedInjector);
                                BitmapPool imageCache = BlurFactory.getImageCache(scopedInjector);
                                ImagePipelineFactory pipelineFactory = BlurFactory.getPipelineFactory(scopedInjector);
                                ExecutorSupplier executorProvider = BlurFactory.getExecutorSupplier(scopedInjector);
                                GatekeeperStore gkStore = MobileConfigProvider.getGatekeeperStore(scopedInjector);
                                // Two clocks reach the controller: the animation clock from
                                // BlurFactory and RealtimeSinceBootClock.INSTANCE. The background
                                // executor from the executor supplier is wrapped in a new
                                // DecoratedExecutor, and the prefetcher comes from the pipeline
                                // factory.
                                RealtimeSinceBootClock clock2 = RealtimeSinceBootClock.INSTANCE;
                                DebugOverlayDetector debugDetector = new DebugOverlayDetector(gkStore);
                                Executor backgroundExec = executorProvider.getBackgroundExecutor();
                                DecoratedExecutor decoratedExecutor = new DecoratedExecutor(backgroundExec);
                                PriorityController priorityController = new PriorityController(gkStore);
                                ImagePrefetcher imagePrefetcher = pipelineFactory.getPrefetcher();
                                // DebugOverlayDetector and PriorityController both read the same
                                // gatekeeper store; the controller receives eight arguments in
                                // position order.
                                ImageDefaultsModule.prefetchController = new ImagePrefetchController(clock, scheduledExecutor, decoratedExecutor, clock2, imageCache, imagePrefetcher, debugDetector, priorityController);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return ImageDefaultsModule.prefetchController;
            case 678:
                // Ids 678 to 682 forward to static accessors on ImageCacheModule and BlurFactory
                // without adding any caching here.
                return ImageCacheModule.get(scope);
            case 679:
                return BlurFactory.getDecoder(scope);
            case 680:
                return BlurFactory.getMemoryCache(scope);
            case 681:
                return BlurFactory.getDecodeOptions(scope);
            case 682:
                return BlurFactory.getPipelineFactory(scope);
            case 683:
                // The primary cache is memoized at two levels, in BlurFactory.primaryCache for the
                // unlocked fast path and on the pipeline factory itself. The monitor is the
                // BlurFactory.primaryCacheLock object, not a Class.
                if (BlurFactory.primaryCache == null) {
                    synchronized (BlurFactory.primaryCacheLock) {
                        ScopeGuard guard = ScopeGuard.enter(BlurFactory.primaryCache, scope);
                        if (guard != null) {
                            try {
                                ImagePipelineFactory pipelineFactory = BlurFactory.getPipelineFactory(scope.getApplicationInjector());
                                // The pipeline factory builds its cache only once. If it already
                                // holds one, that object is reused and assigned to
                                // BlurFactory.primaryCache, so both fields refer to the same
                                // cache.
                                if (pipelineFactory.primaryCache == null) {
                                    ImagePipelineConfig imagePipeline = pipelineFactory.config;
                                    CacheParams pipelineConfig = imagePipeline.primaryCacheParams;
                                    pipelineFactory.primaryCache = imagePipeline.cacheFactory.create(pipelineConfig);
                                }
                                BlurFactory.primaryCache = pipelineFactory.primaryCache;
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return BlurFactory.primaryCache;
            case 684:
                return BlurFactory.getDiskCache(scope);
            case 685:
                return BlurFactory.getPipelineSettings(scope);
            case 686:
                // The sampler is stored in BlurFactory.requestSampler under the samplerLock
                // object.
                if (BlurFactory.requestSampler == null) {
                    synchronized (BlurFactory.samplerLock) {
                        ScopeGuard guard = ScopeGuard.enter(BlurFactory.requestSampler, scope);
                        if (guard != null) {
                            try {
                                InjectorContext scopedInjector = scope.getApplicationInjector();
                                AnalyticsClientModule.getEventLogger(scopedInjector);
                                FbSharedPreferences prefStore = PrefsProvider.get(scopedInjector);
                                TimeSource timeSource = TimeModule.getTimeSource();
                                Random random = RandomProvider.get();
                                SamplingPolicy samplingPolicy = SamplingPolicy.DEFAULT;
                                // The sampler takes the DEFAULT sampling policy, shared
                                // preferences, the time source and a Random from RandomProvider.
                                BlurFactory.requestSampler = new ImageRequestSampler(samplingPolicy, prefStore, timeSource, random);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return BlurFactory.requestSampler;
            case 687:
                // FrameExtractor wraps a new ExtractQueue built from the application injector, and
                // both are created once.
                if (BlurFactory.frameExtractor == null) {
                    synchronized (FrameExtractor.class) {
                        ScopeGuard guard = ScopeGuard.enter(BlurFactory.frameExtractor, scope);
                        if (guard != null) {
                            try {
                                InjectorContext scopedInjector = scope.getApplicationInjector();
                                ExtractQueue extractQueue = new ExtractQueue(scopedInjector);
                                BlurFactory.frameExtractor = new FrameExtractor(extractQueue);
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return BlurFactory.frameExtractor;
            case 688:
                // ImageListenerStub is an argument-free shared object stored in
                // BlurFactory.imageListener.
                if (BlurFactory.imageListener == null) {
                    synchronized (ImageListenerStub.class) {
                        ScopeGuard guard = ScopeGuard.enter(BlurFactory.imageListener, scope);
                        if (guard != null) {
                            try {
                                scope.getApplicationInjector();
                                BlurFactory.imageListener = new ImageListenerStub();
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return BlurFactory.imageListener;
            case 689:
                return BlurFactory.getImageCache(scope);
            case 690:
                // This mirrors id 683 with secondaryCacheParams and secondaryCacheLock; the two
                // caches are made by the same cacheFactory from different parameter sets.
                if (BlurFactory.secondaryCache == null) {
                    synchronized (BlurFactory.secondaryCacheLock) {
                        ScopeGuard guard = ScopeGuard.enter(BlurFactory.secondaryCache, scope);
                        if (guard != null) {
                            try {
                                ImagePipelineFactory pipelineFactory = BlurFactory.getPipelineFactory(scope.getApplicationInjector());
                                if (pipelineFactory.secondaryCache == null) {
                                    ImagePipelineConfig imagePipeline = pipelineFactory.config;
                                    CacheParams pipelineConfig = imagePipeline.secondaryCacheParams;
                                    pipelineFactory.secondaryCache = imagePipeline.cacheFactory.create(pipelineConfig);
                                }
                                BlurFactory.secondaryCache = pipelineFactory.secondaryCache;
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return BlurFactory.secondaryCache;
            case 691:
                return BlurFactory.getPerfListener(scope);
            case 692:
                // The image perf logger is guarded by BlurFactory.perfLoggerLock, and all of its
                // dependencies come from the application injector.
                if (BlurFactory.perfLogger == null) {
                    synchronized (BlurFactory.perfLoggerLock) {
                        ScopeGuard guard = ScopeGuard.enter(BlurFactory.perfLogger, scope);
                        if (guard != null) {
                            try {
                                InjectorContext scopedInjector = scope.getApplicationInjector();
                                GatekeeperStore gkStore = MobileConfigProvider.getGatekeeperStore(scopedInjector);
                                ImageRequestFactory requestFactory = BlurFactory.getRequestFactory(scopedInjector);
                                ErrorReporter loggerFactory = ErrorReporter.getInstance(scopedInjector);
                                EventLogger runtimeClient = AnalyticsClientModule.getEventLogger(scopedInjector);
                                ElapsedTimeSource systemClock = TimeModule.getElapsedTimeSource(scopedInjector);
                                // When the flag is off, perfLogger is set to null. Because the
                                // unlocked check skips the block only for a non-null field, later
                                // calls for id 692 pass that check again and repeat the lookups
                                // and the flag read.
                                BlurFactory.perfLogger = gkStore.isEnabled(282656093177536L) ? new ImagePerfLogger(requestFactory, loggerFactory, runtimeClient, systemClock) : null;
                            } finally {
                                guard.close();
                            }
                        }
                    }
                }
                return BlurFactory.perfLogger;
            case 693:
                // Ids 693 to 695 end the table: one forwarded BlurFactory lookup and two objects
                // built new from scope.
                return BlurFactory.getBitmapFactory(scope);
            case 694:
                return new ImagePipelineDebugger(scope);
            case 695:
                return new ShowreelGatekeeper(scope);
            default:
                // Any masked id without a case, including gaps such as 8191, throws here; the
                // message text comes from StringConstants2.getString(9).
                throw new RuntimeException(StringConstants2.getString(9));
        }
    }
}
