/*
 * On each StringKey event, fetches the video whose id is the event's value and hands the result to
 * a GamingVideoShareCallback wrapping this subscriber. The fetcher is looked up from serviceHolder
 * per event. context starts out null and nothing here assigns it, so events arriving before
 * another caller sets it are dropped without a fetch.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.collect.ImmutableList;

public final class VideoFetchSubscriber extends EventSubscriber5 {
    public Context context = null;
    public ScopeSnapshot serviceHolder;

    public VideoFetchSubscriber(InjectorContext injector) {
        this.serviceHolder = new ScopeSnapshot(4, injector);
    }

    @Override
    public final Class getEventClass() {
        return StringKey.class;
    }

    @Override
    public final void onEvent(Event rawEvent) {
        StringKey event = (StringKey) rawEvent;

        if (this.context != null) {
            String veoId = event.value;

            ResultCallback6 callback = new GamingVideoShareCallback(this);

            VideoFetcher fetcher = ((VideoFetcher) ServiceLocator.getService(0,
                    16635, this.serviceHolder));

            // Builds a request for that single id, with the "timeline" tag, the standard cache
            // policy and the timeline player location. The request is then passed to fetch
            // together with the callback.
            VideoFetchRequest request = fetcher.buildRequest(
                    ImmutableList.of(veoId),
                    "timeline",
                    CachePolicy4.STANDARD,
                    10L,
                    VideoPlayerType.TIMELINE.location,
                    false,
                    false);

            fetcher.fetch(request, callback);
        }
    }
}
