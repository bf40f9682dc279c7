/*
 * Fetches the megaphone for one location as a Callable. It builds a GraphQL query string with the
 * location and two image sizes and wraps it in a request. The request runs through a graph service
 * client looked up with the fetcher's queue. The response is mapped with ViewerFunction, and
 * call() waits for the result.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLMegaphoneLocation;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape6S0100000;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.http.interfaces.RequestPriority;

import java.util.concurrent.Callable;

public final class MegaphoneFetchCallable implements Callable {
    public final MegaphoneFetcher fetcher;
    public final GraphQLMegaphoneLocation location;
    public final CallerContext callerContext;

    public MegaphoneFetchCallable(MegaphoneFetcher megaphoneFetcher, GraphQLMegaphoneLocation megaphoneLocation, CallerContext callerContext) {
        this.fetcher = megaphoneFetcher;
        this.location = megaphoneLocation;
        this.callerContext = callerContext;
    }

    @Override
    public final Object call() throws Exception {
        GQSQStringShape0S0000000_0 megaphonesQueryString = new GQSQStringShape0S0000000_0(606);
        // The location is passed in its string form.
        megaphonesQueryString.putStringArgument(this.location.toString(), 61);
        // Both sizes come from MegaphoneFetcher, where they are fixed at construction by screen
        // density and a dimension resource.
        megaphonesQueryString.putIntArgument("img_size", this.fetcher.imageSize);
        megaphonesQueryString.putIntArgument("facepile_img_size", this.fetcher.facepileImageSize);
        MegaphoneFetcher megaphoneFetcher = this.fetcher;
        GraphQLRequest request = GraphQLRequest.create(megaphonesQueryString);
        request.setPriority(RequestPriority.A05);
        // The mapping uses DirectExecutor, and get() makes call() block its thread until the
        // mapped model or a failure is available. A failure surfaces as the exception thrown from
        // call().
        return (GQLTypeModelWTreeShape6S0100000) ChainedFutures.transform(((GraphServiceClient)
                ServiceLocator.getService(1, 27315, megaphoneFetcher.queue)).execute(request), new ViewerFunction(),
                DirectExecutor.INSTANCE).get();
    }
}
