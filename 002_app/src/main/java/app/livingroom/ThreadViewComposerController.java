/*
 * Builds, shows and tears down a message composer in one of two layouts, chosen each time by
 * ExperimentGate8.isCompactLayout(). start checks whether the thread is handed to another surface,
 * then creates the session and rendering setup. The non-compact path builds a plugin registry and
 * a LithoView in a ComposerContainerLayout and launches a fragment task; the compact path builds a
 * ComposerRootLayout holding a presenter LithoView above a plugin-driven input view fed by a
 * DataFetchContainer. buildRenderContext reads the fields start fills, destroy releases them in
 * reverse, and onBackPressed routes back presses through the send button, plugins and component
 * tree before dismissing. The lifecycle registry moves INITIAL, STARTED, DESTROYED and is observed
 * through getComposerLifecycle.
 */
package app.livingroom;

import android.util.LongSparseArray;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import com.facebook.entitypresence.EntityPresenceManager;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.freddie.messenger.ui.config.FreddieMessengerUIConfigParams;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.litho.sections.fb.fragment.LoggingConfiguration;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.stickers.store.StickerStoreActivity;
import com.facebook.youth.composer.broadcast.bus.ComposerEventPublisher;
import com.facebook.youth.composer.plugins.text.TextPlugin;
import com.facebook.youth.composer2.datafetch.DataFetchContainer;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;

/**
 * Controls the display and lifecycle of the Thread View Composer.
 */
public final class ThreadViewComposerController implements ComposerLifecycleOwner {

    private final ComposerCallbackRegistry stateHolder = new ComposerCallbackRegistry();

    public final Context context;
    /**
     * Created in start only after the launch-elsewhere check passes; destroy unregisters it from
     * ComposerSessionStore and sets it back to null, so it is null before the first start and
     * after destroy.
     */
    public ComposerSession composerSession;
    /**
     * The constructor creates this tracker and the methods here only read it, passing the same
     * instance to the session, the root component and the compact presenter.
     */
    public PermalinkSource tracker;
    /**
     * Rebuilt on every start that is not dismissed, before the layout branch, because both
     * buildRenderContext and the compact presenter read it; destroy clears it only in the
     * non-compact branch.
     */
    public MessageRenderingSetup composerDataHolder;
    private final ComposerDismissCallback callback;
    public MibServiceLocator composerModel;
    /**
     * Created once in the constructor; buildRenderContext hands it to the root component, and
     * onBackPressed invokes it with a BackPressEvent to ask the component tree whether it consumes
     * the press.
     */
    private InvocationKey composerKey;
    /**
     * Task returned by ActivityLauncher.launch in the non-compact branch of start; start destroys
     * any previous task before launching a new one, and destroy destroys it and clears the field.
     */
    public ConfigFetchTask activeFragmentHandle;
    /**
     * Scope passed to every ServiceLocator lookup this class makes, apart from lookups that go
     * through another object's own injector, such as the session's or the plugins provider's.
     */
    public ScopeSnapshot injector;
    /**
     * State moves to INITIAL in the constructor, to STARTED on the first line of start and to
     * DESTROYED on the first line of destroy; the DataFetchContainer built in the compact branch
     * observes it.
     */
    private final ComposerLifecycleRegistry lifecycleRegistry;
    /**
     * Assigned in start only after the launch-elsewhere check, so a dismissed start leaves the
     * previous value; destroy reads it to release the presence registration but does not clear it.
     */
    public FreddieMessengerParams params;
    public final ComposerViewHost viewHost;
    /**
     * Within this class it is assigned only in start's non-compact branch, and buildRenderContext
     * asserts it is non-null.
     */
    public PluginRegistry pluginRegistry;
    /**
     * Non-compact view; start creates it only while it is null, so a repeated start reuses the
     * same view, and destroy removes it from its container and sets it to null so the next start
     * recreates it.
     */
    public LithoView lithoView;
    public ComposerStore composerStore;
    /**
     * Root layout of the compact composer; a non-null value means it is attached to viewHost, so
     * start skips rebuilding it, and destroy removes it and sets it to null.
     */
    public View composerView;
    /**
     * Wrapper that holds lithoView in the non-compact layout; it is the view actually added to and
     * removed from viewHost.
     */
    public ComposerContainerLayout composerContainer;

    public ThreadViewComposerController(InjectorContext service,
            Context ctx,
            ComposerDismissCallback listener,
            ComposerViewHost composerViewHost) {
        // The chained assignment stores the scope in the field and keeps a local for the lookup
        // just below.
        ScopeSnapshot scope = injector = new ScopeSnapshot(18, service);
        callback = listener;
        viewHost = composerViewHost;
        context = ctx;

        APAProviderShape0S0000000 modelProvider = (APAProviderShape0S0000000)
                ServiceLocator.getService(17, 26357, scope);
        // The model is built from a provider that the service locator returns for this scope,
        // together with the caller's context.
        composerModel = new MibServiceLocator(modelProvider, ctx);
        // The key is created from a fresh ComponentContext on the caller's context with a fixed
        // name and number; it is the key buildRenderContext passes on and onBackPressed invokes.
        composerKey = new ComponentContext(context).createKey("threadview_composer_key", 8860188);

        lifecycleRegistry = new ComposerLifecycleRegistry(this);
        // The registry is put in INITIAL before any observer can be attached, which happens later
        // in start's compact branch.
        ComposerLifecycleRegistry.setState(lifecycleRegistry, ComposerLifecycleState.INITIAL);
        // Tracker is created here rather than in start, so it exists, and keeps its identity,
        // across repeated start calls.
        tracker = new PermalinkSource();
    }

