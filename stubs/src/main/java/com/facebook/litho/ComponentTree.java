// Stand-in for Litho's ComponentTree: resolves a root component into its layout, keeps the components' state and redoes the layout when state changes.
package com.facebook.litho;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public class ComponentTree {
    /** Hands out the ids of trees and of the state kept for them, one number each. */
    public static final AtomicInteger A0q = new AtomicInteger();
    final ComponentContext context;
    private final Map<String, StateContainer> states = new HashMap<>();
    final Map<Object, Object> cachedValues = new HashMap<>();
    Component root;
    LithoView lithoView;
    private boolean dirty = true;
    // As the builder asked; the mount here is complete either way.
    boolean incrementalMount = true;
    /** Whether the tree's layouts are reconciled with the previous ones, as the builder asked. */
    public boolean A0b;
    /** Whether the tree is set on a LithoView, so events can reach its mounted components. */
    public boolean A0o;
    /** What the tree rendered last, kept to start a rebuilt tree from; its owner may take it. */
    public app.livingroom.RenderStateSnapshot A0D;

    ComponentTree(ComponentContext context, Component root) {
        this.context = new ComponentContext(context.androidContext, null, this);
        this.root = root;
        if (root != null) {
            root.componentTree = this;
        }
    }

    public static Builder create(ComponentContext context, Component root) {
        return new Builder(context, root);
    }

    public static Builder A04(ComponentContext context, Component root) {
        return create(context, root);
    }

    /** A copy of the components' state by key, to start another tree from. */
    public app.livingroom.ComponentLayoutState A0J() {
        app.livingroom.ComponentLayoutState holder = new app.livingroom.ComponentLayoutState(null);
        holder.stateContainers.putAll(states);
        return holder;
    }

    /** Lets go of the view and the root; the tree draws nothing more. */
    public void A0O() {
        if (lithoView != null && lithoView.A01 == this) {
            lithoView.setComponentTree(null);
        }
        lithoView = null;
        A0o = false;
        root = null;
        states.clear();
    }

    /** Sets the root; the size is the one the view is measured with on its next pass. */
    public void A0V(Component root, int widthSpec, int heightSpec) {
        setRoot(root);
    }

    public void A0W(Component root, int widthSpec, int heightSpec) {
        setRootAsync(root);
    }

    public LithoView getLithoView() {
        return lithoView;
    }

    /** Shows the tooltip at the laid-out component whose key path (keys joined by ',') is anchorKey; nothing if it is not on screen. */
    public void showTooltip(LithoTooltip tooltip, String anchorKey, int xOffset, int yOffset) {
        android.graphics.Rect bounds = lithoView == null ? null : lithoView.boundsOfKey(anchorKey);
        if (bounds != null) {
            tooltip.showLithoTooltip(lithoView, bounds, xOffset, yOffset);
        }
    }

    /** A new root is laid out again even when its props equal the old one's: its state may differ. */
    public void setRoot(Component root) {
        if (this.root == root) {
            return;
        }
        this.root = root;
        if (root != null) {
            root.componentTree = this;
        }
        invalidate();
    }

    public void A0T(Component root) {
        setRoot(root);
    }

    /** Sets the root without waiting for its layout: the view lays it out on its next pass. */
    public void setRootAsync(Component root) {
        setRoot(root);
    }

    public void A0U(Component root) {
        setRootAsync(root);
    }

    private void invalidate() {
        dirty = true;
        if (lithoView != null) {
            lithoView.requestLayout();
            lithoView.invalidate();
        }
    }

    void updateState(String globalKey, StateContainer.StateUpdate stateUpdate, boolean async) {
        StateContainer state = states.get(globalKey);
        if (state == null) {
            return;
        }
        state.applyStateUpdate(stateUpdate);
        if (async && lithoView != null) {
            lithoView.post(this::invalidate);
        } else {
            invalidate();
        }
    }

    void updateStateLazy(String globalKey, StateContainer.StateUpdate stateUpdate) {
        StateContainer state = states.get(globalKey);
        if (state != null) {
            state.applyStateUpdate(stateUpdate);
        }
    }

    boolean isDirty() {
        return dirty;
    }

    /** Builds the layout tree of the root, keying every component by its path from the root. */
    LayoutNode resolve() {
        dirty = false;
        if (root == null) {
            return null;
        }
        Set<String> reached = new HashSet<>();
        LayoutNode node = resolve(root, null, "", new HashMap<>(), reached, null);
        states.keySet().retainAll(reached);
        return node;
    }

    private LayoutNode resolve(Component component, CommonProps outerProps, String ownerKey, Map<String, Integer> siblings, Set<String> reached,
            app.livingroom.StateContainer2 treeProps) {
        String localKey = component.key != null ? component.key : component.simpleName;
        Integer seen = siblings.get(localKey);
        siblings.put(localKey, seen == null ? 1 : seen + 1);
        String globalKey = ownerKey.isEmpty() ? localKey : ownerKey + "," + localKey + (seen == null ? "" : "!" + seen);
        component.ownerGlobalKey = ownerKey;
        component.globalKey = globalKey;
        component.A08 = ownerKey;
        component.scopeKey = ownerKey;
        component.parentKey = ownerKey;
        component.ownerKey = ownerKey;
        component.scope = ownerKey;
        component.parentScope = ownerKey;
        component.scopeId = ownerKey;
        component.A06 = globalKey;
        reached.add(globalKey);
        ComponentContext scoped = new ComponentContext(context.androidContext, component, this);
        component.A03 = scoped;
        component.scopedContext = scoped;
        component.childContext = scoped;

        if (component.hasState()) {
            StateContainer previous = states.get(globalKey);
            if (previous == null) {
                component.createInitialState(scoped);
            } else if (previous != component.getStateContainer()) {
                component.transferState(previous, component.getStateContainer());
            }
            states.put(globalKey, component.getStateContainer());
        }
        component.setContextChain(treeProps);
        app.livingroom.StateContainer2 childTreeProps = component.populateContextChain(scoped, treeProps);

        CommonProps props = outerProps != null ? outerProps : component.commonProps;
        if (component instanceof FlexContainer) {
            LayoutNode node = new LayoutNode(component, scoped, props != null ? props.styled(scoped.androidContext) : null);
            FlexContainer container = (FlexContainer) component;
            if (container.children != null) {
                Map<String, Integer> childKeys = new HashMap<>();
                for (Component child : container.children) {
                    node.children.add(resolve(child, null, globalKey, childKeys, reached, childTreeProps));
                }
            }
            return node;
        }
        component.onPrepare(scoped);
        Component layout = component.onCreateLayout(scoped);
        if (layout != null && layout != component) {
            // The props set on this component apply to the node of what it is made of.
            return resolve(layout, props != null ? props.over(layout.commonProps) : layout.commonProps, globalKey, new HashMap<>(), reached,
                    childTreeProps);
        }
        return new LayoutNode(component, scoped, props != null ? props.styled(scoped.androidContext) : null);
    }

    public static class Builder {
        private final ComponentContext context;
        private final Component root;
        // Layout here is always synchronous, complete and mounts every item, whatever these ask for.
        public boolean asyncLayout;
        public boolean isAsync;
        public boolean reconcileEnabled = true;
        public boolean incrementalMount = true;
        public boolean useCancelableLayoutFutures;
        public boolean incrementalMountEnabled = true;
        public boolean layoutDiffing = true;
        public boolean layoutDiffingEnabled = true;
        public boolean visibilityProcessingEnabled = true;
        public boolean canRecycle;
        public boolean useAsync;
        public boolean useStickyLayout;
        public boolean asyncUpdates;
        public boolean layoutEnabled = true;
        public boolean isLayoutReusable = true;
        public boolean measureOnly;
        public boolean preallocateMountContent;
        public boolean reconciliationEnabled = true;
        public boolean reusingState;
        public int overrideTreeId = -1;
        public android.os.Handler layoutHandler;
        public Object layoutTracker;
        /** State of the components to start from, by key, and what was rendered last. */
        public app.livingroom.ComponentLayoutState stateHolder;
        public app.livingroom.RenderStateSnapshot treeState;

        Builder(ComponentContext context, Component root) {
            this.context = context;
            this.root = root;
        }

        public ComponentTree build() {
            ComponentTree tree = new ComponentTree(context, root);
            tree.incrementalMount = incrementalMount && incrementalMountEnabled;
            tree.A0b = reconciliationEnabled;
            tree.A0D = treeState;
            if (stateHolder != null) {
                synchronized (stateHolder) {
                    tree.states.putAll(stateHolder.stateContainers);
                }
            }
            return tree;
        }
    }
}
