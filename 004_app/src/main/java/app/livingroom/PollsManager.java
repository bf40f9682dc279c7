package app.livingroom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.ipc.media.MediaItem;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

import java.util.ArrayList;

/**
 * The image poll upload controller of a video's image poll (binding 17821): hears the image picker
 * the poll opened (request code 765) through the activity it is registered with, and shows the
 * picked image in the poll it was last handed (componentHolder) by a state update of
 * VideoPollsState (type 1, the image uri). There is no server to send the image to here, so
 * nothing is uploaded and the poll never shows upload progress.
 */
public final class PollsManager extends ActivityCallbacks {
    public static final int PICKER_REQUEST_CODE = 765;

    /** The poll the picked image goes to. */
    public ComponentHolder4 componentHolder;
    /** The video the poll belongs to. */
    public long videoId;

    /** Hears the activity's results, once however often the poll registers it. */
    public final void registerWith(FbFragmentActivity activity) {
        activity.removeActivityListener(this);
        activity.addActivityListener(this);
    }

    /**
     * A cancelled pick, another request's result, or a result without media changes nothing. The
     * first picked item is the poll's image.
     */
    @Override
    public final void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != PICKER_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null || this.componentHolder == null) {
            return;
        }
        ArrayList items = data.getParcelableArrayListExtra("extra_media_items");
        if (items == null || items.isEmpty() || !(items.get(0) instanceof MediaItem)) {
            return;
        }
        MediaItem item = (MediaItem) items.get(0);
        Uri uri = item.getMediaData() == null ? null : item.getMediaData().getUri();
        if (uri == null) {
            return;
        }
        ComponentContext c = this.componentHolder.componentContext;
        if (c.componentScope != null) {
            c.updateStateAsync(new StateUpdate(1, uri), "updateState:VideoInteractivityImagePollsComponent.updateImageUri");
        }
    }
}
