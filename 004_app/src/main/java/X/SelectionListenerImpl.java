/*
 * Listens for media set selections and, on the first non-empty list, finishes the hosting
 * MediasetSelectionActivity with RESULT_OK and the first item's id.
 */
package X;

import android.app.Activity;
import android.content.Intent;

import app.livingroom.SelectionListener;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.timeline.newpicker.collage.mediasetselection.MediasetSelectionActivity;

import java.util.List;

/** Returns the picked media set's id to the collage picker that opened the screen. */
public final class SelectionListenerImpl implements SelectionListener {
    public final MediasetSelectionActivity activity;

    public SelectionListenerImpl(MediasetSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelectionChanged(List selectedItems) {
        // A null or empty list leaves the screen open, with no result set.
        if (selectedItems == null || selectedItems.isEmpty()) {
            return;
        }
        // Only the first item counts; the cast throws if it is not a GSTModelShape1S0000000.
        GSTModelShape1S0000000 mediaSet = (GSTModelShape1S0000000) selectedItems.get(0);
        // The result is set before finish so that it goes back to the screen that started this
        // one.
        this.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("new_picker_media_set_id", mediaSet.A8i(231)));
        this.activity.finish();
    }
}
