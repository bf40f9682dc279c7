/*
 * Resolves integer binding ids to objects for the app's injectors. create asks three sources in
 * order: the builtin switch, then the CLASS_BINDINGS table of class names built through
 * reflection, then the static binding method of the module that id >>> 13 picks from MODULES. The
 * first non-null answer wins, and a miss in all three throws. Objects that callers must share are
 * kept in the process-wide sBuiltins map by id, whatever injector asked first. get(Context) builds
 * one application injector lazily, the slot form of get caches answers in a ScopeSnapshot, and the
 * many other static lookups only forward to the get overloads.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.inject.APAProviderShape;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.APAProviderShapeMerged;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * The injector. Binding ids carry their module in the bits above the low 13, which select the
 * module's binding switch, and the binding in those 13 bits. Callers fetch by id, either straight
 * from an injector or through a ScopeSnapshot slot that keeps the first answer.
 */
public abstract class ServiceLocator implements InjectorContext {
    /**
     * Indexed by module number, id >>> 13, so entry 6 serves ids 49152 through 57343. Each entry
     * names a class and a static method that binding() expects to take (int id, injector). A null
     * entry means the module has no switch, and any id at or above 7 * 8192 = 57344 is past the
     * array, so such ids resolve only through builtin or CLASS_BINDINGS.
     */
    private static final String[][] MODULES = {
        null,
        {"X._1Yw", "A00"},
        null,
        null,
        {"X.CKK", "get"},
        {"app.livingroom.ServiceFactory", "createInstance"},
        {"app.livingroom.ServiceProvider", "get"},
    };
    /**
     * One cached binding method per MODULES entry, with the same length and index. binding() fills
     * each slot lazily while holding the class lock, and a slot that stays null is looked up again
     * on the next call.
     */
    private static final Method[] sBindings = new Method[MODULES.length];
    /**
     * The single root injector of the process, made by get(Context). It is volatile, so the
     * unsynchronized first read there sees a fully constructed injector once another thread has
     * published it, never a half-built one.
     */
    private static volatile ScopeUnawareInjector sApplicationInjector;

    /** The injector of context's application, seen from context. */
    /** The key of the set bound from every binding made under the element key. */
    public static BindingKey setKeyOf(BindingKey elementKey) {
        // Wraps the element key in a new key of type java.util.Set, so the set has a key distinct
        // from each element's own key. A new BindingKey is made on every call, so callers
        // comparing keys rely on BindingKey's equality, not identity.
        return new BindingKey(java.util.Set.class, elementKey);
    }

    /**
     * The root is made once per process. Each call then asks it for the view of the given context,
     * so different activities get their own answers from one shared root.
     */
    public static ServiceLocator get(Context context) {
        // The volatile field is read once into a local, so after the first call the fast path
        // takes no lock and reads the field only once.
        ScopeUnawareInjector root = sApplicationInjector;
        if (root == null) {
            // The lock is the ServiceLocator class, the same monitor that the static synchronized
            // binding() holds. Two threads racing here therefore build only one root, and building
            // the root and resolving a module wait for each other.
            synchronized (ServiceLocator.class) {
                // The field is read again under the lock: a thread that waited while another built
                // the root finds it set here and skips building a second one.
                root = sApplicationInjector;
                if (root == null) {
                    // The root is built over the application context so that it is not tied to the
                    // activity that first asked. When getApplicationContext returns null, the
                    // context that was passed in is used instead.
                    Context appContext = context.getApplicationContext();
                    root = new ScopeUnawareInjector(appContext != null ? appContext : context);
                    // The root is published only after its construction finishes, so readers
                    // outside the lock see either null or the finished injector.
                    sApplicationInjector = root;
                }
            }
        }
        // forContext runs on every call, the first one included, so the result is what the root
        // gives for this particular context, asked for anew each time.
        return root.forContext(context);
    }

