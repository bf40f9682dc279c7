/*
 * Builds, binds and unbinds the component trees that render feed models for one kind of feed part.
 * createComponentTree is the core: it makes a context, asks the subclass for the root component
 * through createComponentInstance, picks reconciliation and state-reuse options, runs layout on
 * one shared background thread and measures the tree against the stored screen width.
 * unbindComponentTree detaches a tree and, for models without a stable key, stores its state in
 * the environment's cache under ComponentPartHelper.buildComponentKey; a later createComponentTree
 * for such a model reads it back under the same key. The shared helper and config come from the
 * constructor, and overridable hooks steer keys, specs and build options.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.google.common.base.Preconditions;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Subclasses supply the root component through createComponentInstance and decide eligibility in
 * isEligible; the overridable constant or empty methods below are hooks read while building and
 * keying trees.
 */
public abstract class ComponentPartDefinition extends ComponentPartDefinitionBase implements BlockProvider {
    public static final String __redex_internal_original_name = "com.facebook.litho.feed.ComponentPartDefinition";
    /**
     * Returned by getSpec when a subclass gives no custom spec and shouldUseAccessibilityManager
     * stays true; one instance is shared by all parts.
     */
    public static final LayoutViewFactory defaultSpec = new DefaultLayoutFactory();
    /**
     * App-wide instance set in the constructor; its lists are filled lazily by isAllowedForFeed.
     */
    public ComponentPartConfig config;
    /**
     * Either the name passed to the constructor or the class's short name; it names the component
     * context and is matched against the config denylist.
     */
    public final String componentName;
    /**
     * Obtained through ComponentPartHelper.injectorCache in the constructor, so parts in the same
     * injector scope share it.
     */
    public ComponentPartHelper helper;
    /**
     * Given to the component context only when a fresh layout run is wanted; see the check at the
     * start of createComponentTree.
     */
    public FeedbackFlags layoutBinding;

