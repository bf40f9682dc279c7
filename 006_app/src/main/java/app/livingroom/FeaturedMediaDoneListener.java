package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.timeline.newpicker.featured.FeaturedMediaSelectionActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.util.ArrayList;

/**
 * The featured picker's done button: hands the media picked from the camera roll back to the
 * caller, and whether they go to the featured album.
 */
public final class FeaturedMediaDoneListener extends ViewClickHandler {
    public final FeaturedMediaSelectionActivity activity;

    public FeaturedMediaDoneListener(FeaturedMediaSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec spec) {
        Intent intent = new Intent()
                .putParcelableArrayListExtra("added_featured_thumbnails", new ArrayList<>(this.activity.pickerData.selectedThumbnails))
                .putExtra("is_featured_album", FeaturedMediaSelectionFragment.isFeaturedAlbum);
        this.activity.setResult(Activity.RESULT_OK, intent);
        this.activity.finish();
    }
}