    // Builds the root composer component for the given message event.
    public static Component buildRenderContext(ThreadViewComposerController this_, MessageEvent message) {
        // A missing lithoView is reported to ErrorReporter with the entry point tag's value
        // appended to the message; the assertion on params runs first, so params must already be
        // set by start.
        if (this_.lithoView == null) {
            ErrorReporter errorReporter = (ErrorReporter) ServiceLocator.getService(10, 16967, this_.injector);
            FreddieMessengerParams params = this_.params;
            Assertions.assertNotNull(params);
            errorReporter.report(
                    "ConversationThreadViewControllerImpl",
                    StringConcat.concat(
                            "mConversationThreadView is not correctly set for ",
                            params.loggerParams.getEntryPointTag().value));
        }

        // composerStore and the other fields asserted below are set by start, so this method must
        // be called after a start that was not dismissed.
        ComposerStore composerStore = this_.composerStore;
        Assertions.assertNotNull(composerStore);

        FreddieMessengerParams params = this_.params;
        Assertions.assertNotNull(params);

        MessageContext messageContext = message.messageContext;
        // The prompt text is only touched when the message has a context with a non-null
        // displayName; otherwise the registry keeps whatever text it holds.
        if (messageContext != null) {
            final String str = messageContext.displayName;

            if (str != null) {
                NavigationTriggerType threadKind = params.loggerParams.getEntryPointTag();
                // Only the two reply source tags count as a reply prompt; for any other entry
                // point tag the text is left alone.
                boolean isReplyPrompt =
                        (threadKind == NavigationTriggerType.REPLY_SOURCE_PRIMARY) ||
                        (threadKind == NavigationTriggerType.REPLY_SOURCE_SECONDARY);

                if (isReplyPrompt) {
                    // For reply prompts the text is set to the same formatted string used as the
                    // compact layout's hint, with the message's display name in place of displayName.
                    Resources resources = (Resources)
                            ServiceLocator.getService(1, 25855, composerStore.injector);
                    // The display name is the single format argument, so the result is the
                    // resource's pattern with that name inserted.
                    final String formattedText = resources.getString(2131825434, str);

                    // Looking the text config up by ComposerTextKey must find an entry:
                    // checkNotNull throws if the registry has none, and the cast requires it to be
                    // an EditTextRef.
                    ViewRef composerTextRef = composerStore.registry.getConfig(ComposerTextKey.INSTANCE);
                    Preconditions.checkNotNull(composerTextRef);
                    EditTextRef editText = (EditTextRef) composerTextRef;

                    CharSequence currentText = editText.text;
                    // The config is rewritten only when the current text is null or differs from
                    // the formatted string; if the current text already equals it, for example
                    // after an earlier call with the same message, the registry is not touched.
                    boolean shouldUpdate = false;
                    if (currentText != null) {
                        if (!StringUtil.isEqual(currentText.toString(), formattedText)) {
                            shouldUpdate = true;
                        }
                    } else {
                        shouldUpdate = true;
                    }

                    if (shouldUpdate) {
                        ViewRegistry registry = composerStore.registry;
                        final ComposerTextKey key = ComposerTextKey.INSTANCE;
                        // The builder starts from the current ref, only its text is replaced, and
                        // the new EditTextRef is stored back under the same key.
                        ComposerBuilder builder = new ComposerBuilder(editText);
                        builder.text = formattedText;
                        registry.setConfig(key, new EditTextRef(builder));
                    }
                }
            }
        }

        // The root component is built from lithoView's own ComponentContext, so it renders with
        // the context that view was created with.
        ComponentContext componentContext = this_.lithoView.A0K;
        Assertions.assertNotNull(componentContext);

        ComposerRootComponent builder_ = new ComposerRootComponent(componentContext.androidContext);
        Component parent = componentContext.component;
        // When the context carries a current component, its globalKey becomes the new component's
        // owner key; otherwise the owner key is left unset.
        if (parent != null) {
            ((Component) builder_).ownerGlobalKey = parent.globalKey;
        }

        ComposerStore composerStore2 = this_.composerStore;
        Assertions.assertNotNull(composerStore2);
        // Every dependency below is asserted non-null before it is handed to the component, except
        // tracker, which the constructor always creates.
        builder_.viewRegistry = composerStore2.registry;

        PluginRegistry pluginRegistry = this_.pluginRegistry;
        Assertions.assertNotNull(pluginRegistry);
        builder_.pluginRegistry = pluginRegistry;

        FreddieMessengerParams params2 = this_.params;
        Assertions.assertNotNull(params2);
        builder_.params = params2;

        ComposerSession session = this_.composerSession;
        Assertions.assertNotNull(session);
        builder_.session = session;

        builder_.event = message;

        MessageRenderingSetup composerDataHolder = this_.composerDataHolder;
        Assertions.assertNotNull(composerDataHolder);
        builder_.renderingSetup = composerDataHolder;

        // The event publisher comes from this controller's scope; start passes a publisher from
        // the same lookup to the session.
        ComposerEventPublisher composerEventPublisher = (ComposerEventPublisher)
                ServiceLocator.getService(3, 25594, this_.injector);
        Assertions.assertNotNull(composerEventPublisher);
        builder_.eventPublisher = composerEventPublisher;

        InvocationKey composerKey = this_.composerKey;
        Assertions.assertNotNull(composerKey);
        builder_.composerKey = composerKey;

        builder_.tracker = this_.tracker;
        MibServiceLocator composerModel = this_.composerModel;
        Assertions.assertNotNull(composerModel);
        builder_.composerModel = composerModel;

        // The component receives a reference back to this controller.
        builder_.controller = this_;
        return builder_;
    }

    /**
     * The layout branch is chosen by reading isCompactLayout again, not from a value stored by
     * start, and each branch only clears the objects that same branch of start creates.
     */
    public final void destroy() {
        // DESTROYED is set before any view or task is released, so observers of
        // getComposerLifecycle see the new state first.
        ComposerLifecycleRegistry.setState(lifecycleRegistry, ComposerLifecycleState.DESTROYED);

        if (!((ExperimentGate8) ServiceLocator.getService(11, 25585, injector)).isCompactLayout()) {
            // The task is destroyed and the field cleared, so a second destroy, or a later start,
            // does not destroy it again.
            ConfigFetchTask task2 = activeFragmentHandle;
            if (task2 != null) {
                task2.destroy();
                activeFragmentHandle = null;
            }

            ComposerContainerLayout container2 = composerContainer;
            // Both the container and lithoView must be present; the container is removed from the
            // host and the LithoView is taken out of both the container's views map and its child
            // list, undoing the put and addView that start performs.
            if (container2 != null && lithoView != null) {
                viewHost.removeView(container2);
                ComposerContainerLayout container3 = composerContainer;
                LithoView info = lithoView;
                container3.views.remove(info);
                container3.removeView(info);
                lithoView = null;
            }

            // Only the non-compact branch clears the rendering setup.
            composerDataHolder = null;
        } else {
            // Removing the root layout and clearing composerView lets the next start build a new
            // compact layout.
            View view = composerView;
            if (view != null) {
                viewHost.removeView(view);
                composerView = null;
            }

            // The presenter is fetched from the service locator, and every reference start gave it
            // is dropped here, with its fetch task destroyed first.
            ComposerPresenter fragmentPresenter = (ComposerPresenter)
                    ServiceLocator.getService(12, 25584, injector);
            if (fragmentPresenter.lithoView != null) {
                fragmentPresenter.lithoView = null;
            }

            ConfigFetchTask task = fragmentPresenter.fetchHandle;
            if (task != null) {
                task.destroy();
                fragmentPresenter.fetchHandle = null;
            }

            fragmentPresenter.session = null;
            fragmentPresenter.params = null;
            fragmentPresenter.renderingSetup = null;
            fragmentPresenter.fetchHandle = null;
            // The DataFetchContainer that start stores in the holder is told to destroy itself if
            // one exists; with no container nothing happens.
            DataFetchContainer container = ((DataFetchHolder)
                    ServiceLocator.getService(13, 25590, injector)).container;
            if (container != null) {
                container.onDestroy();
            }
        }

        // The session is marked destroyed and loses its host and listener before it is removed
        // from the store.
        ComposerSession session = composerSession;
        if (session != null) {
            session.destroyed = true;
            session.host = null;
            session.listener = null;

            // The store is looked up through the session's own injector, not this controller's.
            ComposerSessionStore composerSessionStore = (ComposerSessionStore)
                    ServiceLocator.getService(3, 25589, session.injector);
            ComposerEventPublisher composerEventPublisher = session.eventPublisher;
            FreddieMessengerParams params = session.params;

            LongSparseArray longKeyedMap = composerSessionStore.sessions;
            // Sessions are keyed by params.instanceId, and indexOfKey gives a negative index for an
            // absent key. A session with no entry, or one already removed, fails checkState with
            // an IllegalStateException.
            int index = longKeyedMap.indexOfKey(params.instanceId);
            Preconditions.checkState(index >= 0);

            // The entry is read and removed at the same index found above.
            ComposerSessionEntry composerSessionEntry = (ComposerSessionEntry)
                    longKeyedMap.valueAt(index);
            longKeyedMap.removeAt(index);
            ((SessionConfigRegistry) ServiceLocator.getService(0, 25600,
                    composerSessionStore.injector)).current = null;

            // The session entry's listenerRef supplies the listener to unregister from the
            // publisher; when it yields null, nothing is removed.
            ComposerEventListener composerEventListener = (ComposerEventListener)
                    composerSessionEntry.listenerRef.get();
            if (composerEventListener != null) {
                composerEventPublisher.A00.remove(composerEventListener);
            }

            // Stops the session's lifecycle tracker after its store entry and listener are gone.
            session.lifecycleTracker.stop();

            StoriesReplyInfoProvider storiesReplyInfoProvider = (StoriesReplyInfoProvider)
                    ServiceLocator.getService(9, 17782, session.injector);

            FreddieMessengerParams params2 = session.params;

            // The reply-info entry for the same instanceId is removed while holding the provider's
            // monitor.
            synchronized (storiesReplyInfoProvider) {
                storiesReplyInfoProvider.entries.remove(params2.instanceId);
            }

            // Clearing the field makes a second destroy skip this block; without it the checkState
            // above would fail because the entry is already removed.
            composerSession = null;
        }

        ((TtrcTracker) ServiceLocator.getService(6, 25587, injector)).reset();

        // This uses the same flag and builds the same presence key as the registration at the end
        // of start: ORDINAL_23 plus the thread id as a decimal string, so id 1234 gives "1234".
        // Both places must build the key the same way. Nothing is released when params or its threadKey
        // is null.
        if (((ExperimentGate8) ServiceLocator.getService(11, 25585, injector)).mobileConfig
                .getBoolean(289579582629224L)) {
            // params is not cleared by destroy, so the presence key is rebuilt from the thread of
            // the last accepted start.
            FreddieMessengerParams params5 = params;
            if (params5 != null) {
                ThreadKey threadKey = params5.threadKey;
                if (threadKey != null) {
                    ScopeSnapshot scope = injector;
                    ((EntityPresenceManager) ServiceLocator.getService(15, 33381, scope))
                            .A0B(((APAProviderShape0S0000000) ServiceLocator.getService(16, 27174, scope))
                                    .A0m(EnumOrdinals.ORDINAL_23, String.valueOf(threadKey.A05()), null));
                }
            }
        }
    }