    /**
     * Returns either a new tree or existingTree itself, then measures it if a screen width is
     * known and calls onTreeBuilt. existingTree is kept only when it is non-null, its A0b matches
     * helper.reconciliationEnabled, and the model uses a stable key in a state-transferring
     * environment. Otherwise a new tree is built, and off the stable-key path it is seeded from
     * the cached ComponentPartState when the model has a feed unit. The environment must implement
     * ToggleableEnvironment and ComponentEnvironment, or the casts throw.
     */
    private final ComponentTree createComponentTree(BindingSink bindingSink, Object model, FeedEnvironment callback, ComponentTree existingTree) {
        ComponentPartHelper helper = this.helper;
        String name = this.componentName;
        boolean isNestedComponent = isNestedTreeEnabled();
        boolean isMeasureOnly = isMeasureOnly();
        boolean shouldCreateLoggingListener = true;
        // Logging-enabled state gates the layout tracker and, further down, the choice of measure
        // call.
        boolean isLoggingEnabled = ((ToggleableEnvironment) callback).isEnabled();
        FeedbackFlags feedbackFlags = null;
        // Feedback flags reach the context when the subclass turns off layout caching or the
        // runner says to run; with caching on and shouldRun false the context gets null.
        if (!isLayoutCached() || helper.layoutRunner.shouldRun()) {
            feedbackFlags = layoutBinding;
        }
        Context baseContext = callback.getContext();
        // A null context stops the build here with a NullPointerException carrying this message.
        Preconditions.checkNotNull(baseContext, "Environment's context is null, if this is a test you probably need to replace your mock for the Environment with a partial real object.\nSee https://docs.example/qa/environment-context/ for help");
        FeedComponentContext componentContext = new FeedComponentContext(baseContext, name, feedbackFlags);
        // Loader info and session id are optional: they stay null and "unknown" when the
        // environment lacks the matching interface, session or id.
        LoaderInfo loaderInfo = callback instanceof LoaderInfoProvider ? ((LoaderInfoProvider) callback).getLoaderInfo() : null;
        String sessionId = "unknown";
        if (callback instanceof ActionContext) {
            ActionContextInfo session = ((ActionContext) callback).getSession();
            if (!(session == null || session.getId() == null)) {
                sessionId = session.getId().toString();
            }
        }
        Component componentInstance = createComponent(componentContext, model, (ComponentEnvironment) callback);
        ComponentTreeParams componentTreeParams = new ComponentTreeParams(componentContext.rootContext);
        // When the context has a component scope, the params take its child context; this cast
        // needs the params object to be a FeedComponent.
        Component component = componentContext.componentScope;
        if (component != null) {
            ((FeedComponent) componentTreeParams).componentContext = component.childContext;
        }
        componentTreeParams.content = componentInstance;
        componentTreeParams.model = model;
        componentTreeParams.loaderInfo = loaderInfo;
        componentTreeParams.sessionName = sessionId;
        // The log tag is null when the subclass returned no component.
        componentTreeParams.logTag = componentInstance == null ? null : componentInstance.getLogTag();
        boolean useStableKey = false;
        // The stable-key path needs both a state-transferring environment and a model for which
        // hasStableKey holds. Example: shouldTransferState true, but no custom key and an empty
        // story id, gives false.
        if (callback instanceof StateTransferEnvironment) {
            useStableKey = ((StateTransferEnvironment) callback).shouldTransferState();
        }
        if (useStableKey && ComponentPartHelper.hasStableKey(model, this)) {
            useStableKey = true;
        } else {
            useStableKey = false;
        }
        boolean reconcile = false;
        // The helper flag turns reconciliation on for every model; otherwise, when the style check
        // is enabled, only a story with a matching attachment style is reconciled.
        if (helper.reconciliationEnabled) {
            reconcile = true;
        } else if (helper.attachmentStyleCheckEnabled) {
            FeedProps storyProps = ComponentPartHelper.unwrapStoryNode(model);
            if (storyProps != null && storyProps.node instanceof GraphQLStory) {
                // Stories carrying one of these attachment styles are always reconciled
                attachments:
                for (GraphQLStoryAttachment attachment : (List<GraphQLStoryAttachment>) (List) ((GraphQLStory) storyProps.node).getAttachmentList()) {
                    // Each attachment's styles are scanned in order; the labelled break ends both
                    // loops at the first match, so later attachments are not read.
                    Iterator iterator = attachment.AHa().iterator();
                    while (iterator.hasNext()) {
                        GraphQLStoryAttachmentStyle style = (GraphQLStoryAttachmentStyle) iterator.next();
                        if (GraphQLStoryAttachmentStyle.A75.equals(style)
                                || GraphQLStoryAttachmentStyle.A76.equals(style)
                                || GraphQLStoryAttachmentStyle.A7A.equals(style)
                                || GraphQLStoryAttachmentStyle.A3C.equals(style)
                                || GraphQLStoryAttachmentStyle.A29.equals(style)
                                || GraphQLStoryAttachmentStyle.A4K.equals(style)) {
                            reconcile = true;
                            break attachments;
                        }
                    }
                }
            }
        }
        // True means the tree must be rebuilt: there is no existing tree, or it was built under a
        // different reconciliation setting than the helper now has.
        if (existingTree == null || existingTree.A0b != helper.reconciliationEnabled) {
            shouldCreateLoggingListener = true;
        } else {
            shouldCreateLoggingListener = false;
        }
        ComponentTree componentTree = existingTree;
        // Example: an existing tree with a matching setting and useStableKey true skips this block
        // and is only remeasured; with useStableKey false it is replaced.
        if (shouldCreateLoggingListener || !useStableKey) {
            ComponentPartState componentState = null;
            if (existingTree != null && shouldCreateLoggingListener) {
                // A replaced tree is reported, as a warning, only when its reconciliation setting
                // differs from the current one.
                SoftErrorReporter.report(ReportLevel.WARNING, "ComponentPartHelper:LithoReconciliationChanged", "MC:litho_reconciliation changed during session");
            }
            // Saved state is read from the cache only off the stable-key path. It uses the same
            // key that unbindComponentTree writes under. With no feed unit, the tree starts
            // without saved state. When a unit is found, the environment must implement
            // ClickEnvironmentMarker.
            boolean keyPresent = !useStableKey;
            if (keyPresent) {
                ModelKey niche = findFeedUnit(model);
                if (niche != null) {
                    // Same key string that unbindComponentTree uses when saving, so a rebuilt tree
                    // for the same model and part finds the state the old tree left.
                    componentState = (ComponentPartState) ((ClickEnvironmentMarker) callback).getOrCreate(new ComponentPartKey(ComponentPartHelper.buildComponentKey(model, niche, this)), niche);
                }
            }
            // Without cached state both stay null and the builder starts fresh.
            ComponentLayoutState holder = componentState != null ? componentState.stateHolder : null;
            RenderStateSnapshot stateContainer = componentState != null ? componentState.treeState : null;
            ComponentTree.Builder builderCreate = ComponentTree.A04(componentContext, componentTreeParams);
            builderCreate.stateHolder = holder;
            builderCreate.treeState = stateContainer;
            boolean incrementalMount;
            // Incremental mount is on only when the part uses the accessibility manager and
            // accessibility is off; the cache is filled from the helper's manager the first time
            // it is needed.
            if (shouldUseAccessibilityManager()) {
                AccessibilityManager accessibilityManager = helper.accessibilityManager;
                if (!AccessibilityStateCache.initialized) {
                    AccessibilityStateCache.update(accessibilityManager);
                }
                incrementalMount = !AccessibilityStateCache.enabled;
            } else {
                incrementalMount = false;
            }
            builderCreate.incrementalMount = incrementalMount;
            // The tracker is attached only when logging is enabled and the part is nested or
            // measure-only; every other combination passes null.
            builderCreate.layoutTracker = (!isNestedComponent && !isMeasureOnly) || !isLoggingEnabled ? null : helper.layoutTracker;
            builderCreate.measureOnly = isMeasureOnly;
            builderCreate.preallocateMountContent = false;
            builderCreate.reconciliationEnabled = reconcile;
            LayoutThreadManager threadManager = helper.layoutThreadManager;
            Looper looper;
            // Locking on the shared manager means concurrent builds create at most one layout
            // thread and all read the same looper.
            synchronized (threadManager) {
                // The shared layout thread is started on first use
                if (threadManager.layoutThread == null) {
                    ThreadPriority priority = LayoutThreadManager.threadPriority;
                    HandlerThread thread;
                    synchronized (threadManager) {
                        thread = ((HandlerThreadFactory) ServiceLocator.getInstance(0, 33975, threadManager.handlerProvider)).createThread("feed_component_layout", priority);
                        // The thread is started before getLooper is called, since
                        // HandlerThread.getLooper returns null for a thread that was never
                        // started.
                        thread.start();
                        // Uncaught exceptions on the layout thread go to
                        // LayoutThreadExceptionHandler with this thread name.
                        thread.setUncaughtExceptionHandler(new LayoutThreadExceptionHandler(threadManager, "feed_component_layout"));
                    }
                    threadManager.layoutThread = thread;
                    // A handler on the new looper is registered through the manager's
                    // handlerProvider.
                    Handler handler = new Handler(thread.getLooper());
                    ((HandlerRegistry) ServiceLocator.getInstance(2, 2, threadManager.handlerProvider)).register(handler);
                }
                looper = threadManager.layoutThread.getLooper();
            }
            // If the looper is null, no layout handler is set on the builder.
            if (looper != null) {
                builderCreate.layoutHandler = new LayoutLooperHandler(looper);
            }
            // A reused state fixes the tree id to its sequenceId and tells the builder whether an
            // earlier tree already used it. Example: the first build from a fresh state passes
            // reusingState false and marks it used, so the next build passes true.
            if (componentState != null) {
                builderCreate.overrideTreeId = componentState.sequenceId;
                builderCreate.reusingState = componentState.isUsed;
                componentState.isUsed = true;
            }
            componentTree = builderCreate.build();
        }
        // A width of 0 or less skips measuring, and the tree is returned unmeasured.
        int width = helper.stateStore.getWidth();
        if (width > 0) {
            int widthSpec = android.view.View.MeasureSpec.makeMeasureSpec(width, 1073741824);
            int heightSpec = android.view.View.MeasureSpec.makeMeasureSpec(0, 0);
            boolean isTreeReconciliationEnabled = false;
            // Set only when the existing tree was kept and async measuring is enabled.
            if (existingTree == componentTree && helper.treeBuilderCache.isAsyncMeasureEnabled()) {
                isTreeReconciliationEnabled = true;
            }
            // A0W is called only when async measuring is on, the environment passes
            // isAllowedForFeed, and either logging is enabled or the kept tree qualified above;
            // every other case calls A0V with the same specs.
            if (!isLoggingEnabled && !isTreeReconciliationEnabled || !isAllowedForFeed(callback) || !helper.treeBuilderCache.isAsyncMeasureEnabled()) {
                componentTree.A0V(componentTreeParams, widthSpec, heightSpec);
            } else {
                componentTree.A0W(componentTreeParams, widthSpec, heightSpec);
            }
        }
        // Runs for both kept and new trees, after any measuring.
        onTreeBuilt(bindingSink, model);
        return componentTree;
    }

