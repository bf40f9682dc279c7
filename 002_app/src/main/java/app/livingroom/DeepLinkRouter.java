/*
 * Holds, in final fields set once by its one constructor, an injector, an app store URL, a product
 * reference, a tracker info map and two model trees, one for attribution config and one for the
 * offer; it has no behavior of its own.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelTree;
import java.util.Map;

public class DeepLinkRouter {
    public final InjectorLike injector;
    public final String appStoreUrl;
    public final ProductRef productRef;
    public final Map trackerInfos;
    public final GSTModelTree attributionConfig;
    public final GSTModelTree offer;

    public DeepLinkRouter(InjectorLike injector, String appStoreUrl, ProductRef productRef, Map trackerInfos, GSTModelTree attributionConfig, GSTModelTree offer) {
        this.injector = injector;
        this.appStoreUrl = appStoreUrl;
        this.productRef = productRef;
        this.trackerInfos = trackerInfos;
        this.attributionConfig = attributionConfig;
        this.offer = offer;
    }
}
