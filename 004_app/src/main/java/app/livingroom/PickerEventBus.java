package app.livingroom;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class PickerEventBus {
    /**
     * onPickerClosed sets it back to its start value of -1.
     */
    public static int selectedIndex = -1;

    public static final ArrayList<WeakReference<SelectionListener2>> listeners;

    static {
        // Initialises the shared picker selection state.
        new PickerState("", "");
        listeners = new ArrayList<WeakReference<SelectionListener2>>();
    }

    public static void resetSelection() {
        PickerState.selectedAlbumId = "";
        PickerState.selectedPageId = "";
    }

    public static void notifyListeners() {
        for (WeakReference<SelectionListener2> l : listeners) {
            // Entries that were cleared or collected are skipped.
            if (l.get() != null) {
                l.get().onSelectionChanged(PickerState.selectedPageId);
            }
        }
    }

    public static void removeListener(SelectionListener2 listener) {
        for (WeakReference<SelectionListener2> l : listeners) {
            // Matching entries are cleared, not removed, so the list keeps every entry it was
            // given.
            if (l.get() == listener) {
                l.clear();
            }
        }
    }

    /** The picker closes without a choice: the selection is dropped. */
    public static void onPickerClosed() {
        resetSelection();
        selectedIndex = -1;
    }
}