    /**
     * STARTED is set first, even when the thread is then handed elsewhere and start returns early.
     */
    public final void start(FreddieMessengerParams params) {
        ComposerLifecycleRegistry.setState(lifecycleRegistry, ComposerLifecycleState.STARTED);

        FreddieLoggerParams params4 = params.loggerParams;

        boolean intercepted;
        // Only sources reported as FB_STORIES consult AdsFeatureCheck. Every other source is
        // never intercepted here.
        if (params4.getProductType().equals("FB_STORIES")) {
            // The check is made with the entry point tag's string value.
            intercepted = ((AdsFeatureCheck) ServiceLocator.getService(8, 17922, injector))
                    .isEnabledFor(params4.getEntryPointTag().value);
        } else {
            intercepted = false;
        }

        // The thread is opened by another surface when it supports this thread kind.
        boolean launchedElsewhere;
        // The SendButtonGate check runs only when the thread was not intercepted. If either is
        // true, show is called with the context, the trigger type resolved from the product type
        // and the tag value; for example an intercepted thread skips isEnabled and goes straight
        // to show.
        if (!intercepted && !((SendButtonGate) ServiceLocator.getService(1, 9871, injector))
                .isEnabled(params4.getEntryPointTag().value)) {
            launchedElsewhere = false;
        } else {
            ((SendButtonGate) ServiceLocator.getService(1, 9871, injector)).show(
                    context, TriggerTypeResolver.resolve(params4.getProductType()), params4.getEntryPointTag().value);
            launchedElsewhere = true;
        }

        // Dismissing returns before params, the session or any view is created, so those fields
        // keep their previous values.
        if (launchedElsewhere) {
            callback.dismiss();
            return;
        }

        // From here on the stored params are the ones every later step and buildRenderContext
        // read.
        this.params = params;

        ScopeSnapshot scope = injector;
        APAProviderShape0S0000000 provider = (APAProviderShape0S0000000)
                ServiceLocator.getService(0, 26490, scope);
        Context context = this.context;
        ComposerEventPublisher composerEventPublisher = (ComposerEventPublisher)
                ServiceLocator.getService(3, 25594, scope);
        ComposerDismissCallback dismissListener = callback;
        PermalinkSource permalinkSource = tracker;
        // The session shares this controller's dismiss callback and tracker and the publisher from
        // this scope.
        this.composerSession = new ComposerSession(
                provider, context, params, composerEventPublisher, dismissListener, permalinkSource);

        APAProviderShape0S0000000 provider_ = (APAProviderShape0S0000000)
                ServiceLocator.getService(7, 27053, injector);
        FreddieLoggerParams freddieLoggerParams = params.loggerParams;
        // The funnel logger comes from provider A1Y for the logger params; the compact branch
        // later gets a second logger the same way for MessageSettingsParams.
        ComposerFunnelLogger funnelLogger = provider_.A1Y(freddieLoggerParams);

        // The referrer is marked only when the logger subtype is non-null. The open is always marked.
        if (freddieLoggerParams.getLoggerSubtype() != null) {
            funnelLogger.markReferrer();
        }

        funnelLogger.markOpened();

        // The whole TTRC step holds ttrcTracker's monitor and runs only when gatekeeper 991 is on.
        // A marker left by an earlier start is aborted with a constant reason string, which is
        // also reported, before a new marker is started and annotated with event_source.
        TtrcTracker ttrcTracker = (TtrcTracker) ServiceLocator.getService(6, 25587, injector);
        FreddieLoggerParams params3 = this.params.loggerParams;
        String threadKind = params3.getEntryPointTag().value;
        ImmutableMap extras = params3.getExtras();
        synchronized (ttrcTracker) {
            if (((GatekeeperStore) ServiceLocator.getService(2, 49377, ttrcTracker.injector)).get(991, false)) {
                PerformanceMarker previousMarker = ttrcTracker.marker;
                if (previousMarker != null) {
                    String reason = StringTable.constString(323);
                    previousMarker.abort(reason);
                    ((ErrorReporter) ServiceLocator.getService(1, 16967, ttrcTracker.injector))
                            .report("FreddieTTRCLogger", reason);
                }
                (ttrcTracker.marker = ((MarkerRegistry) ServiceLocator.getService(0, 27529,
                        ttrcTracker.injector)).startMarker(35913729)).addAnnotation("event_source", threadKind);
                // Each extra with a non-null value becomes a marker annotation; entries with null
                // values are skipped. The nested synchronized block takes the same monitor again,
                // which Java monitors allow.
                if (extras != null) {
                    Iterator iterator = extras.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        synchronized (ttrcTracker) {
                            PerformanceMarker marker = ttrcTracker.marker;
                            if (marker != null && value != null) {
                                marker.addAnnotation(key, value);
                            }
                        }
                    }
                }
            }
        }

        // Both were just assigned; the checks guard the steps below that read them back from the
        // fields.
        Preconditions.checkNotNull(this.params);
        Preconditions.checkNotNull(this.composerSession);

        APAProviderShape0S0000000 provider_2 = (APAProviderShape0S0000000)
                ServiceLocator.getService(2, 26451, injector);
        Context context2 = this.context;
        FreddieMessengerParams params2 = this.params;
        ComposerSession composerSession2 = this.composerSession;
        new APAProviderShape0S0000000(provider_2, 2305);
        new APAProviderShape0S0000000(provider_2, 2306);
        // Only the provider created with 2304 is passed on to the rendering setup.
        APAProviderShape0S0000000 renderingProvider = new APAProviderShape0S0000000(provider_2, 2304);
        VideoAttachmentRenderer inputHelper = new VideoAttachmentRenderer();
        ExperimentGate8 experimentGate = ExperimentGate8.getInstance(provider_2);
        // Built before the layout branch because buildRenderContext and the compact presenter both
        // depend on it.
        this.composerDataHolder = new MessageRenderingSetup(
                provider_2,
                context2,
                params2,
                new ComponentContext(context2),
                renderingProvider,
                inputHelper,
                experimentGate);

