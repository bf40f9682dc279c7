package app.livingroom;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Loads the machine-learning models of a mask effect through the GraphQL client, for the app and
 * caller ids of its config.
 */
public final class MaskModelLoader {
    public final GraphServiceClient graphServiceClient;
    public final APAProviderShape0S0000000 provider;
    public final String appId;
    public final String callerId;

    public MaskModelLoader(GraphServiceClient graphServiceClient, APAProviderShape0S0000000 provider, String appId, String callerId) {
        this.graphServiceClient = graphServiceClient;
        this.provider = provider;
        this.appId = appId;
        this.callerId = callerId;
    }
}
