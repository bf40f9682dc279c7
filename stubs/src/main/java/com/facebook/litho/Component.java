// Stand-in for Litho's Component: a node of the UI tree that is either laid out from other components or mounts its own content.
package com.facebook.litho;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewOutlineProvider;

import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class Component implements Cloneable, HasEventDispatcher, EventDispatcher {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public final int id = NEXT_ID.incrementAndGet();
    public final int A00 = id;
    public final int mId = id;
    public final int typeId = id;
    public final String simpleName;
    public String key;
    public String globalKey;
    public String ownerGlobalKey;
    // The shortened names some callers use for the global key, the owner's global key and the scoped context.
    public String A06;
    public String A08;
    // The owner's global key under the names that callers filling a wrapper's scope use.
    public String scopeKey;
    public String parentKey;
    // The id of the component this one was made for, as wrapping templates and plugin providers set it.
    public int parentId;
    public String ownerKey;
    public String scope;
    public String parentScope;
    public String scopeId;
    public String parentScopeId;
    public ComponentContext A03;
    // The scoped context under the name the feed components read it by.
    public ComponentContext scopedContext;
    public ComponentContext childContext;
    // The tree the component is laid out in, when its host keeps it; a component made for another
    // takes that one's tree as treeNode.
    public ComponentTree componentTree;
    public ComponentTree treeNode;
    CommonProps commonProps;

    protected Component(String simpleName) {
        this.simpleName = simpleName;
    }

    public String getSimpleName() {
        return simpleName;
    }

    /** The tag the component's layouts are logged under. */
    public String getLogTag() {
        return simpleName;
    }

    public String getName() {
        return simpleName;
    }

    public String getDebugName() {
        return simpleName;
    }

    public String getDisplayName() {
        return simpleName;
    }

    public String A1P() {
        return simpleName;
    }

    public void A1X(String key) {
        this.key = key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public static CommonProps getCommonProps(Component component) {
        if (component.commonProps == null) {
            component.commonProps = new CommonProps();
        }
        return component.commonProps;
    }

    public static CommonProps A0G(Component component) {
        return getCommonProps(component);
    }

    public static CommonProps getOrCreateCommonProps(Component component) {
        return getCommonProps(component);
    }

    /** The common props of a component made without a builder, to set its layout props on. */
    public static CommonProps create(Component component) {
        return getCommonProps(component);
    }

    /** The common props of a component made without a builder, to set its layout props on. */
    public static CommonProps getAttributes(Component component) {
        return getCommonProps(component);
    }

    public static CommonProps builderFor(Component component) {
        return getCommonProps(component);
    }

    public static CommonProps newLayoutBuilder(Component component) {
        return getCommonProps(component);
    }

    /** A handler for the event id, dispatched through the component the context is scoped to. */
    public static EventHandler newEventHandler(ComponentContext c, int id, Object[] params) {
        return A0S(c, id, params);
    }

    public static EventHandler A0S(ComponentContext c, int id, Object[] params) {
        if (c.componentScope == null) {
            throw new IllegalStateException("An event handler needs a context scoped to a component");
        }
        return new EventHandler(c.componentScope, id, params);
    }

    public static void dispatchErrorEvent(ComponentContext c, ErrorEvent errorEvent) {
        A0U(c, errorEvent);
    }

    /** The error case of a component's event dispatch when the component does not handle it: thrown on. */
    public static void A0U(ComponentContext c, ErrorEvent errorEvent) {
        Exception exception = errorEvent.exception;
        if (exception instanceof RuntimeException) {
            throw (RuntimeException) exception;
        }
        throw new RuntimeException(exception);
    }

    /** Runs before each layout of the component, ahead of onCreateLayout. */
    public void onPrepare(ComponentContext c) {
    }

    /** Reads the props the theme sets for the component; runs when a builder is made for it. */
    public void onLoadStyle(ComponentContext c) {
        loadStyle(c);
    }

    public void loadStyle(ComponentContext c) {
    }

    /** Lays the component out with the given style and reads the props the style sets. */
    public void loadStyle(ComponentContext c, int defStyleAttr, int defStyleRes) {
        getCommonProps(this).setStyle(defStyleAttr, defStyleRes);
        onLoadStyle(c);
    }

    /**
     * The transitions a component asks for between its layouts, or null for none. This stand-in
     * moves mounted content to its new layout at once, without running them.
     */
    public Object createTransitionSpec(ComponentContext c) {
        return null;
    }

    private static final String[] MOUNT_CONTENT_NAMES = {"createMountContent", "onCreateMountContent", "A0k", "createView", "createContent"};

    /**
     * Litho's willRender under the name callers give it: whether the component draws anything, a
     * container, content of its own or a layout that is not empty.
     */
    public static boolean isValid(ComponentContext c, Component component) {
        if (component == null) {
            return false;
        }
        if (component instanceof FlexContainer) {
            return true;
        }
        for (String name : MOUNT_CONTENT_NAMES) {
            try {
                if (component.getClass().getMethod(name, Context.class).getDeclaringClass() != Component.class) {
                    return true;
                }
            } catch (NoSuchMethodException e) {
                // Not this name.
            }
        }
        return component.onCreateLayout(c) != null;
    }

    /** A component made without a builder is ready as it is: building it gives the component itself. */
    public Component build() {
        return this;
    }

    public Component toComponent() {
        return this;
    }

    /** A layout component returns the component it is made of; a component that mounts content returns null. */
    public Component onCreateLayout(ComponentContext c) {
        return A0a(c);
    }

    public Component A0a(ComponentContext c) {
        return createLayout(c);
    }

    // The names other components give the same layout method.
    public Component createLayout(ComponentContext c) {
        return buildLayout(c);
    }

    public Component buildLayout(ComponentContext c) {
        return render(c);
    }

    public Component render(ComponentContext c) {
        // The last names the components give their layout method; static ones of that name are not it.
        for (String name : new String[]{"buildComponent", "createComponent"}) {
            try {
                Method method = getClass().getMethod(name, ComponentContext.class);
                if (!Modifier.isStatic(method.getModifiers()) && Component.class.isAssignableFrom(method.getReturnType())) {
                    return (Component) method.invoke(this, c);
                }
            } catch (NoSuchMethodException e) {
                // Not this name.
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    /** The view or drawable this component shows, or null when it is laid out from other components. */
    public Object createMountContent(Context context) {
        return onCreateMountContent(context);
    }

    public Object onCreateMountContent(Context context) {
        return A0k(context);
    }

    public Object A0k(Context context) {
        return createView(context);
    }

    public Object createView(Context context) {
        return createContent(context);
    }

    public Object createContent(Context context) {
        return null;
    }

    /** How many unmounted contents of this component type are kept for reuse. */
    public int poolSize() {
        return A0Y();
    }

    public int A0Y() {
        return 3;
    }

    public MountContentPool onCreateMountContentPool() {
        return new DefaultMountContentPool(poolSize(), true);
    }

    public void onMount(ComponentContext c, Object content) {
        A0x(c, content);
    }

    public void onUnmount(ComponentContext c, Object content) {
        A0z(c, content);
    }

    /** Runs after onMount, and again whenever mounted content is bound to the component. */
    public void onBind(ComponentContext c, Object content) {
        A0w(c, content);
    }

    /** Runs before onUnmount, when the content is about to leave the component. */
    public void onUnbind(ComponentContext c, Object content) {
        A0y(c, content);
    }

    // The names the mount specs with shortened method names give onBind, onMount, onUnbind and onUnmount.
    public void A0w(ComponentContext c, Object content) {
    }

    public void A0x(ComponentContext c, Object content) {
        mount(c, content);
    }

    public void mount(ComponentContext c, Object content) {
    }

    public void A0y(ComponentContext c, Object content) {
    }

    public void A0z(ComponentContext c, Object content) {
        unmount(c, content);
    }

    public void unmount(ComponentContext c, Object content) {
    }

    /** Whether the layout depends only on props and state, so an equal component need not lay out again. */
    /** Lays the component out within the size specs and gives back the size it takes. */
    public void measure(ComponentContext c, int widthSpec, int heightSpec, Size outputSize) {
        LithoView view = LithoView.create(c, this);
        view.measure(widthSpec, heightSpec);
        outputSize.width = view.getMeasuredWidth();
        outputSize.height = view.getMeasuredHeight();
    }

    /** Whether the component measures itself, with a size it works out from the specs it is given. */
    public boolean canMeasure() {
        return false;
    }

    public boolean isPureRender() {
        return supportsComponentUpdate();
    }

    /** Whether equal props skip the update; isPureRender under the name some components give it. */
    public boolean supportsComponentUpdate() {
        return isCacheable();
    }

    /** Whether the layout made for the component may be kept while its props stay equal; isPureRender under another name. */
    public boolean isCacheable() {
        return false;
    }

    public boolean hasState() {
        return A1C();
    }

    public boolean A1C() {
        return isStateful();
    }

    public boolean isStateful() {
        return supportsStateUpdate();
    }

    public boolean supportsStateUpdate() {
        return canUpdateState();
    }

    public boolean canUpdateState() {
        return supportsStateSharing();
    }

    /** Whether the component keeps state: it has a state container. */
    public boolean supportsStateSharing() {
        return getStateContainer() != null;
    }

    public StateContainer getStateContainer() {
        return A1O();
    }

    public StateContainer A1O() {
        return getState();
    }

    public StateContainer getState() {
        return null;
    }

    public void createInitialState(ComponentContext c) {
        A0n(c);
    }

    public void A0n(ComponentContext c) {
        initState(c);
    }

    public void initState(ComponentContext c) {
        onCreateInitialState(c);
    }

    public void onCreateInitialState(ComponentContext c) {
        populateState(c);
    }

    /** Fills a new component's state container with its initial values. */
    public void populateState(ComponentContext c) {
        loadResourceIds(c);
    }

    /** The initial state hook under the name the app's button components give it. */
    public void loadResourceIds(ComponentContext c) {
        loadState(c);
    }

    /** The initial state hook under the name the app's text field components give it. */
    public void loadState(ComponentContext c) {
        prepareState(c);
    }

    /** The initial state hook under the name the app's preview and attachment components give it. */
    public void prepareState(ComponentContext c) {
    }

    /**
     * Litho's tree props: what this component hands down to every component below it. The
     * default hands down what it was given.
     */
    public app.livingroom.StateContainer2 populateContextChain(ComponentContext c, app.livingroom.StateContainer2 parentTreeProps) {
        return A0h(c, parentTreeProps);
    }

    /** populateContextChain under the name some components give it. */
    public app.livingroom.StateContainer2 A0h(ComponentContext c, app.livingroom.StateContainer2 parentTreeProps) {
        return parentTreeProps;
    }

    /** Given the tree props of the components above before this one is laid out. */
    public void setContextChain(app.livingroom.StateContainer2 treeProps) {
        A14(treeProps);
    }

    /** setContextChain under the name some components give it. */
    public void A14(app.livingroom.StateContainer2 treeProps) {
    }

    /** Whether this component's layout may wait; here every layout is made at once. */
    public boolean isDeferrable() {
        return false;
    }

    public void transferState(StateContainer previous, StateContainer next) {
        A13(previous, next);
    }

    public void A13(StateContainer previous, StateContainer next) {
        copyState(previous, next);
    }

    public void copyState(StateContainer previous, StateContainer next) {
    }

    @Override
    public EventDispatcher getEventDispatcher() {
        return this;
    }

    // The names components give their dispatch method: an event sent under any of them reaches the one the component gives.
    private static final String[] DISPATCH_NAMES = {"dispatchOnEvent", "Ak4", "onEvent", "handleEvent", "dispatchEvent", "dispatch",
            "dispatchMethod", "dispatchAction", "onDispatch", "onAction", "handleStateUpdate", "dispatchDelegate", "performAction",
            "onHandleAction", "handleStateAction", "handleDelegateEvent", "dispatchUpdate", "dispatchOnEventInternal", "dispatchEventAction"};

    @Override
    public Object dispatchOnEvent(EventHandler eventHandler, Object event) {
        return dispatchToOwn("dispatchOnEvent", eventHandler, event);
    }

    @Override
    public Object Ak4(EventHandler eventHandler, Object event) {
        return dispatchToOwn("Ak4", eventHandler, event);
    }

    @Override
    public Object onEvent(EventHandler eventHandler, Object event) {
        return dispatchToOwn("onEvent", eventHandler, event);
    }

    @Override
    public Object handleEvent(EventHandler eventHandler, Object event) {
        return dispatchToOwn("handleEvent", eventHandler, event);
    }

    @Override
    public Object dispatchEvent(EventHandler eventHandler, Object event) {
        return dispatchToOwn("dispatchEvent", eventHandler, event);
    }

    @Override
    public Object dispatch(EventHandler eventHandler, Object event) {
        return dispatchToOwn("dispatch", eventHandler, event);
    }

    /** Hands the event to the component's own dispatch method under a name other than the one called; null when it gives none. */
    private Object dispatchToOwn(String called, EventHandler eventHandler, Object event) {
        for (String name : DISPATCH_NAMES) {
            if (name.equals(called)) {
                continue;
            }
            try {
                Method method = getClass().getMethod(name, EventHandler.class, Object.class);
                Class<?> declaring = method.getDeclaringClass();
                if (declaring != Component.class && declaring != EventDispatcher.class && !Modifier.isStatic(method.getModifiers())) {
                    method.setAccessible(true);
                    return method.invoke(this, eventHandler, event);
                }
            } catch (NoSuchMethodException e) {
                // Not this name.
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return null;
    }

    public Component makeShallowCopy() {
        return copyComponent();
    }

    public Component copyComponent() {
        return A1L();
    }

    /** Takes over the values another instance of this component worked out in its earlier stages (onPrepare, onMeasure); the base has none. */
    protected void copyInterStageImpl(Component component) {
    }

    /** Takes over what an earlier instance of this component kept across renders; the base keeps nothing. */
    public void copyStateFrom(Component lastComponent) {
    }

    public Component makeCopy() {
        return makeShallowCopy();
    }

    public Component copy() {
        return makeShallowCopy();
    }

    public Component A1L() {
        try {
            return (Component) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether the two have the same class and equal values in every field marked @Comparable. */
    public boolean isEquivalentTo(Component other) {
        return A1a(other);
    }

    public boolean isComponentEqual(Component other) {
        return isEqualTo(other);
    }

    public boolean A1a(Component other) {
        return isEqualTo(other);
    }

    public boolean isEqualTo(Component other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        for (Class<?> type = getClass(); type != Component.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                Comparable comparable = field.getAnnotation(Comparable.class);
                if (comparable == null || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    if (!equivalent(comparable.type(), field.get(this), field.get(other))) {
                        return false;
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return true;
    }

    private static boolean equivalent(int type, Object a, Object b) {
        if (a == null || b == null) {
            return a == b;
        }
        switch (type) {
            case Comparable.DOUBLE:
            case Comparable.FLOAT:
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue()) == 0;
            case Comparable.ARRAY:
                return Arrays.deepEquals(new Object[]{a}, new Object[]{b});
            case Comparable.COMPONENT:
                return ((Component) a).isEquivalentTo((Component) b);
            case Comparable.EVENT_HANDLER:
                return ((EventHandler) a).isEquivalentTo((EventHandler) b);
            default:
                return Objects.equals(a, b);
        }
    }

    /** Sets a component's props; the common layout props live here, a component's own in its subclass. */
    public abstract static class Builder<T extends Builder<T>> {
        public ComponentContext context;
        public ResourceResolver resourceResolver;
        public Component component;

        public void init(ComponentContext c, int defStyleAttr, int defStyleRes, Component component) {
            this.context = c;
            this.resourceResolver = c.resourceResolver;
            this.component = component;
            if (component != null) {
                component.onLoadStyle(c);
            }
        }

        public abstract T getThis();

        public Component build() {
            return component;
        }

        /** Throws when fewer than requiredCount of the required props were set, naming the missing ones. */
        public static void checkArgs(int requiredCount, BitSet set, String[] names) {
            if (set != null && set.nextClearBit(0) < requiredCount) {
                StringBuilder missing = new StringBuilder();
                for (int i = 0; i < requiredCount; i++) {
                    if (!set.get(i)) {
                        missing.append(missing.length() == 0 ? "" : ", ").append(names[i]);
                    }
                }
                throw new IllegalStateException("The following props are not marked as optional and were not supplied: [" + missing + "]");
            }
        }

        private CommonProps props() {
            return getCommonProps(component);
        }

        public T key(String key) {
            component.key = key;
            return getThis();
        }

        public T widthPx(int width) {
            props().widthPx(width);
            return getThis();
        }

        public T widthDip(float width) {
            return widthPx(resourceResolver.dipsToPixels(width));
        }

        public T widthRes(int resId) {
            return widthPx(resourceResolver.resolveDimenSize(resId));
        }

        public T widthPercent(float percent) {
            props().widthPercent(percent);
            return getThis();
        }

        public T heightPx(int height) {
            props().heightPx(height);
            return getThis();
        }

        public T heightDip(float height) {
            return heightPx(resourceResolver.dipsToPixels(height));
        }

        public T heightRes(int resId) {
            return heightPx(resourceResolver.resolveDimenSize(resId));
        }

        public T heightPercent(float percent) {
            props().heightPercent(percent);
            return getThis();
        }

        public T minWidthPx(int minWidth) {
            props().minWidthPx(minWidth);
            return getThis();
        }

        public T minWidthDip(float minWidth) {
            return minWidthPx(resourceResolver.dipsToPixels(minWidth));
        }

        public T minHeightPx(int minHeight) {
            props().minHeightPx(minHeight);
            return getThis();
        }

        public T aspectRatio(float aspectRatio) {
            props().aspectRatio(aspectRatio);
            return getThis();
        }

        public T flexGrow(float flexGrow) {
            props().flexGrow(flexGrow);
            return getThis();
        }

        // The builder's flag bits; -1 sets them all.
        public int flags;

        public T setFlags(int flags) {
            this.flags = flags;
            return getThis();
        }

        public T flexShrink(float flexShrink) {
            props().flexShrink(flexShrink);
            return getThis();
        }

        public T flexBasisPx(int flexBasis) {
            props().flexBasisPx(flexBasis);
            return getThis();
        }

        public T flexBasisDip(float flexBasis) {
            return flexBasisPx(resourceResolver.dipsToPixels(flexBasis));
        }

        public T flex(float flex) {
            props().flex(flex);
            return getThis();
        }

        public T alignSelf(YogaAlign alignSelf) {
            props().alignSelf(alignSelf);
            return getThis();
        }

        public T positionType(YogaPositionType positionType) {
            props().positionType(positionType);
            return getThis();
        }

        public T positionPx(YogaEdge edge, int value) {
            props().positionPx(edge, value);
            return getThis();
        }

        public T positionDip(YogaEdge edge, float value) {
            return positionPx(edge, resourceResolver.dipsToPixels(value));
        }

        public T marginPx(YogaEdge edge, int value) {
            props().marginPx(edge, value);
            return getThis();
        }

        public T marginDip(YogaEdge edge, float value) {
            return marginPx(edge, resourceResolver.dipsToPixels(value));
        }

        public T marginRes(YogaEdge edge, int resId) {
            return marginPx(edge, resourceResolver.resolveDimenSize(resId));
        }

        public T paddingPx(YogaEdge edge, int value) {
            props().paddingPx(edge, value);
            return getThis();
        }

        public T paddingDip(YogaEdge edge, float value) {
            return paddingPx(edge, resourceResolver.dipsToPixels(value));
        }

        /** Widens the node's touch area past its bounds on the edge, by pixels. */
        public T touchExpansionPx(YogaEdge edge, int value) {
            props().touchExpansionPx(edge, value);
            return getThis();
        }

        public T touchExpansionDip(YogaEdge edge, float value) {
            return touchExpansionPx(edge, resourceResolver.dipsToPixels(value));
        }

        public T paddingRes(YogaEdge edge, int resId) {
            return paddingPx(edge, resourceResolver.resolveDimenSize(resId));
        }

        public T background(Drawable background) {
            props().background(background);
            return getThis();
        }

        public T border(Drawable border) {
            props().border(border);
            return getThis();
        }

        public T setBorder(Drawable border) {
            return border(border);
        }

        /** A drawable drawn over the content; it is drawn where the border is. */
        public T foreground(Drawable foreground) {
            return border(foreground);
        }

        public T backgroundColor(int color) {
            return background(new ColorDrawable(color));
        }

        public T backgroundColorRes(int resId) {
            return backgroundColor(resourceResolver.resolveColor(resId));
        }

        public T backgroundRes(int resId) {
            return background(resourceResolver.resolveDrawable(resId));
        }

        /** The drawable the theme gives the attribute; none when the theme gives no resource. */
        public T backgroundAttr(int attr) {
            int resId = resourceResolver.resolveResIdAttr(attr, 0);
            return background(resId == 0 ? null : resourceResolver.resolveDrawable(resId));
        }

        public T elevationPx(float elevation) {
            props().elevation(elevation);
            return getThis();
        }

        public T viewTag(Object viewTag) {
            props().viewTag(viewTag);
            return getThis();
        }

        public T viewTags(android.util.SparseArray<Object> viewTags) {
            props().viewTags(viewTags);
            return getThis();
        }

        public T clipToOutline(boolean clipToOutline) {
            props().clipToOutline(clipToOutline);
            return getThis();
        }

        public T outlineProvider(ViewOutlineProvider outlineProvider) {
            props().outlineProvider(outlineProvider);
            return getThis();
        }

        public T alpha(float alpha) {
            props().alpha(alpha);
            return getThis();
        }

        public T rotation(float rotation) {
            props().rotation(rotation);
            return getThis();
        }

        public T scale(float scale) {
            props().scale(scale);
            return getThis();
        }

        public T clickHandler(EventHandler clickHandler) {
            props().clickHandler(clickHandler);
            return getThis();
        }

        /** The handler that fills the mounted view's accessibility node info, given an OnInitializeAccessibilityNodeInfoEvent. */
        public T onInitializeAccessibilityNodeInfoHandler(EventHandler handler) {
            props().accessibilityHandler(handler);
            return getThis();
        }

        public T touchHandler(EventHandler touchHandler) {
            props().touchHandler(touchHandler);
            return getThis();
        }

        public T visibleHandler(EventHandler visibleHandler) {
            props().visibleHandler(visibleHandler);
            return getThis();
        }

        public T longClickHandler(EventHandler longClickHandler) {
            props().longClickHandler(longClickHandler);
            return getThis();
        }

        public T invisibleHandler(EventHandler invisibleHandler) {
            props().invisibleHandler(invisibleHandler);
            return getThis();
        }

        public T fullImpressionHandler(EventHandler fullImpressionHandler) {
            props().fullImpressionHandler(fullImpressionHandler);
            return getThis();
        }

        public T focusedHandler(EventHandler focusedHandler) {
            props().focusedHandler(focusedHandler);
            return getThis();
        }

        public T unfocusedHandler(EventHandler unfocusedHandler) {
            props().unfocusedHandler(unfocusedHandler);
            return getThis();
        }

        public T visibilityChangedHandler(EventHandler visibilityChangedHandler) {
            props().visibilityChangedHandler(visibilityChangedHandler);
            return getThis();
        }

        public T contentDescription(CharSequence contentDescription) {
            props().contentDescription(contentDescription);
            return getThis();
        }

        public T contentDescriptionRes(int resId) {
            return contentDescription(resourceResolver.resolveString(resId));
        }

        /** The hint a screen reader gives for the view, from a string resource. */
        public T accessibilityHintRes(int resId) {
            props().accessibilityHint(resourceResolver.resolveString(resId));
            return getThis();
        }

        public T transitionKey(String transitionKey) {
            props().transitionKey(transitionKey);
            return getThis();
        }

        public T transitionKeyType(Integer transitionKeyType) {
            props().transitionKeyType(transitionKeyType);
            return getThis();
        }

        public Integer getTransitionKeyType() {
            return props().getTransitionKeyType();
        }

        public T testKey(String testKey) {
            props().testKey(testKey);
            return getThis();
        }

        public T enabled(boolean enabled) {
            props().enabled(enabled);
            return getThis();
        }

        public T focusable(boolean focusable) {
            props().focusable(focusable);
            return getThis();
        }

        public T clickable(boolean clickable) {
            props().clickable(clickable);
            return getThis();
        }

        public T clipChildren(boolean clipChildren) {
            props().clipChildren(clipChildren);
            return getThis();
        }

        /** Whether accessibility services see the view, as View.IMPORTANT_FOR_ACCESSIBILITY_* says. */
        public T importantForAccessibility(int importantForAccessibility) {
            props().importantForAccessibility(importantForAccessibility);
            return getThis();
        }

        /** The class name that accessibility services announce for the mounted view, e.g. a button. */
        public T accessibilityRole(String accessibilityRole) {
            props().accessibilityRole(accessibilityRole);
            return getThis();
        }
    }
}
