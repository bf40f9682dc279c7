// Stand-in for Litho's ComponentContext: the Android context a component is laid out in, scoped to that component.
package com.facebook.litho;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import java.util.HashMap;
import java.util.Map;

public class ComponentContext {
    public final Context androidContext;
    public final Context context;
    public final Context scopedContext;
    public final ResourceResolver resourceResolver;
    // The component this context is scoped to, under the names its callers use.
    public final Component componentScope;
    public final Component parentComponent;
    public final Component component;
    public final Component parent;
    public final Component currentComponent;
    public final Component scopeComponent;
    public final Component mParentComponent;
    // The shortened names some callers use for the Android context, the scope and the resource resolver.
    public final Context A09;
    // The Android context the tree was made in, as the section builders read it.
    public final Context rootContext;
    public final Component A04;
    public final ResourceResolver A0B;
    // More names callers use for the Android context, the scope and the resource resolver.
    public final Context mContext;
    public final Context baseContext;
    public final Context theme;
    public final Component scopedComponent;
    public final Component mComponentScope;
    public final Component owner;
    public final Component mComponent;
    public final Component rootComponent;
    // The scope under the names the state updaters check before they update its state.
    public final Component stateContainer;
    public final Component stateHolder;
    public final Context mAndroidContext;
    public final Context appContext;
    public final ResourceResolver resources;
    public final ResourceResolver mResourceResolver;
    public ComponentTree componentTree;
    // The tree that applies the state updates made through this context; null outside a tree.
    public final ComponentTree mStateUpdater;
    public String logTag;
    public ComponentsLogger logger;
    private final Map<Object, Object> cachedValues = new HashMap<>();

    public ComponentContext(Context context) {
        this(context, (Component) null, (ComponentTree) null);
    }

    /** A context whose trees tag their logs with logTag and report their work to logger. */
    public ComponentContext(Context context, String logTag, ComponentsLogger logger) {
        this(context, (Component) null, (ComponentTree) null);
        this.logTag = logTag;
        this.logger = logger;
    }

    /** A trigger by which the component laid out under the key is sent events of the id. */
    public EventTrigger newEventTrigger(String key, int id) {
        EventTrigger trigger = new EventTrigger(key, id);
        trigger.target = this.componentScope;
        return trigger;
    }

    public ComponentContext(ComponentContext context) {
        this(context.androidContext, context.componentScope, context.componentTree);
    }

    ComponentContext(Context context, Component scope, ComponentTree tree) {
        this.androidContext = context;
        this.context = context;
        this.scopedContext = context;
        this.resourceResolver = new ResourceResolver(context);
        this.componentScope = scope;
        this.parentComponent = scope;
        this.component = scope;
        this.parent = scope;
        this.currentComponent = scope;
        this.scopeComponent = scope;
        this.mParentComponent = scope;
        this.A09 = context;
        this.rootContext = context;
        this.A04 = scope;
        this.A0B = resourceResolver;
        this.mContext = context;
        this.baseContext = context;
        this.theme = context;
        this.scopedComponent = scope;
        this.mComponentScope = scope;
        this.owner = scope;
        this.mComponent = scope;
        this.rootComponent = scope;
        this.stateContainer = scope;
        this.stateHolder = scope;
        this.mAndroidContext = context;
        this.appContext = context != null && context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.resources = resourceResolver;
        this.mResourceResolver = resourceResolver;
        this.componentTree = tree;
        this.mStateUpdater = tree;
    }

    /**
     * The key a handler is invoked through for the component named name, under id and the global
     * key of this context's component; it answers null until a handler is attached to it.
     */
    public app.livingroom.InvocationKey createKey(String name, int id) {
        return new app.livingroom.InvocationKey(name, id, componentScope == null || componentScope.globalKey == null ? "" : componentScope.globalKey);
    }

    public static ComponentContext withComponentScope(ComponentContext context, Component scope) {
        return new ComponentContext(context.androidContext, scope, context.componentTree);
    }

    /** A value cached for the tree this context lays out in; outside a tree, for this context alone. */
    public Object getCachedValue(Object key) {
        return cache().get(key);
    }

    public void putCachedValue(Object key, Object value) {
        cache().put(key, value);
    }

    private Map<Object, Object> cache() {
        return componentTree != null ? componentTree.cachedValues : cachedValues;
    }

    public ComponentTree getComponentTree() {
        return componentTree;
    }

    public Context getAndroidContext() {
        return androidContext;
    }

    public Context getContext() {
        return androidContext;
    }

