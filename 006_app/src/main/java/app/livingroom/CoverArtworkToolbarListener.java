/*
 * Handles the title bar button of the cover artwork screen. If the current media id passes
 * validation, the media details go back to the calling activity as a result.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.facebook.graphql.enums.GraphQLTimelineCoverVideoType;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

public final class CoverArtworkToolbarListener extends ViewClickHandler {
    public final CoverArtworkFragment fragment;

    public CoverArtworkToolbarListener(CoverArtworkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onViewClick(View view, TitleBarButtonSpec buttonSpec) {
        CoverArtworkFragment coverArtworkFragment = this.fragment;
        // Values are read at click time, so they reflect the latest selection stored on the
        // fragment.
        String mediaUri = coverArtworkFragment.mediaUri;
        String mediaFbId = coverArtworkFragment.mediaFbId;
        boolean isSpherical = coverArtworkFragment.isSpherical;
        boolean isVideo = coverArtworkFragment.isVideo;
        Activity activity = ((BaseFragment) coverArtworkFragment).getHostActivity();
        // When the id fails validation the click does nothing and the screen stays open.
        if (MediaFileUtils.isValidMediaFbId(mediaFbId)) {
            Intent intent = new Intent();
            intent.putExtra("cover_photo_cover_artwork", true);
            intent.putExtra("suggested_media_fb_id", mediaFbId);
            intent.putExtra("suggested_media_uri", mediaUri);
            intent.putExtra("suggested_media_is_spherical", isSpherical);
            intent.putExtra("suggested_media_is_video", isVideo);
            // A video is sent as VIDEO. Anything else, including a spherical photo, is sent as the
            // unset value.
            intent.putExtra("cover_video_type",
                    isVideo ? GraphQLTimelineCoverVideoType.VIDEO
                    : GraphQLTimelineCoverVideoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            // The extras reach the caller's onActivityResult, and then
            // this screen closes.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }
}