        // Non-compact branch: builds the store, the plugin registry and the LithoView, then
        // launches the fragment task.
        if (!((ExperimentGate8) ServiceLocator.getService(11, 25585, injector)).isCompactLayout()) {
            Preconditions.checkNotNull(this.params);
            Preconditions.checkNotNull(this.composerSession);

            APAProviderShape0S0000000 storeProvider = (APAProviderShape0S0000000)
                    ServiceLocator.getGlobalService(26367, injector);
            // A new store replaces any earlier one on every accepted start.
            composerStore = new ComposerStore(storeProvider, params);

            PluginRegistryFactory registryFactory = (PluginRegistryFactory)
                    ServiceLocator.getService(4, 25588, injector);
            ComposerSession registrySession = this.composerSession;
            APAProviderShape0S0000000 loggerProvider = registryFactory.loggerProvider;
            FreddieLoggerParams registryLoggerParams = params.loggerParams;
            // One action logger is shared by every action plugin below, and one text controller by
            // the text plugin and the compose action plugin.
            ComposerActionLogger actionLogger = new ComposerActionLogger(loggerProvider, registryLoggerParams);
            APAProviderShape0S0000000 textProvider = registryFactory.textProvider;
            ThreadDataProvider threadDataProvider = ThreadDataProvider.getInstance(textProvider);
            ComposerTextController textController =
                    new ComposerTextController(textProvider, registryLoggerParams, threadDataProvider);
            APAProviderShape0S0000000 textPluginProvider = (APAProviderShape0S0000000)
                    ServiceLocator.getService(0, 26626, registryFactory.injector);
            TextPlugin textPlugin = new TextPlugin(textPluginProvider, textController);

            // Text and compose action are always registered; the rest depend on gates and UI
            // config. For example, with the extended composer off, showAttachments true,
            // showPhotoPicker false and showComposerButtons true, the map holds text, compose,
            // interface action and quick action. Each key is a distinct singleton, so build()
            // meets no duplicates.
            ImmutableMap.Builder pluginMap = ImmutableMap.builder();
            pluginMap.put(TextPluginKey.INSTANCE, textPlugin);
            pluginMap.put(ComposeActionKey.INSTANCE, new ComposeActionPlugin(textController, actionLogger));
            FreddieMessengerUIConfigParams uiConfig = params.getUiConfigParams();
            if (((ExperimentGate8) ServiceLocator.getService(1, 25585, registryFactory.injector))
                    .isExtendedComposerEnabled() || uiConfig.showAttachments) {
                pluginMap.put(InterfaceActionKey.INSTANCE, new InterfaceActionPlugin("FB_INTERFACE", actionLogger));
            }
            // The media action and media picker are added together, only when the extended
            // composer or the photo picker is enabled.
            if (((ExperimentGate8) ServiceLocator.getService(1, 25585, registryFactory.injector))
                    .isExtendedComposerEnabled() || uiConfig.showPhotoPicker) {
                pluginMap.put(MediaActionKey.INSTANCE, new MediaActionPlugin(actionLogger));
                pluginMap.put(MediaPickerKey.INSTANCE, new MediaPickerPlugin(actionLogger));
            }
            if (((ExperimentGate8) ServiceLocator.getService(1, 25585, registryFactory.injector))
                    .isExtendedComposerEnabled()) {
                pluginMap.put(ExtendedActionKey.INSTANCE, new ExtendedActionPlugin(actionLogger));
            }
            if (uiConfig.showComposerButtons) {
                pluginMap.put(QuickActionKey.INSTANCE, new QuickActionPlugin(actionLogger));
            }
            // The session action plugin receives the session created earlier in this start.
            if (((ExperimentGate8) ServiceLocator.getService(1, 25585, registryFactory.injector))
                    .isSessionActionEnabled(params)) {
                pluginMap.put(SessionActionKey.INSTANCE, new SessionActionPlugin(registrySession));
            }
            ImmutableMap builtPlugins = pluginMap.build();
            pluginRegistry = new PluginRegistry(builtPlugins);

            // The view, its container and the host attachment are created only once; a repeated
            // start with the view still present keeps them and only relaunches the fragment task.
            if (lithoView == null) {
                FreddieMessengerParams params3B = this.params;
                String threadKind2;
                FreddieLoggerParams freddieLoggerParams2;
                // The entry point tag value becomes part of the ComponentContext, and is null when
                // params or its loggerParams is null.
                if (params3B != null && (freddieLoggerParams2 = params3B.loggerParams) != null) {
                    threadKind2 = freddieLoggerParams2.getEntryPointTag().value;
                } else {
                    threadKind2 = null;
                }

                ComponentContext componentContext = new ComponentContext(
                        this.context, threadKind2,
                        (EmojiSettings) ServiceLocator.getService(9, 25334, injector));

                lithoView = new LithoView(componentContext);
                composerContainer = new ComposerContainerLayout(this.context);
                // -1 for both sides is MATCH_PARENT, so the LithoView fills the container.
                lithoView.setLayoutParams(
                        new LinearLayout.LayoutParams(-1, -1));
                ComposerContainerLayout container2 = composerContainer;
                LithoView lithoView2 = lithoView;
                // The LithoView is recorded in the container's views map before it is added as a
                // child; destroy undoes both.
                container2.views.put(lithoView2, new LithoViewState());
                container2.addView(lithoView2);
                viewHost.addView(composerContainer);
            }

            FreddieMessengerParams params5 = this.params;
            // Any earlier fragment task is destroyed first, so only the newest task keeps a
            // listener on this controller.
            ConfigFetchTask fragmentHandle = activeFragmentHandle;
            if (fragmentHandle != null) {
                fragmentHandle.destroy();
                activeFragmentHandle = null;
            }

            // Params travel to the launched task under messenger_params_key, the same key the
            // compact branch uses.
            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putParcelable("messenger_params_key", params5);

            Context fragmentContext = this.context;
            ComponentContext props = new ComponentContext(fragmentContext);
            ComposerFragmentBuilder fragment = new ComposerFragmentBuilder();
            ComposerFragmentState state = new ComposerFragmentState();
            fragment.init(props, state);
            fragment.props = state;

            // Required props are tracked in a bit set: it is cleared, params is stored and bit 0
            // is set, so the check for one required prop passes.
            fragment.requiredProps.clear();
            fragment.props.params = params5;
            fragment.requiredProps.set(0);

            PropsBase.checkRequiredProps(1, fragment.requiredProps, fragment.requiredPropNames);

            ComposerFragmentState fragmentState = fragment.props;
            (activeFragmentHandle = ActivityLauncher.launch(this.context, fragmentState, fragmentArgs))
                    .setListener(new ComposerFragmentCallback(this));
        } else if (composerView == null) {
            ComposerRootLayout rootLayout = new ComposerRootLayout(this.context, null);
            // Orientation 1 is vertical, so the presenter column sits above the input view added
            // at the end.
            rootLayout.setOrientation(1);
            rootLayout.setLayoutParams(
                    new ViewGroup.LayoutParams(-1, -1));

            Context column = this.context;
            LinearLayout column2 = new LinearLayout(column);
            // The column stacks the presenter's LithoView above nothing else, and the root stacks
            // the column above the input view.
            column2.setOrientation(LinearLayout.VERTICAL);

            // The presenter comes from the service locator and all its fields are overwritten, so
            // the values from any earlier start are replaced.
            ComposerPresenter presenter = (ComposerPresenter)
                    ServiceLocator.getService(12, 25584, injector);
            Context presenterContext = this.context;
            FreddieMessengerParams frag = this.params;
            // Each dependency is checked before it is handed to the presenter; tracker is also
            // checked although the constructor always creates it.
            Preconditions.checkNotNull(frag);
            ComposerSession sess = this.composerSession;
            Preconditions.checkNotNull(sess);
            MessageRenderingSetup msg = this.composerDataHolder;
            Preconditions.checkNotNull(msg);
            MibServiceLocator models = this.composerModel;
            Preconditions.checkNotNull(models);
            PermalinkSource perms = this.tracker;
            Preconditions.checkNotNull(perms);

            TtrcTracker adapter = (TtrcTracker) ServiceLocator.getService(6, 25587, injector);
            presenter.controller = this;
            presenter.session = sess;
            presenter.composerModel = models;
            presenter.params = frag;
            presenter.renderingSetup = msg;
            presenter.tracker = perms;
            presenter.ttrcTracker = adapter;

            String threadKind3;
            FreddieLoggerParams presenterLoggerParams;
            if (frag != null && (presenterLoggerParams = frag.loggerParams) != null) {
                threadKind3 = presenterLoggerParams.getEntryPointTag().value;
            } else {
                threadKind3 = null;
            }

            // The presenter's LithoView is created with the entry point tag value and the
            // presenter's own emoji settings.
            ComponentContext componentContext3 = new ComponentContext(
                    presenterContext, threadKind3, presenter.emojiSettings);
            presenter.lithoView = new LithoView(componentContext3);

            ComponentContext props3 = new ComponentContext(presenterContext);
            ComposerPropsBuilder composerProps = new ComposerPropsBuilder();
            ComposerProps baseProps = new ComposerProps(
                    ((ComponentContext) props3).androidContext);
            composerProps.init(props3, baseProps);
            composerProps.props = baseProps;

            // Same required-prop steps as the fragment launch: clear, store params, set bit 0,
            // check one prop.
            composerProps.requiredProps.clear();
            composerProps.props.params = frag;
            composerProps.requiredProps.set(0);
            PropsBase.checkRequiredProps(1, composerProps.requiredProps, composerProps.requiredPropNames);

            ComposerProps finalProps = composerProps.props;
            ComposerBindingCallback bindingCallback = new ComposerBindingCallback(presenter);
            Bundle dynamicArgs = new Bundle();
            // The launched task is stored as the presenter's fetchHandle and bound to the
            // presenter through ComposerBindingCallback; destroy destroys it.
            dynamicArgs.putParcelable("messenger_params_key", frag);

            (presenter.fetchHandle = ActivityLauncher.launch(presenterContext, finalProps, dynamicArgs))
                    .setListener(bindingCallback);

            ViewGroup rendered = presenter.lithoView;
            // The presenter view fills the column.
            rendered.setLayoutParams(
                    new ViewGroup.LayoutParams(-1, -1));
            column2.addView(rendered);

            // Height 0 with weight 1 makes the column take all space the input view, which wraps
            // its content, leaves free.
            column2.setLayoutParams(
                    new LinearLayout.LayoutParams(-1, 0, 1.0f));
            rootLayout.addView(column2);

            DataFetchHolder holder = (DataFetchHolder)
                    ServiceLocator.getService(13, 25590, injector);
            Context context2b = this.context;
            FreddieMessengerParams frag2 = this.params;
            Preconditions.checkNotNull(frag2);
            ComposerSession composerSession3 = this.composerSession;
            Preconditions.checkNotNull(composerSession3);
            // The color resolver is looked up through the rendering setup's componentContext, not
            // this controller's scope, and must be non-null.
            ThreadColorResolver composerDataSource = (ThreadColorResolver)
                    ServiceLocator.getService(1, 25582, this.composerDataHolder.componentContext);
            Preconditions.checkNotNull(composerDataSource);

            ComponentContext ctxHolder = new ComponentContext(context2b);
            ComposerThreadPropsBuilder threadProps = new ComposerThreadPropsBuilder();
            ThreadProps props2 = new ThreadProps(((ComponentContext) ctxHolder).androidContext);
            threadProps.init(ctxHolder, props2);
            threadProps.props = props2;

            // Required-prop steps again, this time for the thread props passed to the data fetch
            // launch.
            threadProps.requiredProps.clear();
            threadProps.props.params = frag2;
            threadProps.requiredProps.set(0);
            PropsBase.checkRequiredProps(1, threadProps.requiredProps, threadProps.requiredPropNames);

            ThreadProps builtThreadProps = threadProps.props;
            ComponentContext componentContext2 = new ComponentContext(context2b);

            // This second LithoView hosts the input view and is the one given to the binding
            // below.
            LithoView lithoViewInner = new LithoView(componentContext2);
            ComposerPluginsProvider plugins = holder.pluginsProvider;
            ThreadKey threadKey = frag2.threadKey;
            // Draft text is read from cachedDrafts by thread id first, then from preferences under
            // DRAFTS_ROOT extended by the store's scope and the id as a decimal string, for
            // example "42"; with neither, the text is an empty string.
            DraftStore draftStore = (DraftStore)
                    ServiceLocator.getService(2, 25583, plugins.injector);
            long threadId = threadKey.A05();
            DraftPrefKey draftKey = (DraftPrefKey) ((DraftPrefKey) ((PrefKeyFactory) DraftStore.DRAFTS_ROOT)
                    .extend(draftStore.scope)).extend(String.valueOf(threadId));
            CharSequence initialText = (CharSequence) draftStore.cachedDrafts.get(threadId);
            if (initialText == null && draftStore.preferences.BQU(draftKey)) {
                initialText = draftStore.preferences.BIS(draftKey, "");
            }
            if (initialText == null) {
                initialText = "";
            }
            // hasText becomes true only when the restored draft is non-empty, so a thread with no
            // draft starts with send disabled.
            boolean hasText = !StringUtil.isNullOrEmpty(initialText);

            // All five handlers are created on the input view's context with the same key string,
            // then bundled into one ComposerActions used by the text plugin, the locale plugin and
            // the binding.
            String handlerKey = StringTable.constString(370);
            InvocationKey send = ComposerEventHandlers.createSendHandler(componentContext2, handlerKey);
            InvocationKey reply = ComposerEventHandlers.createReplyHandler(componentContext2, handlerKey);
            InvocationKey preview = ComposerEventHandlers.createPreviewHandler(componentContext2, handlerKey);
            InvocationKey dismiss = ComposerEventHandlers.createDismissHandler(componentContext2, handlerKey);
            InvocationKey meta = ComposerEventHandlers.createMetaHandler(componentContext2, handlerKey);

            ComposerActions composerActions = new ComposerActions(
                    send, reply, preview, dismiss, meta);
            AccessibilityDelegate actionPlugin = (AccessibilityDelegate)
                    ServiceLocator.getGlobalService(26115, plugins.injector);
            APAProviderShape0S0000000 watcherProvider = (APAProviderShape0S0000000)
                    ServiceLocator.getService(6, 27191, plugins.injector);
            FreddieLoggerParams threadInfoB = frag2.loggerParams;
            ComposerTextWatcher textWatcher = new ComposerTextWatcher(watcherProvider, threadInfoB);

            // These two extra plugins are passed to the binding, not to the plugin builder.
            ImmutableList plugins0 = ImmutableList.of(actionPlugin, textWatcher);

            PluginBuilder builder = new PluginBuilder();
            ScopeSnapshot pluginsInjector = plugins.injector;
            // The builder's scope is looked up through the plugins provider's injector.
            builder.scope = (PluginScope) ServiceLocator.getService(1, 16537, pluginsInjector);

            // The text plugin saves and restores drafts for the same thread id used for the draft
            // lookup above.
            TextPluginParams textParams = new TextPluginParams();
            textParams.actions = composerActions;
            textParams.draftStore = (DraftStore) ServiceLocator.getService(2, 25583, pluginsInjector);
            textParams.threadId = threadKey.A05();
            textParams.saveDraftEnabled = true;
            textParams.restoreDraftEnabled = true;
            builder.addPlugin(new com.facebook.youth.composer2.plugin.text.TextPlugin(textParams));

            SessionPluginParams sessionParams = new SessionPluginParams();
            sessionParams.session = composerSession3;
            // The session plugin and the image button plugin each look up a state tracker with the
            // same service ids.
            sessionParams.stateTracker = (ComposerStateTracker) ServiceLocator.getService(
                    0, 25611, plugins.injector);
            builder.addPlugin(new SessionPlugin(sessionParams));

            InsetsParams insetsParams = new InsetsParams();
            // The insets plugin gets the input context's current configuration and the input
            // method manager.
            insetsParams.configuration = componentContext2.getResources().getConfiguration();
            insetsParams.inputMethodManager = (InputMethodManager) ServiceLocator.getService(
                    16, 25864, plugins.injector);
            builder.addPlugin(new ConfigurationPlugin(insetsParams));

            FlingPluginParams flingParams = new FlingPluginParams();
            flingParams.dimensionProvider = (FlingDimensionProvider) ServiceLocator.getService(
                    4, 24936, plugins.injector);
            builder.addPlugin(new FlingPlugin(flingParams));

            ImageButtonParams imageParams = new ImageButtonParams();
            ScopeSnapshot imageInjector = plugins.injector;
            imageParams.stateTracker = (ComposerStateTracker) ServiceLocator.getService(
                    0, 25611, imageInjector);
            APAProviderShape0S0000000 imageProvider = (APAProviderShape0S0000000)
                    ServiceLocator.getService(22, 26644, imageInjector);
            // Images use ORDINAL_0 and GIFs, further down, ORDINAL_1 with the same provider
            // service.
            Integer imageSourceType = EnumOrdinals.ORDINAL_0;
            imageParams.contentSource = new ContentRequestSource(imageProvider, imageSourceType);
            builder.addPlugin(new ContentPlugin(imageParams));

            ActivatePluginWrapper activateWrapper;
            // The activate wrapper listens for the four tab events and is built only when the
            // extended composer is enabled; with the gate off, activateWrapper stays null and that
            // is what addPlugin receives.
            if (((ExperimentGate8) ServiceLocator.getService(5, 25585, plugins.injector))
                    .isExtendedComposerEnabled()) {
                ActivateOptionsBuilder activateBuilder = new ActivateOptionsBuilder();
                activateBuilder.eventClasses = ImmutableList.of(
                        StickerTabEvent.class,
                        MediaTabEvent.class,
                        GifTabEvent.class,
                        EmojiTabEvent.class);
                activateBuilder.source = (ActivateSource) ServiceLocator.getService(
                        23, 25591, plugins.injector);
                activateWrapper = new ActivatePluginWrapper(activateBuilder);
            } else {
                activateWrapper = null;
            }
            builder.addPlugin(activateWrapper);

            HeaderParams2 headerParams = new HeaderParams2();
            headerParams.params = frag2;
            // The header plugin gets params and the resources of the caller's context.
            headerParams.resources = context2b.getResources();
            builder.addPlugin(new HeaderPlugin(headerParams));

            HintParams hintParams = new HintParams();
            Resources resources = context2b.getResources();
            FreddieMessengerParams frag2b = frag2;
            String threadMetadata = frag2b.displayName;
            // Hint selection. A non-blank displayName on a reply prompt formats 2131825434 with it. Any
            // other reply prompt uses 2131825436, and everything else uses 2131825433. In the
            // non-blank branch the second reply check repeats the first, which already failed, so
            // that path always ends at 2131825433.
            boolean isInternal = !StringUtil.isBlank(threadMetadata);
            String hintString;

            if (isInternal) {
                NavigationTriggerType triggerType = frag2b.loggerParams.getEntryPointTag();
                boolean isReplyPrompt =
                        (triggerType == NavigationTriggerType.REPLY_SOURCE_PRIMARY) ||
                        (triggerType == NavigationTriggerType.REPLY_SOURCE_SECONDARY);

                if (isReplyPrompt) {
                    hintString = resources.getString(2131825434, threadMetadata);
                } else {
                    NavigationTriggerType triggerType2 = frag2b.loggerParams.getEntryPointTag();
                    boolean isReplyPrompt2 =
                            (triggerType2 == NavigationTriggerType.REPLY_SOURCE_PRIMARY) ||
                            (triggerType2 == NavigationTriggerType.REPLY_SOURCE_SECONDARY);
                    if (isReplyPrompt2) {
                        hintString = resources.getString(2131825436);
                    } else {
                        hintString = resources.getString(2131825433);
                    }
                }
            } else {
                NavigationTriggerType triggerType3 = frag2b.loggerParams.getEntryPointTag();
                boolean isReplyPrompt3 =
                        (triggerType3 == NavigationTriggerType.REPLY_SOURCE_PRIMARY) ||
                        (triggerType3 == NavigationTriggerType.REPLY_SOURCE_SECONDARY);
                if (isReplyPrompt3) {
                    hintString = resources.getString(2131825436);
                } else {
                    hintString = resources.getString(2131825433);
                }
            }

            // The hint is checked under the name inputTextHint and is registered as a config
            // rather than added as a plugin.
            hintParams.hint = hintString;
            ArgumentChecks.checkNotNull(hintString, "inputTextHint");
            HintPlugin hintPlugin = new HintPlugin(hintParams);
            builder.configs.register(hintPlugin);

            KeyboardParams keyboardParams = new KeyboardParams();
            ScopeSnapshot keyboardInjector = plugins.injector;
            // Keyboard handling gets the input method manager and the ComposerConfig from the
            // plugins provider's scope.
            keyboardParams.inputMethodManager = (InputMethodManager) ServiceLocator.getService(
                    16, 25864, keyboardInjector);
            keyboardParams.composerConfig = (ComposerConfig) ServiceLocator.getService(
                    3, 25368, keyboardInjector);
            builder.addPlugin(new KeyboardPlugin(keyboardParams));

            ThreadDataPlugin threadDataPlugin;
            // The thread data plugin is built only when this mobile config flag is on; otherwise
            // null is passed to addPlugin.
            if (!((ExperimentGate8) ServiceLocator.getService(5, 25585, plugins.injector)).mobileConfig
                    .getBoolean(289579580859727L)) {
                threadDataPlugin = null;
            } else {
                ThreadDataParams threadDataParams = new ThreadDataParams();
                threadDataParams.threadData = ((ThreadDataProvider) ServiceLocator.getService(
                        13, 24759, plugins.injector)).getThreadData(frag2.threadKey);
                threadDataPlugin = new ThreadDataPlugin(threadDataParams);
            }
            builder.addPlugin(threadDataPlugin);

            MessageSettingsParams settingsParams = new MessageSettingsParams();
            // A second funnel logger is made for the same logger params, and checkNotNull throws
            // if A1Y yields null.
            Preconditions.checkNotNull(settingsParams.funnelLogger =
                    ((APAProviderShape0S0000000) ServiceLocator.getService(7, 27053, plugins.injector))
                            .A1Y(threadInfoB));
            builder.addPlugin(new MessageSettingsPlugin(settingsParams));

            SelectionParams selectionParams = new SelectionParams();
            // The selection announcer reuses the announcer held by ComposerConfig.
            selectionParams.announcer = ((ComposerConfig) ServiceLocator.getService(
                    3, 25368, plugins.injector)).announcer;
            SelectionAnnouncer selectionAnnouncer = new SelectionAnnouncer(selectionParams);
            builder.configs.register(selectionAnnouncer);

            // The restored draft becomes the initial text and is marked as explicitly set.
            // textPresent and sendEnabled both follow hasText: a draft of "hi" makes both true and
            // an empty one makes both false.
            InitialTextParams initialTextParams = new InitialTextParams();
            initialTextParams.text = initialText;
            ArgumentChecks.checkNotNull(initialText, "initialText");
            initialTextParams.explicitlySetProps.add("initialText");
            initialTextParams.textPresent = hasText;
            initialTextParams.sendEnabled = hasText;
            InitialTextPlugin initialTextPlugin = new InitialTextPlugin(initialTextParams);
            builder.configs.register(initialTextPlugin);

            IconParams iconParams = new IconParams();
            // The icon is tinted with the COMPOSER_ICON color token; the drawable must resolve,
            // since both the assertion and checkNotNull reject null.
            iconParams.tintColor = ColorResolver2.getColor(context2b, ColorToken.COMPOSER_ICON);
            Drawable composerIcon = DrawableResolver.getDrawable(
                    componentContext2.androidContext, 2131233064);
            Assertions.assertNotNull(composerIcon);
            iconParams.icon = composerIcon;
            ArgumentChecks.checkNotNull(composerIcon, "icon");
            IconPlugin iconPlugin = new IconPlugin(iconParams);
            builder.configs.register(iconPlugin);

            StatusParams statusParams = new StatusParams();
            StatusPlugin statusPlugin = new StatusPlugin(statusParams);
            builder.configs.register(statusPlugin);

            ThreadInfoParams threadInfoParams = new ThreadInfoParams();
            // Thread info comes from a ThreadComposerModel built from the same params.
            threadInfoParams.threadInfo = ThreadComposerModel.from(frag2b).info;
            ThreadInfoPlugin threadInfoPlugin = new ThreadInfoPlugin(threadInfoParams);
            builder.configs.register(threadInfoPlugin);

            // Extended composer plugins: stickers, GIFs, audio, the tab options, emoji, tray and
            // photo, plus locale and error bar and media under two further flags.
            if (((ExperimentGate8) ServiceLocator.getService(5, 25585, plugins.injector))
                    .isExtendedComposerEnabled()) {
                BlueServiceOperationFactory operationFactory = (BlueServiceOperationFactory)
                        ServiceLocator.getService(14, 33613, plugins.injector);
                StickerContext stickerContext = StickerContext.COMMENTS;
                // One StickerFactory in the COMMENTS context is shared by the sticker plugin and
                // the GIF plugin.
                StickerFactory stickerFactory = new StickerFactory(operationFactory, stickerContext);
                Bundle stickerBundle = new Bundle();
                // The sticker context in this bundle becomes the activity arguments for
                // StickerStoreActivity.
                stickerBundle.putSerializable("stickerContext", stickerContext);
                StickerPluginParams stickerParams = new StickerPluginParams();

                ScopeSnapshot stickerInjector = plugins.injector;
                BlueServiceOperationFactory blueProvider = (BlueServiceOperationFactory)
                        ServiceLocator.getService(14, 33613, stickerInjector);
                StickerContext storeType = StickerContext.COMMENTS;
                stickerParams.stickerSource = new StickerStoreSource(blueProvider, storeType);

                SearchExecutor packLoader = (SearchExecutor) ServiceLocator.getService(
                        18, 25506, stickerInjector);
                stickerParams.packSource = new StickerPackSource(packLoader);
                stickerParams.stickerFactory = stickerFactory;

                StickerSearchService searchService = (StickerSearchService) ServiceLocator.getService(
                        19, 25492, stickerInjector);
                stickerParams.searchSource = new StickerSearchSource(searchService);

                stickerParams.settings = new StickerSettings(blueProvider,
                        (FbSharedPreferences) ServiceLocator.getService(20, 25872, stickerInjector));
                stickerParams.selection = new StickerSelection();
                stickerParams.executor = (BackgroundExecutor) ServiceLocator.getService(
                        21, 33959, stickerInjector);

                // The context is kept as a weak reference, and onChanged is called after each of
                // the three assignments.
                Context builderContext = componentContext2.androidContext;
                ((StickerPluginBase) stickerParams).contextRef = new WeakReference<>(builderContext);
                stickerParams.onChanged();
                ((StickerPluginBase) stickerParams).activityClass = StickerStoreActivity.class;
                stickerParams.onChanged();
                ((StickerPluginBase) stickerParams).activityArgs = stickerBundle;
                stickerParams.onChanged();

                builder.addPlugin(new StickerPlugin(stickerParams));

                GifParams gifParams = new GifParams();
                gifParams.stickerFactory = stickerFactory;
                ScopeSnapshot gifInjector = plugins.injector;
                gifParams.executor = (BackgroundExecutor) ServiceLocator.getService(
                        21, 33959, gifInjector);
                APAProviderShape0S0000000 gifProvider = (APAProviderShape0S0000000)
                        ServiceLocator.getService(22, 26644, gifInjector);
                Integer identifier = EnumOrdinals.ORDINAL_1;
                gifParams.contentSource = new ContentRequestSource(gifProvider, identifier);
                builder.addPlugin(new GifPlugin(gifParams));

                AudioParams audioParams = new AudioParams();
                ScopeSnapshot audioInjector = plugins.injector;
                BlueServiceOperationFactory audioProvider = (BlueServiceOperationFactory)
                        ServiceLocator.getService(14, 33613, audioInjector);
                // Audio uses one executor for its source and a second, looked up under different
                // ids, for the plugin itself.
                BackgroundExecutor audioExecutor = (BackgroundExecutor) ServiceLocator.getService(
                        17, 33949, audioInjector);
                audioParams.audioSource = new AudioSource(audioProvider, audioExecutor);
                audioParams.executor = (BackgroundExecutor) ServiceLocator.getService(
                        21, 33959, audioInjector);
                builder.addPlugin(new AudioPlugin(audioParams));

                StickerTabEvent stickerTabEvent = StickerTabEvent.INSTANCE;
                // The three options are listed in the order sticker, GIF, emoji, each with its own
                // activate event and label resource, and the list starts collapsed.
                ActivateOptionParams optionParams = new ActivateOptionParams();
                optionParams.activateEvent = stickerTabEvent;
                ArgumentChecks.checkNotNull(stickerTabEvent, "activateEvent");
                optionParams.labelRes = 2131831495;
                ActivateOption stickerOption = new ActivateOption(optionParams);

                GifTabEvent gifTabEvent = GifTabEvent.INSTANCE;
                ActivateOptionParams gifOptionParams = new ActivateOptionParams();
                gifOptionParams.activateEvent = gifTabEvent;
                ArgumentChecks.checkNotNull(gifTabEvent, "activateEvent");
                gifOptionParams.labelRes = 2131825971;
                ActivateOption gifOption = new ActivateOption(gifOptionParams);

                EmojiTabEvent emojiTabEvent = EmojiTabEvent.INSTANCE;
                ActivateOptionParams emojiOptionParams = new ActivateOptionParams();
                emojiOptionParams.activateEvent = emojiTabEvent;
                ArgumentChecks.checkNotNull(emojiTabEvent, "activateEvent");
                emojiOptionParams.labelRes = 2131823838;

                ImmutableList options = ImmutableList.of(stickerOption, gifOption,
                        new ActivateOption(emojiOptionParams));
                OptionsParams optionsParams = new OptionsParams();
                optionsParams.options = options;
                ArgumentChecks.checkNotNull(options, "options");
                optionsParams.expanded = false;
                OptionsPlugin optionsPlugin = new OptionsPlugin(optionsParams);
                builder.configs.register(optionsPlugin);

                EmojiParams emojiParams = new EmojiParams();
                // The emoji sets are copied into an immutable list and must be non-null.
                ArgumentChecks.checkNotNull(emojiParams.emojiSets = ImmutableList.copyOf(
                        ((EmojiHelper) ServiceLocator.getService(15, 9398, plugins.injector)).getEmojis()),
                        "emojiSets");
                EmojiPlugin emojiPlugin = new EmojiPlugin(emojiParams);
                builder.configs.register(emojiPlugin);

                StickerTrayParams trayParams = new StickerTrayParams();
                StickerTrayPlugin trayPlugin = new StickerTrayPlugin(trayParams);
                builder.configs.register(trayPlugin);

                PhotoParams photoParams = new PhotoParams();
                PhotoPlugin photoPlugin = new PhotoPlugin(photoParams);
                builder.configs.register(photoPlugin);

                // The locale plugin and error bar are added together only when this flag is on;
                // the locale plugin shares the composer actions.
                if (((ExperimentGate8) ServiceLocator.getService(5, 25585, plugins.injector)).mobileConfig
                        .getBoolean(289579581056338L)) {
                    LocaleProvider localeProvider = (LocaleProvider) ServiceLocator.getService(
                            8, 17613, plugins.injector);
                    Preconditions.checkNotNull(localeProvider);
                    Preconditions.checkNotNull(composerActions);
                    builder.addPlugin(new LocalePlugin(localeProvider, composerActions, -7697007));

                    ErrorBarParams errorBarParams = new ErrorBarParams();
                    ErrorBarPlugin errorBarPlugin = new ErrorBarPlugin(errorBarParams);
                    builder.configs.register(errorBarPlugin);
                }

                // Media support is gated by ExperimentStore, not ExperimentGate8, and also needs
                // the extended composer gate above.
                if (((ExperimentStore) ServiceLocator.getService(9, 25498, plugins.injector)).mobileConfig
                        .getBoolean(288789307466458L)) {
                    MediaParams mediaParams = new MediaParams();
                    ScopeSnapshot mediaInjector = plugins.injector;
                    mediaParams.mediaSource = (MediaSource2) ServiceLocator.getService(
                            10, 25501, mediaInjector);
                    mediaParams.pickerSource = (MediaPickerSource) ServiceLocator.getService(
                            11, 61032, mediaInjector);
                    mediaParams.analyticsFactory = (AnalyticsEventFactory) ServiceLocator.getService(
                            12, 33628, mediaInjector);
                    builder.addPlugin(new MediaPlugin(mediaParams));

                    MediaPluginBuilder mediaBuilder = new MediaPluginBuilder();
                    MediaPluginWrapper mediaWrapper = new MediaPluginWrapper(mediaBuilder);
                    builder.configs.register(mediaWrapper);
                }
            }

            // Mentions are gated on params and use the same thread id as the draft and text
            // plugin.
            if (((ExperimentGate8) ServiceLocator.getService(5, 25585, plugins.injector))
                    .isMentionEnabled(frag2)) {
                MentionParams mentionParams = new MentionParams();
                mentionParams.contextRef = new WeakReference<>(context2b);
                mentionParams.mentionSource = (MentionSource) ServiceLocator.getService(
                        24, 25586, plugins.injector);
                mentionParams.threadId = threadKey.A05();
                builder.addPlugin(new MentionPlugin(mentionParams));
            }

            // The binding ties the input LithoView, actions, params, session, color resolver and
            // extra plugins together; every field except the extra plugins is checked for null.
            ComposerBindingParams bindingParams = new ComposerBindingParams();
            bindingParams.componentContext = componentContext2;
            bindingParams.lithoView = lithoViewInner;
            bindingParams.actions = composerActions;
            bindingParams.params = frag2;
            bindingParams.session = composerSession3;
            bindingParams.dataSource = composerDataSource;
            bindingParams.extraPlugins = plugins0;
            Preconditions.checkNotNull(lithoViewInner);
            Preconditions.checkNotNull(bindingParams.componentContext);
            Preconditions.checkNotNull(bindingParams.actions);
            Preconditions.checkNotNull(bindingParams.session);
            Preconditions.checkNotNull(bindingParams.params);
            Preconditions.checkNotNull(bindingParams.dataSource);

            builder.binding = new ComposerBinding(bindingParams);

            // Each plugin attaches to the host scope before the event bus gets its host and before
            // the bus and flag state are registered as scope services.
            ComposerPluginHost pluginHost = new ComposerPluginHost(builder);
            for (ScopePlugin plugin : (List<ScopePlugin>) pluginHost.plugins) {
                plugin.onAttach(pluginHost.scope);
            }

            ComposerEventBus pluginBus = pluginHost.eventBus;
            Preconditions.checkNotNull(pluginHost);
            pluginBus.host = pluginHost;

            PluginScope hostScope = pluginHost.scope;
            ComposerEventBus hostBus = pluginHost.eventBus;
            // onBackPressed reads ComposerFlagState from the PluginScope it gets through
            // ServiceLocator and skips the dismiss dispatch when none is found.
            hostScope.services.put(ComposerEventBus.class, hostBus);
            PluginScope flagScope = pluginHost.scope;
            ComposerFlagState flagState = new ComposerFlagState();
            flagScope.services.put(ComposerFlagState.class, flagState);
            // Pending configs are applied after every plugin is attached and the scope services
            // are in place.
            ComposerPluginHost.applyConfigs(pluginHost, pluginHost.pendingConfigs);

            ComposerEventBus finalPluginBus = pluginHost.eventBus;
            Bundle launchArgs = Bundle.EMPTY;
            EventBusHolder busHolder = new EventBusHolder(finalPluginBus);
            // This controller is passed as lifecycle owner, so the data fetch container follows
            // its lifecycle state.
            ComposerLaunchParams launchParams = new ComposerLaunchParams(
                    context2b, this, launchArgs, builtThreadProps, busHolder);

            // The logging configuration named MIBComposer supplies the name used for the listener
            // below.
            launchParams.loggingConfiguration = LoggingConfiguration.A00("MIBComposer").A00();

            DataFetchContainer container = new DataFetchContainer(launchParams);
            Object launchInnerProps = launchParams.fetchProps;
            Context launchContext = launchParams.context;
            ComposerLifecycleOwner lifecycleSource = launchParams.lifecycleOwner;
            Bundle launchBundle = launchParams.args;

            container.A01 = launchInnerProps;
            // The container keeps its props, a new ComponentContext and the launched task in its
            // fields.
            container.A00 = ActivityLauncher.launch(
                    ((ComponentContext) (container.A02 = new ComponentContext(launchContext))).androidContext,
                    container.A01, launchBundle);

            // The container observes lifecycleRegistry, which destroy moves to DESTROYED.
            lifecycleSource.getComposerLifecycle().addObserver(container);

            LoggingConfiguration loggingConfig = container.A03;
            // The name is empty when there is no logging configuration or its A05 is null.
            String name = loggingConfig == null ? "" : Strings.nullToEmpty(loggingConfig.A05);

            container.A00.setListener(new DataFetchContainerCallback(container, name));

            // Stored in the holder so destroy can call onDestroy on it.
            holder.container = container;
            ((ViewGroup) lithoViewInner).setLayoutParams(
                    new ViewGroup.LayoutParams(-1, -2));
            // Added after the column, so the input view sits below the presenter view.
            rootLayout.addView(lithoViewInner);

            // The root layout gets the PluginScope from this controller's scope, the same lookup
            // onBackPressed uses.
            rootLayout.setComposerContext((PluginScope) ServiceLocator.getService(14, 16537, injector));
            // Setting composerView makes later starts skip the rebuild and lets destroy remove the
            // layout.
            composerView = rootLayout;
            viewHost.addView(rootLayout);
        }

