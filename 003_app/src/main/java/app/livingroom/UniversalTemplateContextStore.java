/*
 * Keeps a weakly held registry of template contexts and resolves nodes by id or by key across
 * them. Each lookup searches the given context, then its parent chain, then every registered
 * context, pruning cleared references along the way. It also counts nested update batches: callers
 * wrap edits in beginUpdates and endUpdates and call trackTree for each tree they touch. When the
 * outermost batch ends, each tracked tree's endUpdates runs once and the set is cleared. The
 * dispatch and replace methods combine lookup, tracking and mutation, so they rely on the caller
 * having opened a batch.
 */
package app.livingroom;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public final class UniversalTemplateContextStore {
    public static int instanceCount;
    /**
     * Guarded by synchronizing on the list itself, both in the lookups and in snapshotContexts.
     */
    public final LinkedList<WeakReference<TemplateContext>> contexts = new LinkedList<>();
    /**
     * Number of open beginUpdates calls; trees are finished only when it returns to zero.
     */
    private int mutationDepth;
    /**
     * Each tree appears once per outermost batch, however many edits touch it.
     */
    private final Set<TemplateRoot> pendingTrees = new HashSet();
    public final HashMap stateListeners = new HashMap<>();
    public final HashMap templateCache = new HashMap<>();
    public int version;

    /**
     * The fallback scan also revisits contexts already checked on the way up, and each context's
     * getNodeById registers that map's nodes on first use.
     */
    private NodeLookupResult findNodeById(int nodeId, TemplateContext context) {
        ComponentProps2 node = context.getModelIdMap().getNodeById(nodeId, context);
        if (node != null) {
            return new NodeLookupResult(node, context);
        }
        TemplateContext parent = context.parent;
        if (parent != null) {
            return findNodeById(nodeId, parent);
        }
        synchronized (this.contexts) {
            Iterator<WeakReference<TemplateContext>> iter = this.contexts.iterator();
            while (iter.hasNext()) {
                TemplateContext target = iter.next().get();
                if (target == null) {
                    iter.remove();
                } else {
                    ComponentProps2 node2 = target.getModelIdMap().getNodeById(nodeId, target);
                    if (node2 != null) {
                        return new NodeLookupResult(node2, target);
                    }
                }
            }
            return null;
        }
    }

    /**
     * Same search order as findNodeById, but by string key through mMap, with the lazy
     * registration done inline. The result carries the context whose map matched, which may be a
     * parent or an unrelated context.
     */
    public static NodeLookupResult findNodeByKey(UniversalTemplateContextStore store, String targetKey, TemplateContext context) {
        if (targetKey == null) {
            return null;
        }
        ModelIdMap map = context.getModelIdMap();
        TemplateAssertions.checkThread();
        if (!map.initialized) {
            ModelIdMap.registerNodes(map, context);
            map.initialized = true;
        }
        ComponentProps2 node = (ComponentProps2) map.mMap.get(targetKey);
        if (node == null) {
            TemplateContext parent = context.parent;
            if (parent != null) {
                return findNodeByKey(store, targetKey, parent);
            }
            synchronized (store.contexts) {
                Iterator<WeakReference<TemplateContext>> iter = store.contexts.iterator();
                while (iter.hasNext()) {
                    TemplateContext target = iter.next().get();
                    if (target == null) {
                        iter.remove();
                    } else {
                        ModelIdMap map2 = target.getModelIdMap();
                        TemplateAssertions.checkThread();
                        if (!map2.initialized) {
                            ModelIdMap.registerNodes(map2, target);
                            map2.initialized = true;
                        }
                        ComponentProps2 node2 = (ComponentProps2) map2.mMap.get(targetKey);
                        if (node2 != null) {
                            return new NodeLookupResult(node2, target);
                        }
                    }
                }
                return null;
            }
        }
        return new NodeLookupResult(node, context);
    }

    /**
     * Still tracks the tree when no batch is open, after logging. The set's add result makes
     * ongoingMutations rise once per tree per batch: two edits on one tree within a batch add 1,
     * and the tree's endUpdates later runs once.
     */
    public static void trackTree(UniversalTemplateContextStore store, TemplateRoot templateRoot) {
        if (store.mutationDepth <= 0) {
            Logger2.logForTag("UniversalTemplateContextStore", "Ongoing mutations is zero. Did you forget to call beginUpdates?");
        }
        if (store.pendingTrees.add(templateRoot)) {
            templateRoot.ongoingMutations.incrementAndGet();
        }
    }

    public final ComponentProps2 getNodeById(int nodeId, TemplateContext context) {
        NodeLookupResult lookup = findNodeById(nodeId, context);
        if (lookup == null) {
            return null;
        }
        return lookup.node;
    }

    public final ComponentProps2 getNodeByKey(String str, TemplateContext context) {
        NodeLookupResult lookup = findNodeByKey(this, str, context);
        if (lookup == null) {
            return null;
        }
        return lookup.node;
    }

    /**
     * Copies under the lock so that callers can iterate without holding it. The copy may hold
     * cleared references, and HashSet gives no order.
     */
    public final Set<WeakReference<TemplateContext>> snapshotContexts() {
        HashSet hashSet;
        synchronized (this.contexts) {
            hashSet = new HashSet(this.contexts);
        }
        return hashSet;
    }

    public final void beginUpdates() {
        this.mutationDepth++;
    }

    /**
     * Nesting example: begin, begin, end leaves depth 1 and finishes nothing; the second end
     * reaches 0 and flushes. A negative depth is only logged, and flushing waits until the count
     * returns to exactly 0.
     */
    public final void endUpdates() {
        this.mutationDepth--;
        if (this.mutationDepth < 0) {
            Logger2.logForTag("UniversalTemplateContextStore", "Ongoing mutations is less than zero");
        }
        // Tracked trees are finished once the outermost update ends
        if (this.mutationDepth == 0) {
            for (TemplateRoot templateRoot : this.pendingTrees) {
                templateRoot.endUpdates();
            }
            this.pendingTrees.clear();
        }
    }

    /**
     * Does nothing when the id is found nowhere; it opens no batch of its own.
     */
    public final void dispatchById(int prop, Object value, int nodeId, TemplateContext context) {
        NodeLookupResult result = findNodeById(nodeId, context);
        if (result != null) {
            trackTree(this, result.context.templateRoot);
            result.context.templateRoot.updateValue(result.context, prop, value, result.node);
        }
    }

    public final void dispatchByKey(int prop, Object value, String str, TemplateContext context) {
        NodeLookupResult result = findNodeByKey(this, str, context);
        if (result != null) {
            UniversalTemplateContextStore store = this;
            trackTree(store, result.context.templateRoot);
            result.context.templateRoot.updateValue(result.context, prop, value, result.node);
        }
    }

    /**
     * Splices the replacement in place of the target within the parent's list under the target's
     * child key. The target's registrations are removed by the TemplateRemover visitor before the
     * replacement is augmented. For example, [A, T, B] with [] gives [A, B], and with [X, Y] gives
     * [A, X, Y, B]. A target without a parent is logged and left in place.
     */
    public final void replaceNodeByKey(List replacement, String str, TemplateContext context) {
        NodeLookupResult result = findNodeByKey(this, str, context);
        if (result != null) {
            trackTree(this, result.context.templateRoot);
            TemplateRoot templateRoot = result.context.templateRoot;
            ComponentProps2 componentProps2 = result.node;
            boolean z = true;
            TemplateAssertions.checkState(z);
            ComponentProps2 parent = componentProps2 == null ? null : componentProps2.getParent();
            int childKey = componentProps2 == null ? Integer.MAX_VALUE : componentProps2.getChildKey();
            if (parent == null || childKey == Integer.MAX_VALUE) {
                Logger2.logForClass(TemplateRoot.class, "Unexpected null parent");
                return;
            }
            TemplateAssertions.checkState(componentProps2.isAttached());
            // Unregistering happens before the replacement is built, so the old node's key and id
            // no longer resolve once the swap is done.
            TemplateRegistrar.applyVisitor(templateRoot.context, templateRoot, componentProps2, TemplateRemover.INSTANCE);
            List<ComponentProps2> augmented = TemplateRegistrar.augmentAll(replacement, result.context, false).resultTemplates;
            List<ComponentProps2> childList = parent.getChildList(childKey);
            int indexOf = childList.indexOf(componentProps2);
            if (indexOf < 0) {
                z = false;
            }
            TemplateAssertions.checkState(z);
            List<ComponentProps2> newChildList = new ArrayList<>(childList.size());
            newChildList.addAll(childList.subList(0, indexOf));
            newChildList.addAll(augmented);
            newChildList.addAll(childList.subList(indexOf + 1, childList.size()));
            TemplateRoot.replaceInTree(templateRoot, parent, TemplateRoot.replaceValue(parent, templateRoot.context, childKey, newChildList));
        }
    }
}