    public abstract Component createComponentInstance(ComponentContext componentContext, Object model, ActionCallback4 callback);

    public abstract boolean isEligible(Object model);

    /**
     * Finds the unit whose id keys saved state: the shareable node's feed unit or an attachment's
     * story. Models that are not a StoryModelSource, have no props or hold another node type give
     * null.
     */
    public ModelKey findFeedUnit(Object model) {
        if (model instanceof StoryModelSource) {
            FeedProps feedProps = ((StoryModelSource) model).getModel();
            if (feedProps == null) {
                return null;
            }
            if (feedProps.node instanceof Shareable) {
                return ComponentPartHelper.getFeedUnitForNode(feedProps);
            }
            if (feedProps.node instanceof GraphQLStoryAttachment) {
                return AttachmentSponsorship.getStory(feedProps);
            }
        }
        return null;
    }

    /**
     * Passes the environment on as an ActionCallback4, so it must implement that type as well.
     */
    public Component createComponent(ComponentContext componentContext, Object model, ComponentEnvironment context) {
        return createComponentInstance(componentContext, model, (ActionCallback4) context);
    }

    /**
     * Passing no existing tree always builds a new one.
     */
    public ComponentTree buildComponentTree(BindingSink bindingSink, Object model, FeedEnvironment callback) {
        return createComponentTree(bindingSink, model, callback, null);
    }