        // Presence is registered with 0L and null as the last two arguments; destroy releases the
        // same key when the flag is on.
        if (((ExperimentGate8) ServiceLocator.getService(11, 25585, injector)).mobileConfig
                .getBoolean(289579582629224L)) {
            ThreadKey threadKey = this.params.threadKey;
            if (threadKey != null) {
                ScopeSnapshot presenceScope = injector;
                EntityPresenceManager.A06(
                        (EntityPresenceManager) ServiceLocator.getService(15, 33381, presenceScope),
                        ((APAProviderShape0S0000000) ServiceLocator.getService(16, 27174, presenceScope))
                                .A0m(EnumOrdinals.ORDINAL_23, String.valueOf(threadKey.A05()), null),
                        0L,
                        null);
            }
        }
    }

    /**
     * Handlers are tried in order: send button, plugin dismiss event, component tree back-press
     * handler, then dismissal. Only the first three return true; dismissing returns false.
     */
    public final boolean onBackPressed() {
        SendButtonView sendButton = null;
        View view;
        View rootView;
        // In the compact layout with a view attached the send button is searched from
        // composerView's root; otherwise from lithoView's root, and with neither present no button
        // is found.
        if (((ExperimentGate8) ServiceLocator.getService(11, 25585, injector)).isCompactLayout()
                && (view = composerView) != null) {
            rootView = view.getRootView();
            sendButton = (SendButtonView) rootView.findViewById(SendButtonView.VIEW_ID);
        } else {
            LithoView lithoView2 = lithoView;
            if (lithoView2 != null) {
                rootView = lithoView2.getRootView();
                sendButton = (SendButtonView) rootView.findViewById(SendButtonView.VIEW_ID);
            }
        }

        // When a shown send button is found, its click listener runs and the press counts as consumed.
        boolean handledPress = false;
        if (sendButton != null && sendButton.isShown()) {
            sendButton.clickListener.onClick(sendButton);
            handledPress = true;
        }

        if (!handledPress) {
            // The plugin dismiss path runs only in the compact layout with a view attached and a
            // ComposerFlagState registered in the scope.
            if (((ExperimentGate8) ServiceLocator.getService(11, 25585, injector)).isCompactLayout()
                    && composerView != null
                    && ((PluginScope) ServiceLocator.getService(14, 16537, injector)).services
                            .get(ComposerFlagState.class) != null) {
                PluginScope pluginScope = (PluginScope) ServiceLocator.getService(14, 16537, injector);
                Object flagState = pluginScope.services.get(ComposerFlagState.class);
                Preconditions.checkNotNull(flagState);
                ComposerFlagState flagState2 = (ComposerFlagState) flagState;
                // The flag is reset before dispatch, so only a handler run by this DismissEvent
                // can mark the press handled.
                flagState2.handled = false;
                ComposerEvents.dispatch(pluginScope, DismissEvent.INSTANCE);
                if (flagState2.handled) {
                    return true;
                }
            }

            // The component tree is asked only when lithoView has a ComponentTree whose A0o is
            // true; the invoke result is unboxed as a Boolean and true consumes the press.
            if (composerKey != null) {
                LithoView activeLithoView = lithoView;
                if (activeLithoView != null) {
                    ComponentTree componentTree = activeLithoView.A01;
                    if (componentTree != null && componentTree.A0o
                            && (Boolean) composerKey.invoke(new BackPressEvent(), new Object[0])) {
                        return true;
                    }
                }
            }

            // Nothing consumed the press, so the composer is dismissed and false is returned.
            callback.dismiss();
            return false;
        }

        // Reached only when the send button's click listener handled the press.
        return true;
    }

    @Override
    public final ComposerLifecycle getComposerLifecycle() {
        // Observers such as the DataFetchContainer attach to this registry and see the states that
        // start and destroy set.
        return this.lifecycleRegistry;
    }
}
