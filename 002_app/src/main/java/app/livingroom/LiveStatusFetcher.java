/*
 * Fetches a video's broadcast status. fetchStatus stores the video id and builds a GraphQL request
 * for it, then submits the request as a background task named after that id. A LiveStatusCallback
 * bound to this fetcher receives the result.
 */
package app.livingroom;

import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

public final class LiveStatusFetcher {
	private final FailureHandler callback;
	public ScopeSnapshot injector;
	public String videoId;
	public final LiveStatusTarget target;

	{
		this.callback = new LiveStatusCallback(this);
	}


	public LiveStatusFetcher(final InjectorContext injector, final LiveStatusTarget target) {
		this.injector = new ScopeSnapshot(2, injector);
		this.target = target;
	}

	public final void fetchStatus(String videoId2, final boolean b) {
		// A null id does nothing and keeps the earlier videoId, which the callback reuses when it
		// refetches with true.
		if (videoId2 != null) {
			videoId = videoId2;
			GQSQStringShape0S0000000_0 gqsqStringShape0S0000000_0 = new GQSQStringShape0S0000000_0(257);
			gqsqStringShape0S0000000_0.A0H(videoId, 127);
			gqsqStringShape0S0000000_0.A0J(b, 9);
			final GraphQLRequest create = GraphQLRequest.create(gqsqStringShape0S0000000_0);
			videoId2 = videoId;
			final FetchTask fetchTask = ((GraphServiceClient) ServiceLocator.get(1, 27315, this.injector)).fetch(create);
			((BackgroundTaskManager) ServiceLocator.get(0, 41280, this.injector)).submit(StringUtil.concat("LiveVideoBroadcastStatusFetcher_", videoId2), fetchTask, this.callback);
		}
	}
}
