package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.facebook.video.creativeediting.model.VideoCreativeEditingData;

/**
 * Hands an edited page cover video back to the page that asked for it: the video, its media id
 * and the crop and trim chosen in the editor.
 */
public final class CoverVideoController {
    public final Context context;

    public CoverVideoController(InjectorLike injector) {
        this.context = ContextProvider.get(injector);
    }

    public Intent createResult(Uri videoUri, String mediaId, VideoCreativeEditingData editingData) {
        Intent intent = new Intent();
        intent.putExtra("cover_video_uri", videoUri);
        intent.putExtra("cover_video_media_id", mediaId);
        intent.putExtra("video_creative_editing_data", editingData);
        return intent;
    }
}