    public LayoutViewFactory getCustomSpec() {
        return null;
    }

    public LayoutViewFactory getFallbackSpec() {
        return null;
    }

    /**
     * A non-empty value gives the model a stable key and is appended after an underscore to the
     * built key.
     */
    public String getCustomKey(Object model) {
        return null;
    }

    /**
     * Returns a key only when the model has a stable key and a feed unit is found; otherwise null.
     */
    public String computeComponentKey(Object model, FeedEnvironment callback) {
        if (ComponentPartHelper.hasStableKey(model, this)) {
            ModelKey socialBlock = findFeedUnit(model);
            if (socialBlock != null) {
                return ComponentPartHelper.buildComponentKey(model, socialBlock, this);
            }
            return null;
        }
        return null;
    }

    public void onTreeBuilt(BindingSink bindingSink, Object model) {
    }

    /**
     * Sets the tree only when the view's A01 holds a different one, which skips a redundant set on
     * rebind.
     */
    public void applyComponentTree(Object model, ComponentTree componentTree, FeedEnvironment callback, FeedLithoView lithoView) {
        if (componentTree != ((LithoView) lithoView).A01) {
            ((LithoView) lithoView).setComponentTree(componentTree);
        }
    }

    public void afterBind(Object model, ComponentTree componentTree, FeedEnvironment callback, FeedLithoView lithoView) {
    }

    /**
     * Also chooses between defaultSpec and getFallbackSpec in getSpec.
     */
    public boolean shouldUseAccessibilityManager() {
        return true;
    }

    /**
     * Returning false makes every build pass the feedback flags to the context.
     */
    public boolean isLayoutCached() {
        return true;
    }

    /**
     * Returning true makes hasStableKey false for every model, so trees are never kept and saved
     * state always goes through the cache.
     */
    public boolean shouldSkipKey() {
        return false;
    }

    /**
     * Nested and measure-only parts get the layout tracker when logging is on.
     */
    public boolean isNestedTreeEnabled() {
        return false;
    }

    /**
     * Also passed to the builder as measureOnly.
     */
    public boolean isMeasureOnly() {
        return false;
    }

