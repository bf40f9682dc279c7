/*
 * Saves and restores a component's render state as a stack on its PendingQueueState.
 * pushStackState, when the context is a StackedComponent with a state, saves the current parts,
 * key, value, callback and enabled flag if the state is dirty, then applies the new ones and marks
 * it dirty. popStackState resets and refreshes the component, then restores the top saved entry if
 * there is one, leaving dirty true only in that case. pop expects the state that push returned,
 * and the context must also be a StoryRenderState, ItemController and Toggleable or the casts
 * fail.
 */
package app.livingroom;

public final class StackedComponentHelper {
    public static void popStackState(PendingQueueState pendingQueueState, ComponentContext3 componentContext3) {
        // A null state, which push returns for contexts that are not StackedComponent, makes this
        // a no-op.
        if (pendingQueueState != null) {
            StoryRenderState storyRenderState = (StoryRenderState) componentContext3;
            // Reset and refresh happen even when the stack is empty.
            storyRenderState.reset();
            ItemController itemController = (ItemController) storyRenderState;
            itemController.refresh();
            // Dirty stays true only when an entry is restored; e.g. push A, push B, pop restores A
            // with dirty true, and a second pop restores nothing and clears dirty.
            boolean z = !pendingQueueState.pending.isEmpty();
            pendingQueueState.dirty = z;
            if (z) {
                PendingUpdate pendingUpdate = (PendingUpdate) pendingQueueState.pending.pop();
                ComponentPartDefinitionBase componentPartDefinitionBase = pendingUpdate.primary;
                ComponentPartDefinitionBase componentPartDefinitionBase2 = pendingUpdate.secondary;
                ComponentPartDefinitionBase componentPartDefinitionBase3 = pendingUpdate.tertiary;
                Object obj = pendingUpdate.key;
                Object obj2 = pendingUpdate.value;
                StoryHeader storyHeader = pendingUpdate.callback;
                boolean z2 = pendingUpdate.flag;
                // Callback before applyState and enabled flag after it, the same order push uses.
                itemController.setCallback(storyHeader);
                storyRenderState.applyState(componentPartDefinitionBase, componentPartDefinitionBase2, componentPartDefinitionBase3, obj, obj2);
                ((Toggleable) storyRenderState).setEnabled(z2);
            }
        }
    }

    public static PendingQueueState pushStackState(ComponentContext3 componentContext3, ComponentPartDefinitionBase componentPartDefinitionBase, ComponentPartDefinitionBase componentPartDefinitionBase2, ComponentPartDefinitionBase componentPartDefinitionBase3, Object obj, Object obj2, StoryHeader storyHeader, boolean z) {
        ComponentPartDefinitionBase componentPartDefinitionBase4;
        StoryHeader callback;
        PendingQueueState pendingQueueState = componentContext3 instanceof StackedComponent ? ((StackedComponent) componentContext3).getStackState() : null;
        if (pendingQueueState != null) {
            StoryRenderState storyRenderState = (StoryRenderState) componentContext3;
            // The first push after creation or after an emptying pop saves nothing, because dirty
            // is false then.
            if (pendingQueueState.dirty) {
                ComponentPartDefinitionBase primary = storyRenderState.getPrimary();
                ComponentPartDefinitionBase secondary = storyRenderState.getSecondary();
                ComponentPartDefinitionBase tertiary = storyRenderState.getTertiary();
                Object key = storyRenderState.getKey();
                Object value = storyRenderState.getValue();
                ItemController itemController = (ItemController) storyRenderState;
                // A detached controller saves a null callback, which a later pop sets back.
                if (itemController.isAttached()) {
                    componentPartDefinitionBase4 = tertiary;
                    callback = itemController.getCallback();
                } else {
                    componentPartDefinitionBase4 = tertiary;
                    callback = null;
                }
                // The saved entry keeps the current enabled flag, so a pop restores it.
                pendingQueueState.pending.push(new PendingUpdate(primary, secondary, componentPartDefinitionBase4, key, value, callback, ((Toggleable) storyRenderState).isEnabled()));
            }
            ((ItemController) storyRenderState).setCallback(storyHeader);
            storyRenderState.applyState(componentPartDefinitionBase, componentPartDefinitionBase2, componentPartDefinitionBase3, obj, obj2);
            ((Toggleable) storyRenderState).setEnabled(z);
            // The next push will save what was just applied.
            pendingQueueState.dirty = true;
        }
        // Null when the context is not a StackedComponent or has no state; nothing is changed
        // then.
        return pendingQueueState;
    }
}
