package app.livingroom;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.ipc.editgallery.EditGalleryIpcBundle;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * Saves the edits of one page creation flow (its uuid keys the store) on the page: the website
 * step's value and the profile picture picked in the photo editor.
 */
public final class PageEditController {
    private final InjectorLike injector;
    private final String pageCreationUuid;
    private final PageCreationStore store;
    private final GraphServiceClient serviceClient;

    public PageEditController(InjectorLike injector, String pageCreationUuid) {
        this.injector = injector;
        this.pageCreationUuid = pageCreationUuid;
        this.store = PageCreationStore.get(injector);
        this.serviceClient = GraphServiceClient.getInstance(injector);
    }

    /** Saves the website on the page; the step hears back through onSaveComplete or onSaveError. */
    public void submit(String website, PageCreationStep step) {
        PageCreationData data = this.store.getPageCreationData(this.pageCreationUuid);
        String flowId = data == null ? null : data.flowId;
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("page_id", data == null ? null : data.pageId);
        input.put("website", website);
        Futures.addCallback(this.serviceClient.mutate(GraphQLRequest.create(input)), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                step.onSaveComplete(website);
            }

            @Override
            public void onFailure(Throwable throwable) {
                step.onSaveError(throwable, flowId);
            }
        }, MainThreadExecutor.getInstance());
    }

    /**
     * Keeps the picture of the editor's result as the flow's profile picture and sets it on the
     * page; once the server has it, the profile picture listeners are told.
     */
    public void applyEdit(Bundle editorResult) {
        EditGalleryIpcBundle ipcBundle = (EditGalleryIpcBundle) editorResult.getParcelable(IpcExtraKeys.editGalleryBundle);
        if (ipcBundle == null) {
            return;
        }
        Uri photoUri = ipcBundle.photoUri;
        PageCreationData data = this.store.getPageCreationData(this.pageCreationUuid);
        if (data != null) {
            PageCreationDataBuilder builder = new PageCreationDataBuilder(data);
            builder.profilePictureUri = photoUri;
            data = new PageCreationData(builder);
            this.store.putPageCreationData(this.pageCreationUuid, data);
        }
        GraphQlCallInput input = new GraphQlCallInput();
        input.put("page_id", data == null ? null : data.pageId);
        input.put("photo_uri", String.valueOf(photoUri));
        Futures.addCallback(this.serviceClient.mutate(GraphQLRequest.create(input)), new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                ProfilePicManager.getInstance((InjectorContext) PageEditController.this.injector).submitProfilePicture();
            }

            @Override
            public void onFailure(Throwable throwable) {
                LoggerProvider2.getInstance(PageEditController.this.injector).softReport("PageEditController", "profile picture not saved", throwable);
            }
        }, MainThreadExecutor.getInstance());
    }
}