    /**
     * Returns true only for ActionContext environments whose session id is in the allowlist and
     * whose componentName is not in the denylist. A null session or session id gives false.
     */
    public final boolean isAllowedForFeed(BaseEnvironment lifecycle) {
        final FeedEnvironment callback = (FeedEnvironment) lifecycle;
        final ComponentPartConfig config = this.config;
        final String componentName = this.componentName;
        if (callback instanceof ActionContext) {
            // The lists load once per shared config: the volatile flag is checked, then rechecked
            // under the config's lock, and set only after both sets are filled.
            if (!config.isLoaded) {
                synchronized (config) {
                    if (!config.isLoaded) {
                        // Each config string is split on colons, so "a:b" adds the two entries a
                        // and b.
                        config.allowlist.addAll(Arrays.asList(((ConfigReader) config.configProvider).getString(849218113700535L).split(":")));
                        config.denylist.addAll(Arrays.asList(((ConfigReader) config.configProvider).getString(849218113634998L).split(":")));
                        config.isLoaded = true;
                    }
                }
            }
            ActionContextInfo session = ((ActionContext) callback).getSession();
            if (session == null || session.getId() == null) {
                return false;
            }
            // Example: a session id present in the allowlist and this part's name absent from the
            // denylist gives true.
            return config.allowlist.contains(session.getId().toString()) && !config.denylist.contains(componentName);
        }
        return false;
    }

    /**
     * Narrows the generic arguments to the feed types; a mismatched environment, tree or view
     * throws on the cast.
     */
    @Override // app.livingroom.BlockProvider
    public void bindComponentTree(Object model, Object componentTree, BaseEnvironment callback, View lithoView) {
        applyComponentTree(model, (ComponentTree) componentTree, (FeedEnvironment) callback, (FeedLithoView) lithoView);
    }

    @Override // app.livingroom.BlockProvider
    public String getComponentKey(Object model, BaseEnvironment callback) {
        return computeComponentKey(model, (FeedEnvironment) callback);
    }

    @Override // app.livingroom.BlockProvider
    public final LayoutViewFactory getSpec() {
        LayoutViewFactory customSpec = getCustomSpec();
        // Order: the subclass's custom spec, then defaultSpec when the accessibility manager is
        // used, else the fallback spec, which is null unless overridden.
        return customSpec != null ? customSpec : shouldUseAccessibilityManager() ? defaultSpec : getFallbackSpec();
    }

    @Override // app.livingroom.ComponentPartDefinitionBase, app.livingroom.BlockProvider
    public final void unbindView(View view, BaseEnvironment callback) {
        LithoView lithoView = (FeedLithoView) view;
        // Only ActionContext environments get A0W called on the view when it is unbound.
        if ((FeedEnvironment) callback instanceof ActionContext) {
            lithoView.A0W();
        }
    }

    public Object buildTree(BindingSink bindingSink, Object model, BaseEnvironment callback) {
        return buildComponentTree(bindingSink, model, (FeedEnvironment) callback);
    }

    @Override // app.livingroom.BlockProvider
    public final Object buildTreeWithTree(BindingSink bindingSink, Object model, BaseEnvironment callback, Object componentTree) {
        // Passes the given tree so createComponentTree may keep it instead of building a new one.
        return createComponentTree(bindingSink, model, (FeedEnvironment) callback, (ComponentTree) componentTree);
    }

