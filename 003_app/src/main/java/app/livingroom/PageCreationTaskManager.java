package app.livingroom;

import android.net.Uri;

import com.facebook.ipc.editgallery.EditGalleryIpcBundle;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * The background work of one page creation flow (its uuid keys the store): the steps' save tasks
 * run on taskExecutor, and the cover photo picked in the photo editor is set on the page.
 */
public final class PageCreationTaskManager {
    private final InjectorLike injector;
    private final String pageCreationUuid;
    private final PageCreationStore store;
    public final BackgroundTaskManager taskExecutor;

    public PageCreationTaskManager(InjectorLike injector, String pageCreationUuid) {
        this.injector = injector;
        this.pageCreationUuid = pageCreationUuid;
        this.store = PageCreationStore.get(injector);
        this.taskExecutor = BackgroundTaskManager.getInstance(injector);
    }

    /**
     * Keeps the picked photo as the flow's cover photo and sets it on the page; once the server has
     * it, the LifecycleBus tells the cover photo steps.
     */
    public void setCoverPhoto(EditGalleryIpcBundle ipcBundle) {
        Uri photoUri = ipcBundle.photoUri;
        PageCreationData data = this.store.getPageCreationData(this.pageCreationUuid);
        if (data != null) {
            PageCreationDataBuilder builder = new PageCreationDataBuilder(data);
            builder.coverPhotoUri = photoUri;
            data = new PageCreationData(builder);
            this.store.putPageCreationData(this.pageCreationUuid, data);
        }
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("page_id", data == null ? null : data.pageId);
        input.put("cover_photo_uri", String.valueOf(photoUri));
        Futures.addCallback(GraphServiceClient.getInstance(this.injector).mutate(GraphQLRequest.create(input)), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                LifecycleBus.get(PageCreationTaskManager.this.injector).notifyCoverPhotoSet(PageCreationTaskManager.this.pageCreationUuid);
            }

            @Override
            public void onFailure(Throwable throwable) {
                LoggerProvider2.getInstance(PageCreationTaskManager.this.injector).softReport("PageCreationTaskManager", "cover photo not saved", throwable);
            }
        }, MainThreadExecutor.getInstance());
    }
}