    public Context A01() {
        return androidContext;
    }

    public Resources getResources() {
        return androidContext.getResources();
    }

    public Resources A02() {
        return getResources();
    }

    /** The values of attrs from the theme, through the style attribute defStyleAttr. */
    public TypedArray obtainStyledAttributes(int[] attrs, int defStyleAttr) {
        return androidContext.obtainStyledAttributes(null, attrs, defStyleAttr, 0);
    }

    public TypedArray A03(int[] attrs, int defStyleAttr) {
        return obtainStyledAttributes(attrs, defStyleAttr);
    }

    public int A00(int colorResId) {
        return androidContext.getColor(colorResId);
    }

    public int getColor(int colorResId) {
        return androidContext.getColor(colorResId);
    }

    public CharSequence getText(int resId) {
        return androidContext.getText(resId);
    }

    public String getString(int resId) {
        return androidContext.getString(resId);
    }

    public String A0B(int resId) {
        return getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return androidContext.getString(resId, formatArgs);
    }

    public String A0C(int resId, Object[] formatArgs) {
        return getString(resId, formatArgs);
    }

    public String formatString(int resId, Object[] formatArgs) {
        return getString(resId, formatArgs);
    }

    public String getFormattedString(int resId, Object[] formatArgs) {
        return getString(resId, formatArgs);
    }

    public String getStringWithArgs(int resId, Object[] formatArgs) {
        return getString(resId, formatArgs);
    }

    public Resources getAndroidResources() {
        return getResources();
    }

    /** The component this context is scoped to, or null outside one. */
    public Component getComponentScope() {
        return componentScope;
    }

    /** Applies the update to the state without laying out again: the next layout shows it. */
    public void A0D(StateContainer.StateUpdate stateUpdate) {
        if (componentTree != null && componentScope != null) {
            componentTree.updateStateLazy(componentScope.globalKey, stateUpdate);
        }
    }

    /** Brings a state snapshot up to date with the lazy updates: they are applied at once here, so none is pending. */
    public void A0G(StateContainer stateContainer) {
    }

    public void A0E(StateContainer.StateUpdate stateUpdate, String attribution) {
        updateStateSync(stateUpdate, attribution);
    }

    public void A0F(StateContainer.StateUpdate stateUpdate, String attribution) {
        updateStateAsync(stateUpdate, attribution);
    }

    public void updateStateSync(StateContainer.StateUpdate stateUpdate, String attribution) {
        if (componentTree != null && componentScope != null) {
            componentTree.updateState(componentScope.globalKey, stateUpdate, false);
        }
    }

    public void updateStateSync(StateContainer.StateUpdate stateUpdate) {
        updateStateSync(stateUpdate, null);
    }

    public void updateState(StateContainer.StateUpdate stateUpdate) {
        updateStateSync(stateUpdate, null);
    }

    public void updateState(StateContainer.StateUpdate stateUpdate, String attribution) {
        updateStateSync(stateUpdate, attribution);
    }

    public void updateStateAsync(StateContainer.StateUpdate stateUpdate, String attribution) {
        if (componentTree != null && componentScope != null) {
            componentTree.updateState(componentScope.globalKey, stateUpdate, true);
        }
    }

    public void updateStateAsync(StateContainer.StateUpdate stateUpdate) {
        updateStateAsync(stateUpdate, null);
    }

    /** Applies the update to this context's component now, like updateStateSync. */
    public void dispatchStateUpdate(StateContainer.StateUpdate stateUpdate) {
        updateStateSync(stateUpdate, null);
    }

    /** Queues the update like updateStateAsync; the tag names the update in traces. */
    public void updateStateWithTag(StateContainer.StateUpdate stateUpdate, String tag) {
        updateStateAsync(stateUpdate, tag);
    }

    /** Applies the pending lazy updates to a copy of the scope's state; a lazy update is applied when queued, so none is pending. */
    public void applyLazyStateUpdates(StateContainer state) {
    }

    public void applyLazyStateUpdatesForContainer(StateContainer state) {
        applyLazyStateUpdates(state);
    }

    public void updateStateLazy(StateContainer.StateUpdate stateUpdate) {
        A0D(stateUpdate);
    }

    public void enqueueStateUpdate(StateContainer.StateUpdate stateUpdate, String attribution) {
        updateStateAsync(stateUpdate, attribution);
    }

    /** The Android context resources (colors, themes) are resolved against. */
    public Context getResourceContext() {
        return androidContext;
    }
}
