package app.livingroom;

import android.app.Activity;
import android.content.Intent;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.upload.manager.UploadManager;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

/**
 * Hears the image picker of a video's image poll: uploads the picked image under a new session
 * and shows it in the poll.
 */
public final class InteractivityImagePollsActivity extends InspirationActivityBase {
    public static final int PICKER_REQUEST_CODE = 765;

    public final InjectorLike injector;
    public final CallerContext callerContext;
    public final ComponentHolder4 componentHolder;
    /** Sets up the uploads before the first one. */
    public final LazyInitializer initializer;
    public String sessionId;

    public InteractivityImagePollsActivity(InjectorLike injector, CallerContext callerContext, ComponentHolder4 componentHolder, LazyInitializer initializer) {
        this.injector = injector;
        this.callerContext = callerContext;
        this.componentHolder = componentHolder;
        this.initializer = initializer;
    }

    /**
     * The image picked for the poll, after handing its upload to manager under sessionId; null for
     * another request, a cancelled pick or a result without media.
     */
    public final MediaItem onActivityResultHelper(Activity activity, int requestCode, int resultCode, Intent data, CallerContext callerContext, UploadManager manager, String sessionId) {
        if (requestCode != PICKER_REQUEST_CODE || resultCode != Activity.RESULT_OK) {
            return null;
        }
        ArrayList items = data.getParcelableArrayListExtra("extra_media_items");
        if (items == null || items.isEmpty() || !(items.get(0) instanceof MediaItem)) {
            return null;
        }
        MediaItem item = (MediaItem) items.get(0);
        UploadOperationBuilder builder = new UploadOperationBuilder();
        builder.mediaItems = ImmutableList.of(item);
        builder.sessionId = sessionId;
        builder.uploadType = "image_poll";
        manager.enqueueNewUpload(builder.build());
        return item;
    }
}