    /**
     * A process-wide cache of builtin and class-bound objects by id, shared by builtin's
     * computeIfAbsent cases and by classBinding. Entries are never removed. An object made with
     * one injector is handed to later callers that pass any other injector, because the key is the
     * id alone.
     */
    private static final java.util.concurrent.ConcurrentHashMap<Integer, Object> sBuiltins =
            new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * The app-wide objects bound in modules the app does not have (ids of modules 0, 2 and 3),
     * made once, and the assisted providers of module 3; null for any other id.
     */
    private static Object builtin(int id, InjectorLike injector) {
        // A case that returns null (25858 or 25862 without an activity), and the default for
        // unmatched ids, lets create go on to classBinding and then the module switch. Cases that
        // go through sBuiltins.computeIfAbsent give one object per process, with the lambda run at
        // most once per id. Every other case runs its expression on each call, so its result is as
        // fresh or as shared as the method it calls.
        switch (id) {
            // The monotonic clock id is matched on its own, so callers asking for it never get the
            // wall clock Clock.SYSTEM that the next two ids return.
            case Clock.MONOTONIC_BINDING_ID:
                return Clock.MONOTONIC;
            // Id 8 and Clock.BINDING_ID share one case, so both return the same Clock.SYSTEM
            // constant; changing the clock for one changes it for both.
            case 8:
            case Clock.BINDING_ID:
                return Clock.SYSTEM;
            // A case label must be a compile-time constant, so FeatureFlags2.BINDING_ID, like the
            // Clock ids, has to stay a static final constant. Changing its value changes which id
            // this case catches, and a value equal to another label would not compile.
            case FeatureFlags2.BINDING_ID:
                return FeatureFlags2.getInstance();
            // MainThreadExecutor.getInstance takes no injector, so every injector gets whatever
            // that one call returns.
            case 17994:
                return MainThreadExecutor.getInstance();
            // Made at most once: computeIfAbsent runs the lambda only while 25678 has no entry, so
            // every caller shares the first logger, with the null third argument passed as is.
            case 25678:
                // The logger the funnel events of the settings and editor screens go to.
                return sBuiltins.computeIfAbsent(id, key -> new EventLogger("funnel_event", "funnel", null));
            case 24870:
                // The default number of home stories rows read back: no cap, so every edge a
                // delete removes is seen.
                return Integer.MAX_VALUE;
            // The default zone is read on each lookup and not cached in sBuiltins, so a change of
            // the device's zone shows in the next call.
            case 9061:
                return java.util.TimeZone.getDefault();
            // The locale comes through LocaleProvider for the asking injector on each call. It can
            // differ from the country of id 25914, which reads java.util.Locale.getDefault
            // instead.
            case 25005:
                return LocaleProvider.getInstance(injector).getLocale();
            // 9092 and 17112 further down have the same body,
            // UserIdProviderFactory.getLoggedInUser for the asking injector, so the two ids give
            // equal answers.
            case 9092:
                return UserIdProviderFactory.getLoggedInUser(injector);
            // Three ids answer with UserIdProvider.getUserId for the asking injector: 17111 and
            // 25913 here, and 17123 further down. 17113 uses getUserKey instead.
            case 17111:
            case 25913:
                return UserIdProvider.getUserId(injector);
            case 17117:
                // Whether the signed-in account is an employee's: the device's own account is not.
                return com.facebook.common.util.TriState.NO;
            // EventBus8.getMainQueue takes no injector, so its answer does not depend on which
            // injector asks.
            case 17171:
                return EventBus8.getMainQueue();
            // 16967 >>> 13 = 2, and MODULES[2] is null, so this case is how create answers the
            // error reporter id that ServiceFactory2's providers fetch. The id is not in
            // CLASS_BINDINGS either, so without this case the lookup would end in "No binding for
            // id 16967".
            case 16967:
                return ErrorReporter.getInstance(injector);
            // These cases hand the asking injector to each class's getInstance, so any caching is
            // done by those classes, not by sBuiltins.
            case 17031:
                return AnalyticsLogger.getInstance(injector);
            case 17659:
                return Toaster.getInstance(injector);
            case 26097:
                return NtContextProvider.getInstance(injector);
            case 25051:
                return ClientInfoProvider.getInstance(injector);
            case 25708:
                return EventBus.getInstance(injector);
            case 27300:
                return FbNetworkManager.A01(injector);
            // A new ConnectionInfo wrapper is built on each lookup, each one over whatever
            // FbNetworkManager.getInstance returns for this injector.
            case 33279:
                return new ConnectionInfo(FbNetworkManager.getInstance(injector));
            case 24792:
                return AnalyticsLoggerProvider.getInstance(injector);
            case 27315:
                return GraphServiceClient.getInstance(injector);
            // 25855 here and 27279 further down both return the application's Resources, through
            // two separate cases with the same body.
            case 25855:
                return ContextProvider.getAppContext(injector).getResources();
            // A new AccessibilityDelegate is made on each call, always over the application
            // context and never an activity.
            case 26115:
                return new AccessibilityDelegate(ContextProvider.getAppContext(injector));
            // getSystemService returns Object, and the result goes out uncast; callers cast it to
            // the input method manager themselves.
            case 25864:
                return ContextProvider.getAppContext(injector).getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            // The inflater is made from the application context, not from an activity, whichever
            // injector asks.
            case 25844:
                return android.view.LayoutInflater.from(ContextProvider.getAppContext(injector));
            // One Analytics object per process. Its lambda captures the injector of the first
            // caller, so later callers with other injectors get an object built with that first
            // injector.
            case 18126:
                return sBuiltins.computeIfAbsent(id, key -> new Analytics(injector));
            // The preferences object comes from PrefsProvider for this injector; parts() also
            // passes this same provider's answer to any constructor parameter of type
            // FbSharedPreferences.
            case 25872:
                return PrefsProvider.get(injector);
            case 9735:
                return CreationStore.getInstance(injector);
            case 8959:
                return FriendListDataController.getInstance(injector);
            // TitleBarProviderFactory.create runs on every lookup, so each asker gets the result
            // of a new call.
            case 8591:
                return TitleBarProviderFactory.create(injector);
            // A new DataFetchHelper is made on each lookup and never shared.
            case 41473:
                return new DataFetchHelper(injector);
            // One AnalyticsLoggerRegistry per process, kept under 49384. The 24799 case below
            // returns this same object.
            case 49384:
                return sBuiltins.computeIfAbsent(id, key -> new AnalyticsLoggerRegistry());
            // builtin calls itself for 49384, so this id yields the AnalyticsLoggerRegistry cached
            // there: the same object, not a new one, and not passed through classBinding or a
            // module switch.
            case 24799:
                // The session id that impressions carry: the analytics session the app logs under.
                return builtin(49384, injector);
            // computeIfAbsent is keyed by id, so 16986 and 27361 each get their own ConfigSource
            // over the same text: two objects, each made once.
            case 16986:
            case 27361:
                // The config params the app knows by name: the build holds no params map, so an
                // empty one (its version line and end).
                return sBuiltins.computeIfAbsent(id, key -> new ConfigSource("v2,\nEND"));
            // A new ComponentName on each call. 33822 below builds an equal one, so callers should
            // compare the two with equals, not ==.
            case 33825:
                // @FragmentChromeActivity: the activity that hosts a "target_fragment" intent's fragment.
                return new android.content.ComponentName(ContextProvider.getAppContext(injector), com.facebook.base.activity.FragmentChromeHostActivity.class);
            // Three outcomes in order. Inside a scope whose ScopeState flags have the bit of value
            // 8 set, the result is the scope's context. Otherwise an activity-backed injector
            // gives its activity. Otherwise nothing is returned, so control falls through into
            // case 41359 and yields the application context.
            case 41360:
                // Asked for inside a context scope, the scope's own context.
                if ((((ScopeState) ScopeState.current.get()).flags & 8) != 0) {
                    // ScopeState.current holds per-thread state. get(slot, id, snapshot) swaps a
                    // snapshot's flags in for the length of a lookup, so a snapshot's captured
                    // flags, not the caller's, decide this test.
                    return ContextProvider.get(injector);
                }
                // Asked of an activity's injector, that activity.
                if (injector instanceof ScopeAwareInjector && ((ScopeAwareInjector) injector).getContext() instanceof android.app.Activity) {
                    // Only a ScopeAwareInjector can report its context. Any other injector, or one
                    // whose context is not an Activity, falls through to the application context.
                    return ((ScopeAwareInjector) injector).getContext();
                }
            case 41359:
                return ContextProvider.getAppContext(injector);
            // The same Resources that 25855 returns, from the application context rather than any
            // activity's.
            case 27279:
                return ContextProvider.getAppContext(injector).getResources();
            case 25861:
                // The app-wide handler, on the main thread's looper.
                return sBuiltins.computeIfAbsent(id, key -> new android.os.Handler(android.os.Looper.getMainLooper()));
            case 25858:
            case 25862: {
                // The activity the injector is for; for none, the class binding.
                Context activity = injector instanceof ScopeAwareInjector ? ((ScopeAwareInjector) injector).getContext() : ContextProvider.get(injector);
                // A context that is not an Activity gives null. create treats that as no answer
                // and goes to classBinding, whose table maps 25858 to
                // androidx.fragment.app.FragmentActivity and 25862 to android.app.Activity.
                return activity instanceof android.app.Activity ? activity : null;
            }
            // 24997 and 25000 are two different reads of BooleanProvider for the asking injector,
            // not one value under two ids.
            case 24997:
                return BooleanProvider.getBoolean(injector);
            case 25000:
                return BooleanProvider.getActivityStatus(injector);
            // One tracker per process, made with whatever id 33287 resolves to through the first
            // caller's injector; CLASS_BINDINGS binds 33287 to a class name.
            case 25697:
                return sBuiltins.computeIfAbsent(id, key -> new AppStateTracker((ActivityProvider) get(33287, injector)));
            // Kept in AdBreakLiveConfig.instance instead of sBuiltins, so any code that sets that
            // static field also decides what this id returns from then on.
            case 33041:
                if (AdBreakLiveConfig.instance == null) {
                    AdBreakLiveConfig.instance = new AdBreakLiveConfig(MobileConfigProvider.getInstance(injector));
                }
                return AdBreakLiveConfig.instance;
            // One CostModelRegistry per process, built over the application context, so it holds
            // no activity.
            case 33153:
                return sBuiltins.computeIfAbsent(id, key -> new CostModelRegistry(ContextProvider.getAppContext(injector)));
            // ServiceContainer.getInstance takes no injector, so all injectors share its answer.
            case 34032:
                return ServiceContainer.getInstance();
            // 17122 here and 25992 below both return the viewer context, read through get() on
            // each call, so a change of viewer shows in the next lookup.
            case 17122:
                return ViewerContextProvider2.getInstance(injector).get();
            case 25856:
                return ResourcesProvider.getWindowManager(injector);
            case 25842:
                return ContextProvider.getAppContext(injector).getContentResolver();
            // Twelve ids here, plus 17950 and 25822 further down, answer with
            // ExecutorProvider.getBackgroundExecutor for the asking injector; parts() passes the
            // same executor to Executor and ExecutorService constructor parameters.
            case 17991:
            case 33584:
            case 33937:
            case 33938:
            case 33949:
            case 33943:
            case 33947:
            case 33958:
            case 33936:
            case 33968:
            case 33959:
            case 33953:
                return ExecutorProvider.getBackgroundExecutor(injector);
            // These five ids, and 25471 and 33950 in the next group, all get
            // ExecutorProvider.getScheduledExecutor, so the split into two case groups changes
            // nothing about the result.
            case 33948:
            case 33961:
            case 33964:
            case 25796:
            case 33933:
                return ExecutorProvider.getScheduledExecutor(injector);
            case 25471:
            case 33950:
                return ExecutorProvider.getScheduledExecutor(injector);
            // The handler ExecutorProvider gives for this injector, not the process-wide
            // main-looper Handler kept under 25861.
            case 33956:
                return ExecutorProvider.getMainHandler(injector);
            // The package manager, connectivity service and notification service all come from the
            // application context, whichever injector asks.
            case 25849:
                return ContextProvider.getAppContext(injector).getPackageManager();
            case 25854:
                return ContextProvider.getAppContext(injector).getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            case 25863:
                return ContextProvider.getAppContext(injector).getSystemService(android.content.Context.NOTIFICATION_SERVICE);
            case 17419:
                // A retriever for each reader, which releases it when done.
                return new android.media.MediaMetadataRetriever();
            // ScreenTracker.get takes the application context directly, not the injector.
            case 27499:
                return ScreenTracker.get(ContextProvider.getAppContext(injector));
            // AnalyticsLogger3.getInstance takes no injector.
            case 33491:
                return AnalyticsLogger3.getInstance();
            // Asked of the application injector, so an activity-scoped injector still gets the
            // app-wide shared preferences.
            case 33981:
                return LightPrefsModule.provideSharedPrefs(injector.getApplicationInjector());
            // 41334 and 41336 build a new factory on each call over the asking injector; they
            // differ only in the id table each is given.
            case 41334:
                return new ListenerSetFactory(injector, IdTables.idTable160);
            case 41336:
                return new ListenerSetFactory(injector, IdTables.idTable44);
            case 16496:
            case 16498:
            case 16595:
            case 16798:
            case 17298:
            case 17951:
            case 25945:
                // Flags that no module here turns on: off.
                return Boolean.FALSE;
            case 9:
                // The device's awake time, the clock idle periods are measured on.
                return com.facebook.common.time.AwakeTimeSinceBootClock.INSTANCE;
            case 17112:
                return UserIdProviderFactory.getLoggedInUser(injector);
            // UserIdProvider.getUserKey, unlike the getUserId that 17111, 17123 and 25913 return.
            case 17113:
                return UserIdProvider.getUserKey(injector);
            case 17123:
                return UserIdProvider.getUserId(injector);
            case 25992:
                return ViewerContextProvider2.getInstance(injector).get();
            case 17950:
            case 25822:
                return ExecutorProvider.getBackgroundExecutor(injector);
            // The package name is read from the application context on each call.
            case 25857:
                return ContextProvider.getAppContext(injector).getPackageName();
            // loadLabel returns a CharSequence; toString turns it into a plain String, resolved
            // through the package manager on each call.
            case 25868:
                return ContextProvider.getAppContext(injector).getApplicationInfo().loadLabel(ContextProvider.getAppContext(injector).getPackageManager()).toString();
            case 25797:
                // The app's version, which the pending stories it saved are written under.
                try {
                    // The app's own package is looked up, so the not-found branch is reached only
                    // if the package manager can't report the running package.
                    Context app = ContextProvider.getAppContext(injector);
                    // String.valueOf turns a null versionName into the four-letter string "null",
                    // not a null reference.
                    return String.valueOf(app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName);
                } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                    // builtin declares no checked exceptions, so the checked NameNotFoundException
                    // is rethrown as the unchecked IllegalStateException with the original as its
                    // cause.
                    throw new IllegalStateException(e);
                }
            // Read from java.util.Locale.getDefault, not from the injector's LocaleProvider used
            // by 25005, so the two answers can disagree.
            case 25914:
                // The country the client is in, from the device's locale.
                return java.util.Locale.getDefault().getCountry();
            case 26158:
                // The zero-rating token type outside the free-data mode.
                return "normal";
            // System.getProperty returns null when http.agent is unset, and String.valueOf makes
            // that the text "null".
            case 27552:
                return String.valueOf(System.getProperty("http.agent"));
            // A new logger on each call. Its performance logger is whatever id 41587 resolves to,
            // which the table binds to QuickPerformanceLoggerModule, and its page config cache is
            // built over this injector's preferences.
            case 16421:
                return new PickerPerfLogger((com.facebook.quicklog.QuickPerformanceLogger) get(41587, injector), new PageConfigCache(PrefsProvider.get(injector)));
            // A new ReactorsListConfig on each call, over the object 41425 resolves to through the
            // injector.
            case 17424:
                return new ReactorsListConfig((GatekeeperStore) get(41425, injector));
            // A new AdConfig on each call; both ids get the same values.
            case 24603:
            case 24685:
                // The feed's ad dedup and lift-study reads: off, as AdFeedConfig's.
                return new AdConfig(false, false, false, false, 0);
            // The ThreadPriority.BLOCKING_UI constant, the same object on every lookup.
            case 25902:
                // The sign-in operations run at the priority of work the screen waits on.
                return ThreadPriority.BLOCKING_UI;
            case 33822:
                // The activity that hosts a "target_fragment" intent's fragment, as at 33825.
                return new android.content.ComponentName(ContextProvider.getAppContext(injector), com.facebook.base.activity.FragmentChromeHostActivity.class);
            // One database per process, made with the first caller's injector. The list of helpers
            // and the three cached_resources columns are fixed here, so a new column is added in
            // this list.
            case 25007:
                // The on-demand resources' database: the cached_resources table, a row for each stored file.
                return sBuiltins.computeIfAbsent(id, key -> new ConfigurableDatabase(ContextProvider.getAppContext(injector), SqliteConfigProvider.getConfig(injector.getApplicationInjector()),
                        com.google.common.collect.ImmutableList.of(new BaseDatabaseHelper("cached_resources", 1, com.google.common.collect.ImmutableList.of(new BaseTable("cached_resources",
                                com.google.common.collect.ImmutableList.of(CachedResourcesColumns.NAME, CachedResourcesColumns.FLAVOR, CachedResourcesColumns.BUILD_NUMBER))))), "on_demand_resources"));
            // A new VIEW intent on each call; starting it is left to whoever asked.
            case 25899:
            case 25901:
                // Forgot password: no account recovery screen is in the build, so the recovery web page.
                return new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://account-recovery.invalid/identify"));
            // One LocaleManager per process. Its supplier reads the first locale of the
            // application's configuration each time it is called, so it follows configuration
            // changes made after the manager was built.
            case 17613:
                // The locale manager, over the locale of the application's configuration.
                return sBuiltins.computeIfAbsent(id, key -> new LocaleManager(() -> ContextProvider.getAppContext(injector).getResources().getConfiguration().getLocales().get(0)));
            // A new requester on each call. The injector must be an InjectorContext, or the casts
            // throw ClassCastException. The logger is built with a null second argument.
            case 61075:
                // The permission requester of the media picker's gallery, for the activity of the injector.
                return new PermissionRequester((InjectorContext) injector, RuntimePermissionsRequester.get((InjectorContext) injector),
                        new InspirationLogger2(AnalyticsLogger.getInstance(injector), null));
            // Built and unwrapped at once: a new supplier over a new QplHolder, whose get() result
            // is what the caller receives. The cast needs an InjectorContext.
            case 61076:
                // The full-screen video player's perf logger: the traced QPL logger over the app's QPL.
                return new TracingLoggerSupplier(new QplHolder((InjectorContext) injector)).get();
            // Slot 0 is ignored by the InjectorLike form of get. 25688 is bound in the table to
            // RecentFeedVpvCache, made once, so each lookup reads the cache field of that one
            // object.
            case 27243:
                // The recent views that the feed's requests send: the cache of the feed's recent views.
                return ((RecentFeedVpvCache) get(0, 25688, injector)).cache;
            // sBuiltins is keyed by id, so 61111 and 25313 each keep their own DonationController:
            // two separate objects, each made once.
            case 61111:
                // The live fundraiser's controller, under the app's performance logger.
                return sBuiltins.computeIfAbsent(id, key -> new DonationController(QuickPerfLoggerProvider.getInstance(injector)));
            // One FeedEnvironmentConfig per process, over a fixed surface name.
            case 61077:
                // The environment the story header parts are shown in: the news feed surface.
                return sBuiltins.computeIfAbsent(id, key -> new FeedEnvironmentConfig("native_newsfeed"));
            // One object per process; the adapter chain is built only on the first lookup, with
            // the first caller's injector, which must be an InjectorContext.
            case 27560:
                // The app's one cross-platform analytics holder, over the host's event and counter loggers.
                return sBuiltins.computeIfAbsent(id, key -> new EventLogWriterFactory(new SamplingAnalyticsAdapter(new AnalyticsHost((InjectorContext) injector))));
            // 25957 and 25963 are each made once per process, each with its own controller over
            // QuickPerfLoggerProvider.
            case 25957:
                // The live composer's controllers, over the perf logger host that the module gives controllers.
                return sBuiltins.computeIfAbsent(id, key -> new ResetableController(QuickPerfLoggerProvider.getInstance(injector)));
            case 25963:
                // Kept under its own id in sBuiltins, so it is not the controller cached at 25957.
                return sBuiltins.computeIfAbsent(id, key -> new CaptureButtonController(QuickPerfLoggerProvider.getInstance(injector)));
            case 25313:
                return sBuiltins.computeIfAbsent(id, key -> new DonationController(QuickPerfLoggerProvider.getInstance(injector)));
            // The LayoutSpecs.FOOTER constant, the same on every lookup.
            case 9444:
                // The ad break context card's slot, which it hands on to its content column: the
                // card shows below the video, in the story's footer.
                return LayoutSpecs.FOOTER;
            // A new HomeIntentFactory on each call, with a mapper from id 17378, which the table
            // binds to DefaultUriIntentMapper.
            case 17252:
                // What the comment flyout sends home with: the app's URI mapper and the activity the
                // package launches with, which hosts the tabs.
                return new HomeIntentFactory((UriIntentResolver) get(17378, injector), (javax.inject.Provider) () -> {
                    Context context = ContextProvider.getAppContext(injector);
                    // The launch intent is looked up each time the provider is asked, not when the
                    // factory is built.
                    android.content.Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                    // A package with no launcher activity gives a null intent, so the provider
                    // returns null rather than throwing.
                    return launch == null ? null : launch.getComponent();
                });
            // A new ReactorsListDeps on each call. Its ScopeSnapshot is fresh too, so its slot
            // cache is not shared with any other object.
            case 17420:
                // The reactors list rows' parts: the app's resources, the viewer's id, a scope for
                // their gates, the profile URIs and the URI opener.
                return new ReactorsListDeps(ContextProvider.getAppContext(injector).getResources(), UserIdProvider.create(injector),
                        new ScopeSnapshot(1, injector), new ProfileUriBuilder(), DonationLinkHandler.getInstance(injector));
            // A new FrameLogHolder and DrawFrameLogger on each call, over whatever id 49235
            // resolves to.
            case 17543:
                // The perf test's draw frame logger, whose frames the app's choreographer schedules.
                return new FrameLogHolder(new com.facebook.common.perftest.DrawFrameLogger((FrameLoggingListener) get(49235, injector)));
            case 33260: {
                // The app's one video data usage tracker, over counters kept in preferences of its own
                // and read back on the scheduled executor before the updates it queued apply.
                Object made = sBuiltins.get(id);
                // Checked with a plain get first, so once the tracker exists a lookup costs one
                // map read.
                if (made == null) {
                    // The tracker is built outside the map, without a lock: two threads may each
                    // build one, and putIfAbsent below keeps only the first.
                    Context context = ContextProvider.getAppContext(injector);
                    // The counters live in their own private preferences file, and the
                    // WriteScheduler writes to it through the scheduled executor.
                    WriteScheduler writeScheduler = new WriteScheduler(context.getSharedPreferences("video_performance_tracking", Context.MODE_PRIVATE),
                            ExecutorProvider.getScheduledExecutor(injector), 30000);
                    // The parts are fetched by id through the injector's get(0, ...) form, which
                    // ignores slot 0, next to the fixed system clock and the background executor.
                    VideoPerformanceTracking tracking = new VideoPerformanceTracking(new DataUsageStats(CounterStoreParamsFactory.create(injector)),
                            get(0, 33633, injector), new VideoTrackingConfig(injector), FbNetworkManager.getInstance(injector), new ThroughputSource(),
                            writeScheduler, get(0, 25708, injector), get(0, 33628, injector), Clock.SYSTEM, get(0, 33096, injector),
                            ExecutorProvider.getBackgroundExecutor(injector), get(0, 49377, injector));
                    // putIfAbsent returns null only to the thread that stored first. A thread that
                    // lost gets the stored tracker back and drops its own, which is never read
                    // into.
                    made = sBuiltins.putIfAbsent(id, tracking);
                    if (made == null) {
                        // readInto runs only for the stored tracker, once per process, so saved
                        // counters are loaded into the one object every caller shares.
                        writeScheduler.readInto(tracking);
                        made = tracking;
                    }
                }
                // Every caller gets the same tracker, whether it built it, lost the race or found
                // it cached.
                return made;
            }
            case 33680:
                // The effect controllers' asset downloader: the downloads run one after another on the
                // download executor, off the thread that asks for them.
                return sBuiltins.computeIfAbsent(id, key -> new ScheduledAssetDownloader(new EffectManagerHelper((InjectorContext) injector),
                        ExecutorProvider.createDownloadExecutor(injector), ClockProvider.create()));
            // The boost flows' cards that other flows build themselves, one for each flow that asks:
            // 24968 the message threads card, 24969 the status card (its content card), 24970 the ad preview.
            case 24968:
                // Each of the three is built new on every lookup. The message step and the status
                // component need the injector to be an InjectorContext.
                return new InsightsMessageStep((InjectorContext) injector);
            case 24969:
                // A new status component on each call, so two flows never share its state.
                return new BoostStatusComponent((InjectorContext) injector);
            case 24970:
                // Takes no injector; a new one on each call.
                return new AdPreviewComponent();
            case 25195:
                // The comment appeal's progress dialog, over the injector's context; no file gives it a message.
                return new ProgressDialogHelper(ContextProvider.get(injector), (String) null);
            // A new header holder on each call, so each screen's controller keeps its own.
            case 25256:
                // The feedback screen's header, kept by each screen's controller.
                return new HeaderViewHolder();
            // 49359 is not in the class table, and 49359 >>> 13 = 6, so when create resolves it,
            // the lookup goes through MODULES[6], the ServiceProvider switch.
            case 25938:
                // The time spent reporter that StoryUnderstandingManager, a TimeSpentReceiver, reports receipts to.
                return get(0, 49359, injector);
            // One plain Object per id, three in all, each made once, since sBuiltins is keyed by
            // id.
            case 17732:
            case 26111:
            case 27464:
                // Read only by lookups that drop what they get (the upload queue's enqueue, the
                // edited media's replacement, the story message flyout's action helper, which its
                // eligibility check takes unread): no file shows a class, so a plain object.
                return sBuiltins.computeIfAbsent(id, key -> new Object());
            // The containsKey test lets the class table win inside the range: builtin runs before
            // classBinding, so without it a table id in the range would get a merged provider
            // shape instead of its class. A new APAProviderShapeMerged is made on each call, and
            // ids outside the range give null.
            default:
                // The merged shape, as most of these providers' users cast them to it; an id of the
                // range that the class table binds gives that class.
                return id >= APAProviderShape.FIRST_BINDING_ID && id <= APAProviderShape.LAST_BINDING_ID
                        && !CLASS_BINDINGS.containsKey(id) ? new APAProviderShapeMerged(injector, id) : null;
        }
    }

    /**
     * Bindings to classes that stand in other parts or that a module switch lacks, by class name, so that
     * a class that does not build leaves the other bindings working.
     */
    private static final java.util.Map<Integer, String> CLASS_BINDINGS = new java.util.HashMap<>();

    static {
        // A flat list of pairs read two at a time: an even index holds the decimal id and the next
        // index its class name. The length must be even, or the loop reads past the end and the
        // class fails to initialize. A key that parseInt can't read fails initialization too, and
        // an id listed twice keeps the name put last.
        String[] bindings = {
            "9573", "ReactionsCountProvider", "9880", "ShareIntentHelper", "10271", "ReactionsAnalytics", "10272", "ReactionsShareController",
            // The live video comments' data binder, which binds their events list.
            "9663", "LiveEventsListCoordinator",
            "10241", "StoryUfiController", "10293", "CommentCacheStateHelper", "10311", "SendAsMessageEducationController", "10316", "ShareShortcutsNuxController",
            // Interfaces that nothing else implements, each bound to its one implementing class.
            "25302", "DefaultScrollDelayProvider", "8970", "MediaAttachmentFilter",
            "25336", "DrawableLoader", "8835", "ThemeHolder",
            // Ids read as one class, made from its constructor's injected parts.
            "16421", "PickerPerfLogger", "16573", "StoryUnitFilter", "17079", "DialogActionMutator", "17124", "FeedActionLogger",
            "17252", "HomeIntentFactory", "17267", "BlockAccessController", "17420", "ReactorsListDeps", "17424", "ReactorsListConfig",
            "17543", "FrameLogHolder", "17928", "TaggingLogger", "17973", "HdUploadPrefs", "24601", "MobileConfigReader2",
            "25145", "DelightsLogger", "25253", "CommentConfig", "25314", "GuestProfileFetcher", "27383", "UploadConfig",
            "27392", "ArchiveFetchHelperImpl", "27560", "EventLogWriterFactory", "17915", "MediaItemUtils", "18049", "InspirationMediaSourceHelper",
            "18110", "ModeSelector", "25006", "BroadcastLogger", "24614", "FeedbackFetcher", "25154", "ReactionFeedbackLogger",
            "25136", "PendingCommentsStore", "25217", "CommentatingFbbController", "18124", "ReadyGate",
            // The comment composer, comment, sticker, place and photo scroller services of 004.
            "9476", "ScreenClassifier", "9548", "ScopedHwyHolder", "24580", "ComposerStyleHelper", "24589", "SuggestedFeedbackHolder",
            "9564", "CommentNavigator", "9495", "ExperimentHolder3", "9484", "AnalyticsHolder", "8420", "ServiceBundleP",
            "10518", "FeatureGatekeeper", "9543", "SuggestedFeedbackCache", "9545", "CommentViewLogger", "9722", "AuthorHelper",
            "25555", "StickerSizeResolver", "9862", "CommentActionHelper", "8337", "AnalyticsLoggerFactory",
            "9774", "SocialSearchLogger", "9848", "PlaceConfirmController", "9292", "CoverPhotoFooterHelper", "9290", "AttachmentMediaHelper", "9833", "FeedProcessCache", "9459", "LassoToggle",
            "9864", "CommentPermissions", "9865", "CommentFeatureGates", "9866", "CommentAnalytics",
            // Ids whose module 1 and 4 switch cases build placeholder classes, given the classes their readers cast them to.
            "8258", "DialCommFactory", "8453", "ComposerFeatureGate", "8913", "DeleteLoggerFactory", "8990", "FriendListPresenter",
            "9316", "FollowShowConfig", "9450", "PhotosFeedConfigHolder", "10182", "IntentLauncher3", "10532", "ExperimentStore",
            "32803", "X.ImmersivePlayerEligibility", "32850", "StoryFilter", "32902", "TvAvailabilityHelper", "32999", "InlineRichVideoPlayerPluginSelector",
            "33022", "ScreenMetricsHolder", "33028", "AdOverlayStyles", "33096", "VideoPerfLogger", "33114", "MobileConfigProvider",
            "33286", "LifecycleRegistry", "33315", "ViewportLogger", "33316", "ViewportLogger", "33354", "ViewportLoggingHandler",
            "33430", "ImagePerfLogger", "33467", "BatchAdFetchLogger", "33665", "JsonTreeReader", "33747", "CategoryGapRules",
            "33756", "CategorizedEdgeGapValidator", "9593", "PrefetchHelper", "9619", "LinkStyleProvider", "33180", "SurveyMutationRunner",
            "32974", "LivingRoomReplayInlinePlugin", "9931", "FlyoutStatusRegistry",
            // The video player services of 005: the rich video player, feed video and Groot components' and their plugin packs.
            "32988", "VideoFeatureFlags", "32989", "PlaybackCacheConfig", "32993", "InlinePluginSelectorFactory", "33074", "GrootPlayerFactory",
            "33018", "TransitionState", "33090", "AudioFocusHolder", "33084", "VideoFeatureFlags2", "24743", "WindowStateController",
            "32966", "DefaultPlayerHandler", "32892", "DefaultGrootPluginPack", "8438", "AdditionalPluginPack", "16649", "EligibilityLogger",
            "32817", "AdminPluginSelectorFactory", "17273", "SponsoredPluginPack",
            "33029", "AdBreakPluginPack", "32866", "EndScreenPluginPack", "32823", "ViewabilityPlugin", "17575", "ClickTrackingHelper",
            "32916", "WatchPlaybackHelper", "32992", "EventSourceBinder", "33078", "PluginSelectorResolver", "33019", "VideoMountPerfLogger",
            "32990", "StoryCache", "16896", "VideoPlayerActions", "32893", "CorePlaybackPluginPack", "33132", "GrootValidationManager",
            "32998", "TextureViewFactory", "32861", "InlineFeatureSettings", "33063", "WatchEntryPointHelper", "33047", "PopoutEligibility",
            // The story header and photo attachment services of 004.
            "9424", "AvatarConfig", "8384", "HeaderTooltipServices", "8385", "UnconnectedVideoTooltipServices", "9721", "StoryIdCache",
            "9827", "PhotoSpecProvider", "9838", "PhotoImpressionTracker", "9937", "OfferLogger", "17052", "ActionLogger2",
            "17460", "PhotoClickDispatcher", "17513", "ViewAndMoreBundleFactory", "8485", "PageGreenDotLogger", "9842", "SessionState",
            "9891", "FeatureGate",
            "8895", "TabSessionHolder", "9464", "ExtensionComponentWrapper", "9465", "ViewerContextHolder", "9629", "FeedSharingGate",
            "9793", "TabParallelFetchProvider", "17321", "PhotoViewerLauncher", "34056", "StoryAttachmentGate",
            "9413", "StoryVisibilityPolicy", "9431", "StoryHeaderHelper", "25355", "VisibilityConfig",
            "9303", "StoryTimestampPresenter", "17438", "IconResourceMap",
            "16937", "AttachmentProfileLinks", "9099", "TapDetector", "9242", "MoviesLoggerHolder", "9561", "SuggestionLogger", "9562", "SuggestionImpressionTracker",
            "8783", "ExperimentGatekeeper", "25322", "NotificationClickHandler", "25377", "MainThreadHolder", "8782", "NotificationsGatekeeper",
            "41409", "PlacePickerLogger", "41410", "PlacePickerRouter", "41411", "PlacePickerSessionHolder", "41395", "SearchStateManager",
            "41027", "PlacePickerLocationState", "41412", "PlacePickerResultsViewImpl", "9255", "LithoPlacePickerResultsView",
            "9256", "NuxBannerController", "17791", "ExperimentStore", "8377", "GateServices", "25952", "UpsellPrefetcher", "25409", "EditStateTracker", "33329", "PlaceCreationLauncher",
            "41253", "PendingRequestTracker", "41028", "ComposerLocationHolder", "8851", "ListEditService", "25370", "FlyoutResources", "8852", "FeedUnitLogger", "8619", "CameraRollController", "8747", "EventPermalinkLogger", "9309", "CarouselFunnelLogger", "17821", "PollsManager", "10181", "PollsConfig", "9009", "ComposerTargetRouter", "8765", "ViewerContextHolder", "8809", "GroupsTabHeaderGate", "24623", "NtCreationLauncher", "8893", "MenuLogger", "9013", "LivingRoomDialogController", "9014", "ParticipantsDataStore", "9015", "ParticipantsSessionStore", "9246", "FooterDependencies", "8894", "LinkedGroupsSource",
            "9559", "StoryTitleFormatter", "9643", "GroupsMemberTagBuilder", "10189", "AttributionIconRenderer", "8613", "ProfileNavigator",
            "25931", "UserSearchFetcher", "9317", "LiveNotificationLogger", "9336", "CountTextFormatter", "10228", "MessageSeenLogger",
            "10531", "ResultCardBinder", "10528", "ViewerReactionController", "9616", "StoryTextBuilder", "17968", "ReactorsExtractor",
            "8504", "ResourceResolver", "8447", "AnalyticsFactory", "17418", "ProfileLogger", "33419", "ScreenRecorderLogger",
            "26106", "StoryTrayFlagGate", "17681", "MediaStoreReader", "16469", "PandoraAlbumsLogger", "16584", "ViewerContextLoadable", "17407", "FeedPromptTypeConfig",
            "17409", "FeedPromptConfig", "17613", "LocaleProvider", "18130", "CameraLaunchState",
            "24631", "GifPostFunnelLogger", "24663", "FeatureGateHolder2", "24672", "SingletonStoreG",
            "24715", "DimensionHelper", "24720", "DualLayoutConfig", "25177", "QuietModeGatekeeper",
            "25183", "ShareEventLogger2", "25205", "DependencyHolder", "27424", "TitleBarExperiment",
            "18117", "ComposerChevronHelper", "41587", "QuickPerformanceLoggerModule", "49198", "InspirationPrefsHelper",
            "33391", "MediaFrameProvider", "25442", "NtQueryFactory", "27519", "ComponentListProvider",
            "17910", "UiThemeProvider", "18030", "BitmapFileEncoder", "41475", "RequestDispatcher",
            "18101", "PerfMarkerLogger", "27380", "ActionRunner", "17786", "DeviceCapabilities2",
            "33287", "NetworkStateMonitor", "24745", "LayoutExperiment",
            "33879", "com.facebook.ui.titlebar.abtest.WhiteChromeActivityStack",
            "41425", "MobileConfigProvider", "33717", "ImageLoader", "10503", "ViewportStateRegistry",
            "9903", "ShareLinkGatekeepers", "33698", "DrawableResolver", "33553", "AccountLinkingController",
            "49243", "NoOpPlaybackListener", "9766", "DonationLinkHandler", "9288", "TicketPurchaseLauncher", "16425", "MediaGalleryLauncher", "16887", "TagProductLauncher", "27483", "com.facebook.common.connectionstatus.FbDataConnectionManager",
            "16923", "FeedFetcher", "9882", "FeedbackLoggerProvider",
            "33613", "com.facebook.fbservice.ops.BlueServiceOperationFactory", "16539", "PermissionsLogger",
            "8843", "GroupNavigator", "33554", "StyleDataSource", "34000", "com.facebook.compactdisk.current.NoOpCompactDiskManager",
            "33486", "com.facebook.richdocument.logging.RichDocumentSessionTracker", "33715", "LocationClient", "41018", "ServiceHolderV",
            "16623", "com.facebook.livefeed.service.common.LiveFeedService", "34019", "com.facebook.reactivesocket.flipper.common.FlipperLiveDataProvider",
            "17496", "PageCreationStepTracker", "16412", "ExperimentStore", "17877", "EventEmitterHolder",
            "8977", "CtaMutationRunner", "33215", "GameshowEventBus", "33523", "RtlUtil", "24729", "OfferFetcher",
            "33138", "DialSessionManager", "33139", "DialSessionFactory", "33145", "PlaybackReporter", "33140", "AnalyticsSink", "16451", "FaqHelper", "17226", "FriendshipMutator", "25707", "RequestExecutor", "49157", "MidQualityConfig", "34029", "MusicLibraryDownloader", "33324", "PersistedRendererRegistry", "8696", "EventBus2", "49159", "VideoMetadataExtractor", "49172", "VideoProcessorFactory", "33394", "MediaTranscodeService",
            "40961", "GameResourceHolder", "40976", "SessionResourceManager", "40978", "TemplateFetcher", "40985", "GameStatusFlags", "40986", "FunnelLogger", "40987", "GameContextClient", "40988", "GameIdBroadcaster", "40989", "SessionInitializer", "40996", "SessionHookController", "40997", "ViewsCountBinderBootstrap", "40998", "ViewsAutoSwitcher", "40999", "GameIconFetcher", "41001", "BillingClient", "41006", "UriScopeRegistry", "41021", "BoostedMetricsFetcher", "41025", "SelfieExperimentHolder", "41026", "FunnelLoggerHolder", "41272", "StoriesPrivacyFetcher", "41278", "SurveyFunnelLogger", "41357", "BootstrapConfig", "41380", "TypeaheadNameMatcher", "41382", "SearchResultsTtiLogger", "41390", "RelayPrefetcher", "41391", "RelayPrefetchTracker", "41397", "BundleUpdater", "41402", "StringsRequestConfig", "41406", "JsBundleRegistry", "41407", "BoostFlowLogger", "41408", "AdAccountFlowLogger", "41419", "EmergencyPushUpdater", "41471", "ListenerStateTracker", "41478", "WheelLayoutStrategy", "41506", "PendingRequestFactory", "41513", "BoostedPostHost", "41612", "BroadcastTracker", "41621", "ImagesToVideoConverter",
            "49155", "GatekeeperHolder", "49175", "BroadcastBinder", "49176", "LipsyncOverlayController", "49210", "SwipeableFiltersGate", "49215", "CaptureConfig", "49216", "LayoutBoundsHolder", "49229", "MusicPickerConfig", "49233", "UpsellManager", "49238", "MusicTrackManager", "49239", "MusicPickerFlow", "49242", "KeyboardController", "49250", "InspirationEditableStickerUtil", "49251", "StarRatingStickerFactory", "49252", "LocationStickerFactory", "49253", "StickerFactoryDependencies", "49254", "GoodwillStickerGenerator", "49256", "FontDownloader", "49258", "StyleResolver", "49262", "DrawableTextRenderer", "49267", "StickerParamsFactory", "49272", "EffectsEnvironmentFactory", "49276", "GltfSceneLogger", "49277", "GltfLoggerHolder", "49281", "ShareLinkResolver", "49285", "GroupShareLauncher", "49287", "ComposerPublishMutationBuilder", "49288", "FirstUiBindHandler", "49290", "StoryListDecorator", "49291", "EffectStore", "49294", "OptimisticBucketBuilder", "49296", "StoryBucketFilter2", "49297", "StoryHelper", "49298", "StoriesClientModelFactory", "49299", "StoryTrayBucketDeduper", "49300", "TrayDataParser", "49303", "BucketListProcessor", "49304", "StoryTrayLogger", "49305", "TrayPrefetcher", "49306", "FetchEventLogger", "49307", "StoryHighlightSelector", "49315", "DelightsLauncher2", "49317", "StoryTrayLogger2", "49323", "StoryBucketsFetcher", "49325", "BucketSourceFactory", "49326", "StoryViewerLauncher", "49327", "StoryBucketStore", "49328", "LaunchRequestBuilderFactory", "49329", "HighlightBucketSource", "49331", "StoryViewerBucketSource", "49332", "StoryTrayFetchController", "49333", "FetchLoggerHolder", "49334", "TrayBucketDataPublisher", "49335", "StartupPerfLogger", "49336", "LastFetchTimeHolder", "49337", "TrayServiceProvider", "49338", "TrayPrefetcher", "49345", "StoryViewerLogger", "49353", "ShowreelLogger", "49364", "UiMarkerLogger", "49392", "LoaderHost", "49397", "HandlerRegistry", "49407", "ActionLinkHandlers", "49408", "ResultCacheHandle", "49419", "NoOpVideoPlayer", "49203", "DarkroomHighlightSuggesterConfigFactory",
            "25821", "InviteRowBinder", "17372", "InviteManager", "40991", "SessionTimer", "9123", "ArcadeEventLogger", "41446", "QuickPerfConfig", "33662", "StartupTypeStore", "49280", "SpringSystem",
            "8762", "SectionPropsProvider", "24734", "GameShareManager", "24953", "ModelFileResolver", "24954", "FileDownloadScheduler", "25473", "EventBus9", "17034", "ArchiveLaunchParamsFactory", "34055", "PatchEngine",
            "25612", "AttachmentFactory", "24747", "BlockActionHandler", "17812", "ThreadNavigator", "16540", "LinkHandler", "10244", "MuteNotifier",
            "25637", "ThreadMuteController", "25028", "TimeFormatter3", "9776", "NameJoiner", "25619", "ThreadOwnershipChecker",
            "33479", "PageContextHolder", "24725", "SubscriptionClient",
            "8832", "MemberRequestsMenuHelper", "8584", "ToolsSheetLauncher", "8626", "VisitGroupLogger", "8547", "QueryExecutor", "8796", "SeeAllTimer",
            "27278", "ConditionalWorkerManager2", "27264", "FcmTokenRegistrar", "27266", "PushServerFinishNotifier", "27268", "PushServerRegistrar", "27284", "PushNegativeFeedbackHandler",
            "16601", "DonationLinkHandler", "16604", "PagesNavigator", "10486", "ReplayController",
            "8909", "ContextMenuController", "17168", "FriendshipManager", "17169", "FriendRemoveCoordinator", "16475", "FriendshipErrorHandler",
            "9279", "EventPrivacySelectorController", "17216", "ProfileActionServices", "8774", "ImpressionLogger4",
            "24784", "FriendingMobileConfig", "34063", "TextTransformer", "40962", "BannerStyleApplier", "8290", "AnalyticsHolder",
            "17026", "com.facebook.content.SecureContextHelper", "17035", "StoryArchiveServiceHolder", "17479", "TicketTierDataProvider",
            "17873", "ProfilePicContext", "24677", "ComposerPrefsStore", "25016", "ClashUnitConfig", "34069", "PackFileManager",
            "49207", "AnalyzerMarkerConfig", "26138", "ZeroManager",
            "33424", "FeedDBMutationCoordinator", "8239", "ClientCacheRegistry", "27449", "FeedExperimentController", "33423", "ClientCachePrefs",
            "25978", "com.facebook.appboost.disk.classpreload.StartupSecondaryDexPreloadTask", "33417", "KeyFrameCache", "33418", "KeyframeLoadHelper", "16619", "ScanIntentBuilder",
            "18129", "CameraLaunchLogger", "18140", "CaptureReadyTracker", "34050", "SelfUpdateChecker", "34051", "GatekeeperHolder",
            "34052", "UpdateAnalytics", "34053", "SelfUpdateInitializer", "25840", "VersionComparator",
            "8480", "SubtitleFetchService", "8635", "ThemeResolver", "25010", "SubtitleLanguageStore", "25011", "SubtitleLanguageCache", "25839", "ContactpointHelper", "8921", "FunnelLoggerProvider", "33985", "ComposerLaunchGate", "8586", "DrawableFactory",
            "8974", "PageCtaRouter", "8639", "FeedbackSurveyLogger", "9187", "AceSurveyLogger", "25379", "BottomSheetTypesFetcher", "25384", "SavedToasterHelper", "9191", "SurveyLoggingServices", "27388", "AuthRequestTracker",
            "17481", "CurrencyFormatter", "26166", "DialtoneFeatureGate", "34048", "StorageChecker", "41608", "QrFunnelLogger", "17586", "MediaStateStore", "17585", "MediaThumbnailMarkerHelper",
            "25189", "LivingRoomGatekeepers", "17582", "VideoDeleteRequestFactory", "27448", "ExperimentHolder", "17888", "ScreenCaptureLogger", "16652", "StateHolderRegistry", "16968", "TemplateComponentFactory", "25089", "LiveEventLogger2", "10519", "SpanDecorator", "8862", "Resources2", "41061", "PaymentsFeatureConfig",
            "18173", "PollRatingStickerController", "17730", "EmojiDrawableFactory", "17747", "StickerPluginRegistry", "49268", "StickerSectionListener", "41251", "StreamCoordinator", "41609", "PreviewController", "41629", "VitoContext", "25582", "ThreadColorResolver", "25610", "MessageCopier", "17303", "LocationOpener", "9227", "ComposerLogging", "9225", "AttributionLogger", "17474", "TicketAnalytics", "17476", "TicketComponentState", "17477", "SeatSelectionExperiments",
            "33130", "GameshowVODControllerLifecycleManager", "33593", "SubmittedDataCache", "33067", "TriviaLightweightGate", "33578", "PrefetchCacheManager", "33579", "CacheDirectoryProvider", "16655", "PrefetchUriRegistry", "33364", "PrefetchCacheEvictor", "33159", "AutoplayBlocker",
            "33266", "UserAgentBuilder", "33639", "CookieProvider", "33581", "PrefetchManagerProvider", "33587", "PrefetchCacheStore", "24955", "PrefetchDatabaseHelper", "25216", "DetailStateHolder", "17459", "StickerDimensions", "24600", "GlTextViewPool", "27255", "AdmTokenManager", "27259", "PushRegistrationStore",
            "8794", "PogDataSource", "8795", "PogActions", "8798", "PogHelper", "8801", "FeatureGate9", "8802", "PogSubscriber", "8823", "GroupsTabKillSwitch", "17330", "ProfilePictureEligibilityChecker", "17326", "ProfilePictureIntentFactory", "25286", "PermalinkIntentFactory", "8780", "JoinStateLogicProvider", "8781", "SuggestionActionHandler", "10273", "ShareExperimentGate", "10224", "ReshareSharedPrefs", "8771", "DetailNavigator", "33076", "PrefetchPolicy", "9263", "EventRSVPMutator", "9264", "EventWatchStatusMutator", "9261", "EventRSVPPrivacyHelper", "8775", "DiscoverSuggestionConfig", "33421", "ProjectionHolder", "33567", "BrowserLiteIntentHelper", "25050", "CommentAnalyticsLogger", "49381", "PerfTracker", "16602", "NetworkRequester", "9916", "PluginRegistry2", "9872", "CaptioningGatekeeper", "17809", "ThreadKeyFactory", "27473", "FeedLastFetchStore", "17924", "EventLogger2", "34074", "DrawablePreloader", "27500", "FeedTraceLogger", "33272", "InteractionTimingTracker", "9031", "LivingRoomSessionState", "9731", "CompassContextScopedService", "25912", "ImpressionLogger", "17658", "LocalMediaCheck", "17897", "StateRestorer", "27536", "ConfigProvider2", "27317", "FetchContext", "26062", "UserSession", "27386", "ShareAnalyticsHolder", "26152", "DialogManager", "9591", "ActionLinkHelper", "33285", "LifecycleRegistry", "9944", "ContentReactionLogger", "27451", "GatekeeperHolder", "9687", "GatekeeperHolder", "9617", "AttachmentTracker", "9630", "CtaClickLogger", "8969", "ExperimentConfig10", "49282", "RichTextStyleUtil", "26181", "CommentSelectionController", "25127", "CommentMutationContext", "9860", "FeedbackMutator", "33023", "PlayerPool", "32830", "PlaybackResumeHelper", "33171", "ContextualSettingFactory", "24591", "VideoPrefetchScheduler", "17323", "MediaGalleryLauncher", "17291", "ScrollTracker", "17332", "UfiLogger", "17345", "ProfilePicLauncher", "17383", "MediaGalleryMenu", "17396", "CreativeLabLogger", "17446", "PlacePickerHandler", "17515", "MediaGalleryUfiState", "17516", "MediaGalleryMarkers", "17517", "MediaItemStore", "17521", "MediaGalleryTracker", "17524", "MediaGalleryLinkOut", "17526", "MediaGalleryEnvironment", "17527", "MediaGalleryContext", "17528", "StoryEditRunner", "17529", "PhotoPagerListener", "17538", "AnalyticsTagger", "17550", "ImpressionTimer", "26090", "MediaGalleryFeatures", "16838", "PrefetchCacheProvider", "9820", "ImageSizeHelper", "25323", "FeedQueryParamsHelper", "33347", "CountdownPresenter", "8310", "AssetConfig", "8943", "ProfilePrefetcher", "25153", "LiveVideoChecks", "25157", "LiveVideoChecks", "10523", "ListenerRegistry", "49413", "ComponentHolder", "10513", "CardStyleProvider", "49289", "BucketTypeResolver", "9483", "IneligibilityReasons", "9471", "InspirationEligibility", "25267", "FeedEventLogger", "9699", "FeedStoryPublisher", "16890", "FeedClickHandler", "17289", "UnitDataHelper", "10250", "WatchEntryPointEligibility", "17542", "FeedbackController2", "9622", "CommentReplyLauncher", "18146", "PhotoControllerFactory", "33334", "FrameClock", "18107", "InspirationGuard", "9240", "ShowtimesLogger", "9229", "EventInviteLogger", "33327", "ActionButtonFactory", "33785", "FeedSessionState", "25743", "AppStartupTracker", "33780", "FeedRenderConfig", "8853", "StoryImpressionTracker", "9552", "RequestTagStore", "9604", "PopoverFactory", "33351", "StickerEventLogger", "17563", "CommentMutationHelper", "25589", "ComposerSessionStore", "18109", "BackgroundStyleEligibility", "33555", "JsonMapper", "24922", "FormatGatekeeperHolder", "24697", "TrackingLogger", "9449", "FeedCommentCache", "9875", "NuxLogger", "33290", "AttributionStore", "27458", "FeedLoadingLogger", "27461", "FeedMarkerProvider", "49152", "VideoUploader", "8474", "ComposerLogger2", "49261", "BackgroundStylesFetcherService", "33122", "ExperimentConfigs",
            "8799", "FeedLogger",
            "9087", "RelativeTimeFormatter",
            "9324", "ActionButtonSpecResolver", "9314", "FollowShowPageController", "9291", "FBAttachmentTextHelper", "9515", "StoryEntitySpanner",
            "27521", "TempFileCreator2",
            "27417", "CrfDataStore", "18116", "InspirationLaunchHelper", "17785", "StickerResources",
            "49260", "RichTextStyleUtil", "25647", "ModeFilter", "18118", "InspirationExperiments", "17728", "MultiSelectExperiment", "18128", "InspirationCameraLauncher",
            "27529", "MarkerRegistry", "18131", "CameraLauncherFactory", "24701", "ComposerPluginRegistry", "18132", "CameraPreloadTask", "49347", "ComposerSystemDataBuilder",
            "9618", "EntityRendererFactory", "9542", "CommerceConfig", "9581", "CommerceProfileUrlBuilder", "9623", "LinkSpanBuilder",
            "17700", "X.VideoLoader", "32786", "X.ChannelPlayerFactory", "32826", "X.StandardPlayerFactory", "32788", "X.SecondaryPlayerFactory", "17796", "X.ImmersivePlayerFactory",
            "32787", "X.BasicPlayerFactory", "17797", "X.PlaybackPositionStore", "16991", "X.TabProvider",
            "17795", "X.GamesNavigationDelegate", "17794", "X.GamesShortcutHelper",
            "16561", "ComposerFetcherHolder", "18103", "SharesheetLauncher", "18104", "ShareSheetHolder", "18105", "BirthdayStoryComposerLauncher",
            "33566", "IntentHandler", "25928", "ReportEventLogger", "17139", "ChevronTagsLogger", "17191", "TagSelectionLauncher", "17192", "ReportDialogDismisser", "25279", "SendCallbackFactory", "8524", "FeatureGate8", "8815", "HeadFetchConfig", "8817", "GroupsFeedPaginationConfig", "25162", "LiveAboutBanner", "24628", "StickerLoadMarkerLogger", "24889", "LivingRoomRecapState", "26100", "com.facebook.feed.logging.viewport.RecentVpvsHelper", "26101", "com.facebook.feedback.comments.vpv_logging.recent_vpv.RecentCommentVpvsHelper", "27459", "FeedMarkerTracker", "25736", "FeedExperiments", "24910", "LiveCommentRequestHelper", "25131", "CommentFeatureLoader",
            "25700", "AutoplayConfig", "49426", "AdGatekeeper", "9834", "ProfileImageSizes", "17370", "ThreadMuteStore", "25385", "SaveGates", "27416", "CoordinatorRegistry",
            "9940", "FeedGatekeeper", "18066", "Config2", "16517", "UploadListenerRegistry",
            "33835", "FeedPerformanceTracer", "33836", "FeedPerformanceTracer",
            "8207", "ExperimentHolder", "8313", "ExperimentHolder", "33297", "ExperimentHolder", "25656", "ExperimentHolder",
            "16634", "ExperimentHolder", "17925", "ExperimentHolder", "32971", "ExperimentHolder",
            "17697", "EditorNavigator",
            "33124", "ToastPresenter", "33589", "ConfigHolder2",
            "33147", "FpsTracker", "34076", "KeyframesSessionBuilder",
            "9033", "LivingRoomPerformanceLogger", "16582", "ShareBlocklistStore", "25034", "NotificationHelper",
            "25714", "DataProvider", "16542", "CardTrackingHelper", "33628", "AnalyticsLogger6", "9557", "AnalyticsLogger6",
            "33017", "PlayerRegistry", "10160", "AnalyticsLogger8",
            "9097", "AnalyticsProvider", "33289", "EventBus5", "25704", "AdBreakFeatures",
            "25304", "TrayPerfTracker", "33008", "FeatureGate2", "17204", "EventBus9", "25507", "EventBus11",
            "25585", "ExperimentGate8", "24634", "FeedFlags", "25319", "ComposerLogger3",
            "25221", "FbbLogger",
            "9621", "LinkTextLogger",
            "24776", "LoadPerfMarkers", "33227", "NTAnnouncementController", "33207", "LateDialogConfig", "27539", "InvalidationLogger", "33764", "PendingEdgeTracker", "33256", "AdFeedDeduplicationValidator", "27540", "com.facebook.feed.util.injection.FeedClientSideInjectionTool", "27462", "FeedFetchState", "33834", "FirstUnitTracker", "26102", "StoryOwnerFilter", "17294", "SponsoredUnitChecker", "33444", "PageLikeMutationBuilder", "33126", "ViewPositionComparator",
            "25001", "ActivityState", "18123", "ViewInflater", "25644", "LayoutParamsFactory",
            "40966", "SdkController", "49375", "com.facebook.funnellogger.FunnelLoggerImpl",
            "18047", "DataHelper", "24882", "ViewCountTracker",
            "17028", "PrecaptureExperiment", "17674", "LocalVideoStore", "8475", "ComposerLogger4", "17227", "ExecutorFactory",
            "33330", "DimensionResolver", "24602", "PreviewTracker", "33048", "ControlsFader",
            "16442", "TabQueryBuilder", "33688", "FloatingLauncherController", "33821", "com.facebook.models.ModelLoader",
            "17946", "FileHelper",
            "33166", "ConfigHolder2", "9602", "StoryUtil", "9589", "StoryUtil", "33072", "CastSessionManager",
            "10235", "ComposerConfigFactory", "40969", "GameSessionState", "8854", "DefaultActorCache", "32841", "AdRegistry", "33030", "BreakEligibilityChecker", "33033", "AdBreakState2", "32769", "ActiveVideoTracker", "32935", "LifecycleListener2", "32844", "AutoplaySettings", "32834", "AutoplayConfig2", "32804", "RotatingCounterStore", "24892", "com.facebook.video.plugins.AutoplayIntentSignalMonitor", "33057", "PostRollScrubberDotSubController", "33058", "AdBreakScrubberDotSubController", "33059", "LiveScrubberDotSubController", "33036", "BreakLatencyTracker", "33049", "CommercialBreakFetchHelper", "33056", "CommercialBreakFetcher", "33060", "InjectionToolConfig", "16640", "AdDebugLogger", "33248", "NonLiveWasLiveAdBreakScrubberDotSubControllerV0",
            "33050", "CommercialBreakInfoTracker", "33051", "AdEventLogger", "33042", "AdBreakUiConfig", "33052", "CommercialBreakAnalyticsLogger", "33054", "OptInConfig",
            "33013", "VideoConfigProvider", "33105", "PlaybackStateTracker", "33087", "PlaybackStateProvider", "9613", "ScaleParamGate", "33428", "VideoThumbnailLoader", "32845", "InlineEligibilityChecker", "33106", "PollController", "33116", "PollStickerConfig",
            "33242", "AvatarDataLoader", "33245", "PresenterToggleState", "33246", "DialogHolder", "25498", "ExperimentStore", "33203", "AvatarEditorState", "33232", "AvatarEditorLauncher",
            "33234", "PerfMarkerLogger2", "33235", "AvatarEditorLogger", "33236", "EditorMetrics", "33237", "CategoryList", "33239", "MediaSessionController",
            "33240", "ContextHolderProvider", "33241", "ErrorDialogPresenter", "33243", "CameraFeatureChecker", "33247", "LoadingAnimationHolder",
            "10524", "ScopedCategoryFetchLogger", "25295", "PerfMarkerHelper", "17990", "LoadMarkerState", "33346", "CameraControllerFactory", "24629", "NavigationDispatcher", "25503", "PrefsHolder",
            "10195", "PermissionManager", "32927", "PlayerActionDispatcher", "32805", "SurveyEligibilityChecker",
            "32771", "VideoFeedSurveyController", "32963", "VideoSettings", "33135", "StoryBackgroundHelper",
            "32919", "WatchAndGoLogger", "32923", "WatchAndGoController", "16635", "VideoFetcher", "9595", "VideoSizeCalculator",
            "24645", "SproutsViewCache", "32983", "FullscreenPerfLogger", "32838", "ExitLobbyLogger", "24976", "NotificationDb", "25813", "LiveBroadcastHelper", "33482", "CarouselAdFetcher", "25421", "CarouselFetcher",
            "17468", "AppClock", "33492", "PaywallConfig", "41057", "CheckoutEventLogger",
            "18013", "ExposureGate", "10369", "RatingStickerNux", "26028", "UserQueryExecutor", "26014", "LoggerProvider",
            "25815", "FeatureGate13", "25841", "AppVersionInfo", "24795", "LiveFeedbackReactionsNuxHelper", "26180", "DeviceConditionHelper",
            "49190", "MediaIndexer", "10277", "ActionDispatcher",
            "41512", "StickyHeaderLayout", "32979", "com.facebook.feed.video.inline.sound.InlineVideoSoundSettings",
            "26126", "LameDuckMonitor", "26128", "ServiceConfig", "26129", "ServiceWarmer", "26130", "ServiceWarmer",
            "33980", "PriorityTaskFactory", "49386", "PrioritizedExecutorFactory",
            "25816", "ViewerContextProvider2", "17265", "ServiceErrorHandler", "25811", "ScreenOrientationController",
            "33657", "com.facebook.common.activitycleaner.ActivityStackManager", "41468", "SoftInputController",
            "18120", "InspirationQuickExperiments", "9655", "EventBus7", "10223", "ReshareConfig", "10221", "ReshareFunnelLogger", "17807", "FreddieGatekeeper", "9541", "MessageDraftBuilder", "10249", "ScreenMetrics2", "17922", "AdsFeatureCheck", "33799", "SignalCounters", "34003", "CacheScopeProvider", "34075", "DrawableFactory", "17587", "OptimisticModelCache", "25999", "ViewAnimator", "33666", "CodecContext", "33995", "CounterLogger", "40990", "GraphQlConfig", "41113", "StringResolver", "8210", "AbExperimentHolder", "8660", "ExperimentHolder", "10485", "NuxManager", "17404", "FeedPromptThrottle", "17405", "FeedPromptPrefs", "17472", "AnalyticsUtils", "17588", "OptimisticModelStore", "17792", "PlaceholderProvider", "17887", "BroadcastProvider", "24674", "PendingSetHolder", "24790", "DialogListenerRegistry", "25682", "MimeTypeResolver", "25685", "ContactsIndexGate", "27422", "PressFeedbackAnimator", "33292", "DialogLifecycleHelper", "41633", "ImageRequestBuilder2", "41649", "BitmapPool", "49204", "DarkroomPerfMarkerLogger", "49358", "FollowActionHandler",
            "41440", "PerfMarkerListener", "8426", "ScopeContext", "17701", "MediaUploadHelper", "41413", "MinutiaeIntentFactory", "8900", "MemberPickerDependencies", "24726", "TaggingVisibility", "9890", "DelightsStateStore", "41651", "AvatarImageLoader", "25305", "EditorTimer", "25368", "ComposerConfig", "33624", "TlsStoreConfig", "17759", "FaceBoxSource", "25979", "BroadcastAnalyticsLogger", "25831", "BatteryInfo", "25832", "BatteryInfo", "33088", "VideoServiceProvider", "18016", "LayoutMetrics", "8813", "CrfLogger", "49420", "StoryStateHolder",
            "8807", "GroupsLoadingMoreConfig", "8820", "LastUpdateTracker", "9670", "GroupSearchSource", "17415", "LoadingDialog", "27322", "OperationExecutorFactory", "34067", "LanguagePackManager", "26077", "PresenceSubscriptionManager",
            "16398", "ConfigHolder6", "8719", "GroupIntentFactory", "9585", "com.facebook.messaging.presencekit.subscription.Fb4aPresenceSubscription",
            "17665", "IntentLoggingConfig", "33426", "LiveStreamController", "41431", "FragmentRegistry", "41219", "PerfMarkers", "33905", "ScopeContext",
            "16478", "CtaViewHelper", "8822", "CrfTrace", "18042", "LayoutFactory", "17571", "MessengerShareIntents", "33062", "WatchEntryPointLogger", "9222", "EventsLogger",
            "33231", "TriviaGameSummaryLogger", "25762", "BannerState", "25765", "BannerManager", "41280", "BackgroundTaskManager", "17173", "LoggerBinding", "24824", "HomeLogger",
            "33594", "LeadGenManager", "24576", "SproutsQuickExperiments", "24627", "DrawerMarkerLogger",
            "17014", "PageResponsivenessManager", "25155", "BroadcastPromptHelper",
            "49377", "FeatureFlags", "9710", "DraftLogger", "27484", "NetworkStatus", "26103", "PowerSaveChecker", "27291", "ClientIdProvider", "33633", "AnalyticsLogger4", "25276", "GraphQlQueryExecutor", "25933", "MobileConfigProvider", "41424", "MobileConfigProvider", "41361", "ViewerContextProvider2", "8698", "AlbumCreatorIntentFactory", "33155", "StoriesCostModel", "33156", "FeedCostModel",
            "17297", "FeedMediaType", "8433", "GatekeeperHolder", "8366", "ExperimentHolder", "8760", "InviteStateHelper", "8777", "ComponentHolderBuilder", "8792", "IntentFactory", "8860", "MuteMemberHelper", "9550", "PymkExperimentHelper", "8391", "ProfileNavigationHelper", "9772", "PymkNavigator", "9553", "NuxState3", "9422", "CardEventLogger", "16534", "ComponentVisibilityHandler", "16394", "NavigationService", "8768", "DiscoverConfig", "9688", "TrackingCodesProvider", "25448", "BroadcastProvider", "25852", "BroadcastProvider", "16463", "AdsManagerIntentResolver",
            "9577", "UnconnectedVideoTooltipManager", "17722", "AttachmentPartitioner", "33844", "ColdStartClassPreloadController", "24812", "ContactsLock",
            "27530", "MarkerStore", "16491", "PagesFeedDataLoader", "8836", "GroupsEngagementLogger", "25293", "WindowOverrideProvider", "8355", "ComposerPublishScope",
            "17378", "DefaultUriIntentMapper", "17381", "UriRouterConfig", "17055", "SocalBootstrapLoader", "9905", "FeedIntentBuilder",
            "10203", "UploadSchedulerConfig", "49385", "UploadSchedulerConfig", "16609", "PromotionsHubQueryManager", "16622", "GatekeeperStore3", "49383", "HealthMetricsConfigStore",
            "41437", "ReactInstanceHolder", "41430", "LoggingMarkerListener", "41441", "TracingMarkerListener", "24642", "ReactSoftExceptionLogger",
            "10284", "ShareIntentFactory", "10256", "MentionTextHelper", "10278", "ShareMenuBuilder", "25374", "ComposerMentionsHelper", "10248", "ProfileLinkHelper", "8469", "NavigationHelper", "10274", "ReactionAnimator", "9168", "FeedbackCacheHelper", "33801", "FeedEventTracker", "9879", "UfiCommentClickHandler", "10227", "GroupMallHelper", "10242", "MessageButtonHelper",
            "33473", "ArticleTimeTracker", "33484", "PendingResultState", "33468", "TextStyleHelper", "33464", "NativeAdPerfLogger",
            "33466", "WebviewAdRequestLogger", "25294", "VideoLoadingTracker", "17631", "WatchTabIntentFactory",
            "10298", "ReactionEducationConfig", "10299", "EducationLogger", "10300", "FeedbackTooltip", "10302", "ColoredTooltip", "10303", "ReactionTooltipController", "10304", "TooltipCallback", "10308", "ReactionEducationTracker", "10309", "ReactionsTooltip",
            "41439", "AppReactInstanceSpec", "41438", "FallbackExecutorFactory", "41432", "ReactEventBus", "41433", "PerfTrackerRegistry", "41434", "RouteRegistry",
            "41435", "TtrcTracker", "16399", "ImmersiveManager", "8330", "FabricStartupTracker", "8331", "FabricStartupLogger",
            "8454", "ComposerDefaultsSetup", "9892", "AnalyticsLogger7", "10215", "PollActionHandler", "9146", "CrfStoryTracker",
            "8484", "EventInviteSyncService", "25986", "FriendsFilterCallbacks", "25987", "IncludeSelfFilterCallbacks", "26164", "PlaceToPeopleSkipTracker",
            "9173", "PrefetchPolicy2", "25721", "ToastClickLogger", "8824", "GroupsTabState", "9342", "UpsellActionLogger", "8908", "GroupsDiscoverLogger", "9343", "FundraiserUpsellActions",
            "27230", "BdrProvider", "9145", "FeedSnapshotStore", "9147", "FeedRequestHolder", "8947", "ProfileFetchController", "8402", "GraphQLServices",
            "8957", "GroupsTabProvider", "8958", "ProfileQueueProvider", "8960", "ProfileAnalyticsLogger", "8961", "InterestTabProvider", "8962", "SecondLookProvider",
            "8745", "GemstoneStyle", "9036", "PrattleFetcherManager", "9037", "PrattleFetcher",
            "41537", "PostBoostFlow", "41538", "PromotionBoostFlow", "41540", "WebsiteBoostFlow", "41541", "PostBoostFlowWithInsights", "41542", "BoostedPageLikeFlow",
            "41543", "BoostedStoryFlow", "41544", "BoostedLeadGenFlow", "41545", "BoostedLocalAwarenessFlow", "41546", "BoostedMarketplaceFlow", "41547", "BoostedLiveFlow",
            "41515", "CreativeEditController", "41517", "BoostedDurationComponent", "41519", "WebsiteUrlComponent", "41536", "FooterHolder", "41550", "ViewCallbacks",
            "41491", "TargetingLayout", "41526", "AdPreviewComponent", "41518", "LeadFormComponent", "41521", "CallToActionPicker", "41529", "ObjectivePicker",
            "33358", "ChannelDataSource", "33158", "CarouselMediaControllers", "33548", "CarouselUiConfig", "17892", "ArticleIdTracker", "33441", "ActiveMediaTracker",
            "49154", "FileUploadConfig", "18076", "TrayHandlerRegistry",
            "9732", "CompassUserScopedService", "8465", "ComposerSessionHolder", "24762", "ConversationStarterMutations",
            "8452", "ComposerEngagementLogger", "8449", "MessageEngagementLogger", "8948", "MessageSender", "8944", "PendingMessageCounter",
            "8945", "ProfileStatusResolver", "8967", "EngagementEventFactory",
            "8946", "ProfileEventLogger", "8403", "GraphServiceClientProvider", "8949", "ProfileCacheManager", "9904", "GemstoneReportDialogLauncher",
            "18050", "ComposerMediaUtils", "18060", "TrimmingSegmentHelper", "49269", "ReshareFetcher", "24636", "MediaUriResolver", "18051", "InspirationMediaInserter", "17820", "DurationCalculator", "17434", "FrameFeatureChecker", "17448", "ImageDimensionsHelper", "8255", "AnalyticsLogger", "25991", "TextFormatter",
            "33661", "InstagramLinkHelper",
            "41655", "ShowreelGatekeeper", "49351", "ShowreelRendererV2", "49352", "KeyframesRenderer",
            "17712", "ComposerService", "16402", "ComposerEventBus",
            "25510", "UploadAlarmScheduler",
            "27233", "FacecastShareHelper", "27235", "ShareTypeaheadFactory", "27236", "ShareWritePostHolder", "8612", "HeaderBinder", "17488", "CountdownController2",
            "16841", "QueryPreparer", "16434", "X.PagesAdminConfig", "10458", "X.InterstitialManager", "16487", "X.PagesFeedIntentBuilder",
            "16488", "X.NotificationsQueryHelper", "16489", "X.OnboardingQueryHelper", "16548", "X.StreamPublishObserver", "9046", "X.LivingRoomLauncherHelper", "25263", "FeedbackFlyoutLauncher", "17567", "CommentLogger", "10357", "InspirationTriggerRouter", "16503", "TriggerDispatcher", "9626", "IabMessagingConfig", "18012", "ExposureEligibilityChecker", "18053", "InspirationLoggerHolder",
            "33765", "FeedLoadPerfLogger", "27477", "FeedFetchMetrics", "27505", "EndOfFeedTracker", "8284", "EndOfFeedPerfLogger", "27487", "FeedFetchTracker",
            "25713", "BatteryMonitor", "24881", "AppLifecycleTracker", "8300", "FreshStoryCounter", "27406", "DsmModeHolder", "24878", "DiskSpaceHolder",
            "27301", "CpuInfoHolder", "33425", "CameraCapabilities", "33422", "ClientEdgeStore",
            "33739", "FeedDbReader", "33759", "AdFeedDeduplicationStore",
            "33735", "RankingSignalStore", "18092", "ThumbnailUriExtractor", "33392", "VideoThumbnailGenerator",
            "24893", "PrefetchGate", "33642", "ElementHelper",
            "16641", "ConfigFetcher", "25737", "ImagePrefetchConfig",
            "34045", "NotificationCooldown", "25429", "NotificationBuilderProvider",
            "33823", "SamplingProvider", "8399", "ChannelFeedNavigator", "33183", "VideoPollLogger", "33182", "AnalyticsLogger2", "33193", "PollTimer", "33911", "LanguagePerfLogger", "34065", "LanguageLoader", "33365", "ActionDispatcher", "32794", "ChannelFeedController", "32950", "SeekConfig", "25105", "LivingRoomViewerInfoProvider", "34070", "StaleFileCleaner", "24709", "UserScopedSelectionCache", "33014", "ExperimentConfig4", "32842", "SubscribeController", "32801", "SubscribeLauncher", "33291", "GroupsSessionTracker", "33749", "FeedDatabaseOpener", "9693", "CachedLimit", "33751", "AdFeedConfig", "33752", "LiftAdExposureLogger",
            "16956", "TabEventSourceProvider", "8697", "AlbumCreatorLauncherProvider", "16591", "AlbumResultDispatcher", "8706", "PermalinkCreateNuxHelper", "16936", "PublishEventHolder", "16913", "PhotoListBuilder", "18015", "ScrollTracker",
            "17706", "MediaPickerTracer", "17707", "ThreeDPhotoLoader", "8478", "ThreeDPhotoGate", "17709", "MediaPickerLogger", "17710", "MediaPickerFolderStack",
            "17682", "MediaStoreLoader", "17696", "EditFlowLogger",
            "16557", "ReactionQueryService", "16563", "ReactionSessionManager", "9176", "PlainFeedMenuHelper", "16919", "AlbumIntentFactory", "9177", "GalleryMenuSurfaceFactory", "17537", "ClockProvider2", "17531", "com.facebook.screenshotdetection.FeedScreenshotDetector",
            "49182", "EffectsFactory", "49183", "TrackPool", "49185", "EffectsConfig", "18147", "CameraCaptureFactory", "49177", "FeatureGates",
            "8992", "GraphQLResultTracker",
            "25584", "ComposerPresenter", "25600", "SessionConfigRegistry", "25590", "DataFetchHolder", "25588", "PluginRegistryFactory", "17782", "StoriesReplyInfoProvider",
            "25594", "com.facebook.youth.composer.broadcast.bus.ComposerEventPublisher", "25583", "DraftStore", "24759", "ThreadDataProvider", "25591", "ActivateSource",
            "25586", "MentionSource", "25506", "SearchExecutor", "25492", "StickerSearchService", "25334", "EmojiSettings",
            "25490", "SearchRequestManager", "25489", "StickerInterfaceController", "25553", "StickerSearchLogger", "25554", "StickerUtil", "25556", "StickerExperiment", "25562", "StickerLayoutFactory", "25156", "QueueSourceFactory",
            "33972", "LightweightAppChoreographer", "33971", "LightweightAppChoreographer", "33974", "LightweightAppChoreographer", "33664", "ChoreographerTaskGate", "33970", "LightweightChoreoDispatcher", "33973", "MessageRouter",
            "17410", "PageStoryCache", "8640", "CtaLoggingHelper", "9188", "SurveyEventLogger", "8315", "GatekeeperHolder", "9404", "TextStyleResolver", "9527", "InlineStyleProvider", "9620", "EntityHandlers", "9645", "StoryTextFormatter", "9503", "RichTextStateHolder", "9644", "StoryTextHelper",
            "9792", "CommentFlags", "17801", "MessagingLauncher",
            "33856", "com.facebook.feed.analytics.livevpvs.LiveVpvController", "33857", "VpvScheduler", "33858", "VpvPayloadBuilder", "33860", "LithiumSender", "33863", "LiveFeedRegistrar", "33811", "com.facebook.livefeed.client.LiveFeedClient",
            "32837", "ChildController", "32835", "AuxiliaryController", "25607", "ChainingSessionController", "33626", "ServiceRegistry",
            "8336", "StoryPrefetchRegistry", "33355", "VpvConfig", "33363", "LogWriter", "27356", "com.facebook.api.feedcache.db.service.FeedDbCommandExecutor", "33361", "PrefetchFlags", "17311", "ViewportStateStore", "32832", "SurfaceNameProvider",
            "32921", "LivingRoomAdEligibility", "25160", "LiveWithGuestEventBusState", "25771", "StatusPoller", "33558", "CoordinatorHolder", "33408", "RepositoryProxiesFactory", "33410", "LatestUnfetchedGapsDataController", "33772", "LiveFeedConfig", "33767", "com.facebook.feed.performance.InterruptionStateManager", "33774", "FetchTimeoutPolicy", "33770", "FreshFeedThreadManager", "27503", "FullCacheLoader", "33810", "LiveFeedStateHandler", "33472", "ArticleAnalyticsLogger",
            "24613", "StoryPrefetchScheduler", "17314", "ViewportTracer", "17306", "ScrollVisibilityChecker", "25475", "FeedUnitCallback",
            "17429", "SectionRenderer", "8986", "FriendshipNavigator", "17241", "FriendRequestNavigator", "17558", "ServiceGraph", "17559", "ComponentRegistry2", "25483", "RecentStickersModule", "25580", "StickerStoreModule", "24848", "StickerSearchCache",
            "27446", "ClientEdgeResolver", "10196", "PrivateSharingCheck", "27447", "GatekeeperHolder", "33738", "SponsorInfo", "33737", "ClientFeedUnitEdgeMigrationHelper", "27456", "FeedEdgeConfig", "25613", "ThreadMessageExtractor",
            "25618", "MessageQueue2", "25601", "ThreadMetadataStore", "24757", "RateLimiter", "17005", "ScopedServiceI", "25608", "MessagePostProcessor", "25623", "MessageAnnotator", "25639", "MediaDimensions", "24810", "PendingMessagesCache", "25609", "MessageStore", "25624", "PresenceService",
            "27460", "UpsellResponseLogger", "27478", "FeedCacheUpdater", "24688", "FeedStateHolder", "17284", "FetchResultProcessor", "33732", "EdgeRanker", "27479", "FeedEdgeTransformer", "27472", "FeedPrefetchScheduler", "25018", "ResultCompleter", "25017", "CompletionChecker", "8543", "ConsumableResultFlag", "24756", "FetchTimestamp", "27320", "QueryRegistry", "33360", "GatekeeperHolder", "25616", "SendDependencies", "25620", "MessageUploaderServiceHolder",
            "18185", "AnimationStateStore",
            "18068", "RecentPhotoScope", "17997", "RecentPhotoTriggerManager", "18069", "RecentPhotoEligibilityStore",
            "17619", "HolidayCardShareHelper", "17346", "CampaignLogger",
            "17852", "PhotoUploader", "17943", "MultimediaUploadStatusLogger", "17952", "RetryPolicy2", "17736", "StickerPageState", "16492", "EventBusImpl", "49247", "SongActionHelper", "18058", "SongAttachmentHelper", "17636", "MusicFeedResources", "17635", "MusicAnalyticsLogger", "8332", "MenuEventLogger", "17109", "AlbumFollowStrings", "17853", "com.facebook.photos.upload.manager.UploadCrashMonitor", "9782", "ComposerLogger2", "17844", "PendingStoryStore", "17856", "OptimisticStoryFactory", "17860", "FileCacheUploader", "17733", "OptimisticUploadManager", "33708", "OfflineVideoStore", "10448", "SaveButtonUtils", "18096", "CardStateRegistry",
            "17208", "ProfileActionTracker", "17218", "FriendRequestPromptController", "17211", "MessageButtonHelper", "16564", "TooltipManager", "17804", "MessageDiodeSender", "17214", "DiodeMessageRouter", "17167", "ProfileItemLauncher", "8390", "StatusComposerLauncher", "16658", "PublishBarLogger", "10236", "ViewerIdHolder", "10237", "ManageMenuController", "16661", "ViewAsLogger", "16966", "ViewAsLauncher", "33957", "ViewAsTokenFetcher", "8805", "SearchLauncher", "17217", "StoryArchiveLauncher", "17213", "ArchiveLogger", "17222", "SavedDashboardLauncher", "8435", "CreateContentController", "10268", "ComposerActivityLauncher",
            "16455", "StickerAnalyticsLogger", "18114", "LocationStickerLogger", "17633", "InspirationIntentFactory", "18052", "InspirationMediaInfoLogger",
            "10219", "DraftClock", "10491", "DraftSender", "10245", "ThreadPickerResultFilter", "10218", "GroupsFetcher", "10246", "ShowtimesHelper", "8436", "RichTextHelper", "8603", "DefaultColorScheme",
            "8374", "ComposerModelTransitionBundle", "8393", "ChevronStateBundle", "8394", "ControllersBundle", "8446", "ModelAccessorHolder", "8532", "PrivacyDataFactory",
            "17757", "FaceBoxFactory", "17889", "CameraRollPhotoLogger", "17977", "CameraRollGridAdapter", "18061", "ModeConfig", "18087", "ToneModelHelper", "18054", "PromptModelCache", "18170", "EffectsRuntime", "17623", "ThrowbackExperiments", "8631", "HeaderScope", "17987", "TimelineViewerState", "17221", "StoriesSettings", "17215", "ProtileSectionsHolder", "17006", "ScopedServiceJ", "17614", "StoryPhotoFetcher", "18093", "MediaTargetResolver",
            "18094", "InspirationNavigator", "18111", "ComposerPrivacyUpdater", "18112", "InspirationStateHelper", "18113", "StickyCtaLogger", "18134", "ComposerPostCaptureFactory",
            "33091", "AnimationControllerBuilder", "33230", "InlineVideoPlayer",
            "17896", "TextCanvasPhotoConverter", "18088", "InspirationFlattenLogger", "18090", "PostEventLogger", "18091", "MediaProcessorHolder", "25918", "ShareSheetEventLogger", "8308", "UpdatesCardProviderHolder", "18181", "InspirationLogger", "8920", "MemberEventSubscriptions", "17421", "ModeratorService", "17492", "GroupModerationActions", "17471", "ModerationLogger", "8292", "PandoraPhotoStore", "9311", "PhotoFetcher", "32970", "ViewportManager", "17337", "UnitVisibilityPrefs", "17339", "CreativeLabPostEventBus", "17621", "ThumbnailEncoder", "17778", "WeatherSuggestionState",
            "41383", "QueryFactory", "41379", "GraphSearchQueryBuilder", "41389", "BootstrapLoaderFactory", "41005", "SearchTaskScheduler", "41010", "InstantSearchSession",
            "41008", "InstantSearchLogger", "41011", "PrefetchRegistry", "33700", "SearchSessionHelper", "33701", "SearchLogger", "27418", "QueryHandleFactory",
            "27435", "BootstrapSuggestionResolver", "27438", "com.facebook.search.bootstrap.memorylookup.MemoryLookupManager", "26114", "WordBreaker",
            "27514", "MaskRegistry", "49219", "MaskEventBus", "49188", "ExpressionHolder", "33719", "ExpressionProviderImpl",
            "49193", "WeatherProvider", "49191", "MaskRenderer", "40982", "MaskGameSource", "26182", "ReactionLogger",
            // The game show session and its controllers.
            "33218", "GameSession", "33219", "SessionConfigProvider", "33209", "GameshowEligibilityChecker", "33216", "GameStateController",
            "9160", "ScoreBoard", "33214", "GameTimerController", "9162", "GameshowResultsComponent", "9163", "ResultsButtonResolver",
            "33221", "AnswerController", "33222", "ExitHost", "33198", "RoundController", "33195", "PollingTask", "33196", "TriviaResultsController",
            "33212", "ChatController", "33208", "GameshowOverlayController", "33223", "GameshowRefreshable", "33225", "LazyContextHolder",
            "33197", "RewardFeatureGate", "33217", "RewardController", "33220", "EligibilityController", "33199", "PrimaryViewerController",
            "33200", "SecondaryViewerController", "33224", "PrizeController", "33206", "TriviaShareController", "33673", "TriviaSoundManager",
            // The ad break footer card's action services.
            "32814", "AdBreakActionModule", "32813", "ThrottleController", "32870", "ViewerCountConfig",
            // The brand equity poll's video services.
            "32960", "VideoPlayerSettings", "9829", "ScreenMetrics", "9823", "OriginMatchingConfig", "32862", "InlinePluginHelper",
            // The sub-listeners the activity lifecycle dispatcher runs.
            "17238", "ActivityClassRecorder", "25810", "SapienzInteractionLogger", "33275", "LayoutRecorder", "33656", "ActivityCleaner",
            "33282", "FirstFrameTracker", "33274", "IncomingIntentLifetimeListener", "33278", "AnalyticsActivityListener", "33277", "VolumeKeyController",
            "32905", "VolumeControlGate", "27231", "ExperimentSessionIdProvider", "33143", "CastVolumeCommand", "33073", "CastSessionProvider",
            "8278", "EventTraceHolder", "33270", "EventTraceManager", "33273", "RageShakeManager", "33168", "ForegroundCounter",
            "33280", "EmergencyPushResetHandler", "8276", "StringResourcesListenerState", "33914", "LanguageConfigKey",
            "33340", "com.facebook.fbreact.autoupdater.fbhttp.ReactNativeResourcesImpl", "33877", "AppLifecycleLogger",
            "8528", "ComposerSectionStore", "8680", "CreationAnalyticsTracker", "9650", "AlbumIntentConfig",
            "17514", "MessengerSendLogger", "17579", "MessengerAdIdFilter", "9773", "SponsoredClickTracker",
            "17578", "MessengerAdClickStore", "17577", "FreddieLaunchHelper",
            // The contextual filters of quick promotions, one per filter type.
            "25357", "AccessibilityEnabledFilter", "16695", "AndroidOsVersionMinFilter", "25828", "NdkAbiFilter", "17147", "FeedStoryFilter", "17935", "AppFreeStorageSpaceFilter",
            "17936", "AppUsedStorageSpaceFilter", "17153", "BroadcastAvailableFilter", "17142", "BeforeDateFilter", "17141", "AfterDateFilter", "25820", "DevicePowerTypeFilter",
            "25819", "DevSettingFilter", "25349", "DeviceVolumeEnabledFilter", "16699", "DisplayTimeFilter", "17151", "DebugModeFilter", "17155", "ElapsedSecondsFilter",
            "25838", "TimeSpentInAppFilter", "25347", "HeadsetAvailableFilter", "17552", "DeviceRelationshipFilter", "25351", "HeadsetVolumeEnabledFilter",
            "25352", "HeadsetConnectedFilter", "17144", "InstalledAppFilter", "17145", "PackageInstallFilter", "16885", "InstallAgeDaysFilter",
            "16702", "MobileConnectionWarningFilter", "17149", "NotWithinDurationFilter", "16687", "RefreshCountFilter", "17850", "RandomFilter",
            "25344", "EncryptionAlgorithmFilter", "17165", "AugmentedRealityEnabledFilter", "16698", "LocationAvailableFilter", "17159", "MessagesActiveUserFilter",
            "16700", "MinVersionCodeFilter", "25350", "PluggedInFilter", "25348", "PowerAvailableFilter", "16686", "ProfileVideoFilter", "16694", "PlatformUserIdFilter",
            "26096", "PromotionsQualityEnabledFilter", "33326", "PromotionsQualityAdTypeFilter", "16886", "InstallAgeHoursFilter", "17148", "InstallerPackageFilter",
            "26098", "OnlyOnWifiFilter", "25694", "PushRegistrationFilter", "17245", "TargetUserAlwaysEnabledFilter", "25895", "TargetUserAmountFilter",
            "17143", "PostAvailabilityFilter", "16701", "AvailablePostsFilter", "17154", "VideoHomeAvailableFilter", "17261", "QppFxExperimentFilter",
            "16842", "QppFxExperimentGroupFilter", "17090", "FeatureExperimentGroupFilter", "25405", "TravelModeEnabledFilter", "17158", "ThreadsEmptyFilter",
            "17157", "ThreadsRegisteredUserFilter", "16684", "OtpExperimentFilter", "16685", "OtpSecondaryExperimentFilter", "16696", "TravelModeEmailFilter",
            "16697", "TravelModeAppFilter", "16690", "NotificationsEnabledFilter", "16691", "OptInPreferenceFilter", "16692", "OptOutSuppressionFilter",
            "16693", "DaysSinceOptOutFilter", "17160", "PingServiceLoggingFilter", "17146", "DefaultFilter",
            // Ids that the app's files read as one class each and that no module switch answers with it.
            "2", "HandlerRegistry", "8201", "PrivacyEligibilityChecker", "8248", "AnalyticsLoggerProvider",
            "8256", "DeviceStateChecker", "8269", "BucketSourceTracker", "8291", "FeedParamsHolder",
            "8295", "LaunchDependencies", "8334", "ClockState", "8361", "ScopeMarker", "8365", "GatekeeperHolderT",
            "8375", "InboxConfig", "8381", "ServiceBundle", "8412", "CachedFlagHolder", "8413", "DefaultTagsHolder",
            "8414", "AnalyticsSessionHolder", "8417", "FeatureFlagReaderM", "8418", "ServiceBundleN",
            "8421", "EligibilityChecker", "8428", "LoggerScopeHolder", "8445", "MediaPickerGate",
            "8451", "ServiceHolderC", "8458", "FacecastEligibility", "8459", "GatekeeperStore3",
            "8466", "ComposerGatekeeperHolder", "8479", "LinkResolver", "8482", "ContactsSyncService",
            "8498", "ComposerAnalyticsLogger2", "8509", "MinutiaeAnalyticsLogger", "8517", "ImpressionLogger3",
            "8549", "QueryDispatcher", "8608", "GatekeeperStore4",
            "8609", "ComponentNameHolder", "8649", "IGOnboardingLogger", "8652", "LivingRoomLogger",
            "8682", "StartTimeTracker", "8711", "GroupsKeywordAlertsRouter", "8715", "BookNowSetupPlugin",
            "8754", "ExperimentProvider", "8758", "ExperimentFlags", "8759", "ActivityResultHandlers",
            "8763", "SgbiConfig", "8773", "ImpressionTracker", "8788", "PlinkLandingQuery", "8789", "EngageFeedLogger",
            "8812", "ClickLogger", "8819", "GroupsTabLauncher", "8825", "GroupsTabRepository",
            "8837", "GroupsTabLauncher2", "8839", "CollectionGroupFetchState", "8840", "GroupsTabComponents",
            "8857", "ReportedPostActions", "8859", "TemporaryFollowService", "8864", "SpamSniperConfigHolder",
            "8889", "LinkedGroupsConfig", "8890", "GroupNavigator", "8899", "ComponentNameHolder",
            "8904", "SuggestEditsIntentFactory", "8905", "AnalyticsEventLogger", "8979", "FeedCache",
            "8982", "CompassConfig", "8991", "FriendListQueryFactory", "8993", "FeedIntentLauncher",
            "9008", "NextPageChecker", "9038", "CvcSubscriber", "9039", "LivingRoomQueueCountManager",
            "9040", "ChannelFeedLivingRoomCtaPartDefinition", "9041", "LivingRoomCtaScopedState",
            "9045", "InteractivePollLogger", "9048", "LivingRoomIntentDependencies", "9049", "UfiShareLauncher",
            "9098", "InlineSproutsLogger", "9107", "LinkedGroupsStore", "9110", "PhotoReminderHandler",
            "9149", "StoryFooterPart", "9166", "MediaEligibilityChecker", "9167", "PhotoUploaderHolder",
            "9170", "CrfFeedUnitCollection", "9171", "CrfEmitterConnection", "9172", "CrfLoaderHolder2",
            "9192", "MlexFeedbackHelper", "9197", "ChatRoomConfigProvider", "9202", "PostFooterProvider",
            "9203", "MediaEligibilityChecker", "9221", "EventAnalyticsLogger", "9248", "DateFormatProvider",
            "9253", "ArcadeToastSubscriber", "9257", "LocationGate", "9262", "EventPrivacyDataHelper",
            "9265", "GatekeeperHolder", "9267", "EventActionLogger", "9293", "VideoDurationFormatter",
            "9294", "ClickHandlerRegistry", "9296", "PageLikeHelper", "9301", "PageLikeActionBuilder",
            "9308", "EventNavigation", "9315", "FollowShowPageInjector", "9321", "MessengerService",
            "9329", "GraphQLQueryExecutor", "9339", "CtaServices", "9341", "BloodDonationUpsellLogger",
            "9350", "SeeTranslationComponentPartDefinition", "9351", "GemTosController", "9358", "CtaLauncher",
            "9364", "FunFactSelectorPart", "9390", "FunFactComponentSelectorPartDefinition",
            "9392", "FunFactMultiplayerSwipeCardsPartDefinition", "9407", "PartEligibility",
            "9435", "StoryHeaderStyleChecker", "9446", "PartTracker", "9452", "CallToActionComponentFactory",
            "9457", "StoryCommentsPartDefinition", "9478", "StoryServices", "9496", "StoryRingDataFactory",
            "9497", "TranslationStore",
            "9501", "TranslationFeedbackLogger", "9505", "AnimationConfig", "9508", "TranslationFetcher",
            "9514", "FeedbackReactionHelper", "9516", "StoryViewerSession", "9518", "TalentShowVoteManager",
            "9520", "ItemPositionResolver", "9531", "ChannelFeedRootPartDefinition",
            "9535", "StoryVisibilityPartDefinition", "9536", "StoryLoggingPartDefinition",
            "9537", "StoryViewportPartDefinition", "9538", "StoryPrefetchPartDefinition",
            "9539", "VideoAdPartDefinition", "9544", "ComposerFunnelLogger", "9549", "PeopleYouMayKnowConfig",
            "9554", "PymkNavigation", "9556", "RequestFactory2", "9567", "StoryImpressionPartDefinition",
            "9570", "StoryFooterPartDefinition", "9575", "CameraRollTooltipHelper",
            "9580", "StoryCommerceClickHandler", "9582", "MarketplaceProfileLinks", "9583", "CommerceDependencies",
            "9586", "ContextScopedHolder", "9587", "WrapperHelperHolder", "9590", "PageLikeCtaLogger",
            "9594", "ShareParamsFactory", "9596", "StoryFeedbackPartDefinition", "9628", "StoryMessagePartDefinition",
            "9632", "StoryCardClickHandler", "9649", "BackgroundHighlighter", "9665", "QueueBarController",
            "9666", "AspectRatioChecker", "9675", "ChannelFeedHeaderPartDefinition",
            "9677", "ChannelFeedTextPartDefinition", "9679", "SponsoredLabelPartDefinition",
            "9681", "SponsoredAttachmentPartDefinition", "9684", "FeedbackReactionsPartDefinition",
            "9707", "ChannelFeedTitlePartDefinition", "9709", "DraftRuleSet",
            "9726", "com.facebook.compass.surface.CompassSurfaceComponentHelper",
            "9728", "com.facebook.socal.launcher.SocalLocalBookmarkUriMapHelper",
            "9748", "com.facebook.widget.friendselector.FriendSelectorUriMapHelper", "9749", "PageTabExperiments",
            "9759", "StoryLauncher", "9777", "CommentComposerController", "9778", "ScrollViewController",
            "9781", "ComposerLauncherSingleton", "9794", "MapSource", "9815", "MarketplaceLinkingHelper",
            "9816", "CollageAttachmentHelper", "9817", "CollageMediaGalleryLauncher", "9819", "AttachmentTouchHelper",
            "9822", "SessionIdProvider3", "9856", "FeedStoryMutator", "9857", "AttachmentMutatorLogger",
            "9859", "ShareMenuHandler", "9869", "ComposerGatekeepers", "9870", "MetadataComponentFactory",
            "9871", "SendButtonGate", "9893", "LiveVideoLogger", "9895", "UnseenCommentsController",
            "9896", "SeenCommentsTracker", "9898", "PerfLoggerHolder", "9899", "CommentGatekeepers",
            "9900", "CommentRenderTracker", "9917", "ImageFetcher", "9925", "EventDispatcher",
            "9938", "ActivityHolder3", "9946", "Reporter3", "10082", "ViewGroupHolder",
            "10142", "IntegrityContextReshareController", "10183", "ScreenIdRegistry", "10202", "QuestionnaireLogger",
            "10206", "ThreadStateProvider", "10211", "PhotoFileInfo", "10214", "PollEventLogger",
            "10225", "ShareDependencies", "10232", "IntegrationPointTrigger", "10269", "ComposerFetcher",
            "10279", "WhatsAppShareHelper", "10280", "StoryShareEligibility", "10281", "ShareUrlBuilder",
            "10285", "LivingRoomAnalytics", "10287", "LivingRoomLogger2", "10292", "FamilyBridgesLogger",
            "10305", "ImpressionLogger5", "10306", "ConfettiPopupHelper", "10312", "ReactionRenderConfig",
            "10313", "SendAsMessageNuxTrigger", "10314", "FunnelTooltipLogger", "10328", "ShareShortcutsEligibility",
            "10339", "SessionColdStartNuxTrigger", "10370", "FeatureGate11", "10449", "SaveTypeResources",
            "10484", "PopoutConfig", "10496", "PinnedCommentController", "10497", "ViewerResolver",
            "10506", "StoryChecker", "10514", "InjectorHolder2", "10516", "FeedbackBinder",
            "10520", "ResourceResolver2", "10526", "NuxState", "10527", "LiveCommentReactionsDockSupport",
            "10530", "SimpleStreamingReactionSender", "16410", "ViewDataInputs", "16420", "FeatureGate12",
            "16426", "com.facebook.pages.tab.util.PagesTabComponentHelper",
            "16427", "com.facebook.maps.GenericMapsUriMapHelper",
            "16428", "com.facebook.pages.deeplinking.PagesUriMapHelper",
            "16429", "com.facebook.universalfeedback.debug.DebugUniversalFeedbackActivityUriMapHelper",
            "16433", "com.facebook.groups.fb4a.create.GroupsCreateCustomLogicsHelper",
            "16446", "com.facebook.timeline.componenthelper.TimelineUriMapHelper",
            "16447", "com.facebook.commerce.storefront.helper.StorefrontUriMapHelper",
            "16449", "com.facebook.location.optin.LocationOptInUriMapHelper",
            "16450", "com.facebook.location.upsell.LocationUpsellUriMapHelper", "16458", "ViewerScope",
            "16484", "LiveCueFetcher", "16493", "PageDataStore", "16537", "PluginScope", "16544", "AnalyticsLogger",
            "16556", "PagesAdminLogger", "16565", "AdapterFactory",
            "16566", "com.facebook.transliteration.ui.activity.TransliterationUriMapHelper",
            "16567", "FeatureFlagChecker", "16578", "ImagePickerResultParser",
            "16611", "com.facebook.adinterfaces.adcenter.AdCenterUriMapHelper", "16621", "LiveStarsStatusHolder",
            "16625", "PageServices", "16629", "ConfigSetProvider", "16646", "TransparencyResultProvider",
            "16668", "PollingService", "16835", "PageMediaQueryParams",
            "16876", "com.facebook.events.invite.uri.EventsInviteFriendsUriMapHelper",
            "16878", "ComposerIntentFactory", "16880", "VideoAdsNuxController",
            "16889", "com.facebook.jobsearch.tab.JobsTabUriMapHelper", "16899", "HomeTabAnalyticsLogger",
            "16900", "UpdatesCardProvider", "16901", "DefaultUriIntentMapper", "16931", "FamilyAlbumAdapter",
            "16939", "com.facebook.katana.activity.photos.PhotosTabUriHelper", "16953", "NextVideoProvider",
            "16954", "ContactPointMutator", "16955", "LoggingParamsProvider", "16990", "TabBarUpdateHandler",
            "16993", "StoryTrayCacheInvalidator", "16996", "TargetedTabsNuxStore", "17003", "MemoriesStateStore",
            "17004", "ScopedServiceH", "17007", "ScopedServiceK", "17010", "ScopedSyncMaps", "17019", "ShareLauncher",
            "17022", "StoryLoader", "17096", "EventSubscriptions", "17097", "MegaphoneStore",
            "17103", "SecondaryMenuHandler", "17104", "MenuUtils", "17152", "PackageInfoHelper",
            "17183", "FeedbackLogger", "17197", "PollLogger", "17232", "TabConfigParser", "17234", "BookmarkState",
            "17244", "com.facebook.sotto.SottoUriMapHelper", "17254", "ZombieStoryCache",
            "17257", "AdBreakBMRCountdownFooterPluginPack", "17263", "BlockAccessDialogShower",
            "17264", "ErrorMessageFormatter", "17270", "OfflineRetryController", "17271", "OfflineRetryHandler",
            "17281", "FeedUnitPrefetcher", "17286", "FrameDebugConfig", "17288", "SurveyLogSink",
            "17295", "AdStoryValidator", "17301", "StoryUpdater", "17304", "FeedAdapter2",
            "17305", "ChannelFeedHeaderHelper", "17320", "UfiMutationClient", "17322", "MediaGalleryLauncher",
            "17334", "CoverCollageSettings", "17335", "CoverCollageViewerHolder",
            "17347", "com.facebook.qrcode.QRCodeUriMapHelper", "17386", "FunnelLogger2",
            "17388", "FooterActionResolver", "17393", "Launcher", "17399", "CreativeLabRegistry",
            "17400", "StoragePermissionChecker", "17402", "CreativeLabThumbnailLoader", "17406", "FeedPromptStore",
            "17425", "ImpressionTracker", "17427", "FriendshipChecker", "17430", "EventLogger5",
            "17447", "PhotosFeedComponents", "17475", "PurchaseStepTracker", "17486", "ReservationRepository",
            "17508", "FullscreenConfig", "17511", "MediaSizeProvider", "17523", "SongOverlayList",
            "17532", "ReplayHelper", "17534", "NullableStoryHolder", "17535", "ChainingVisibilityRegistry",
            "17540", "ControlsHelper", "17573", "ShareCaptionHelper", "17576", "MessengerSendMessageHandler",
            "17580", "StorySaver", "17581", "SavedItemsClient", "17583", "FailedUploadSheet", "17584", "ThumbnailHost",
            "17589", "UploadEventHandler", "17590", "FailedUploadRegistry", "17591", "PrivateGalleryUploader",
            "17609", "UploadConfigHolder", "17610", "LinkifyConfig", "17615", "TaggingProfileResolver",
            "17620", "PhotoUriResolver", "17629", "NavigationIntentDecorator", "17637", "SongFullViewLauncher",
            "17655", "ExportParamsFactory", "17698", "CommentHideMutation", "17699", "CommentVoteMutation",
            "17705", "FolderState", "17711", "VideoPlaybackManager",
            "17713", "PreviewImageProcessor", "17715", "ShareParamsExtractor", "17720", "TileSizeCalculator",
            "17725", "MediaItemPreviewController", "17726", "MultimediaEditorDelegate", "17729", "DiscardLogger",
            "17731", "MultimediaEditorLogger", "17751", "GpsAnalyticsHelper", "17758", "MediaTagProvider",
            "17789", "StepImpressionTracker", "17790", "DistanceFormatter", "17805", "CommentPivotRouterHolder",
            "17806", "DialogProviderHolder", "17808", "FreddieMessengerLauncher", "17819", "LaunchpadLogger",
            "17845", "PendingStoryServiceHelper", "17848", "com.facebook.photos.upload.manager.UploadManager",
            "17859", "ThreedUploader", "17868", "CoverPicListenerRegistry", "17870", "BadgesHelper",
            "17871", "PageManager", "17872", "ProfilePicManager", "17902", "VideoDebugInfoStore",
            "17904", "com.facebook.search.deeplinks.SearchResultsDeeplinkHelper", "17906", "FilterStateStore",
            "17923", "StoryPromotionController", "17926", "IntentBuilder3", "17941", "OverlayBurnerFactory",
            "17947", "StorageChecker", "17969", "SaverMetadataParser",
            "17980", "ItemTextResolver", "17999", "ActionRouter", "18001", "MediaRectCalculator",
            "18006", "MentionsService", "18011", "com.facebook.inappupdate.InAppUpdateUriMapHelper",
            "18018", "VideoPlayerController", "18022", "CreativeEditingController", "18027", "SphericalPhotoLogger",
            "18043", "ThirdPartyStoreHelper", "18057", "ToolbarItemFactory",
            "18059", "InspirationMediaThumbnailHelper", "18062", "CropRectCalculator",
            "18065", "InspirationCropHelper", "18095", "StoryviewerTextBackgroundHelper", "18099", "InspirationLogger",
            "18108", "BackgroundStyleApplier", "18119", "MusicPickerLauncher", "18121", "InspirationItemFactory",
            "18127", "InspirationCameraLauncher", "18133", "InterstitialGate", "18143", "CaptureModeRegistry",
            "18144", "ShortcutInstallLogger", "18164", "WarmUpConfig", "18175", "ToneEffectsCache",
            "18176", "InspirationToneManager", "18177", "ToneFilterConfig", "18178", "InspirationEffectsManager",
            "18184", "BackgroundStyleCallbackHolder", "24583", "FeedbackLogger", "24584", "CommentInputCache",
            "24588", "RegularBucketFactory", "24590", "CommentsRenderer", "24592", "PerformanceLoggerHolder",
            "24593", "TrayFetchPerfLogger", "24594", "StoryTrayTitleStore", "24595", "ShareActionHelper",
            "24598", "StoryReceiveLogger", "24599", "ComposerPrefetcher", "24612", "VideoAdPollLoader",
            "24632", "ScopedListCache", "24633", "AppJobsLogger", "24635", "ScopedSproutsFlags",
            "24638", "android.os.Handler", "24646", "ComposerLifecycleManager", "24660", "ThreadPoolHolder",
            "24662", "ViewerInfoService", "24669", "LazyServiceG", "24678", "FunnelSession",
            "24679", "ActiveSetTracker", "24681", "ActiveSurfaceTracker", "24683", "ComposerExecutorHolder",
            "24684", "FontCache", "24689", "MinimalFbUserContext2", "24702", "SurveyManager2",
            "24706", "ExperimentConfig9", "24708", "BoomerangRenderer", "24712", "MobileConfigHolder",
            "24716", "ContextualVisibilityGate", "24717", "CommentProfileFetcher", "24721", "QuickExperimentConfig",
            "24724", "PollEventLogger", "24730", "LiveMetricsLogger", "24736", "ShareGraphService",
            "24755", "AdGapEvaluator", "24771", "PageVisibilityConfig",
            "24783", "PushNotificationsActionLogger", "24798", "ContentLogger",
            "24804", "AudioLibraryLogConversionRunner", "24806", "OrientationLockController",
            "24840", "TriggerCardView", "24843", "MessengerSender", "24844", "FeedbackSubscriptionCache",
            "24847", "com.facebook.debug.feed.DebugFeedConfig", "24883", "RelayPrefetchEnvironment",
            "24897", "InteractiveAlertRequestFactory", "24899", "FacecastLiveCueFetcher",
            "24901", "HashtagSubscriptionRegistry", "24902", "SpecificCommentSubscriptionRegistry",
            "24903", "LiveCommentAggregationManager", "24918", "SessionHolder",
            "24921", "EventCache", "24925", "LiveCommentsFetchLogger", "24928", "ThreadedCommentsLoader",
            "24930", "LiveEventLogger", "24935", "FlingProfileResolver", "24936", "FlingDimensionProvider",
            "24938", "ConversationTabContextViewController", "24939", "SaveEventLogger", "24940", "CommentsAdapter",
            "24989", "PhoneNumberNormalizer", "24991", "LiveCommentTracer", "25002", "ActivityState",
            "25003", "StartStreamMutator", "25013", "SubtitleShowCounter", "25025", "SearchAnalyticsLogger",
            "25030", "KeyStatsModule", "25031", "SoftErrorModule", "25035", "DatabaseApiFactory",
            "25044", "PerformanceLogHelper", "25058", "FeedbackInputAdapter",
            "25060", "CommentFunnelLogger", "25062", "CommentInputController", "25063", "LiveStickerOverlay",
            "25064", "SheetDismissController", "25065", "OptimisticCommentManager",
            "25066", "ThreadedCommentsController", "25080", "PinnedCommentSubscription",
            "25081", "PinnedCommentSession", "25082", "LivingRoomPinnedCommentSession", "25083", "PinnedCommentQueue",
            "25084", "PinnedCommentQueueAlt", "25094", "SideBySideStateHolder", "25097", "PendingCommentSender",
            "25098", "FanFundingQuickSendViewController", "25099", "FacecastInteractionController",
            "25100", "ViewerHeightProvider", "25102", "CommentsTracker", "25107", "LiveCommentsController",
            "25115", "LiveExperiments", "25117", "SpanApplier", "25124", "FormNuxController",
            "25132", "FunnelLoggerState", "25133", "CommentErrorReporter", "25134", "CommentModerationController",
            "25135", "OptimisticPublishStateStore", "25138", "CommentActionDeps", "25139", "CommentCacheController",
            "25140", "DelightsPatternCache", "25146", "ExperimentStore", "25152", "AnimationFlags",
            "25163", "LiveFeedbackInputController", "25165", "BonusDialogHolder", "25166", "NuxButtonController",
            "25167", "BonusOverflowController", "25168", "BonusButtonLogger", "25169", "TippingNuxCallback",
            "25170", "BonusGatekeepers", "25171", "CopyLinkHelper", "25173", "SubscribeButtonController",
            "25179", "ProgressBarController", "25180", "ProgressHandler", "25181", "SocialButtonController",
            "25185", "NuxDialogController", "25186", "NuxPreferences", "25187", "ScreenWidthCalculator",
            "25190", "OrientationLockManager", "25201", "BannerAlertController", "25202", "ToastAlertController",
            "25203", "CueController", "25204", "AlertViewController", "25206", "AlertDisplayHandler",
            "25213", "GodzillaNuxManager", "25214", "FacecastGodzillaNuxController", "25215", "AnalyticsLoggerHolder2",
            "25218", "FeedbackTracker", "25219", "ViewerStatusController", "25223", "MonetizationLoader",
            "25224", "FundraiserLogger", "25225", "FundraiserRepository", "25232", "SimpleExecutor",
            "25233", "LiveStreamingReactionsController", "25234", "ReactionBarController", "25245", "LivingRoomCache",
            "25252", "CommentCacheLogger", "25254", "FeedbackCacheLogger", "25255", "CommentLoadState",
            "25258", "FeedbackViewLogger", "25259", "NavigationDelegateProviders", "25260", "SwipeGatekeepers",
            "25262", "NavigationDependencies", "25264", "FeedbackAnimator", "25277", "StoryFetchExecutor",
            "25311", "DialogManager", "25316", "InviteFlowPerfLogger", "25317", "LipsyncGatekeeperHolder",
            "25320", "FormatsAdapter", "25333", "NotificationAnalytics", "25367", "LiveWithGuestGate",
            "25382", "ReportingCoordinatorHelper", "25386", "UpsellBottomSheetTypes", "25387", "UpsellComponents",
            "25388", "SaveActionCoordinator", "25389", "CollectionSaveService", "25390", "SaveLinkController",
            "25392", "PrefetchDebugLogger", "25396", "NuxEventHandler", "25397", "NuxStateHandler",
            "25418", "NuxPrefKeys", "25452", "FbbPollFetcher", "25468", "BrandEquityPollFunnelLogger",
            "25481", "SmsFeatureGate", "25499", "AvatarSessionStore",
            "25505", "LoadingStateTracker", "25579", "TextFilterFactory", "25596", "FreddieTriggerLogger",
            "25598", "FreddieItemRegistry", "25606", "UpNextTrayState", "25611", "ComposerStateTracker",
            "25614", "GemstoneXmaMessageFactory", "25617", "MessageSendPerfLogger", "25631", "SyncFetchConfig",
            "25649", "VideoCueWrapperComponentDescriptor", "25651", "VideoCueAnimationController",
            "25680", "StoryViewerFetchController", "25681", "MimeTypeResolver",
            "25683", "FacecastRecordingStateManager", "25684", "FacecastBroadcastStateManager",
            "25686", "RecentCommentVpvCache", "25687", "RecentPymkVpvCache", "25698", "UpNextCollection",
            "25702", "PresenceSession", "25703", "ChainingLogger", "25705", "VideoLoggerHolder",
            "25712", "CtaParamsFactory", "25742", "com.facebook.perf.startupstatemachine.StartupStateMachine",
            "25754", "ShareSuggestionProvider", "25777", "ImageUriFactory", "25778", "TileResources",
            "25779", "PageAvatarParamsFactory", "25812", "ClockSkewChecker", "25827", "UploadEligibility",
            "25858", "androidx.fragment.app.FragmentActivity", "25861", "android.os.Handler",
            "25862", "android.app.Activity", "25878", "ImagePrefetcher", "25888", "FeatureGate2",
            "25935", "com.facebook.confirmation.uri.AccountConfirmationUriMapHelper", "25939", "StringConfig",
            "25944", "TooltipController", "25953", "FacecastSharesheetLauncher", "25959", "RuntimePermissions",
            "25960", "LiveController", "25962", "ComposerRequestService",
            "25975", "ComposerLauncher", "25980", "ComposerAnalyticsLogger",
            "25982", "PublishAnalyticsReporter", "25983", "MemberSearchController", "25984", "SearchSession",
            "25998", "StreamStatusPoller", "26001", "LivingRoomStatePublisher", "26002", "EventDispatcher",
            "26063", "CurrentPageProvider", "26076", "ViewFader", "26086", "AsyncTaskExecutor",
            "26092", "GroupFeedQueryBuilder",
            "26099", "com.facebook.feedplugins.pymk.recentpymkvpv.RecentPYMKVpvsHelper", "26107", "TrayPreviewSize",
            "26108", "StoryTrayPageSizeProvider", "26109", "QuickExperimentHolder", "26121", "EntityMatcherProvider",
            "26136", "ZeroWifiGate", "26167", "DialtoneFeatureGate", "26177", "SocialQueryHelper",
            "26193", "GraphQLQueryRunner", "26234", "BackgroundTaskManager", "26240", "AdvertisingInfoUtil",
            "27226", "BackingStoryPool", "27234", "LivingRoomInviter", "27242", "FeedFetchCache",
            "27244", "RecentVpvsPopulator", "27273", "java.util.Random", "27312", "OfflineManager",
            "27319", "GraphQLServiceFactory2", "27332", "UnifiedBucketsQueryHelper",
            "27346", "OxygenInstallerStatusProvider", "27419", "GraphSearchErrorReporter", "27421", "FlagProvider",
            "27433", "BootstrapStoreHolder", "27434", "BootstrapDatabase", "27436", "BootstrapStore",
            "27437", "BootstrapEntryStore", "27442", "CompostDraftStoryStore", "27444", "ItemExtrasFactory",
            "27455", "GraphQLQueryFactory", "27480", "MemoryInfoReader", "27481", "HistoricalConnectionQualityHolder",
            "27511", "EventBus4", "27517", "CaptioningParamsAdder", "32770", "ChainingDepthLogger",
            "32772", "ChannelFullscreenLauncher", "32774", "com.facebook.video.ads.debug.VideoAdsDebugViewController",
            "32778", "ScrollIdleController", "32779", "ChainingPerfTracker", "32780", "FeedStatusController",
            "32781", "ChannelViewportController", "32784", "ChainingCounter", "32792", "AutoplayLogic",
            "32795", "ChannelFeedVideoPartDefinition", "32796", "ChannelFeedFunnelLogger",
            "32799", "ChannelFeedPlayerConfigHolder", "32802", "ReplayContentStore", "32806", "ViewActionHandler",
            "32807", "FullscreenPluginFactory", "32808", "CardDelegate", "32809", "DefaultPluginFactory",
            "32815", "VisibilityTracker", "32820", "AttachmentBinder", "32824", "PopoutEligibility",
            "32829", "ChainedParamsBuilder", "32836", "VideoFetchSubscriber", "32839", "LiveEventNuxEligibility",
            "32843", "AdListenerRegistry", "32848", "LwfDataStore", "32851", "LwfExperiment", "32857", "LassoSettings",
            "32885", "InlinePlayerOverlayHelper", "32890", "VideoPreviewPluginProvider",
            "32891", "SoundWavePluginProvider", "32899", "TVMonitorController", "32913", "SocialPluginGate",
            "32918", "InstreamAdBreakStoryUtil", "32928", "SwipeNuxController", "32929", "ReactionConfig",
            "32930", "ReactionsThrottle", "32931", "ReplayReactionsSource", "32932", "LiveReactionsSource",
            "32936", "VideoQualitySettings", "32948", "LivingRoomCacheWarmer", "32991", "PlayPositionCache",
            "32996", "WatchAndMoreLauncher", "32997", "BrandEquityPollController", "33009", "FeatureGate3",
            "33012", "LiveStatusChecker", "33015", "FeedVideoFlags", "33021", "AdLogComponent",
            "33024", "InterstitialController2", "33025", "AdBreakComponentHolder", "33026", "ViewVisibilityTracker",
            "33034", "VideoAdPolicy", "33037", "AdBreakLoggingHelper", "33038", "CommercialBreakConfig",
            "33039", "AdBreakTriggerChecker", "33040", "AdBreakPlaybackGate", "33043", "VideoTapController",
            "33044", "InlinePlayerTapController", "33045", "LiveMediaTracker", "33046", "LiveControlsController",
            "33053", "CommercialBreakEventNotifier", "33055", "AdSessionCoordinator", "33061", "VideoAdLruCache",
            "33064", "AttachmentStyleResolver", "33068", "TriviaPluginFactory", "33069", "ProviderHolder2",
            "33075", "PlayerFactory", "33089", "BackgroundPlaybackLogger", "33093", "EndscreenEventLogger",
            "33094", "ChainingState", "33097", "VideoPerfLogger", "33107", "SocialPluginRequester",
            "33115", "AdBreakTracker", "33117", "AttachmentExperiments", "33123", "WatchAndBrowseController",
            "33134", "PlaybackConfig", "33150", "com.facebook.audience.util.PrefetchUtils",
            "33157", "ComposerPerfLogger", "33173", "AdaptiveStreamingConfig",
            "33175", "com.facebook.video.channelfeed.activity.ChannelFeedActivityUriMapHelper",
            "33184", "VideoPollSubscriber", "33185", "TimelineScheduler",
            "33226", "GemController", "33229", "GemLateDialogController",
            "33233", "EditorInjectorHolder", "33244", "ClockTimestamp",
            "33249", "NonLiveWasLiveAdBreakScrubberDotSubControllerV0", "33250", "ScrubberDotExperimentConfig",
            "33252", "ScrubberDotLogger", "33253", "AdBucketParser", "33254", "RecentStoryCache",
            "33295", "SubscriptionConfigResolver", "33296", "SearchNavigator", "33309", "InAppUpdateChecker",
            "33321", "VoyagerEventLogger", "33323", "VideoEventDispatcher", "33328", "RandomSource",
            "33356", "PprTracker", "33371", "WakeupScheduler",
            "33377", "com.facebook.api.feedcache.db.FeedRankingDbInsertionCoordinator",
            "33381", "com.facebook.entitypresence.EntityPresenceManager", "33387", "StoryFetcher",
            "33416", "XpostSettingsStore", "33471", "ArticleLifecycleTracker", "33483", "PendingRequestState",
            "33538", "PaywallEventBus", "33544", "AttachmentListeners", "33557", "PaywallSubscriptionState",
            "33561", "com.facebook.payments.chromecustomtabs.CustomTabMainActivityComponentHelper",
            "33571", "AnimationSynchronizer", "33572", "ViewUtils", "33580", "BrowserPrefetcher",
            "33588", "LeadGenFeedComponent", "33592", "LeadGenLogger", "33595", "FormFieldValidator",
            "33597", "ExecutorHolder",
            "33604", "com.facebook.payments.transactionhub.HubLandingActivityComponentHelper",
            "33605", "com.facebook.payments.transactionhub.HubSettingsActivityComponentHelper",
            "33614", "MqttConnectionManager", "33616", "BladeRunnerSubscriptionConnector",
            "33618", "com.facebook.graphql.mqtt.GraphQLSubscriptionConnector", "33620", "AlternateTransportConnector",
            "33621", "MqttSubscriptionInjector", "33670", "DiskCleanupChecker", "33677", "LocaleFilter",
            "33699", "PaymentFlowLogger", "33703", "SearchUnitPayloadLogger", "33721", "ApkScanLogger",
            "33722", "UpdateDependencies", "33730", "FeedSeenStateStore", "33733", "AdFeedHoldoutRecorder",
            "33745", "AdFeedEdgeValidator", "33746", "SponsoredEdgeChecker", "33748", "FeedGraphClients",
            "33758", "FeedAdapter", "33762", "StoryPreRankerFactory", "33773", "FallbackStoryRanker",
            "33788", "SponsoredPositionObserver", "33793", "WaitingForStoriesProvider", "33794", "CountingListener",
            "33795", "FeedContextHolder", "33797", "AdsInvalidationTracker", "33798", "UIHStoryTracker",
            "33804", "ServiceHolder", "33805", "FeedUnitParserHolder", "33806", "TrayUnitParserHolder",
            "33824", "SearchPrefetcher", "33833", "SeparatorAppender", "33843", "StoryTrayPerfLogger",
            "33847", "StoryLoadTracker", "33848", "StoryBucketFilter", "33849", "StoryViewerProviderHolder",
            "33850", "StoryViewerSurfaceResolver", "33852", "BucketMutator", "33853", "GeneratedStoryCardProvider",
            "33870", "com.facebook.tigon.nativeservice.NativeTigonServiceHolder", "33871", "AppStateJobBase",
            "33872", "BotDetectionController", "33897", "com.facebook.zero.carriersignal.CarrierSignalController",
            "33912", "TranslationsReaderFactory", "33913", "FbtConfig", "33952", "android.os.Handler",
            "33975", "HandlerThreadFactory", "33982", "TraceConfigFactory",
            "34008", "com.facebook.graphservice.factory.GraphQLServiceFactory", "34035", "BizAppFeatureFlags",
            "34040", "SelfUpdateEligibility", "34041", "com.facebook.selfupdate2.uri.SelfUpdateActivityUriMapHelper",
            "34044", "ReleaseInfoChecker", "34047", "OxygenInstallerHelper",
            // Ids the app's files read as one class, or as classes that one class serves, made the way the class offers.
            "82", "InspirationMusicStickerHolder", "8204", "ContributionStickerTrigger", "8205", "Nux5771Controller", "8214", "Nux3395Controller",
            "8340", "FriendListFiltersTrigger", "8341", "StoriesHighlightsPrivacyTrigger", "8342", "StoriesHighlightsArchiveTrigger", "8343", "StoriesHighlightsViewerTrigger",
            "8344", "PageSummaryNuxTrigger", "8345", "PageStoryViewerSheetNuxTrigger", "8346", "FacecastLivingRoomMenuNuxTrigger", "8347", "FeedStoryOnlyMeShareTrigger",
            "8348", "ProfileFeaturedEditTrigger", "8349", "StoriesArchiveNuxTrigger", "8350", "MemorializationManageNuxTrigger", "8422", "DatingPassInterstitial",
            "8423", "Nux6831Controller", "8424", "InterestTabBanner", "8499", "Nux6150Controller", "8551", "GroupRuleEnforcementAdminNux",
            "8552", "DestinationsSheetNux7102", "8553", "DestinationsSheetSubmitNux", "8554", "DestinationsSheetNux5778", "8555", "DestinationsSheetNux6554",
            "8556", "ComposerAudienceTooltipController", "8557", "SnacksShareSheetTooltipTrigger", "8558", "Nux6671Controller", "8559", "EventPermalinkShareToStoryTooltipTrigger",
            "8560", "MovieShowtimesCtaTooltipTrigger", "8561", "PollCreationCtaTooltipTrigger", "8562", "AlbumPermalinkFeedTooltipTrigger", "8563", "GroupMallViewNux5161",
            "8564", "GroupMallViewNux5371", "8565", "GroupMallViewNux5094", "8566", "GroupMallViewNux4558", "8567", "GroupMallViewNux5988",
            "8568", "GroupMallViewNux6243", "8569", "Nux4327Controller", "8570", "GroupMallViewNux6523", "8571", "Nux6898Controller",
            "8572", "InspirationLinkNux", "8573", "Nux5316Controller", "8574", "Nux7551Controller", "8575", "Nux4487Controller",
            "8576", "Nux4835Controller", "8577", "Nux5822Controller", "8578", "Nux5029Controller", "8579", "Nux7011Controller",
            "8580", "Nux6960Controller", "8581", "Nux5053Controller", "8582", "Nux5922Controller", "8583", "InlineItemsHelper",
            "8585", "PageEditCoverSlideshowNux", "8593", "Nux6377Controller", "8594", "Nux6430Controller", "8614", "Nux7438Controller",
            "8615", "Nux7437Controller", "8616", "Nux7223Controller", "8629", "Nux7523Controller", "8653", "LivingRoomNuxTrigger",
            "8670", "Nux7548Controller", "8685", "StoryHeaderLinkPartDefinition", "8689", "SocialListPartDefinition", "8713", "GroupFlaggedPostsNux",
            "8718", "PageAdminProfileStoryPogNux", "8740", "MemberRequestNux5009", "8741", "MemberRequestNux7140", "8742", "MemberRequestNux6361",
            "8743", "MemberRequestNux5121", "8749", "Nux7131Controller", "8791", "LongPressHandler", "8806", "EndOfFeedComponentPartDefinition",
            "8831", "MemberRequestsToolsTooltipNux", "8838", "GroupsDiscoverInterstitial", "8855", "Nux7322Controller", "8878", "FeedUnitHeaderPart",
            "8879", "StoryLinkPartDefinition", "8880", "FeedUnitLinkPartDefinition", "8881", "SocialContextHeaderPart", "8897", "Nux7310Controller",
            "8917", "StoryTitlePartDefinition", "8922", "StoryFeedbackPartDefinition", "8923", "CreativePagesPartDefinition", "8924", "StoryRatingPartDefinition",
            "8925", "StoryMediaPartDefinition", "8934", "StoryLinkPart", "8984", "Nux7050Controller", "8994", "PrivacySettingInterstitial",
            "8995", "Nux7120Controller", "8997", "StoryActionBarPart", "9024", "Nux7498Controller", "9035", "Nux4320Controller",
            "9086", "RelativeTimeFormatter", "9111", "PhotoReminderAnalyticsLogger", "9112", "ComposerIntentLauncher", "9137", "Nux5170Controller",
            "9150", "PymlLargeImagePartDefinition", "9152", "Nux6163Controller", "9164", "Nux5607Controller", "9193", "MisleadingExperiencePart",
            "9201", "StoryTailHeaderPart", "9210", "StoryChromePart", "9212", "SubStoriesHeaderPart", "9213", "StoryAttributionPart",
            "9216", "Nux5931Controller", "9218", "Nux6307Controller", "9348", "StoryPromoPart", "9359", "StoryRowPart",
            "9361", "StoryGroupHeaderPart", "9363", "StorySeeMorePart", "9365", "StoryCommentsPart", "9369", "StoryExtrasPart",
            "9371", "StoryFlagPart", "9372", "StoryReactionsPart", "9373", "StoryTailBodyPart", "9375", "StoryCtaPart",
            "9378", "StoryCompactCtaPart", "9380", "StoryPollPart", "9381", "IndexedStoryDetailPart", "9388", "ChromeFooterPart",
            "9393", "StoryTopPart", "9394", "ChromeContentPart", "9410", "FeedAttachedStoryPartDefinition", "9411", "OfflineStoryPartDefinition",
            "9421", "SocialContextFooterPart", "9437", "GroupPartDefinitionCache", "9438", "FeedStoryModelFactory", "9447", "StoryTranslationPart",
            "9454", "StoryInlinePart", "9455", "StoryTimestampPart", "9456", "StoryBylinePart", "9462", "StoryLayoutComponentPart",
            "9475", "StoryFeedbackPart", "9479", "QuickPromotionPartDefinition", "9480", "FeedUnitBodyPart", "9482", "StoryAttachmentPartDefinition",
            "9487", "Nux5990Controller", "9488", "FeedUnitBodyFallbackPart", "9493", "StoryGroupPart", "9498", "TranslationTextFormatter",
            "9507", "TranslationStore", "9513", "CardUnitPartDefinition", "9524", "PhotosFeedTextFormatter", "9525", "ProfileFramePromptComponentPartDefinition",
            "9526", "ProfilePicSuggestionComponentPartDefinition", "9569", "StoryCommentPart", "9574", "CameraRollInterstitialTrigger", "9592", "Nux7211Controller",
            "9601", "Nux7324Controller", "9612", "Nux7445Controller", "9646", "InfoTileBuilder", "9647", "ComposedBlockLayoutState",
            "9652", "CommentConfigHolder", "9656", "NuxState4", "9660", "Nux6627Controller", "9700", "Nux4233Controller",
            "9747", "Nux3193Controller", "9752", "Nux5432Controller", "9800", "Nux3932Controller", "9840", "Nux5530Controller",
            "9843", "PollStickerNuxController", "9873", "CommentIdTracker", "9874", "Nux4239Controller", "9881", "Nux7390Controller",
            "9884", "Nux7078Controller", "9920", "FeedbackFormViews", "9921", "ObjectionableContentStore", "9922", "FeedbackDependencies",
            "9923", "FeedbackExperiments", "9927", "Nux6080Controller", "9928", "Nux7092Controller", "9929", "CommentTransliterationTooltipTrigger",
            "9939", "Nux5746Controller", "10161", "PostControlTracker", "10171", "WatchlistCustomizeTooltipNux", "10174", "Nux7202Controller",
            "10193", "Nux4365Controller", "10208", "FriendFinderNuxTrigger", "10212", "Nux6532Controller", "10222", "ShareSheetNuxTriggerProvider",
            "10226", "ReactionReshareTooltipNux", "10257", "GuestInviteShareHelper", "10297", "ClickHandler2", "10301", "EducationHost",
            "10317", "StoryUnderstandingNux", "10318", "SocialPlayerSwipeableNux", "10319", "MediaGalleryNux", "10320", "PagesViewAsActionNux",
            "10321", "PagesLdpPostNuxController", "10322", "PagesInviteFriendsNuxController", "10323", "DelayedNuxController", "10324", "Nux7441Controller",
            "10325", "Nux6374Controller", "10326", "Nux7419Controller", "10327", "PageAdminCalendarTabNuxController", "10329", "CityGuidesMainTabNuxController",
            "10330", "Nux7389Controller", "10331", "FeedStoryCaretNuxController", "10332", "TimelineNuxController", "10333", "GroupsOptOutTooltipTrigger",
            "10334", "ChannelFeedSaveNuxTrigger", "10335", "InspirationShareNuxTrigger", "10336", "FacecatLivingRoomHostNuxTrigger", "10337", "Nux5706Controller",
            "10338", "SnacksStoryTrigger", "10340", "AdInterfacesGetTicketsTrigger", "10341", "AdInterfacesWhatsappConfirmTrigger", "10342", "AdInterfacesWhatsappDefaultCtaTrigger",
            "10343", "Nux7392Controller", "10344", "Nux6569Controller", "10345", "FacecastPagesShareStoriesNuxTrigger", "10346", "InspirationToneTrigger",
            "10347", "P2pIntroDialogTrigger", "10348", "VideoQualityLabelTrigger", "10349", "FacecastClippingButtonTrigger", "10350", "FollowButtonNuxTrigger",
            "10351", "P2pPostButtonNuxTrigger", "10352", "Nux3641Controller", "10353", "AskFriendsRecommendationsNux", "10354", "Nux5833Controller",
            "10355", "Nux6365Controller", "10356", "FeedPymkNux", "10358", "Nux6778Controller", "10359", "Nux6879Controller",
            "10360", "Nux6699Controller", "10361", "Nux5651Controller", "10362", "Nux7241Controller", "10363", "Nux6835Controller",
            "10364", "Nux2551Controller", "10365", "GroupMallGridToggleNux", "10366", "GroupMallSortSwitcherNux", "10367", "Nux4993Controller",
            "10368", "Nux5737Controller", "10371", "Nux5281Controller", "10372", "CowatchFromLiveSheetNux", "10375", "Nux4509Controller",
            "10376", "Nux6909Controller", "10377", "Nux5796Controller", "10378", "Nux6504Controller", "10379", "Nux6577Controller",
            "10380", "Nux4975Controller", "10381", "NearbyFriendsWaveNux", "10382", "ReportAdNux", "10384", "SnoozeNux",
            "10387", "StoryNuxPlugin", "10388", "QrCodeFeedUnitNux", "10389", "QrCodeSearchBarNux", "10391", "QrCodeSearchNullStateNux",
            "10392", "QrCodeSearchBarSelectedNux", "10393", "EventsInviteMessengerNux", "10394", "EventsAddNoteNux", "10395", "WhiteChromeGlyphTooltipNux",
            "10396", "InspirationReactionStickerNux", "10397", "EventTicketSeatNoteNux", "10398", "EventTicketPartnerNux", "10399", "InstantAppAdNux",
            "10400", "Nux5598Controller", "10401", "SnacksPageBoostNux", "10402", "SnacksPageReshareNux", "10403", "SnacksTapNextNux",
            "10404", "EventsLockedPrivacyNux", "10405", "CommentLikeNux", "10406", "PoliticalPivotFollowUpNux", "10407", "BsgInterestedButtonNux",
            "10408", "FeedStoryCaretNux", "10409", "GroupAnnouncementFeedViewNux", "10410", "GroupAnnouncementMallUnitViewNux", "10411", "GroupsMemberBioBadgeNux",
            "10412", "Nux7534Controller", "10413", "GroupMallAdsLikeNux", "10414", "GroupMallAdsPrimaryNux", "10415", "GroupMallAdsSecondaryNux",
            "10416", "InspirationDarkroomSelfieNux", "10417", "InspirationDarkroomGifNux", "10418", "OfferDetailSaveNux", "10419", "SnacksPageResharePollNux",
            "10420", "EventsGuestListInvitedTabNux", "10421", "StagingGroundNux", "10422", "StagingGroundNuxB", "10423", "StagingGroundNuxC",
            "10424", "FacecastLivingRoomCommentatingNux", "10425", "TimelineMusicNux", "10426", "GroupAddModeratorNux", "10427", "GroupsVoiceSwitcherUpsellNux",
            "10428", "AdInterfacesBoostWithRmrNux", "10429", "AdInterfacesPmaViewResultsNux", "10430", "PageCallToActionButtonNux", "10431", "PageEditCoverAreaNux",
            "10432", "PageCoverSlideshowNux", "10433", "ContributionStickerNux", "10434", "StoriesPollStickerNux", "10435", "StoriesFeelingStickerNux",
            "10436", "PageShowtimesCtaNux", "10437", "ImmersiveMediaSaveNuxVariantOne", "10438", "ImmersiveMediaSaveNuxVariantTwo", "10439", "ImmersiveMediaSaveNuxVariantThree",
            "10440", "ImmersiveMediaSaveNuxVariantFour", "10441", "FbbNuxInterstitialA", "10442", "FbbNuxInterstitialB", "10443", "InspirationCameraNux",
            "10445", "NuxInterstitialOne", "10446", "NuxInterstitialTwo", "10447", "NuxInterstitialThree", "10450", "SurveyNuxInterstitial",
            "10451", "Nux6271Controller", "10452", "Nux4141Controller", "10453", "Nux4767Controller", "10454", "Nux5386Controller",
            "10455", "Nux2449Controller", "10456", "Nux2447Controller", "10457", "Nux2438Controller", "10459", "Nux7496Controller",
            "10460", "ServicesAppointmentBubbleNux", "10462", "ServicesAppointmentComposerNux", "10463", "ServicesIntentDetectionNux", "10465", "Nux7071Controller",
            "10467", "Nux5276Controller", "10468", "WatchShowPageNuxController", "10469", "WatchLaterCatcherNuxController", "10470", "WatchLaterCatcherGate",
            "10471", "BookmarkNuxController", "10472", "Nux7432Controller", "10473", "WatchTabFollowNuxController", "10474", "Nux7072Controller",
            "10475", "InspirationZoomNuxController", "10476", "FacecastLivingRoomHostNuxController", "10477", "FacecastLivingRoomViewerNuxController", "10478", "FacecastWatchChannelNuxController",
            "10479", "CrossPartDefinition", "10480", "Nux4717Controller", "10481", "Nux4992Controller", "10482", "Nux6389Controller",
            "10483", "Nux5131Controller", "10487", "AddOwnPlaceRecommendationsNux", "10499", "Nux6457Controller", "10500", "Nux4545Controller",
            "10501", "GraphEditorTooltipInterstitial", "10525", "LivingRoomNuxController", "10533", "Nux5677Controller", "10534", "Nux5650Controller",
            "10535", "Nux5665Controller", "16411", "ContextScope", "16413", "CvcInteractionHelper", "16480", "ReviewLoader",
            "16575", "MessengerTokenParser", "16636", "CvcSubscriptionManager", "16916", "AlbumActionsHelper", "16920", "AlbumCreatorInterstitialController",
            "17038", "StoryArchiveSettingsHolder", "17269", "StoryLeadingPart", "17287", "UnitPartDefinition", "17449", "UriSanitizerFactory",
            "17554", "ProductContextGate", "17653", "PickerEventLogger", "17654", "CaptureIntentFactory", "17661", "Nux4194Controller",
            "17662", "Nux3883Controller", "17663", "Nux4369Controller", "17664", "Nux4169Controller", "17704", "GemInterstitialController",
            "17721", "PrecaptureGalleryInterstitial", "17723", "AttachmentSubmitter", "17734", "VideoUploadBitrateCalculator", "17755", "MediaEditorCache",
            "17822", "X.PublishRestartHelper", "17831", "PublishDispatcher", "17840", "com.facebook.composer.publish.PublishCoordinator", "17847", "X.UploadEventNotifier",
            "17849", "X.ConnectivityReceiverRegistry", "17966", "ReactorsIconDrawable", "18023", "ComposerMediaUpdater", "18063", "VideoTrimAnalyticsLogger",
            "18097", "Nux7368Controller", "18100", "Nux6776Controller", "18106", "InspirationRichTextHelper", "18186", "Nux7000Controller",
            "24586", "PendingCommentPolicy", "24630", "Nux4660Controller", "24718", "ConfigLoader2", "24760", "LoopManager",
            "24763", "HindiDictionaryProvider", "24808", "QuickCommentFetcher", "24964", "Nux6375Controller", "25045", "JobOptionsFactory",
            "25057", "FunnelTracker", "25093", "EventsListState", "25128", "CommentMutationRunner", "25164", "BonusButtonController",
            "25178", "QuietModeInterstitial", "25380", "SavedBookmarkNuxTrigger", "25411", "Nux4705Controller", "25460", "Nux6680Controller",
            "25465", "com.facebook.earlyfetch.EarlyFetchController", "25478", "Nux6435Controller", "25491", "Nux7150Controller", "25494", "StickerUriHelper",
            "25502", "Nux7453Controller", "25575", "ComponentLoader", "25621", "ReactionsServiceHolder", "25648", "Nux7546Controller",
            "25711", "Nux6199Controller", "25919", "Nux1907Controller", "25951", "TagSuggestionsHelper", "25970", "BroadcastDeleteHelper",
            "25971", "WasLiveShareMutator", "25976", "PhotoComposerPreloadTask", "25977", "VoiceComposerPlugin", "26026", "SearchEventLogger",
            "26084", "AsyncTaskBuilder", "26094", "MobileConfig", "26863", "TrimmingControllerHolder", "27453", "SponsoredFetcher",
            "27535", "com.facebook.mobileconfig.MobileConfigManagerHolderImpl", "27562", "com.facebook.cameracore.fbspecific.xplatardelivery.filedownloader.TigonFileDownloaderJNI", "32785", "CvcAnalyticsLogger", "32858", "DefaultPluginPackProvider",
            "32975", "LivingRoomInlinePlugin", "33071", "Nux5639Controller", "33142", "CvcRegistry", "33205", "GemCardUtils",
            "33211", "TriviaGameLogger", "33228", "GemDialogContext", "33238", "AvatarEditorData", "33263", "Nux6849Controller",
            "33265", "Nux3931Controller", "33332", "TouchTracker", "33522", "RichDocumentFlags", "33679", "ConfiguredService",
            "33724", "InvalidationState", "33763", "FeedControllerFactory", "33904", "EffectListenerRegistry", "34011", "com.facebook.graphservice.GraphQLServiceJNI",
            "41112", "Nux7435Controller", "49330", "StoriesNotificationBucketSource", "49341", "BucketLaunchConfigFactory", "16583", "PageViewerContextFetcher",
            "18183", "ComposerDiffChecks",
            "8250", "OverlayGate", "9055", "com.facebook.litho.ComponentContext", "9142", "PymlPartDefinition", "9194", "MisleadingExperiencePartDefinition",
            "9196", "SocialContextPartDefinition", "9382", "IndexedStoryPartDefinition", "9408", "SponsoredPartDefinition", "9428", "StoryMorePartDefinition",
            "9429", "StoryLayoutPartDefinition", "9432", "StoryTailPartDefinition", "9441", "StoryGatekeepers", "9451", "StoryTrayHelper",
            "9510", "HideableUnitRowPart", "9511", "StoryPartDefinitionProvider", "9512", "StoryPartDefinition", "9579", "HeaderActorClickHelper",
            "9607", "NewsfeedStoryHeaderBuilder", "9609", "StreamerHubIntentFetcher", "16891", "MenuActionHandler", "17669", "CameraRollMediaQuery",
            "25464", "PopoverLayoutParams", "25645", "WindowViewManager", "25699", "TrayItemController", "32886", "PlaybackTypeResolver",
            "32907", "OnFeedMessagingVideoPlugin", "32908", "RichVideoPlayerPluginSelector", "33001", "RichVideoPlayerPluginSelector", "33152", "UrlPrefetcher",
            "33154", "ContentPrefetchManager", "34013", "DefaultTempFileFactory", "49228", "OverlayOwnerHolder",
            // The handlers of the service operations that go to the servers.
            "16593", "ServerOperationRunner", "16827", "ServerOperationRunner", "16851", "ServerOperationRunner", "16928", "ServerOperationRunner",
            "16929", "ServerOperationRunner", "16930", "ServerOperationRunner", "16961", "ServerOperationRunner", "16962", "ServerOperationRunner",
            "16980", "ServerOperationRunner", "17068", "ServerOperationRunner", "17069", "ServerOperationRunner", "17070", "ServerOperationRunner",
            "17071", "ServerOperationRunner", "17073", "ServerOperationRunner", "17075", "ServerOperationRunner", "17077", "ServerOperationRunner",
            "17078", "ServerOperationRunner", "17202", "ServerOperationRunner", "17228", "ServerOperationRunner", "17242", "ServerOperationRunner",
            "17247", "ServerOperationRunner", "17260", "ServerOperationRunner", "17348", "ServerOperationRunner", "17356", "ServerOperationRunner",
            "17362", "ServerOperationRunner", "17366", "ServerOperationRunner", "17371", "ServerOperationRunner", "17374", "ServerOperationRunner",
            "17375", "ServerOperationRunner", "17376", "ServerOperationRunner", "17377", "ServerOperationRunner", "17466", "ServerOperationRunner",
            "17469", "ServerOperationRunner", "17470", "ServerOperationRunner", "17624", "ServerOperationRunner", "17855", "ServerOperationRunner",
            "17863", "ServerOperationRunner", "24842", "ServerOperationRunner", "24849", "ServerOperationRunner", "24860", "ServerOperationRunner",
            // Read through a provider whose object its reader casts to the one class of that kind.
            "27370", "DirectoryProvider",
            "24861", "ServerOperationRunner", "25358", "ServerOperationRunner", "25401", "ServerOperationRunner", "25485", "ServerOperationRunner",
            "25577", "ServerOperationRunner", "25641", "ServerOperationRunner", "25717", "ServerOperationRunner", "25884", "ServerOperationRunner",
            "25905", "ServerOperationRunner", "25921", "ServerOperationRunner", "26007", "ServerOperationRunner", "26127", "ServerOperationRunner",
            "27336", "ServerOperationRunner", "27364", "ServerOperationRunner", "27368", "ServerOperationRunner", "27377", "ServerOperationRunner",
            "27381", "ServerOperationRunner",
            // Ids read as two classes, given the one that is both.
            "8536", "DeviceCapabilities", "9403", "ImageTypeUtil", "9458", "LassoRecommendationGate", "16952", "MediaItemParcelizer",
            "17327", "AnalyticsLogger9", "17833", "InspirationUploadManager", "24915", "LiveConfig", "25055", "QuickCommentFunnel",
            "25085", "LiveVideoListeners", "25104", "AttachedViewRegistry", "25125", "ExperimentGate6", "25174", "JoinRequestButtonController",
            "25246", "BackgroundTaskQueue", "25372", "PrivacyDataFetcher", "25961", "SessionHolder2", "25968", "AudioController",
            "26162", "DialogManager", "32777", "ExperimentsHolder", "32915", "PlayerCapabilities", "33007", "ManagedAdBreakModActioner",
            "33083", "FlytrapIssueReporter", "33603", "CountFormatter", "41022", "ScopeContext", "25587", "TtrcTracker",
            "8457", "FacecastPrefs", "8776", "DiscoverExperiments", "9030", "LivingRoomLogger", "9139", "FeedEventBus",
            "9499", "PhotoImageFactory", "10307", "ReactionEducationInterstitial", "17975", "TempFileStore", "17536", "SessionRegistry",
            "18182", "InspirationMetadataBuilder", "24637", "FilterIndexer", "27334", "AsyncPreparerRegistry", "33405", "FeedCacheManager",
            "33407", "FeedSessionStore", "17611", "TextFormatter", "33035", "AdBreakLogger", "33268", "ImpressionLogger2",
            "33692", "MusicPlayer",
            // Ids that the readers of a class which can't be the other's read instead, each bound to that class.
            "61001", "ExperimentHolder2", "61002", "FeatureGate", "61003", "LivingRoomAnalyticsLogger", "61004", "LivingRoomEventLogger",
            "61005", "LivingRoomLogger", "61006", "EventBus5", "61007", "DisplaySizeTracker", "61008", "StoryAttachmentUtil",
            "61009", "InspirationNuxHelper", "61010", "TooltipFactory", "61011", "InterstitialDispatcher", "61012", "ScreenResolverRegistry",
            "61013", "SubscribeHelper", "61014", "BroadcastSessionTracker", "61015", "EventBus", "61016", "MediaSession",
            "61017", "OfflinePostHeaderController", "61018", "FeedViewportGate", "61019", "SessionTrackingGate", "61020", "AlbumPublisher",
            "61021", "UriMapHelperRegistry", "61022", "ProfileNavigator", "61024", "MobileConfigProvider",
            "61025", "PhotoPagerCallbacks", "61027", "Linkifier",
            "61030", "MediaEventLogger", "61031", "InspirationContextBuilder", "61032", "MediaPickerSource",
            "61033", "MaskEngineService", "61034", "MaskEngineService", "61035", "StateHolderRef", "61036", "MessengerHandle",
            "61037", "ComposerShareMode", "61038", "ComposerFunnelLogger", "61039", "InputDataWrapperBuilder", "61040", "MobileConfigProvider",
            "61041", "PageLiveConfig", "61042", "CommentEventBus", "61043", "GalleryEventBus", "61044", "FeedQueryPrefetcher",
            "61045", "X.WatchAndGoManager", "61046", "VideoZeroDialogHelper", "61047", "VideoConfig2", "61048", "AdExperimentHolder",
            "61049", "StoryHeaderPolicy", "61050", "AdBreakClickLogger", "61051", "AdBreakManager", "61052", "PlayerSession",
            "61053", "CrossPlatformDedupFilter", "61054", "AdClickLogger", "61055", "ActionEventBus", "61056", "EventBus",
            "61057", "StoryTimingTracker", "61058", "EdgeIdRegistry", "61059", "ClientCachedEdgeManager", "61060", "CachedResultState",
            "61061", "RichDocumentEventBus", "61062", "FontResolver", "61063", "NativePlayer", "61064", "PerformanceTracer",
            "61065", "DiskSpaceProvider", "61066", "ErrorLogger", "61067", "MarkerHolder", "61068", "RecentPlacesStore",
            "61069", "AnimatedControllerBuilder", "61070", "DefaultStyleProvider", "61071", "AnalyticsTagger", "61072", "ConstantStringProvider",
            "61073", "AdBreakPolicy", "61074", "AnalyticsLogger8",
            // More ids whose readers' classes can't be one object: the fewer readers' class at an id of its own, the id they left at the other.
            "61100", "ManageAdsLogger", "16472", "ComposerPageTargetProvider", "61101", "GamingNavigator", "17256", "X.ChannelEligibilityChecker",
            "61102", "StoryStateStore", "17272", "OfflineStoryRegistry", "61103", "CameraRollGatekeepers", "17341", "CreativeLabExperiments",
            "61104", "EventBus", "24659", "ContextScopedHolder2", "61105", "PageTargetPrefs", "24735", "AdminAddButtonLogger",
            "61106", "SnapshotHolder", "61107", "LiveEventsStore", "24920", "LiveCommentsSession",
            "61108", "LiveQuickCommentController", "25056", "CommentsRefresher", "61109", "BroadcastReminderController",
            "25212", "LivingRoomBannerController", "25222", "ShareController",
            "61112", "GroupMembershipChecker", "25315", "ExperimentConfig10", "61113", "CommentsFetcher", "25416", "FetchTaskHolder",
            "25688", "RecentFeedVpvCache", "61115", "LiveEventLogger", "61116", "LivingRoomLogger",
            "25966", "EventLogger", "61117", "RecentVpvCache2", "61118", "LivingRoomConfig",
            "27528", "AdBreakViewAnimator", "61119", "ConfigStore", "61120", "LivingRoomLauncher", "61121", "NuxBubbleManager",
            "61122", "FeedFeatureFlags", "61123", "MobileConfigHolder", "9504", "FeatureFlags",
            // The live layer's events NUX, the one controller that binds a live comment context; the
            // new account wizard's NUX; the story viewer's ads check of its launch's surface.
            "17646", "LiveEventsNuxController", "25420", "NuxFetchResultSubclass", "16624", "StoryViewerSurfaceResolver",
            // The movie permalink's trailer plays with the inline player's plugins, as its plugin lists are the inline ones.
            "32819", "InlinePluginSelectorFactory",
            // The two footers that the reaction story footer selector tries, one for a single action and one for more.
            "16759", "ReactionMultiActionFooterPartDefinition", "16760", "ReactionSingleActionFooterPartDefinition",
            // The feed's viewport listener that prefetches what a viewed unit holds.
            "33151", "FeedPrefetchListener",
            // The live comments' rounded call-to-action buttons; the thread composer's media source.
            "25110", "RoundedBackgroundFactory", "25501", "MediaSource2",
            // The watch-and-more session that the launcher asks first, of a module the app does not have.
            "18008", "SessionProvider4",
            "8273", "HealthMetricsConfigStore",
        };
        // Steps by two, taking bindings[i] as the id and bindings[i + 1] as its name.
        for (int i = 0; i < bindings.length; i += 2) {
            // A name with a dot is taken as a full class name, so "X.ImmersivePlayerEligibility"
            // stays as it is. Any other name gets the package prefix, so "ReactionsCountProvider"
            // becomes app.livingroom.ReactionsCountProvider.
            CLASS_BINDINGS.put(Integer.parseInt(bindings[i]), bindings[i + 1].contains(".") ? bindings[i + 1] : "app.livingroom." + bindings[i + 1]);
        }
    }

    /** The object of the class bound to id, made once: by its static factory, else its constructor. */
    private static Object classBinding(int id, InjectorLike injector) {
        // An id missing from the table returns null at once, so create goes on to the module
        // switch without any reflection.
        String name = CLASS_BINDINGS.get(id);
        if (name == null) {
            return null;
        }
        // A cached object from an earlier call is returned without loading the class again or
        // running any factory or constructor.
        Object made = sBuiltins.get(id);
        if (made == null) {
            // make returns null when the class can't be found or built. Nothing is cached then, so
            // the next lookup tries again from the start.
            made = make(id, name, injector);
            // A context-scoped class is kept once per context by its own getInstance.
            if (made != null && made.getClass().isAnnotationPresent(com.facebook.inject.ContextScoped.class)) {
                return made;
            }
            // putIfAbsent keeps whichever thread stored first. A thread that lost the race returns
            // the winner's object and drops its own, so callers see a single object for each id.
            Object earlier = made == null ? null : sBuiltins.putIfAbsent(id, made);
            if (earlier != null) {
                made = earlier;
            }
        }
        return made;
    }

    /** The ids whose class's factory runs on this thread. */
    private static final ThreadLocal<java.util.Set<Integer>> sFactoriesRunning = ThreadLocal.withInitial(java.util.HashSet::new);

    /**
     * Tries, in order: static factories named getInstance, get, create, newInstance and
     * createInstance; a public constructor of one injector-type argument; of one ScopeSnapshot; of
     * nothing; of one Context; of parts that parts() can build; any other static injector factory
     * returning the type; and a single private no-argument constructor. The first that yields an
     * object wins, and if none does the result is null.
     */
    private static Object make(int id, String name, InjectorLike injector) {
        // A factory that asks the injector for its own id again gets the class made the other ways.
        boolean first = sFactoriesRunning.get().add(id);
        // first is false when this thread is already inside make for this id, that is, when a
        // factory asked the injector for its own id again. The nested call then skips the named
        // factories and goes straight to the constructors, so the recursion stops after one level.
        try {
            // The one-argument Class.forName also initializes the class. A missing class, or one
            // whose static initializer throws, ends in the catch below and yields null.
            Class type = Class.forName(name);
            // In a nested call for the same id this is an empty array, so the loop body never
            // runs.
            for (String factory : first ? new String[]{"getInstance", "get", "create", "newInstance", "createInstance"} : new String[0]) {
                Object made = byFactory(type, factory, injector);
                // A factory that returns null does not end the search; the next name is tried.
                if (made != null) {
                    return made;
                }
            }
            // getConstructors lists only public constructors, in no particular order, so when two
            // match, which one is chosen is not fixed.
            for (java.lang.reflect.Constructor constructor : type.getConstructors()) {
                Class[] params = constructor.getParameterTypes();
                // isInstance accepts any parameter type the injector's class extends or
                // implements, Object included.
                if (params.length == 1 && params[0].isInstance(injector)) {
                    return constructor.newInstance(injector);
                }
            }
            for (java.lang.reflect.Constructor constructor : type.getConstructors()) {
                Class[] params = constructor.getParameterTypes();
                // Exact type match only. Each object gets its own new ScopeSnapshot over the
                // asking injector, so slot caches are never shared between objects made here.
                if (params.length == 1 && params[0] == ScopeSnapshot.class) {
                    return constructor.newInstance(new ScopeSnapshot(0, injector));
                }
            }
            // The no-argument constructor is tried before the Context one, so a class that has
            // both is built without a context.
            for (java.lang.reflect.Constructor constructor : type.getConstructors()) {
                if (constructor.getParameterTypes().length == 0) {
                    return constructor.newInstance();
                }
            }
            for (java.lang.reflect.Constructor constructor : type.getConstructors()) {
                Class[] params = constructor.getParameterTypes();
                // Gets the application context, never an activity, even when the asking injector
                // belongs to an activity.
                if (params.length == 1 && params[0] == Context.class) {
                    return constructor.newInstance(ContextProvider.getAppContext(injector));
                }
            }
            // A constructor of parts each of which the injector, the application context or the forms
            // above make.
            for (java.lang.reflect.Constructor constructor : type.getConstructors()) {
                // A null from parts means some argument can't be made, so the next constructor is
                // tried.
                Object[] args = parts(constructor.getParameterTypes(), injector);
                if (args != null) {
                    return constructor.newInstance(args);
                }
            }
            // A class whose only way in is a factory of the injector under another name (of, $create ...),
            // its constructor being private.
            for (Method method : type.getMethods()) {
                Class[] params = method.getParameterTypes();
                // The method must be declared on the type itself, be static, return the type or a
                // subtype, and take one argument the injector fits. The first such method in
                // getMethods order is used, whatever its name.
                if (method.getDeclaringClass() == type && Modifier.isStatic(method.getModifiers()) && type.isAssignableFrom(method.getReturnType()) && params.length == 1 && params[0].isInstance(injector)) {
                    return method.invoke(null, injector);
                }
            }
            // A holder of static helpers whose one constructor, of nothing, is private.
            java.lang.reflect.Constructor[] declared = type.getDeclaredConstructors();
            // Only a class whose sole declared constructor is private and takes nothing qualifies.
            // setAccessible lifts the private check so an instance can still be made.
            if (declared.length == 1 && declared[0].getParameterTypes().length == 0 && Modifier.isPrivate(declared[0].getModifiers())) {
                declared[0].setAccessible(true);
                return declared[0].newInstance();
            }
            // null leaves classBinding without an answer, and create moves on to the module
            // switch.
            return null;
        } catch (ClassNotFoundException | LinkageError e) {
            // LinkageError covers NoClassDefFoundError and ExceptionInInitializerError, so a class
            // that can't load or initialize counts as unbound and does not fail the lookup here.
            return null;
        } catch (java.lang.reflect.InvocationTargetException e) {
            // The constructor or factory itself threw. A RuntimeException is rethrown unwrapped,
            // and anything else, checked exception or Error, is wrapped with the id in the
            // message, unlike create, which lets Errors through as they are.
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException("Binding " + id + " failed", cause);
        } catch (ReflectiveOperationException e) {
            // Access and instantiation failures, such as newInstance on an abstract class's public
            // constructor, become IllegalStateException.
            throw new IllegalStateException(e);
        } finally {
            // Only the outermost make for an id removes it, so the guard stays set while nested
            // calls for the same id run.
            if (first) {
                sFactoriesRunning.get().remove(id);
            }
        }
    }

    /** The arguments of a constructor of params, or null when one of them can't be made. */
    private static Object[] parts(Class[] params, InjectorLike injector) throws ReflectiveOperationException {
        // Zero parameters give null, so this path never takes a no-argument constructor; those
        // were tried earlier.
        if (params.length == 0) {
            return null;
        }
        Object[] args = new Object[params.length];
        for (int i = 0; i < params.length; i++) {
            Class param = params[i];
            // A parameter of type Object, or of any interface the injector implements, takes the
            // injector, since this check comes before the Context and executor ones.
            if (param.isInstance(injector)) {
                args[i] = injector;
            } else if (param == Context.class) {
                // Only a parameter whose type is exactly Context; a subclass such as Activity goes
                // on to the factory search.
                args[i] = ContextProvider.getAppContext(injector);
            } else if (param == java.util.concurrent.Executor.class || param == java.util.concurrent.ExecutorService.class) {
                // Only these two exact types take the background executor; a
                // ScheduledExecutorService parameter goes on to the factory search.
                args[i] = ExecutorProvider.getBackgroundExecutor(injector);
            } else if (param == com.facebook.prefs.shared.FbSharedPreferences.class) {
                // The same preferences object that builtin returns for 25872.
                args[i] = PrefsProvider.get(injector);
            } else if (param.isInstance(MobileConfigProvider.getInstance(injector))) {
                // Any type the mobile config provider object is an instance of. The provider is
                // fetched twice, once to test and once to pass.
                args[i] = MobileConfigProvider.getInstance(injector);
            } else {
                // Next, the parameter type's own static factories that take the injector; the
                // first non-null result wins.
                for (String factory : new String[]{"getInstance", "get", "create"}) {
                    args[i] = byFactory(param, factory, injector);
                    if (args[i] != null) {
                        break;
                    }
                }
                // Only for concrete classes: a public constructor of one injector-type argument,
                // or of one Context, which gets the application context.
                if (args[i] == null && !param.isInterface() && !Modifier.isAbstract(param.getModifiers())) {
                    for (java.lang.reflect.Constructor constructor : param.getConstructors()) {
                        Class[] inner = constructor.getParameterTypes();
                        if (inner.length == 1 && inner[0].isInstance(injector)) {
                            args[i] = constructor.newInstance(injector);
                        } else if (inner.length == 1 && inner[0] == Context.class) {
                            args[i] = constructor.newInstance(ContextProvider.getAppContext(injector));
                        }
                    }
                }
                // One part that can't be made rejects the whole constructor, and make moves on to
                // the next one.
                if (args[i] == null) {
                    return null;
                }
            }
        }
        return args;
    }

    /**
     * Scans public methods, inherited ones included, for a static method of this name declared on
     * the type itself with one parameter the injector fits, and calls it with no receiver. A match
     * that returns null ends the scan with null, and so does no match at all.
     */
    private static Object byFactory(Class type, String factory, InjectorLike injector) throws ReflectiveOperationException {
        for (Method method : type.getMethods()) {
            Class[] params = method.getParameterTypes();
            // A factory inherited from a superclass makes the superclass, not the bound class.
            if (method.getName().equals(factory) && method.getDeclaringClass() == type && Modifier.isStatic(method.getModifiers()) && params.length == 1 && params[0].isInstance(injector)) {
                return method.invoke(null, injector);
            }
        }
        return null;
    }

    /** Builds the object bound to id with injector, through the binding switch of id's module. */
    public static Object create(int id, InjectorLike injector) {
        // The switch is asked first, so for any id it answers, the class table and the module
        // switch are never consulted.
        Object builtin = builtin(id, injector);
        if (builtin == null) {
            // Reached only when builtin gives null.
            builtin = classBinding(id, injector);
        }
        if (builtin != null) {
            return builtin;
        }
        // The unsigned shift drops the low 13 bits: 8192 >>> 13 = 1 and 41000 >>> 13 = 5, while
        // 61001 >>> 13 = 7 is past the end of MODULES. A negative id becomes a large module
        // number, for example -1 >>> 13 = 524287, so it has no binding.
        int module = id >>> 13;
        // The bounds check comes before binding() indexes the arrays, so an id past the table
        // can't raise ArrayIndexOutOfBoundsException.
        Method binding = module < MODULES.length ? binding(module, injector) : null;
        if (binding == null) {
            // Also thrown when the module's class is not on the classpath, or when it has no
            // method of the expected shape.
            throw new IllegalStateException("No binding for id " + id);
        }
        try {
            // The method is static, hence the null receiver; id is boxed for invoke and unboxed
            // into the method's int parameter.
            return binding.invoke(null, id, injector);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Unwrapped so callers see the binding's own RuntimeException or Error, not
            // reflection's wrapper. Only checked exceptions are wrapped, with the id in the
            // message.
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException("Binding " + id + " failed", cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Because the method is static synchronized, it locks ServiceLocator.class, the monitor
     * get(Context) uses. The method found here is chosen by the first caller's injector type and
     * then reused for every injector.
     */
    private static synchronized Method binding(int module, InjectorLike injector) {
        // A null MODULES entry leaves the slot null, so every id of that module that builtin and
        // the table do not catch makes create throw.
        if (sBindings[module] == null && MODULES[module] != null) {
            try {
                // The loop does not stop at a match, so if several methods fit, the last one in
                // getMethods order is kept.
                for (Method method : Class.forName(MODULES[module][0]).getMethods()) {
                    Class[] params = method.getParameterTypes();
                    // The method must be static, carry the name from MODULES, and take exactly an
                    // int followed by a type the current injector is an instance of.
                    if (method.getName().equals(MODULES[module][1]) && Modifier.isStatic(method.getModifiers()) && params.length == 2 && params[0] == int.class && params[1].isInstance(injector)) {
                        sBindings[module] = method;
                    }
                }
            } catch (ClassNotFoundException e) {
                // Nothing is cached for a missing class, so each later call tries Class.forName
                // again. The same happens when the class exists but no method matches.
                return null;
            }
        }
        return sBindings[module];
    }

    /** The object in snapshot's slot, fetched by id on first use with the flags the snapshot caught. */
    public static <T> T get(int slot, int id, ScopeSnapshot snapshot) {
        // The slot cache is used only when the snapshot has slots and slot falls within them. Slot
        // 3 of a two-slot snapshot, for example, is fetched anew on every call.
        boolean cached = snapshot.scopeSlots != null && slot < snapshot.scopeSlots.length();
        // A stored null reads as empty, so an id whose answer is null is fetched again on every
        // call.
        Object value = cached ? snapshot.scopeSlots.get(slot) : null;
        if (value == null) {
            // The flags are per-thread state. The lookup runs with the flags the snapshot
            // captured, so builtin's case 41360 sees the snapshot's scope, not the caller's.
            ScopeState state = (ScopeState) ScopeState.current.get();
            byte flags = state.flags;
            state.flags = snapshot.scopeFlags;
            try {
                // Goes through the scope-aware injector that the snapshot holds, never through an
                // injector passed by the caller.
                value = snapshot.scopeAwareInjector.getInstance(id);
            } finally {
                // Restored in finally, so a lookup that throws still leaves the thread's flags as
                // they were.
                state.flags = flags;
            }
            // compareAndSet stores only while the slot is still empty. A thread that lost the race
            // returns the value already stored, so all callers share one object per slot.
            if (cached && !snapshot.scopeSlots.compareAndSet(slot, null, value)) {
                value = snapshot.scopeSlots.get(slot);
            }
        }
        return (T) value;
    }

    /**
     * slot is ignored: nothing is cached and the thread's flags are left alone, so each call is a
     * plain lookup on the injector.
     */
    public static <T> T get(int slot, int id, InjectorLike injector) {
        return (T) injector.getInstance(id);
    }

    /**
     * No slot cache and no flag swap, unlike the slot form, so the current thread's flags apply
     * during the lookup.
     */
    public static <T> T get(int id, ScopeSnapshot snapshot) {
        return (T) snapshot.scopeAwareInjector.getInstance(id);
    }

    /**
     * A plain lookup. The cast to T is unchecked, so a wrong type only shows up as a
     * ClassCastException where the caller uses the result.
     */
    public static <T> T get(int id, InjectorLike injector) {
        return (T) injector.getInstance(id);
    }

    public static <T> T getService(int slot, int id, ScopeSnapshot snapshot) {
        // Every three-argument name from here to getIndexedInstance forwards to one of the two
        // slot forms above and keeps its caching and flag behaviour; which form is used depends
        // only on the third argument's type.
        return get(slot, id, snapshot);
    }

    public static <T> T getService(int slot, int id, InjectorLike injector) {
        return get(slot, id, injector);
    }

    public static <T> T getInstance(int slot, int id, ScopeSnapshot snapshot) {
        return get(slot, id, snapshot);
    }

    public static <T> T getInstance(int slot, int id, InjectorLike injector) {
        return get(slot, id, injector);
    }

    public static <T> T resolve(int slot, int id, ScopeSnapshot snapshot) {
        return get(slot, id, snapshot);
    }

    public static <T> T resolve(int slot, int id, InjectorLike injector) {
        return get(slot, id, injector);
    }

    public static <T> T getScoped(int slot, int id, ScopeSnapshot snapshot) {
        return get(slot, id, snapshot);
    }

    public static <T> T getScoped(int slot, int id, InjectorLike injector) {
        return get(slot, id, injector);
    }

    public static <T> T lookup(int slot, int id, ScopeSnapshot snapshot) {
        return get(slot, id, snapshot);
    }

    public static <T> T lookup(int slot, int id, InjectorLike injector) {
        return get(slot, id, injector);
    }

    public static <T> T getScopedInstance(int slot, int id, ScopeSnapshot snapshot) {
        return get(slot, id, snapshot);
    }

    public static <T> T getScopedInstance(int slot, int id, InjectorLike injector) {
        return get(slot, id, injector);
    }

    public static <T> T collectService(int slot, int id, ScopeSnapshot snapshot) {
        return get(slot, id, snapshot);
    }

    public static <T> T collectService(int slot, int id, InjectorLike injector) {
        return get(slot, id, injector);
    }

    public static <T> T getServiceAt(int slot, int id, ScopeSnapshot snapshot) {
        return get(slot, id, snapshot);
    }

    public static <T> T getServiceAt(int slot, int id, InjectorLike injector) {
        return get(slot, id, injector);
    }

    public static <T> T A05(int slot, int id, ScopeSnapshot snapshot) {
        // The same lookup as get(slot, id, snapshot), slot cache and flag swap included.
        return get(slot, id, snapshot);
    }

    public static <T> T A05(int slot, int id, InjectorLike injector) {
        return get(slot, id, injector);
    }

    public static <T> T getScopedService(int slot, int id, ScopeSnapshot snapshot) {
        return get(slot, id, snapshot);
    }

    public static <T> T getScopedService(int slot, int id, InjectorLike injector) {
        return get(slot, id, injector);
    }

    public static <T> T getComponent(int slot, int id, ScopeSnapshot snapshot) {
        return get(slot, id, snapshot);
    }

    public static <T> T getComponent(int slot, int id, InjectorLike injector) {
        return get(slot, id, injector);
    }

    public static <T> T getInstanceAt(int slot, int id, ScopeSnapshot snapshot) {
        return get(slot, id, snapshot);
    }

    public static <T> T getInstanceAt(int slot, int id, InjectorLike injector) {
        return get(slot, id, injector);
    }

    public static <T> T getLazy(int slot, int id, ScopeSnapshot snapshot) {
        // Nothing here defers the work: the object is fetched during the call, exactly as get
        // does.
        return get(slot, id, snapshot);
    }

    public static <T> T getLazy(int slot, int id, InjectorLike injector) {
        return get(slot, id, injector);
    }

    public static <T> T getFromHolder(int slot, int id, ScopeSnapshot snapshot) {
        return get(slot, id, snapshot);
    }

    public static <T> T getFromHolder(int slot, int id, InjectorLike injector) {
        return get(slot, id, injector);
    }

    public static <T> T service(int slot, int id, ScopeSnapshot snapshot) {
        return get(slot, id, snapshot);
    }

    public static <T> T service(int slot, int id, InjectorLike injector) {
        return get(slot, id, injector);
    }

    public static <T> T getAt(int slot, int id, ScopeSnapshot snapshot) {
        return get(slot, id, snapshot);
    }

    public static <T> T getAt(int slot, int id, InjectorLike injector) {
        return get(slot, id, injector);
    }

    public static <T> T getIndexed(int slot, int id, ScopeSnapshot snapshot) {
        return get(slot, id, snapshot);
    }

    public static <T> T getIndexed(int slot, int id, InjectorLike injector) {
        return get(slot, id, injector);
    }

    public static <T> T provide(int slot, int id, ScopeSnapshot snapshot) {
        return get(slot, id, snapshot);
    }

    public static <T> T provide(int slot, int id, InjectorLike injector) {
        return get(slot, id, injector);
    }

    public static <T> T getLocal(int slot, int id, ScopeSnapshot snapshot) {
        return get(slot, id, snapshot);
    }

    public static <T> T getLocal(int slot, int id, InjectorLike injector) {
        return get(slot, id, injector);
    }

    public static <T> T getFromSlot(int slot, int id, ScopeSnapshot snapshot) {
        return get(slot, id, snapshot);
    }

    public static <T> T getFromSlot(int slot, int id, InjectorLike injector) {
        return get(slot, id, injector);
    }

    public static <T> T getDependency(int slot, int id, ScopeSnapshot snapshot) {
        return get(slot, id, snapshot);
    }

    public static <T> T getDependency(int slot, int id, InjectorLike injector) {
        return get(slot, id, injector);
    }

    public static <T> T getFlag(int slot, int id, ScopeSnapshot snapshot) {
        // Returns the bound object as it is; any boolean reading of it is up to the caller's cast.
        return get(slot, id, snapshot);
    }

    public static <T> T getFlag(int slot, int id, InjectorLike injector) {
        return get(slot, id, injector);
    }

    public static <T> T getIndexedInstance(int slot, int id, ScopeSnapshot snapshot) {
        return get(slot, id, snapshot);
    }

    public static <T> T getIndexedInstance(int slot, int id, InjectorLike injector) {
        return get(slot, id, injector);
    }

    public static <T> T getInstance(int id, ScopeSnapshot snapshot) {
        // From here to the last static method, each two-argument name forwards to get(id,
        // snapshot) or get(id, injector), so none of them uses a slot cache or swaps flags.
        return get(id, snapshot);
    }

    public static <T> T getInstance(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getProvider(int id, ScopeSnapshot snapshot) {
        // Returns what the id is bound to, not a provider wrapped around it. The ids builtin
        // answers with an APAProviderShapeMerged are the ones that give a provider here.
        return get(id, snapshot);
    }

    public static <T> T getProvider(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getService(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getService(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getSingleton(int id, ScopeSnapshot snapshot) {
        // Adds no caching of its own. An object is shared only when the injector, sBuiltins or the
        // bound class keeps it.
        return get(id, snapshot);
    }

    public static <T> T getSingleton(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getInjected(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getInjected(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getNullable(int id, ScopeSnapshot snapshot) {
        // Adds no null handling: a failed lookup throws exactly as it would from get.
        return get(id, snapshot);
    }

    public static <T> T getNullable(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getLazy(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getLazy(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getServiceById(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getServiceById(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getUnscoped(int id, ScopeSnapshot snapshot) {
        // The same lookup as getScoped; neither changes the thread's ScopeState flags.
        return get(id, snapshot);
    }

    public static <T> T getUnscoped(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getInstanceOf(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getInstanceOf(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getInstanceById(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getInstanceById(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getById(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getById(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getGlobalService(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getGlobalService(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T lookup(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T lookup(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getScopedService(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getScopedService(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T resolveById(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T resolveById(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getUnscopedService(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getUnscopedService(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getScoped(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getScoped(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getUnscopedInstance(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getUnscopedInstance(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getServiceByKey(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getServiceByKey(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getLazyService(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getLazyService(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T enterScope(int id, ScopeSnapshot snapshot) {
        // Enters no scope and leaves ScopeState untouched; only the lookup happens.
        return get(id, snapshot);
    }

    public static <T> T enterScope(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getDirect(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getDirect(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getBinding(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getBinding(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getAppService(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getAppService(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getContext(int id, ScopeSnapshot snapshot) {
        // Returns whatever id is bound to. Only ids bound to a context, such as 41359, give one.
        return get(id, snapshot);
    }

    public static <T> T getContext(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getServiceValue(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getServiceValue(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getPlain(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getPlain(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getOrNull(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getOrNull(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getShared(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getShared(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getScopedInstance(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getScopedInstance(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T bind(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T bind(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getDirectService(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getDirectService(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getGlobal(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getGlobal(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getNew(int id, ScopeSnapshot snapshot) {
        // Does not ask for a fresh object: an id cached in sBuiltins comes back shared.
        return get(id, snapshot);
    }

    public static <T> T getNew(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getLazyInstance(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getLazyInstance(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T A06(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T A06(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T provideScoped(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T provideScoped(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getInstanceByKey(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getInstanceByKey(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getServiceForScope(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getServiceForScope(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T lookupDirect(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T lookupDirect(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T startMarker(int id, ScopeSnapshot snapshot) {
        // Starts no marker; this is a plain lookup.
        return get(id, snapshot);
    }

    public static <T> T startMarker(int id, InjectorLike injector) {
        return get(id, injector);
    }

    public static <T> T getServiceInstance(int id, ScopeSnapshot snapshot) {
        return get(id, snapshot);
    }

    public static <T> T getServiceInstance(int id, InjectorLike injector) {
        return get(id, injector);
    }

    /**
     * Builds an object of a class rather than by id. It tries a public static
     * getInstance(InjectorContext) called with this locator, then a public constructor taking
     * InjectorContext, then a public no-argument constructor. getMethod and getConstructor match
     * parameter types exactly, so a getInstance(InjectorLike) is not found.
     */
    public Object getInstance(Class type) {
        try {
            try {
                // Whatever the static factory returns is passed on, null included.
                return type.getMethod("getInstance", InjectorContext.class).invoke(null, this);
            } catch (NoSuchMethodException e) {
                try {
                    // Reached only when there is no static getInstance(InjectorContext); the
                    // locator is passed as the constructor's argument.
                    return type.getConstructor(InjectorContext.class).newInstance(this);
                } catch (NoSuchMethodException e2) {
                    // A missing no-argument constructor throws NoSuchMethodException here, which
                    // the outer catch handles like any other reflective failure.
                    return type.getConstructor().newInstance();
                }
            }
        } catch (ReflectiveOperationException e) {
            // Wraps every reflective failure with the class name, including an exception thrown
            // inside the factory or constructor, which arrives as InvocationTargetException.
            throw new IllegalStateException("No binding for " + type.getName(), e);
        }
    }
}
