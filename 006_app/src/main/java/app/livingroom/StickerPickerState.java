/*
 * Litho state for StickerPhotoPickerContainer holding the current cursor reference;
 * CursorUpdater's type-0 updates change it.
 */
package app.livingroom;

import android.database.Cursor;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateContainer.StateUpdate;

public final class StickerPickerState extends StateContainer {

    @com.facebook.litho.annotations.Comparable(type = 13)
    public SharedCursorReference sharedCursorReference;

    /**
     * Other update types are ignored. A null cursor keeps the current reference. A non-null cursor
     * releases the current reference, if any, and wraps the cursor in a new plain
     * SharedCursorReference without the gate check.
     */
    public final void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] objectTransformer = stateUpdate.args;
        int obj = stateUpdate.type;

        if (obj == 0) {
            StateHolder5 stateHolder = new StateHolderImpl();
            Object obj2 = this.sharedCursorReference;
            SharedCursorReference value = (SharedCursorReference) obj2;
            stateHolder.set(value);
            Cursor cursor = (Cursor) objectTransformer[0];

            if (cursor != null) {
                CursorReference current = (SharedCursorReference) stateHolder.value;
                if (current != null) {
                    // Drops this state's hold on the previous reference before it is replaced.
                    current.release();
                }

                SharedCursorReference newRef = new SharedCursorReference(cursor);

                stateHolder.set(newRef);
            }

            this.sharedCursorReference = (SharedCursorReference) stateHolder.value;
        }
    }
}
