package app.livingroom;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

/**
 * Fetches the photo of a story, as the minutiae a composer shows it by.
 */
public final class StoryPhotoFetcher {
    public final InjectorLike injector;

    public StoryPhotoFetcher(InjectorLike injector) {
        this.injector = injector;
    }

    /**
     * Sends the queryName query for the photo at photoUri; callback gets the photo as a minutiae,
     * or the failure, on executor.
     */
    public final void fetch(String queryName, ExecutorService executor, String photoUri, String imageUrl, FutureCallback<MinutiaeObject> callback) {
        GraphQLQuery2 query = new GraphQLQuery2(StoryPhotoFetcher.class, queryName, queryName);
        query.parameters.put("photo_uri", photoUri);
        query.parameters.put("image_url", imageUrl);
        ListenableFuture result = GraphServiceClient.getInstance(this.injector).execute(new GraphQLRequest(query));
        ListenableFuture<MinutiaeObject> minutiae = Futures.transform(result,
                model -> new MinutiaeObject((GSTModelShape1S0000000) model, null, photoUri, false), executor);
        Futures.addCallback(minutiae, callback, executor);
    }
}
