/*
 * Reconciles a parent's keyed child list with a requested order of names. run resolves the weakly
 * held context and finds the referenced node by id. It then works on the list stored under listKey
 * in that node's parent, where the node itself may be one of the children. Matching children are
 * reused, missing names are built by the factory, and children whose names are no longer requested
 * are unregistered with TemplateRemover. The rebuilt parent is then swapped into the tree, all
 * inside one store update. If the context was collected, or the node or its parent is absent,
 * nothing happens.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public final class TemplateChildReconciler implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.nativetemplates.TemplateContextReferenceListener$1";
    public final TemplateContextRef contextRef;
    /**
     * Requested child names, in the order the rebuilt list must follow.
     */
    public final List childKeys;
    public final KeyedChildFactory childFactory;

    public TemplateChildReconciler(TemplateContextRef templateContextRef, List list, KeyedChildFactory keyedChildFactory) {
        this.contextRef = templateContextRef;
        this.childKeys = list;
        this.childFactory = keyedChildFactory;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TemplateContextRef templateContextRef = this.contextRef;
        List<String> list = this.childKeys;
        KeyedChildFactory keyedChildFactory = this.childFactory;
        // Runs only on the thread that TemplateAssertions.checkThread accepts, like every ModelIdMap
        // lookup.
        TemplateAssertions.checkThread();
        // The reference may have been cleared, in which case the run is a no-op.
        TemplateContext templateContext = templateContextRef.contextReference.get();
        if (templateContext != null) {
            ComponentProps2 nodeById = templateContext.getModelIdMap().getNodeById(templateContextRef.nodeId, templateContext);
            if (nodeById != null && nodeById.getParent() != null) {
                UniversalTemplateContextStore universalTemplateContextStore = templateContext.store;
                // beginUpdates comes before the try so that the finally always pairs with a begin
                // that took place.
                universalTemplateContextStore.beginUpdates();
                try {
                ComponentProps2 parent = nodeById.getParent();
                int i = templateContextRef.listKey;
                // Tracked even when no rebuild turns out to be needed; the tree is then finished
                // with nothing changed.
                UniversalTemplateContextStore.trackTree(universalTemplateContextStore, templateContext.templateRoot);
                TemplateRoot templateRoot = templateContext.templateRoot;
                TemplateAssertions.checkState(templateRoot == templateRoot);
                List<ComponentProps2> childList = parent.getChildList(i);
                // Existing children keyed by their NAME_KEY string, in list order. When two
                // children share a name, the map keeps the later one.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // The children need rebuilding when their count or key order differs from the requested keys
                boolean z2 = childList.size() != list.size();
                for (int i2 = 0; i2 < childList.size(); i2++) {
                    ComponentProps2 componentProps2 = childList.get(i2);
                    String string = componentProps2.getString(TemplateKeys.NAME_KEY);
                    // Once a mismatch is flagged the loop keeps going, since every child must
                    // still go into the map.
                    if (!(z2 || string == list.get(i2))) {
                        z2 = true;
                    }
                    linkedHashMap.put(string, componentProps2);
                }
                // When no rebuild is needed, the parent and its list are left as they are.
                if (z2) {
                    ArrayList arrayList = new ArrayList();
                    // For example, existing [a, b, c] with requested [c, d] builds [c (reused), d
                    // (from the factory)] and leaves a and b for removal.
                    for (String str : list) {
                        ComponentProps2 componentProps22 = (ComponentProps2) linkedHashMap.get(str);
                        if (componentProps22 == null) {
                            try {
                                // A factory failure is rethrown wrapped. At that point no child
                                // has been removed and the tree is untouched; the finally still
                                // ends the update.
                                componentProps22 = (ComponentProps2) keyedChildFactory.apply(str);
                            } catch (Exception e) {
                                throw new RuntimeException("Failed to reconcile keyed children.", e);
                            }
                        }
                        arrayList.add(componentProps22);
                    }
                    // Children whose keys are no longer requested get removed
                    Set<String> keySet = linkedHashMap.keySet();
                    // keySet is a live view, so this also drops the reused entries from the map;
                    // only names absent from the request remain.
                    keySet.removeAll(list);
                    for (String str2 : keySet) {
                        ComponentProps2 componentProps23 = (ComponentProps2) linkedHashMap.get(str2);
                        // Each leftover child is unregistered within its own context's tree, which
                        // getContextFor(51, …) resolves. It must still be attached when this runs.
                        TemplateContext templateContext2 = (TemplateContext) componentProps23.getContextFor(51, templateContext);
                        TemplateContext templateContext3 = templateRoot.context;
                        TemplateRoot templateRoot2 = templateContext2.templateRoot;
                        TemplateAssertions.checkState(componentProps23.isAttached());
                        TemplateRegistrar.applyVisitor(templateContext3, templateRoot2, componentProps23, TemplateRemover.INSTANCE);
                    }
                    TemplateRoot.replaceInTree(templateRoot, parent, TemplateRoot.replaceValue(parent, templateRoot.context, i, arrayList));
                }
                } finally {
                    templateContext.store.endUpdates();
                }
            }
        }
    }
}
