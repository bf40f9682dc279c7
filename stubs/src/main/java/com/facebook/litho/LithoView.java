// Stand-in for Litho's LithoView: lays out its component tree, mounts the components' views and drawables into itself and sends clicks to their handlers.
package com.facebook.litho;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.facebook.yoga.YogaEdge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lays out its tree and mounts every leaf's view or drawable into itself, with no incremental
 * mount: all content stays mounted however little of the view is on screen. Nodes with click,
 * long-click or touch handlers whose content is no view get no host view of their own, as Litho
 * would give them. This view hit-tests its layout and runs their handlers itself, passing itself
 * as the event's view.
 */
public class LithoView extends ComponentHost {
    /** Told each time the view has drawn its mounted content. */
    public interface OnPostDrawListener {
        void onPostDraw();
    }

    public final ComponentContext A0K;
    public final ComponentContext mComponentContext;
    public ComponentTree A01;
    private LayoutNode layout;
    /** Unmounted content of each component type, kept for this view's next mounts. */
    private final Map<Class, MountContentPool> pools = new HashMap<>();
    private Map<String, LayoutNode> mounted = new HashMap<>();
    private final List<LayoutNode> drawn = new ArrayList<>();
    private Map<String, LayoutNode> visible = new HashMap<>();
    // The nodes with a full impression handler that are wholly in view.
    private Map<String, LayoutNode> fullyVisible = new HashMap<>();
    private LayoutNode pressed;
    private boolean visibilityHint = true;
    private OnPostDrawListener postDrawListener;

    public LithoView(Context context) {
        this(new ComponentContext(context));
    }

    public LithoView(ComponentContext context) {
        this(context, null);
    }

    public LithoView(Context context, AttributeSet attrs) {
        this(new ComponentContext(context), attrs);
    }

    private LithoView(ComponentContext context, AttributeSet attrs) {
        super(context.androidContext, attrs);
        this.A0K = context;
        this.mComponentContext = context;
    }

    public static LithoView A03(Context context, Component component) {
        return A04(new ComponentContext(context), component);
    }

    public static LithoView A04(ComponentContext context, Component component) {
        LithoView view = new LithoView(context);
        view.setComponent(component);
        return view;
    }

    public static LithoView create(ComponentContext context, Component component) {
        return A04(context, component);
    }

    public void setComponentTree(ComponentTree componentTree) {
        if (A01 == componentTree) {
            return;
        }
        if (A01 != null && A01.lithoView == this) {
            A01.lithoView = null;
            A01.A0o = false;
        }
        A01 = componentTree;
        if (componentTree != null) {
            if (componentTree.lithoView != null && componentTree.lithoView != this) {
                componentTree.lithoView.setComponentTree(null);
            }
            componentTree.lithoView = this;
            componentTree.A0o = true;
        } else {
            unmountAll();
        }
        requestLayout();
        invalidate();
    }

    public ComponentTree getComponentTree() {
        return A01;
    }

    public boolean isIncrementalMountEnabled() {
        return A01 != null && A01.incrementalMount;
    }

    /** Whether the view is shown to the user: its content is unmounted while it is not, and mounted again after. */
    public void setVisibilityHint(boolean visible) {
        visibilityHint = visible;
        if (!visible) {
            unmountAll();
        } else {
            requestLayout();
            invalidate();
        }
    }

    public void setComponent(Component component) {
        if (A01 == null) {
            setComponentTree(ComponentTree.create(A0K, component).build());
        } else {
            A01.setRoot(component);
        }
    }

    public void setComponentAsync(Component component) {
        // Only defers setComponent to this view's message queue, so the layout is still computed
        // on the main thread, whereas Litho computes the new layout off the main thread.
        post(() -> setComponent(component));
    }

    /** Unmounts everything and lets go of the tree. */
    public void A0V() {
        setComponentTree(null);
    }

    /** Lays out and mounts the tree again. */
    public void A0T() {
        if (A01 != null) {
            layout = null;
            requestLayout();
            invalidate();
        }
    }

    public void A0W() {
        invalidate();
    }

