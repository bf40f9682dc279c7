package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.concurrent.CancellationException;

/**
 * Fetches a video's subtitles in a language from the GraphQL server and tells the listener on the
 * main thread. The empty language means subtitles off: nothing is fetched and the listener hears
 * that there are none.
 */
public final class SubtitleFetchService {
    private static volatile SubtitleFetchService instance;
    private final InjectorLike injector;

    private SubtitleFetchService(InjectorLike injector) {
        this.injector = injector;
    }

    public static SubtitleFetchService getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (SubtitleFetchService.class) {
                if (instance == null) {
                    instance = new SubtitleFetchService(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    /** Starts the fetch; the returned task is cancelled when another language is picked. */
    public final FetchTask fetch(final String videoId, final String languageCode, final SubtitleFetchListener listener) {
        if (videoId == null || languageCode == null || languageCode.isEmpty()) {
            MainThreadExecutor.getInstance().execute(listener::onNoResult);
            return null;
        }
        GraphQLQuery2 query = new GraphQLQuery2(GSTModelShape1S0000000.class, null, "VideoCaptionsQuery");
        query.parameters.put("video_id", videoId);
        query.parameters.put("locale", languageCode);
        GraphQLRequest request = new GraphQLRequest(query);
        request.cachePolicy = CachePolicy4.NETWORK_ONLY;
        FetchTask task = GraphServiceClient.getInstance(this.injector).execute(request);
        Futures.addCallback(task, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                Object captions = result instanceof ResultBase ? ((ResultBase) result).data : result;
                if (captions == null) {
                    listener.onNoResult();
                } else {
                    listener.onResult(new SubtitleResult(videoId, languageCode, captions));
                }
            }

            @Override
            public void onFailure(Throwable error) {
                // A fetch cancelled for a newer choice is not an error.
                if (!(error instanceof CancellationException)) {
                    listener.onError(error);
                }
            }
        }, MainThreadExecutor.getInstance());
        return task;
    }
}
