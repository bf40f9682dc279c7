/*
 * Performs one structural edit on a template tree, described by an action node. The node's style
 * selects the edit, its string 36 names the target node's key, and its child list 32 supplies the
 * new content. getActionName maps the styles to NT_ACTION_APPEND, INSERT_AFTER, INSERT_BEFORE,
 * PREPEND, REMOVE and REPLACE; the constructor rejects every other style. apply resolves the
 * target through the store's findNodeByKey, which searches the given context, its parents and then
 * every registered context. It brackets the edit with the store's beginUpdates and endUpdates, and
 * tracks the touched tree so that it is finished once the outermost update closes.
 */
package app.livingroom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NativeTemplateAction extends ScopedComponent {
    private final ComponentProps2 node;
    /**
     * Key of the node each edit acts on, read once at construction; a null key makes every lookup
     * return null and the edit a no-op.
     */
    private final String targetKey;

    /**
     * Only styles 34, 41, 42, 48, 49 and 50 are accepted; any other style throws
     * IllegalArgumentException, so a built instance always has a style that apply handles.
     */
    public NativeTemplateAction(ComponentProps2 pico, TemplateContext tc) {
        super(pico, tc);
        this.node = pico;
        switch (pico.getStyle()) {
            case 34:
            case 41:
            case 42:
            case 48:
            case 49:
            case 50:
                this.targetKey = pico.getString(36);
                return;
            default:
                throw new IllegalArgumentException(StringUtil2.concat("Cannot handle style: ", pico.getStyle()));
        }
    }

    /**
     * Returns the error text rather than throwing for a style outside the six.
     */
    public final String getActionName() {
        ComponentProps2 componentProps2 = this.node;
        switch (componentProps2.getStyle()) {
            case 34:
                return "NT_ACTION_APPEND";
            case 41:
                return "NT_ACTION_INSERT_AFTER";
            case 42:
                return "NT_ACTION_INSERT_BEFORE";
            case 48:
                return "NT_ACTION_PREPEND";
            case 49:
                return "NT_ACTION_REMOVE";
            case 50:
                return "NT_ACTION_REPLACE";
            default:
                return StringUtil2.concat("Cannot handle style: ", componentProps2.getStyle());
        }
    }

    /**
     * endUpdates sits in finally so the store's nesting count stays balanced on every early return
     * or exception. If this call opened the outermost update, the trees it tracked are finished
     * there.
     */
    public final void apply(TemplateContext tc) {
        UniversalTemplateContextStore store = tc.store;
        store.beginUpdates();
        try {
            ComponentProps2 componentProps2 = this.node;
            switch (componentProps2.getStyle()) {
                case 34:
                    // Style 34 appends the action's list 32 to the target's children. A
                    // key matching no node in any context changes nothing.
                    List<ComponentProps2> contents = componentProps2.getChildList(32);
                    NodeLookupResult nlr = UniversalTemplateContextStore.findNodeByKey(store, this.targetKey, tc);
                    if (nlr != null) {
                        UniversalTemplateContextStore.trackTree(store, nlr.context.templateRoot);
                        nlr.context.templateRoot.appendTemplates(nlr.context, contents, nlr.node);
                        return;
                    }
                    return;
                // Inserts the augmented list 32 directly after the target among its siblings. For
                // siblings [A, T, B] and content [X, Y], T sits at index 1, and the result is [A,
                // T, X, Y, B].
                case 41:
                    List<ComponentProps2> augmented = componentProps2.getChildList(32);
                    NodeLookupResult nlr2 = UniversalTemplateContextStore.findNodeByKey(store, this.targetKey, tc);
                    if (nlr2 != null) {
                        // The tree is tracked before any check, so the early return below still
                        // leaves it tracked for this batch.
                        UniversalTemplateContextStore.trackTree(store, nlr2.context.templateRoot);
                        TemplateRoot templateRoot = nlr2.context.templateRoot;
                        ComponentProps2 componentProps22 = nlr2.node;
                        TemplateRoot tree = nlr2.context.templateRoot;
                        boolean z = true;
                        TemplateAssertions.checkState(templateRoot == tree);
                        ComponentProps2 parent = componentProps22 == null ? null : componentProps22.getParent();
                        // Integer.MAX_VALUE stands for "no child key". A target without a parent,
                        // such as a root child, is logged, and nothing is changed.
                        int key = componentProps22 == null ? Integer.MAX_VALUE : componentProps22.getChildKey();
                        if (parent == null || key == Integer.MAX_VALUE) {
                            Logger2.logForClass(TemplateRoot.class, "Unexpected null parent");
                            return;
                        }
                        // New templates are augmented in the target's context, not the action's,
                        // because they join that context's tree.
                        List<ComponentProps2> augmented2 = TemplateRegistrar.augmentAll((List) augmented, nlr2.context, false).resultTemplates;
                        List<ComponentProps2> childList = parent.getChildList(key);
                        int indexOf = childList.indexOf(componentProps22);
                        if (indexOf < 0) {
                            z = false;
                        }
                        // The target must appear in its parent's list under its own child key.
                        TemplateAssertions.checkState(z);
                        List<ComponentProps2> newChildList = new ArrayList<>(childList.size() + augmented2.size());
                        newChildList.addAll(childList.subList(0, indexOf + 1));
                        newChildList.addAll(augmented2);
                        newChildList.addAll(childList.subList(indexOf + 1, childList.size()));
                        // The parent is rebuilt with the new list under the same key, and the
                        // rebuilt parent is swapped into the tree.
                        TemplateRoot.replaceInTree(templateRoot, parent, TemplateRoot.replaceValue(parent, templateRoot.context, key, newChildList));
                        return;
                    }
                    return;
                // Like the insert-after branch, but the split point excludes the target: [A, T, B]
                // with [X, Y] becomes [A, X, Y, T, B].
                case 42:
                    List<ComponentProps2> inserted = componentProps2.getChildList(32);
                    NodeLookupResult nlr3 = UniversalTemplateContextStore.findNodeByKey(store, this.targetKey, tc);
                    if (nlr3 != null) {
                        UniversalTemplateContextStore.trackTree(store, nlr3.context.templateRoot);
                        TemplateRoot templateRoot2 = nlr3.context.templateRoot;
                        ComponentProps2 componentProps23 = nlr3.node;
                        List<ComponentProps2> list = inserted;
                        TemplateRoot tree2 = nlr3.context.templateRoot;
                        boolean z2 = true;
                        TemplateAssertions.checkState(templateRoot2 == tree2);
                        ComponentProps2 parent2 = componentProps23 == null ? null : componentProps23.getParent();
                        int key2 = componentProps23 == null ? Integer.MAX_VALUE : componentProps23.getChildKey();
                        if (parent2 == null || key2 == Integer.MAX_VALUE) {
                            Logger2.logForClass(TemplateRoot.class, "Unexpected null parent");
                            return;
                        }
                        List<ComponentProps2> list2 = list;
                        List<ComponentProps2> augmented3 = TemplateRegistrar.augmentAll((List) list2, nlr3.context, false).resultTemplates;
                        List<ComponentProps2> childList2 = parent2.getChildList(key2);
                        int indexOf2 = childList2.indexOf(componentProps23);
                        if (indexOf2 < 0) {
                            z2 = false;
                        }
                        TemplateAssertions.checkState(z2);
                        List<ComponentProps2> newChildList2 = new ArrayList<>(childList2.size() + augmented3.size());
                        newChildList2.addAll(childList2.subList(0, indexOf2));
                        newChildList2.addAll(augmented3);
                        newChildList2.addAll(childList2.subList(indexOf2, childList2.size()));
                        TemplateRoot.replaceInTree(templateRoot2, parent2, TemplateRoot.replaceValue(parent2, templateRoot2.context, key2, newChildList2));
                        return;
                    }
                    return;
                // Prepends into the target's own list 32 rather than its parent's list, so a
                // missing parent does not matter here and only a null target is logged. For
                // example, existing children [C, D] with content [X] become [X, C, D].
                case 48:
                    List<ComponentProps2> augmented4 = componentProps2.getChildList(32);
                    NodeLookupResult nlr4 = UniversalTemplateContextStore.findNodeByKey(store, this.targetKey, tc);
                    if (nlr4 != null) {
                        UniversalTemplateContextStore.trackTree(store, nlr4.context.templateRoot);
                        TemplateRoot templateRoot3 = nlr4.context.templateRoot;
                        ComponentProps2 componentProps24 = nlr4.node;
                        TemplateRoot tree3 = nlr4.context.templateRoot;
                        TemplateAssertions.checkState(templateRoot3 == tree3);
                        if (componentProps24 == null) {
                            Logger2.logForClass(TemplateRoot.class, "Unexpected null parent");
                            return;
                        }
                        List<ComponentProps2> augmented5 = TemplateRegistrar.augmentAll((List) augmented4, nlr4.context, false).resultTemplates;
                        List<ComponentProps2> childList3 = componentProps24.getChildList(32);
                        List<ComponentProps2> newChildList3 = new ArrayList<>(childList3.size() + augmented5.size());
                        newChildList3.addAll(augmented5);
                        newChildList3.addAll(childList3);
                        TemplateRoot.replaceInTree(templateRoot3, componentProps24, TemplateRoot.replaceValue(componentProps24, templateRoot3.context, 32, newChildList3));
                        return;
                    }
                    return;
                // Removal is a replacement with an empty list. replaceNodeByKey does its own
                // lookup, tracking and unregistering of the old node.
                case 49:
                    store.replaceNodeByKey(Collections.emptyList(), this.targetKey, tc);
                    return;
                case 50:
                    store.replaceNodeByKey(componentProps2.getChildList(32), this.targetKey, tc);
                    return;
                default:
                    return;
            }
        } finally {
            tc.store.endUpdates();
        }
    }
}
