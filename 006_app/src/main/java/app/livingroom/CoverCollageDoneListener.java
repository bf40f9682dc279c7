/*
 * Handles the done tap on the cover collage screen. It resolves the collage fragment's media
 * source to a Uri and wraps it as one photo item in a result Intent flagged as a collage cover
 * photo. It then logs how many thumbnails were selected and finishes both the fragment's host
 * activity and the picker activity with RESULT_OK.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.graphql.enums.GraphQLTimelineCoverPhotoType;
import com.facebook.photos.base.media.PhotoItem;
import com.facebook.timeline.newpicker.collage.NewPickerCollageActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class CoverCollageDoneListener extends ViewClickHandler {

    public final NewPickerCollageActivity activity;

    public CoverCollageDoneListener(NewPickerCollageActivity newPickerCollageActivity) {
        activity = newPickerCollageActivity;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec titleBarButtonSpec) {
        NewPickerCollageActivity newPickerCollageActivity = activity;
        CollageFragment collageFragment = newPickerCollageActivity.collageFragment;
        // The selection count comes from a copy of the picker's selected thumbnails and is used
        // only for the perf annotation and the analytics event below.
        int size = ImmutableList.copyOf(newPickerCollageActivity.pickerData.selectedThumbnails).size();
        Uri resolve = ((PhotoUriResolver) ServiceLocator.get(17620, collageFragment.scope)).resolve(collageFragment.mediaSource, collageFragment.getContext());
        Intent intent = new Intent();
        PhotoItemBuilder createPhotoItemBuilder = new PhotoItemBuilder();
        MediaItemBuilder createMediaItemBuilder = new MediaItemBuilder();
        // The builders nest from the inside out: the photo data is built first and placed in a
        // media item, and that media item becomes the photo item's local media data.
        PhotoBuilder createPhotoBuilder = new PhotoBuilder();
        createPhotoBuilder.setUriString(resolve.toString());
        createPhotoBuilder.setMediaType(MediaType.Photo);
        createPhotoBuilder.setUri(resolve);
        createMediaItemBuilder.setMediaData(createPhotoBuilder.build());
        createPhotoItemBuilder.localMediaData = createMediaItemBuilder.build();
        PhotoItem build = createPhotoItemBuilder.build();
        // The result always carries exactly one item, the resolved collage image, however many
        // thumbnails were selected.
        ArrayList arrayList = new ArrayList<>();
        arrayList.add(build);
        intent.putParcelableArrayListExtra("extra_media_items", arrayList);
        intent.putExtra("cover_photo_cover_collage", true);
        intent.putExtra("cover_photo_type", GraphQLTimelineCoverPhotoType.COLLAGE);
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) ServiceLocator.get(17327, collageFragment.scope);
        AnalyticsParams create = AnalyticsParams.create();
        analyticsLogger.perfLogger.markerAnnotate(33423362, "cover_collage_selected_item_number", size);
        create.put("cover_collage_selected_item_number", size);
        analyticsLogger.logEvent("cover_photo_media_picker", "cover_collage_done_tap", create);
        // setResult must come before finish on each activity.
        collageFragment.requireHostActivity().setResult(Activity.RESULT_OK, intent);
        // The fragment's host activity finishes with the Intent as its result; activity is then
        // set to RESULT_OK without data and finished.
        collageFragment.requireHostActivity().finish();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
