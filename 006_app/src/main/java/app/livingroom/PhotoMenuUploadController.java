/*
 * uploadMediaItems turns each picked media item into a photo input of its uri, width, height and
 * caption. It wraps the list with the page id and the viewer's user id as actor, and sends it as a
 * GraphQL mutation. Both callbacks run on the main thread executor and check that the fragment
 * still has an activity before they show a toast or finish, so a screen that has already closed is
 * left alone. The controller keeps the injector, which resolves the GraphQL client at call time.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.ipc.media.MediaItem;
import com.facebook.localcontent.menus.AddPhotoMenuFragment;
import com.facebook.localcontent.menus.PhotoMenuUploadItemModel;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads the photos picked in the add-photo menu screen to a page's menu, acting as the given
 * viewer context; the screen closes with RESULT_OK once the server has them and shows a toast
 * when the upload fails.
 */
public final class PhotoMenuUploadController {
    public static volatile PhotoMenuUploadController instance;

    public final InjectorContext injector;
    public final MediaHandler mediaHandler;

    public PhotoMenuUploadController(InjectorContext injector) {
        this.injector = injector;
        this.mediaHandler = new MediaHandler(ContextProvider.getAppContext(injector));
    }

    public static void uploadMediaItems(PhotoMenuUploadController controller, AddPhotoMenuFragment fragment, Long profileId, ViewerContext viewerContext, List<? extends MediaItem> mediaItems) {
        // A null or empty pick sends nothing and reaches neither callback, so the screen stays
        // open.
        if (mediaItems == null || mediaItems.isEmpty()) {
            return;
        }
        ArrayList<Object> photos = new ArrayList<>();
        for (MediaItem mediaItem : mediaItems) {
            PhotoMenuUploadItemModel item = new PhotoMenuUploadItemModel(mediaItem);
            GraphQlCallInput photo = new GraphQlCallInput();
            photo.put("uri", String.valueOf(mediaItem.getUri()));
            // Width, height and caption come from the upload model built on the same media item;
            // only the uri is read from the item directly.
            photo.put("width", item.width);
            photo.put("height", item.height);
            photo.put("caption", item.caption);
            photos.add(photo.getData());
        }
        GraphQlCallInput input = new GraphQlCallInput();
        // The page id is sent as decimal text, so 1234 becomes "1234"; with no viewer context the
        // actor id is null.
        input.put("page_id", String.valueOf(profileId));
        input.put("actor_id", viewerContext == null ? null : viewerContext.mUserId);
        input.put("photos", photos);
        Context context = fragment.getContext();
        // The main thread executor runs the callbacks where the toast and finish may be called.
        Futures.addCallback(GraphServiceClient.getInstance(controller.injector).mutate(GraphQLRequest.create(input)), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    Toast.makeText(context, R.string.photo_menu_upload_done, Toast.LENGTH_SHORT).show();
                    // RESULT_OK tells whatever opened this screen that the photos were added.
                    activity.setResult(Activity.RESULT_OK);
                    activity.finish();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                if (fragment.getActivity() != null) {
                    Toast.makeText(context, R.string.photo_menu_upload_failed, Toast.LENGTH_LONG).show();
                }
            }
        }, MainThreadExecutor.getInstance());
    }
}
