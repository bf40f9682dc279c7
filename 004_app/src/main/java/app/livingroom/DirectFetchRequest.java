package app.livingroom;

import com.facebook.litho.ComponentContext;

/** A data fetch's query sent straight to the network, whatever cache policy it was built with. */
public final class DirectFetchRequest extends FetchRequestFactory {
    public DirectFetchRequest(ComponentContext context, FetchPolicyBuilder policy) {
        super(context, policy);
    }

    @Override
    public GraphQLRequest toRequest() {
        GraphQLRequest request = super.toRequest();
        if (request != null) {
            request.cachePolicy = CachePolicy4.NETWORK_ONLY;
        }
        return request;
    }
}
