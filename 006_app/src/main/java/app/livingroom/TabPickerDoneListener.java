/*
 * Finishes the tabbed picker when its done button is tapped, returning RESULT_OK with the selected
 * thumbnails in the result intent.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.timeline.newpicker.fragments.NewPickerTabActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.ArrayList;

/** The tabbed picker's done button: hands the selected media back to the caller. */
public final class TabPickerDoneListener extends ViewClickHandler {
    public final NewPickerTabActivity activity;

    public TabPickerDoneListener(NewPickerTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        // putParcelableArrayListExtra needs an ArrayList, so the selection is copied into one; its
        // elements must be Parcelable.
        Intent intent = new Intent().putParcelableArrayListExtra("added_featured_thumbnails", new ArrayList<>(this.activity.pickerData.selectedThumbnails));
        // The result is set before finish() so the caller receives it.
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
