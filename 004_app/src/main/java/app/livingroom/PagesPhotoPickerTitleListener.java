/*
 * Builds a result intent holding the picked page and album ids, sets it as the host activity's
 * result with RESULT_OK, and finishes the activity. The ids are read from static fields on
 * PickerState, so they are whatever the picker last stored there.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * The page photo picker's done button: hands the chosen media back to the screen that opened the
 * picker and closes it.
 */
public final class PagesPhotoPickerTitleListener extends ViewClickHandler {
    /**
     * The screen that receives the result must read the ids under these same keys.
     */
    public static final String EXTRA_SELECTED_PAGE_ID = "pages_photo_picker_selected_page_id";
    public static final String EXTRA_SELECTED_ALBUM_ID = "pages_photo_picker_selected_album_id";

    public final PagesPhotoPickerFragment fragment;

    public PagesPhotoPickerTitleListener(PagesPhotoPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        Activity activity = this.fragment.getHostActivity();
        // When the fragment has no host activity, the click does nothing: no result is set and
        // nothing is finished.
        if (activity == null) {
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_SELECTED_PAGE_ID, PickerState.selectedPageId);
        data.putExtra(EXTRA_SELECTED_ALBUM_ID, PickerState.selectedAlbumId);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
