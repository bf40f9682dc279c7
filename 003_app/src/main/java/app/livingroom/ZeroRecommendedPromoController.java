/*
 * Singleton that holds the services used to fetch recommended promos: an operation factory, a
 * config provider, a GraphQL client, shared preferences and several providers. emptyResult
 * supplies the fallback result that ZeroRecommendedPromoMapper returns when a response has no
 * usable promo data.
 */
package app.livingroom;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.iorg.common.upsell.server.ZeroRecommendedPromoResult;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Singleton;

@Singleton
public final class ZeroRecommendedPromoController {
    public static volatile ZeroRecommendedPromoController instance;
    public final ZeroConfigProvider configProvider;
    public final GraphServiceClient graphQl;
    /**
     * Starts as an empty string rather than null.
     */
    public String lastFetchKey = "";
    public final ManagedProvider clockProvider;
    public final ManagedProvider loggerProvider;
    public final BlueServiceOperationFactory operationFactory;
    public final FbSharedPreferences prefs;
    public final InstanceFactory rawProvider;

    public ZeroRecommendedPromoController(BlueServiceOperationFactory blueServiceOperationFactory, ZeroConfigProvider zeroConfigProvider, ManagedProvider managedProvider, GraphServiceClient graphServiceClient, FbSharedPreferences fbSharedPreferences, InstanceFactory instanceFactory, ManagedProvider managedProvider2) {
        this.operationFactory = blueServiceOperationFactory;
        this.configProvider = zeroConfigProvider;
        this.loggerProvider = managedProvider;
        this.graphQl = graphServiceClient;
        this.prefs = fbSharedPreferences;
        this.rawProvider = instanceFactory;
        this.clockProvider = managedProvider2;
    }

    /**
     * Built with null for every argument except an empty promo list and a false flag, so the list
     * can be iterated without a null check.
     */
    public static ZeroRecommendedPromoResult emptyResult() {
        return new ZeroRecommendedPromoResult(null, null, null, null, EmptyListHolder.EMPTY, null, null, null, null, false, null, null, null);
    }
}
