/*
 * Drives press-and-drag preview on the picker grid. Once a long press has set highlightActive,
 * this listener claims the whole gesture and previews whichever result is under the finger as it
 * moves. On release, cancel or an outside touch, it dismisses the preview and clears the flag.
 */
package app.livingroom;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ui.media.externalmedia.ExternalMediaGraphQLResult;

public final class HighlightTouchListener implements RecyclerView.OnItemTouchListener {
    public MediaPickerView view;

    public final void onRequestDisallowInterceptTouchEvent(boolean z) {
    }

    /**
     * Intercepting while a highlight is active sends the rest of the gesture to onTouchEvent
     * instead of to the children.
     */
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        if (this.view.highlightActive && this.view.highlightListener != null) {
            return true;
        }
        return false;
    }

    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();
        switch (motionEvent.getAction()) {
            // Actions 1, 3 and 4 are ACTION_UP, ACTION_CANCEL and ACTION_OUTSIDE.
            case 1:
            case 3:
            case 4:
                this.view.highlightListener.binder.callbacks.previewManager.dismiss();
                this.view.highlightActive = false;
                return;
            default:
                // Any other action previews the item under the finger
                MediaPickerView mediaPickerView = this.view;
                ExternalMediaGraphQLResult result = null;
                // A point outside the recycler view's bounds leaves result null, so the current
                // preview stays as it is.
                if (x >= 0.0f && x <= ((float) mediaPickerView.recyclerView.getWidth()) && y >= 0.0f && y <= ((float) mediaPickerView.recyclerView.getHeight())) {
                    int position = RecyclerView.A04(mediaPickerView.recyclerView.A0Z(x, y));
                    if (position != -1) {
                        MediaResultsAdapter mediaResultsAdapter = mediaPickerView.adapter;
                        // The index is checked against the adapter count before the result list is
                        // read.
                        if (position >= 0 && position < mediaResultsAdapter.getItemCount()) {
                            result = (ExternalMediaGraphQLResult) mediaResultsAdapter.results.get(position);
                        }
                    }
                }
                if (result != null) {
                    MediaHighlightListener.showPreview(this.view.highlightListener, result.mediaResource);
                }
                return;
        }
    }

    public HighlightTouchListener() {
    }

    public HighlightTouchListener(MediaPickerView mediaPickerView) {
        this.view = mediaPickerView;
    }
}
