package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/**
 * Records diff callbacks as operations while keeping slots and itemWrappers the same length and
 * aligned, so one index names the same position in both lists as the updates are applied.
 */
public final class ListUpdateRecorder implements ListUpdateCallback {

    public final List originalItems;
    public final List newList;
    public final ItemSource itemSource;
    public final int size;
    public final Listener2 listener;
    public final List operations;

    public final List itemWrappers;

    public final List slots;

    public ListUpdateRecorder(
                              List originalItems,
                              List newList,
                              ItemSource itemSource,
                              Listener2 listener) {
        this.originalItems = originalItems;
        // A null original list counts as empty, so no slots or wrappers are created.
        this.size = originalItems == null ? 0 : originalItems.size();
        this.newList = newList;
        this.itemSource = itemSource;
        this.listener = listener;
        this.operations = new ArrayList();

        // initialize the current slots and the item wrappers
        // they are tracked through the diff recording process
        this.slots = new ArrayList();
        this.itemWrappers = new ArrayList();
        for (int i = 0; i < size; i++) {
            // placeholder slots for the original items
            slots.add(new Slot(null, false));
            // one item wrapper per original item
            itemWrappers.add(new StateDiff(this.originalItems.get(i), null));
        }
    }

    @Override
    public void onInserted(int position, int count) {
        // need to transfer item wrappers and their slots
        List inserted = new ArrayList(count);
        List insertedSlots = new ArrayList(count);
        // insert slots and item wrappers
        for (int i = 0; i < count; i++) {
            // New slots start dirty, unlike the placeholders made for the original items.
            Slot slot = new Slot(null, true);
            // shift slots and move
            slots.add(position + i, slot);
            // copy to inserted
            insertedSlots.add(slot);
            // insert a dummy item wrapper
            StateDiff itemWrapper = new StateDiff(null, null);
            inserted.add(itemWrapper);
            itemWrappers.add(position + i, itemWrapper);
        }
        // operation type 0: insert
        operations.add(new Operation(
          0, position, -1, insertedSlots, inserted));
    }

    @Override
    public void onRemoved(int position, int count) {
        List removed = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            // Removing at the same index works because later entries shift down after each
            // removal. For example, removing 2 at 1 from [a,b,c] leaves [a].
            slots.remove(position);
            removed.add(itemWrappers.remove(position));
        }
        // operation type 2: remove
        operations.add(new Operation(
          2, position, count, null, removed));
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        List moved = new ArrayList(1);
        // toPosition is applied after the removal, so it indexes the shortened list.
        Slot slot = (Slot) slots.remove(fromPosition);
        slots.add(toPosition, slot);
        StateDiff itemWrapper = (StateDiff) itemWrappers.remove(fromPosition);
        moved.add(itemWrapper);
        itemWrappers.add(toPosition, itemWrapper);
        // operation type 3: move
        operations.add(new Operation(
          3, fromPosition, toPosition, null, moved));
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        List dirtySlots = new ArrayList();
        List dirtyDiffs = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            int slotIdx = position + i;
            // mark every slot in the changed range dirty
            Slot slot = (Slot) slots.get(slotIdx);
            // Slot objects are shared with earlier operations, so this flag is also seen through
            // them.
            slot.dirty = true;
            dirtySlots.add(slot);
            // transfer the whole range, this is just a copy of references
            dirtyDiffs.add(itemWrappers.get(slotIdx));
        }
        // operation type 1: change
        operations.add(new Operation(
          1, position, -1, dirtySlots, dirtyDiffs));
    }

    public List getOperations() {
        return operations;
    }

}