    /** Bounds in this view of the first laid-out node whose global key holds the keys of keyPath in order. */
    android.graphics.Rect boundsOfKey(String keyPath) {
        return keyPath == null || layout == null ? null : boundsOfKey(layout, keyPath.split(","), 0, 0);
    }

    private static android.graphics.Rect boundsOfKey(LayoutNode node, String[] keys, float parentLeft, float parentTop) {
        float left = parentLeft + node.left;
        float top = parentTop + node.top;
        int matched = 0;
        for (String segment : node.component.globalKey.split(",")) {
            int bang = segment.indexOf('!');
            if (matched < keys.length && (bang < 0 ? segment : segment.substring(0, bang)).equals(keys[matched])) {
                matched++;
            }
        }
        if (matched == keys.length) {
            return new android.graphics.Rect(Math.round(left), Math.round(top), Math.round(left + node.width), Math.round(top + node.height));
        }
        for (LayoutNode child : node.children) {
            android.graphics.Rect found = boundsOfKey(child, keys, left, top);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!visibilityHint && A01 != null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        if (A01 != null && (layout == null || A01.isDirty())) {
            layout = A01.resolve();
        }
        if (A01 == null || layout == null) {
            // With nothing to show the view takes no room, unless its size is given.
            setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
            return;
        }
        // Mounting happens here in onMeasure, so each measure pass unbinds, remounts and binds
        // every leaf again, whereas Litho mounts after layout.
        prepareContent(layout, new HashMap<>());
        layout.layout(size(widthMeasureSpec), MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY,
                size(heightMeasureSpec), MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY);
        setMeasuredDimension(Math.round(layout.width), Math.round(layout.height));
    }

    private static float size(int measureSpec) {
        return MeasureSpec.getMode(measureSpec) == MeasureSpec.UNSPECIFIED ? Float.POSITIVE_INFINITY : MeasureSpec.getSize(measureSpec);
    }

    /** Gives every leaf its view or drawable, reusing the one its component had in the last mount. */
    private void prepareContent(LayoutNode node, Map<String, LayoutNode> next) {
        if (node.container != null) {
            for (LayoutNode child : node.children) {
                prepareContent(child, next);
            }
            if (node == layout) {
                finishMount(next);
            }
            return;
        }
        LayoutNode previous = mounted.remove(node.component.globalKey);
        if (previous != null && previous.content != null && previous.component.getClass() == node.component.getClass()) {
            previous.component.onUnbind(previous.context, previous.content);
            previous.component.onUnmount(previous.context, previous.content);
            node.content = previous.content;
        } else {
            if (previous != null) {
                unmount(previous);
            }
            node.content = poolOf(node.component).acquire(getContext(), node.component);
        }
        if (node.content != null) {
            if (node.content instanceof Drawable) {
                // A drawable that changes after mount (an image that arrives) redraws the view.
                ((Drawable) node.content).setCallback(this);
            }
            node.component.onMount(node.context, node.content);
            if (node.content instanceof View) {
                View view = (View) node.content;
                if (view.getParent() != this) {
                    addViewInLayout(view, -1, generateDefaultLayoutParams(), true);
                }
                if (node.hasPadding()) {
                    view.setPadding(Math.round(node.padding(YogaEdge.LEFT)), Math.round(node.padding(YogaEdge.TOP)),
                            Math.round(node.padding(YogaEdge.RIGHT)), Math.round(node.padding(YogaEdge.BOTTOM)));
                }
                if (node.props.contentDescription != null) {
                    view.setContentDescription(node.props.contentDescription);
                }
                if (node.props.accessibilityHint != null) {
                    final CharSequence hint = node.props.accessibilityHint;
                    view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                        @Override
                        public void onInitializeAccessibilityNodeInfo(View host, android.view.accessibility.AccessibilityNodeInfo info) {
                            super.onInitializeAccessibilityNodeInfo(host, info);
                            info.setHintText(hint);
                        }
                    });
                }
                if (node.props.importantForAccessibility != 0) {
                    view.setImportantForAccessibility(node.props.importantForAccessibility);
                }
                if (node.props.enabled != null) {
                    view.setEnabled(node.props.enabled);
                }
                if (node.props.focusable != null) {
                    view.setFocusable(node.props.focusable);
                }
                if (node.props.selected != null) {
                    view.setSelected(node.props.selected);
                }
                if (node.props.clickable != null) {
                    view.setClickable(node.props.clickable);
                }
                if (node.props.clipChildren != null && view instanceof ViewGroup) {
                    ((ViewGroup) view).setClipChildren(node.props.clipChildren);
                }
                if (!Float.isNaN(node.props.elevation)) {
                    view.setElevation(node.props.elevation);
                }
                if (node.props.viewTag != null) {
                    view.setTag(node.props.viewTag);
                }
                if (node.props.viewTags != null) {
                    for (int i = 0; i < node.props.viewTags.size(); i++) {
                        view.setTag(node.props.viewTags.keyAt(i), node.props.viewTags.valueAt(i));
                    }
                }
                if (node.props.outlineProvider != null) {
                    view.setOutlineProvider(node.props.outlineProvider);
                }
                if (node.props.clipToOutline != null) {
                    view.setClipToOutline(node.props.clipToOutline);
                }
                String role = node.props.accessibilityRole;
                EventHandler accessibilityHandler = node.props.accessibilityHandler;
                EventHandler actionHandler = node.props.performAccessibilityActionHandler;
                if (role != null || accessibilityHandler != null || actionHandler != null) {
                    view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
                        @Override
                        public void onInitializeAccessibilityNodeInfo(View host, android.view.accessibility.AccessibilityNodeInfo info) {
                            if (accessibilityHandler == null) {
                                super.onInitializeAccessibilityNodeInfo(host, info);
                            } else {
                                OnInitializeAccessibilityNodeInfoEvent event = new OnInitializeAccessibilityNodeInfoEvent();
                                event.host = host;
                                event.info = new AccessibilityNodeInfoCompat(info);
                                event.superDelegate = new AccessibilityDelegateCompat();
                                accessibilityHandler.dispatchEvent(event);
                            }
                            if (role != null) {
                                info.setClassName(role);
                            }
                        }

                        @Override
                        public boolean performAccessibilityAction(View host, int action, android.os.Bundle arguments) {
                            if (actionHandler == null) {
                                return super.performAccessibilityAction(host, action, arguments);
                            }
                            PerformAccessibilityActionEvent event = new PerformAccessibilityActionEvent();
                            event.host = host;
                            event.action = action;
                            event.arguments = arguments;
                            event.superDelegate = new AccessibilityDelegateCompat();
                            return Boolean.TRUE.equals(actionHandler.dispatchEvent(event));
                        }
                    });
                }
                EventHandler focusChangeHandler = node.props.focusChangeHandler;
                if (focusChangeHandler != null) {
                    view.setOnFocusChangeListener((focused, hasFocus) -> {
                        FocusChangedEvent event = new FocusChangedEvent();
                        event.view = focused;
                        event.hasFocus = hasFocus;
                        focusChangeHandler.dispatchEvent(event);
                    });
                } else if (previous != null && previous.props.focusChangeHandler != null) {
                    view.setOnFocusChangeListener(null);
                }
                EventHandler clickHandler = node.props.clickHandler;
                if (clickHandler != null) {
                    view.setOnClickListener(clicked -> click(clickHandler, clicked));
                } else if (previous != null && previous.props.clickHandler != null) {
                    view.setOnClickListener(null);
                    view.setClickable(false);
                }
                EventHandler longClickHandler = node.props.longClickHandler;
                if (longClickHandler != null) {
                    view.setOnLongClickListener(pressedView -> {
                        LongClickEvent event = new LongClickEvent();
                        event.view = pressedView;
                        return Boolean.TRUE.equals(longClickHandler.dispatchEvent(event));
                    });
                } else if (previous != null && previous.props.longClickHandler != null) {
                    view.setOnLongClickListener(null);
                    view.setLongClickable(false);
                }
                EventHandler touchHandler = node.props.touchHandler;
                if (touchHandler != null) {
                    view.setOnTouchListener((touchedView, motionEvent) -> {
                        TouchEvent event = new TouchEvent();
                        event.view = touchedView;
                        event.motionEvent = motionEvent;
                        return Boolean.TRUE.equals(touchHandler.dispatchEvent(event));
                    });
                } else if (previous != null && previous.props.touchHandler != null) {
                    view.setOnTouchListener(null);
                }
            }
            node.component.onBind(node.context, node.content);
        }
        next.put(node.component.globalKey, node);
        if (node == layout) {
            finishMount(next);
        }
    }

    private void finishMount(Map<String, LayoutNode> next) {
        for (LayoutNode gone : mounted.values()) {
            unmount(gone);
        }
        mounted = next;
    }

    private void unmount(LayoutNode node) {
        if (node.content == null) {
            return;
        }
        node.component.onUnbind(node.context, node.content);
        node.component.onUnmount(node.context, node.content);
        if (node.content instanceof View) {
            removeViewInLayout((View) node.content);
        } else if (node.content instanceof Drawable) {
            ((Drawable) node.content).setCallback(null);
        }
        poolOf(node.component).release(node.content);
    }

    private MountContentPool poolOf(Component component) {
        MountContentPool pool = this.pools.get(component.getClass());
        if (pool == null) {
            pool = component.onCreateMountContentPool();
            this.pools.put(component.getClass(), pool);
        }
        return pool;
    }

    private void unmountAll() {
        updateVisibility(false);
        for (LayoutNode node : mounted.values()) {
            unmount(node);
        }
        mounted = new HashMap<>();
        drawn.clear();
        layout = null;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        drawn.clear();
        if (layout != null) {
            place(layout, 0, 0);
        }
        updateVisibility(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        updateVisibility(false);
        super.onDetachedFromWindow();
    }

    /**
     * Tells the view that a scrolling parent moved it: only the nodes inside the part of the view
     * left on screen count as visible now.
     */
    public void notifyVisibleBoundsChanged() {
        // Only visibility events follow the new bounds here. Nothing is mounted or unmounted,
        // unlike Litho, which with incremental mount mounts and unmounts content as its visible
        // bounds change.
        android.graphics.Rect shownRect = new android.graphics.Rect();
        updateVisibility(getLocalVisibleRect(shownRect) ? shownRect : null);
    }

    /** Sends visible events to the nodes with handlers that came into view, invisible ones to those that left. */
    private void updateVisibility(boolean shown) {
        updateVisibility(shown ? new android.graphics.Rect(0, 0, getWidth(), getHeight()) : null);
    }

    private void updateVisibility(android.graphics.Rect shownRect) {
        Map<String, LayoutNode> now = new HashMap<>();
        if (shownRect != null && layout != null && isShown()) {
            collectVisible(layout, 0, 0, shownRect, now);
        }
        Map<String, LayoutNode> before = visible;
        visible = now;
        for (Map.Entry<String, LayoutNode> entry : before.entrySet()) {
            EventHandler handler = entry.getValue().props.invisibleHandler;
            if (!now.containsKey(entry.getKey()) && handler != null) {
                handler.dispatchEvent(new InvisibleEvent());
            }
        }
        for (Map.Entry<String, LayoutNode> entry : now.entrySet()) {
            EventHandler handler = entry.getValue().props.visibleHandler;
            if (!before.containsKey(entry.getKey()) && handler != null) {
                handler.dispatchEvent(new VisibleEvent());
            }
        }
        Map<String, LayoutNode> fullNow = new HashMap<>();
        if (shownRect != null && layout != null && isShown()) {
            collectFullyVisible(layout, 0, 0, shownRect, fullNow);
        }
        Map<String, LayoutNode> fullBefore = fullyVisible;
        fullyVisible = fullNow;
        for (Map.Entry<String, LayoutNode> entry : fullNow.entrySet()) {
            if (!fullBefore.containsKey(entry.getKey())) {
                entry.getValue().props.fullImpressionHandler.dispatchEvent(new FullImpressionVisibleEvent());
            }
        }
        if (layout != null) {
            dispatchVisibilityChanged(layout, 0, 0, shownRect != null && isShown() ? shownRect : null);
        }
    }

    private void collectFullyVisible(LayoutNode node, float parentLeft, float parentTop, android.graphics.Rect shownRect, Map<String, LayoutNode> into) {
        float left = parentLeft + node.left;
        float top = parentTop + node.top;
        if (node.props.fullImpressionHandler != null && left >= shownRect.left && top >= shownRect.top
                && left + node.width <= shownRect.right && top + node.height <= shownRect.bottom) {
            into.put(node.component.globalKey, node);
        }
        for (LayoutNode child : node.children) {
            collectFullyVisible(child, left, top, shownRect, into);
        }
    }

    /** Tells every node with a visibility changed handler how much of it the shown rect holds now. */
    private void dispatchVisibilityChanged(LayoutNode node, float parentLeft, float parentTop, android.graphics.Rect shownRect) {
        float left = parentLeft + node.left;
        float top = parentTop + node.top;
        EventHandler handler = node.props.visibilityChangedHandler;
        if (handler != null) {
            int visibleLeft = 0;
            int visibleTop = 0;
            int visibleWidth = 0;
            int visibleHeight = 0;
            if (shownRect != null) {
                visibleLeft = Math.round(Math.max(left, shownRect.left));
                visibleTop = Math.round(Math.max(top, shownRect.top));
                visibleWidth = Math.max(0, Math.round(Math.min(left + node.width, shownRect.right)) - visibleLeft);
                visibleHeight = Math.max(0, Math.round(Math.min(top + node.height, shownRect.bottom)) - visibleTop);
            }
            float percentWidth = node.width > 0 ? 100f * visibleWidth / node.width : 0f;
            float percentHeight = node.height > 0 ? 100f * visibleHeight / node.height : 0f;
            handler.dispatchEvent(new VisibilityChangedEvent(visibleTop, visibleLeft, visibleHeight, visibleWidth, percentHeight, percentWidth));
        }
        for (LayoutNode child : node.children) {
            dispatchVisibilityChanged(child, left, top, shownRect);
        }
    }

    private void collectVisible(LayoutNode node, float parentLeft, float parentTop, android.graphics.Rect shownRect, Map<String, LayoutNode> into) {
        float left = parentLeft + node.left;
        float top = parentTop + node.top;
        if (left >= shownRect.right || top >= shownRect.bottom || left + node.width <= shownRect.left || top + node.height <= shownRect.top) {
            return;
        }
        if (node.props.visibleHandler != null || node.props.invisibleHandler != null) {
            into.put(node.component.globalKey, node);
        }
        for (LayoutNode child : node.children) {
            collectVisible(child, left, top, shownRect, into);
        }
    }

    private void place(LayoutNode node, float parentLeft, float parentTop) {
        int left = Math.round(parentLeft + node.left);
        int top = Math.round(parentTop + node.top);
        int right = Math.round(parentLeft + node.left + node.width);
        int bottom = Math.round(parentTop + node.top + node.height);
        if (node.props.background != null) {
            node.props.background.setBounds(left, top, right, bottom);
            drawn.add(node);
        }
        if (node.content instanceof View) {
            View view = (View) node.content;
            view.measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
            view.layout(left, top, right, bottom);
            view.setAlpha(node.props.alpha);
            view.setRotation(node.props.rotation);
            view.setTranslationX(node.props.translationX);
            view.setTranslationY(node.props.translationY);
            view.setScaleX(node.props.scale);
            view.setScaleY(node.props.scale * node.props.scaleY);
        } else if (node.content instanceof Drawable) {
            ((Drawable) node.content).setBounds(left, top, right, bottom);
            if (node.props.background == null) {
                drawn.add(node);
            }
        }
        if (node.props.border != null) {
            node.props.border.setBounds(left, top, right, bottom);
            if (!drawn.contains(node)) {
                drawn.add(node);
            }
        }
        for (LayoutNode child : node.children) {
            place(child, left, top);
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        for (LayoutNode node : drawn) {
            if (node.content == who) {
                return true;
            }
        }
        return super.verifyDrawable(who);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        for (LayoutNode node : drawn) {
            if (node.props.background != null) {
                node.props.background.draw(canvas);
            }
            if (node.content instanceof Drawable) {
                Drawable drawable = (Drawable) node.content;
                drawable.setAlpha(Math.round(node.props.alpha * 255));
                int saved = canvas.save();
                canvas.rotate(node.props.rotation, drawable.getBounds().exactCenterX(), drawable.getBounds().exactCenterY());
                drawable.draw(canvas);
                canvas.restoreToCount(saved);
            }
            if (node.props.border != null) {
                node.props.border.draw(canvas);
            }
        }
        super.dispatchDraw(canvas);
        if (postDrawListener != null) {
            postDrawListener.onPostDraw();
        }
    }

    public void setOnPostDrawListener(OnPostDrawListener listener) {
        this.postDrawListener = listener;
    }

    /** The intercept handlers of the components under the touch, outermost first, may take the gesture. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return (layout != null && intercepts(layout, event, 0, 0)) || super.onInterceptTouchEvent(event);
    }

    private boolean intercepts(LayoutNode node, MotionEvent event, float parentLeft, float parentTop) {
        float left = parentLeft + node.left;
        float top = parentTop + node.top;
        if (event.getX() < left || event.getY() < top || event.getX() > left + node.width || event.getY() > top + node.height) {
            return false;
        }
        if (node.props.interceptTouchHandler != null) {
            TouchEvent touchEvent = new TouchEvent();
            touchEvent.view = this;
            touchEvent.motionEvent = event;
            if (Boolean.TRUE.equals(node.props.interceptTouchHandler.dispatchEvent(touchEvent))) {
                return true;
            }
        }
        for (int i = node.children.size() - 1; i >= 0; i--) {
            if (intercepts(node.children.get(i), event, left, top)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        LayoutNode touched = layout == null ? null : handlerAt(layout, event.getX(), event.getY(), 0, 0, false);
        boolean handled = false;
        if (touched != null) {
            TouchEvent touchEvent = new TouchEvent();
            touchEvent.view = this;
            touchEvent.motionEvent = event;
            handled = Boolean.TRUE.equals(touched.props.touchHandler.dispatchEvent(touchEvent));
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = layout == null ? null : handlerAt(layout, event.getX(), event.getY(), 0, 0, true);
                removeCallbacks(longPress);
                if (pressed != null && pressed.props.longClickHandler != null) {
                    postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                }
                return pressed != null || handled || super.onTouchEvent(event);
            case MotionEvent.ACTION_UP:
                removeCallbacks(longPress);
                LayoutNode target = pressed;
                pressed = null;
                if (target != null && target.props.clickHandler != null && target == handlerAt(layout, event.getX(), event.getY(), 0, 0, true)) {
                    click(target.props.clickHandler, this);
                    return true;
                }
                return target != null || handled;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPress);
                pressed = null;
                return handled || super.onTouchEvent(event);
            default:
                return pressed != null || handled || super.onTouchEvent(event);
        }
    }

    /** The innermost node with a click or long-click (or touch) handler under the point, whose content is no view of its own. */
    private static LayoutNode handlerAt(LayoutNode node, float x, float y, float parentLeft, float parentTop, boolean click) {
        float left = parentLeft + node.left;
        float top = parentTop + node.top;
        // The touch expansion of a node widens the area it is hit in.
        if (x < left - node.props.touchExpansion(YogaEdge.LEFT) || y < top - node.props.touchExpansion(YogaEdge.TOP)
                || x > left + node.width + node.props.touchExpansion(YogaEdge.RIGHT) || y > top + node.height + node.props.touchExpansion(YogaEdge.BOTTOM)) {
            return null;
        }
        for (int i = node.children.size() - 1; i >= 0; i--) {
            LayoutNode hit = handlerAt(node.children.get(i), x, y, left, top, click);
            if (hit != null) {
                return hit;
            }
        }
        boolean handles = click ? node.props.clickHandler != null || node.props.longClickHandler != null : node.props.touchHandler != null;
        return handles && !(node.content instanceof View) ? node : null;
    }

    // A press held on a node with a long-click handler: that handler runs and the press ends unclicked.
    private final Runnable longPress = () -> {
        LayoutNode target = pressed;
        if (target != null) {
            pressed = null;
            LongClickEvent event = new LongClickEvent();
            event.view = this;
            target.props.longClickHandler.dispatchEvent(event);
        }
    };

    private static void click(EventHandler clickHandler, View view) {
        ClickEvent event = new ClickEvent();
        event.view = view;
        clickHandler.dispatchEvent(event);
    }
}
