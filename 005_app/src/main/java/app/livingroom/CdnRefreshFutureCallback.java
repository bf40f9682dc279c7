package app.livingroom;

import android.net.Uri;

import com.facebook.graphql.model.GraphQLMedia;

/**
 * Turns the refetched video of a CDN url refresh into the refresh result: the video's new
 * playable url. A result without one, like a failure, goes to the callback's failure path.
 */
public final class CdnRefreshFutureCallback implements ResultCallback6 {
    public final CdnUrlRefreshCallback callback;
    public final String videoId;

    public CdnRefreshFutureCallback(CdnUrlRefreshCallback callback, String videoId) {
        this.callback = callback;
        this.videoId = videoId;
    }

    @Override
    public final void onSuccess(Object result) {
        String url = result instanceof GraphQLMedia ? ((GraphQLMedia) result).getPlayableUrl() : null;
        if (url == null) {
            this.callback.onFailure(new IllegalStateException("No playable url refetched for " + this.videoId));
            return;
        }
        this.callback.onSuccess(new CdnRefreshResult(this.videoId, Uri.parse(url), null));
    }

    @Override
    public final void onFailure(Throwable throwable) {
        this.callback.onFailure(throwable);
    }
}
