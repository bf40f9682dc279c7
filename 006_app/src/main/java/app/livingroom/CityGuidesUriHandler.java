/*
 * Registers a URI template that opens ReactActivity for a city guides route, and resolves incoming
 * URIs to intents. A deeplink entry point gets an intent built from CityGuidesRouteBuilder unless
 * its page ID is in a mobile-config set and a gatekeeper is on. Other hierarchical URIs go to the
 * base resolver, and when that finds an intent for a URI starting with URI_PREFIX, the URI tail is
 * attached as an extra.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.fbreact.fragment.ReactActivity;
import com.facebook.common.stringformat.StringFormatUtil;

import javax.inject.Singleton;

@Singleton
public final class CityGuidesUriHandler extends UriHandlerBase {
    public static volatile CityGuidesUriHandler instance;
    public final GatekeeperStore2 gatekeepers;
    public final GatekeeperStore mobileConfig;
    private final UriIntentResolver intentResolver;

    public CityGuidesUriHandler(InjectorContext injectorContext) {
        this.gatekeepers = GatekeeperProvider.get(injectorContext);
        this.mobileConfig = MobileConfigProvider.get(injectorContext);
        this.intentResolver = (UriIntentResolver) ServiceLocator.get(0, 17378, injectorContext);
        // The three braced strings fill the template's slots, so what gets registered is a pattern
        // rather than a concrete URI.
        String uriTemplate = StringFormatUtil.formatStrLocaleSafe(StringResources2.CITY_GUIDES_URI, "{pageID}", "{pageName unknown}", "{entryPoint unknown}");
        RouteEntryResult routeEntryResult = new RouteEntryResult();
        routeEntryResult.setRouteName("CityGuidesAppRoute");
        routeEntryResult.bundle.putString("react_search_module", "CityGuidesSearch");
        routeEntryResult.bundle.putInt("requested_orientation", 1);
        routeEntryResult.bundle.putInt("tti_event_id", 12124161);
        Bundle bundle = routeEntryResult.toBundle();
        registerActivity(uriTemplate, ReactActivity.class, 366, bundle);
    }

    @Override
    public final Intent resolveIntent(Context context, String str) {
        Uri parse = Uri.parse(str);
        Intent intent = null;
        // Opaque URIs skip all routing and return null, because Android's getQueryParameter throws
        // on opaque URIs.
        if (!parse.isOpaque()) {
            if ("deeplink".equals(parse.getQueryParameter("entryPoint"))) {
                String queryParameter = parse.getQueryParameter("pageID");
                // Falls through to the base resolver only when the page ID is in the config set
                // and the gatekeeper check passes; if either fails, the route-builder intent is
                // returned.
                if (!((ExperimentConfig3) this.mobileConfig).getStringSet(849140804354691L).contains(queryParameter) || !this.gatekeepers.get(534, false)) {
                    return this.intentResolver.getIntentForUri(context, new CityGuidesRouteBuilder(parse.getQueryParameter("pageID"), "city_guides").build());
                }
            }
            Intent resolveIntent = super.resolveIntent(context, str);
            intent = resolveIntent;
            // The extra keeps the last character of the prefix followed by the rest of the URI,
            // because the cut starts one short of the prefix length.
            if (resolveIntent != null && str.startsWith(StringResources2.URI_PREFIX)) {
                intent.putExtra("uri", str.substring(StringResources2.URI_PREFIX.length() - 1));
            }
        }
        return intent;
    }
}
