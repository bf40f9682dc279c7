package X;

import android.app.Activity;
import android.content.Intent;

import app.livingroom.PickerListener;

import com.facebook.photos.simplepicker.components.model.Thumbnail;
import com.facebook.timeline.header.intro.featured.FeaturedTypesActivity;

/** Returns the picked featured item to the screen that opened the picker. */
public final class FeaturedTypesPickerListener implements PickerListener {
    public final FeaturedTypesActivity activity;

    public FeaturedTypesPickerListener(FeaturedTypesActivity activity) {
        this.activity = activity;
    }

    /** The id alone is the result until the thumbnail itself is picked. */
    @Override
    public final void onThumbnailIdClicked(String fbMediaId) {
        this.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("suggested_media_fb_id", fbMediaId));
    }

    @Override
    public final void onThumbnailSelected(Thumbnail thumbnail) {
        Intent result = new Intent()
                .putExtra("suggested_media_uri", thumbnail.uri)
                .putExtra("suggested_media_fb_id", thumbnail.id);
        this.activity.setResult(Activity.RESULT_OK, result);
        this.activity.finish();
    }
}
