package app.livingroom;

import android.content.Context;

import com.facebook.graphql.calls.GQLCallInputCInputShape0S0000000;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

/**
 * Uploads the photo set a page shows on its profile: one mutation with the set's input, an input
 * for each photo and the files of the local photos. The success notice is shown once the server
 * has taken it.
 */
public final class PagePhotoUploader {
    private final InjectorLike injector;

    public PagePhotoUploader(InjectorLike injector) {
        this.injector = injector;
    }

    public final void upload(final Context context, GQLCallInputCInputShape0S0000000 input, List photoInputs, List files, final int successText) {
        GraphQLQuery2 mutation = new GraphQLQuery2(PagePhotoUploader.class, "page_profile_photos_update", "PageProfilePhotosUpdateMutation");
        mutation.setParam("input", input);
        mutation.setParam("photos", photoInputs);
        mutation.setParam("files", files);
        FutureCallbacks.addCallback(((GraphServiceClient) ServiceLocator.getInstance(27315, this.injector)).mutate(GraphQLRequest.newMutationRequest(mutation)), new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                if (context != null) {
                    Toaster.showBanner(context, successText);
                }
            }

            @Override
            public void onFailure(Throwable failure) {
            }
        });
    }
}
