package app.livingroom;

/**
 * Redraws the binder's grid when the selection changes, so the tiles show their marks.
 */
public final class BinderSelectionListener implements Runnable {
    public final MediaCursorBinder binder;

    public BinderSelectionListener(MediaCursorBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void run() {
        SimplePickerRecyclerAdapter adapter = this.binder.pickerState.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