    /**
     * Order matters: the view is detached first, state is copied into the cache only for models
     * without a stable key, and A0O runs last, after the state has been taken out of the tree.
     */
    @Override // app.livingroom.ComponentPartDefinitionBase, app.livingroom.BlockProvider
    public final void unbindComponentTree(Object model, Object componentTree, BaseEnvironment callback) {
        ComponentTree componentTree2 = (ComponentTree) componentTree;
        FeedEnvironment callback2 = (FeedEnvironment) callback;
        super.unbindComponentTree(model, componentTree2, callback2);
        LithoView lithoView = componentTree2.getLithoView();
        if (lithoView != null) {
            lithoView.setComponentTree(null);
        }
        if (!ComponentPartHelper.hasStableKey(model, this)) {
            ModelKey feedUnit = findFeedUnit(model);
            ComponentLayoutState holder = componentTree2.A0J();
            boolean treeLayoutState = holder != null;
            if (treeLayoutState) {
                // The holder counts as worth saving only when it has state containers or pending
                // updates, read under its own lock.
                synchronized (holder) {
                    Map map = holder.stateContainers;
                    if (map == null || map.isEmpty()) {
                        Map map2 = holder.pendingUpdates;
                        if (map2 == null || map2.isEmpty()) {
                            treeLayoutState = false;
                        }
                    }
                }
            }
            RenderStateSnapshot treeState = componentTree2.A0D;
            // The snapshot is moved out of the tree so only the cache entry holds it.
            componentTree2.A0D = null;
            boolean treeState2 = treeState != null;
            // State is written only when there is something to save and a feed unit supplies the
            // key; the holder and snapshot are each stored only if present, leaving the other
            // field as it was.
            if ((treeLayoutState || treeState2) && feedUnit != null) {
                ComponentPartState componentState = (ComponentPartState) ((ClickEnvironmentMarker) callback2).getOrCreate(new ComponentPartKey(ComponentPartHelper.buildComponentKey(model, feedUnit, this)), feedUnit);
                if (treeLayoutState) {
                    componentState.stateHolder = holder;
                }
                if (treeState2) {
                    componentState.treeState = treeState;
                }
            }
        }
        componentTree2.A0O();
    }

    @Override // app.livingroom.BlockProvider
    public void onAfterBindView(Object model, Object componentTree, BaseEnvironment callback, View lithoView) {
        afterBind(model, (ComponentTree) componentTree, (FeedEnvironment) callback, (FeedLithoView) lithoView);
    }

    /**
     * Uses the class's short name as componentName.
     */
    public ComponentPartDefinition(Context context) {
        this(context, null);
    }

    public ComponentPartDefinition(Context context, String componentName2) {
        ComponentPartHelper componentPartHelper;
        ContextScopedInjection contextScopedInjection;
        InjectorContext injector = ServiceLocator.get(context);
        // The class lock guards the shared injectorCache; the helper is built only when enter
        // returns true, otherwise the cached value is reused, and the scope is released both on
        // success and on error.
        synchronized (ComponentPartHelper.class) {
            ComponentPartHelper.injectorCache = ContextScopedInjection.obtain(ComponentPartHelper.injectorCache);
            try {
                if (ComponentPartHelper.injectorCache.enter(injector)) {
                    InjectorContext injector2 = (InjectorContext) ComponentPartHelper.injectorCache.getScopeAwareInjector();
                    ComponentPartHelper.injectorCache.value = new ComponentPartHelper(LayoutThreadManager.getInstance(injector2), ScreenMetrics.getInstance(injector2), ExecutorProvider.getBackgroundExecutor(injector2), MobileConfigProvider.getInstance(injector2), (AccessibilityManager) ContextProvider.getInstance(injector2).getSystemService("accessibility"), FeedLayoutSettings.getInstance(injector2), new APAProviderShape0S0000000(injector2, 1323), PrefsProvider.getInstance(injector2), new ViewerContextHolder(injector2));
                }
                contextScopedInjection = ComponentPartHelper.injectorCache;
                componentPartHelper = (ComponentPartHelper) contextScopedInjection.value;
            } catch (Throwable th) {
                ComponentPartHelper.injectorCache.release();
                throw th;
            }
            contextScopedInjection.release();
        }
        // The app-wide config is created once with a double check, from the application injector;
        // ScopeGuard.acquire gates creation and its guard is closed in finally.
        if (ComponentPartConfig.sInstance == null) {
            synchronized (ComponentPartConfig.class) {
                ScopeGuard acquire = ScopeGuard.acquire(ComponentPartConfig.sInstance, injector);
                if (acquire != null) {
                    try {
                        ComponentPartConfig.sInstance = new ComponentPartConfig(injector.getApplicationInjector());
                    } finally {
                        acquire.close();
                    }
                }
            }
        }
        ComponentPartConfig componentPartConfig2 = ComponentPartConfig.sInstance;
        FeedbackFlags feedbackFlags = FeedbackFlagsProvider.getInstance(injector);
        this.helper = componentPartHelper;
        this.config = componentPartConfig2;
        this.layoutBinding = feedbackFlags;
        // A null name falls back to the short class name.
        if (componentName2 != null) {
            this.componentName = componentName2;
        } else {
            this.componentName = ClassNameUtil.getShortName(getClass());
        }
    }
}
