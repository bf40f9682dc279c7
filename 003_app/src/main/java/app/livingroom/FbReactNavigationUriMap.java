/*
 * Maps app URIs to React Native route bundles and turns them into launch Intents. Route
 * definitions are read lazily from react_native_routes.json into routesByPath. The file comes from
 * a config path supplied by the asset provider when there is one, otherwise from the app assets.
 * Each route is keyed by its path with the leading and trailing slash removed, and a gatekeeper
 * can send lookups through ExpressRoute first. buildLaunchIntent resolves a route, checks access
 * against the URI scheme, may start a Relay prefetch, fills query-parameter placeholders, picks
 * the activity and lets the navigator wrap the Intent. buildUriForRoute uses the same lookup to
 * choose a URI prefix from the route's access level.
 */
package app.livingroom;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.JsonToken;

import com.facebook.base.activity.ReactFragmentActivityComponent;
import com.facebook.fbreact.express.ExpressRoute;
import com.facebook.fbreact.fb4a.navigation.urimap.translations.FbReactTranslationsReader;
import com.facebook.fbreact.fragment.DimmedTransparentReactActivity;
import com.facebook.fbreact.fragment.ReactActivity;
import com.facebook.fbreact.fragment.TransparentReactActivity;
import com.facebook.fbreact.fragment.params.SegmentParam;
import com.google.common.base.Strings;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

import javax.inject.Singleton;

/**
 * Created once through getInstance. The instance doubles as the lock for buildLaunchIntent and for
 * the lazy load of routesByPath.
 */
@Singleton
public final class FbReactNavigationUriMap implements ReactNavigationUriMap {
    /**
     * Volatile so that the unlocked null check in getInstance sees a fully constructed object that
     * was published inside the class lock.
     */
    private static volatile FbReactNavigationUriMap instance;
    /**
     * Supplies the BundleUpdater whose config path, when non-null, is read instead of the packaged
     * routes asset in getRoutesMap.
     */
    public final Provider assetFileProvider;
    /**
     * Gives the ComponentName of the fragment-hosting activity used for immersive routes and
     * routes that show the navigation bar; buildLaunchIntent then picks the target_fragment extra.
     */
    @ReactFragmentActivityComponent
    private final Provider activityComponentProvider;
    /**
     * Receives the API-level warning, the soft report for unknown patterns and the exception when
     * route loading fails.
     */
    private final ErrorReporter7 logger;
    private final TranslationsReaderFactory translationsReaderProvider;
    private final ExternalIntentFactory navigator;
    /**
     * Scope passed to ServiceLocator.get to fetch the gatekeeper store, ExpressRoute, prefetcher
     * and tracker when they are needed.
     */
    private ScopeSnapshot injector;
    /**
     * Null until the first fallback lookup loads it, then never reloaded. After a failed load it
     * is an empty HashMap, so every later fallback lookup returns null.
     */
    public Map routesByPath;

    /**
     * Only reached from getInstance, which passes the application-level injector. Each
     * collaborator is resolved from that scope once, at construction.
     */
    private FbReactNavigationUriMap(InjectorContext scopeState) {
        this.injector = new ScopeSnapshot(5, scopeState);
        this.logger = LoggerProvider2.get(scopeState);
        this.assetFileProvider = ProviderFactory2.get(41397, scopeState);
        this.translationsReaderProvider = TranslationsReaderFactory.get(scopeState);
        this.activityComponentProvider = ProviderFactory2.get(33822, scopeState);
        Context context = ContextProvider.get(scopeState);
        this.navigator = new FragmentRouter(scopeState, context);
        Toaster.getInstance(scopeState);
        ExecutorProvider.get(scopeState);
    }

    /**
     * Returns the Intent for uriString, or null. It uses routeEntry when given and otherwise looks
     * the route up. A missing route, a URI without a scheme, a scheme other than "fb" or
     * "fbinternal", or a failed access check all give null. The whole body runs under the map's
     * lock, so concurrent launches are serialized.
     */
    public static Intent buildLaunchIntent(FbReactNavigationUriMap uriMap, Context context, boolean checkAccess,
            String uriString, RouteEntryResult routeEntry) {
        Intent intent = null;
        synchronized (uriMap) {
            if (routeEntry == null) {
                routeEntry = uriMap.getRouteInfoFromUriPattern(context, uriString);
            }
            if (routeEntry != null) {
                int indexOf = uriString.indexOf(":/");
                String relativeUri = indexOf != -1 ? uriString.substring(indexOf + 2) : uriString;
                // Written into the caller's bundle, so a routeEntry passed in by the caller is
                // changed as well.
                routeEntry.bundle.putString("uri", relativeUri);
                Uri uri = Uri.parse(uriString);
                String scheme = uri.getScheme();
                if (scheme != null) {
                    boolean isInternal = scheme.equals("fbinternal");
                    if (isInternal || scheme.equals("fb")) {
                        // With checkAccess set, "fbinternal" URIs need access "private" and "fb"
                        // URIs need "exported". On a mismatch no Intent is built and null is
                        // returned.
                        String requiredAccess = isInternal ? "private" : "exported";
                        if (checkAccess && !routeEntry.getAccess().equals(requiredAccess)) {
                            routeEntry.bundle.getString("route_name");
                        } else {
                            // A prefetch starts only when the route has preload props,
                            // fetch_initiated is not set and the gatekeeper passes. The task goes
                            // to the prefetcher's executor instead of running inside this lock.
                            Bundle preloadProps = routeEntry.bundle.getBundle("relay_preload_props");
                            if (preloadProps != null && !routeEntry.bundle.getBoolean("fetch_initiated")
                                    && ((GatekeeperStore) ServiceLocator.get(4, 41425, uriMap.injector))
                                            .isEnabled(290726336800998L)) {
                                ScopeSnapshot scope = uriMap.injector;
                                RelayPrefetcher prefetcher = (RelayPrefetcher) ServiceLocator.get(1, 41390, scope);
                                RelayPrefetchTracker tracker = (RelayPrefetchTracker) ServiceLocator.get(2, 41391, scope);
                                ((ExecutorService) ServiceLocator.get(0, 33932, prefetcher.injector))
                                        .execute(new RelayPrefetchBundleTask(prefetcher, preloadProps, tracker));
                            }
                            routeEntry.bundle.getIntegerArrayList("segments_gated");
                            Bundle routeProps = routeEntry.toBundle();
                            // Only non-null parameter values are copied, so a placeholder whose
                            // parameter is absent keeps its literal "<name>" text.
                            Bundle queryParams = new Bundle();
                            for (String name : uri.getQueryParameterNames()) {
                                String queryParameter = uri.getQueryParameter(name);
                                if (queryParameter != null) {
                                    queryParams.putString(name, queryParameter);
                                }
                            }
                            // Values of the form <name> are replaced by the query parameter of that name
                            Pattern pattern = Pattern.compile("^<(\\S+)>$");
                            // Only keys that already exist are overwritten, which leaves the key
                            // set being iterated unchanged.
                            for (String key : routeProps.keySet()) {
                                Object value = routeProps.get(key);
                                if (value instanceof String) {
                                    String placeholder = (String) value;
                                    if (pattern.matcher(placeholder).matches()) {
                                        String replacement = queryParams
                                                .getString(placeholder.substring(1, placeholder.length() - 1));
                                        if (replacement != null) {
                                            routeProps.putString(key, replacement);
                                        }
                                    }
                                }
                            }
                            RouteEntryResult launchEntry = new RouteEntryResult();
                            if (routeProps != null) {
                                launchEntry.bundle = routeProps;
                            }
                            Intent launchIntent = new Intent();
                            // The value is a Boolean, or a String when it came from a placeholder.
                            // Strings are parsed with Boolean.valueOf, and any other type or
                            // absence counts as false.
                            Object transparent = launchEntry.bundle.get("transparent");
                            ComponentName componentName;
                            if (transparent instanceof String ? Boolean.valueOf((String) transparent).booleanValue()
                                    : transparent instanceof Boolean ? ((Boolean) transparent).booleanValue() : false) {
                                // Transparent routes launch one of the two transparent activities
                                // directly; transparent_dimmed_DEPRECATED selects the dimmed one.
                                componentName = launchEntry.bundle.getBoolean("transparent_dimmed_DEPRECATED")
                                        ? new ComponentName(context, DimmedTransparentReactActivity.class)
                                        : new ComponentName(context, TransparentReactActivity.class);
                                launchIntent.setComponent(componentName);
                            } else if (launchEntry.bundle.getBoolean("is_immersive")) {
                                // Immersive routes use the provided activity with target_fragment
                                // 158 and a boolean extra, keyed from the string table, set to
                                // false.
                                launchIntent.setComponent((ComponentName) uriMap.activityComponentProvider.get());
                                launchIntent.putExtra("target_fragment", 158);
                                launchIntent.putExtra(StringTable.getString(102), false);
                            } else if (!launchEntry.bundle.getBoolean("hides_navigation_bar")) {
                                // fb_showNavBarSearchField defaults to true when it is absent or
                                // of another type. target_fragment 472 is used only if it is on
                                // and at least one of the four search options is non-empty;
                                // otherwise 158 is used.
                                Object showSearchField = launchEntry.bundle.get("fb_showNavBarSearchField");
                                if ((showSearchField instanceof String
                                        ? Boolean.valueOf((String) showSearchField).booleanValue()
                                        : showSearchField instanceof Boolean ? ((Boolean) showSearchField).booleanValue()
                                                : true)
                                        && (!Strings.isNullOrEmpty(
                                                launchEntry.bundle.getString("search_context_placeholder_text", ""))
                                                || !Strings.isNullOrEmpty(
                                                        launchEntry.bundle.getString("react_search_module"))
                                                || !Strings.isNullOrEmpty(
                                                        launchEntry.bundle.getString("search_query"))
                                                || !Strings.isNullOrEmpty(
                                                        launchEntry.bundle.getString("react_search_module_args")))) {
                                    launchIntent.setComponent((ComponentName) uriMap.activityComponentProvider.get());
                                    launchIntent.putExtra("target_fragment", 472);
                                } else {
                                    launchIntent.setComponent((ComponentName) uriMap.activityComponentProvider.get());
                                    launchIntent.putExtra("target_fragment", 158);
                                }
                            } else {
                                // Routes that hide the navigation bar bypass the fragment host and
                                // launch ReactActivity itself.
                                componentName = new ComponentName(context, ReactActivity.class);
                                launchIntent.setComponent(componentName);
                            }
                            String transition = launchEntry.bundle.getString("transition");
                            // Only a transition equal to that string-table entry adds the extra
                            // with value 0; any other or missing transition adds nothing.
                            if (transition != null && transition.equals(StringTable.getString(48))) {
                                launchIntent.putExtra(StringTable.getString(1157), 0);
                            }
                            // Boolean.parseBoolean(null) is false, so a route without a "fabric"
                            // value that declares fabric_supported gets "true" or "false" from the
                            // gatekeeper. A route whose fabric is already "true" keeps it.
                            if (!Boolean.parseBoolean(launchEntry.bundle.getString("fabric"))
                                    && launchEntry.bundle.getBoolean("fabric_supported")) {
                                String fabric = Boolean.valueOf(((GatekeeperStore) ServiceLocator.get(4, 41425,
                                        uriMap.injector)).isEnabled(290709157259465L)).toString();
                                launchEntry.bundle.putString("fabric", fabric);
                            }
                            // Every launch prop goes into the Intent as an extra. The returned
                            // Intent is whatever the navigator's wrapIntent produces.
                            launchIntent.putExtras(launchEntry.toBundle());
                            intent = uriMap.navigator.wrapIntent(launchIntent, null);
                        }
                    }
                }
            }
        }
        return intent;
    }

    /**
     * Double-checked lazy creation. The map is always built from the application injector, not
     * from the caller's scope. If ScopeGuard.begin returns null, nothing is built and the current
     * instance, which may still be null, is returned.
     */
    public static final FbReactNavigationUriMap getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (FbReactNavigationUriMap.class) {
                ScopeGuard guard = ScopeGuard.begin(instance, injectorContext);
                if (guard != null) {
                    try {
                        InjectorContext context = injectorContext.getApplicationInjector();
                        instance = new FbReactNavigationUriMap(context);
                    } finally {
                        // Released in finally so that the guard is undone even if construction
                        // throws.
                        guard.release();
                    }
                }
            }
        }
        return instance;
    }

    private final RouteEntryResult getRouteInfoFromUriPattern(Context context, String str) {
        PerfMarker.beginSection(8192L, "FbReactNavigationUriMap::getRouteInfoFromUriPattern");
        if (context == null || str == null) {
            // This early return comes before the try whose finally ends the trace section, so it
            // has to end the section itself.
            PerfMarker.endSection(8192L);
            return null;
        }
        try {
            // A leading slash is dropped first. "/groups/" is parsed as the relative "groups/",
            // which has no host, so after trimming the key is "groups".
            Uri uri = Uri.parse(str.startsWith("/") ? str.substring(1) : str);
            String uriPath = uri.getPath();
            String host = uri.getHost();
            if (host != null) {
                uriPath = StringConcat.concat(host, uriPath);
            }
            if (uriPath != null && uriPath.endsWith("/")) {
                uriPath = uriPath.substring(0, uriPath.length() - 1);
            }
            if (uriPath == null) {
                return null;
            }
            // When the gatekeeper is on, ExpressRoute is asked first with the original string. The
            // static map is used only when ExpressRoute returns null or the gate is off, and the
            // API-level check below applies only to the map path.
            boolean useExpressRoute = ((GatekeeperStore) ServiceLocator.get(4, 41425, this.injector))
                    .isEnabled(290726336735461L);
            RouteEntryResult routeEntryResult = null;
            if (useExpressRoute) {
                routeEntryResult = ((ExpressRoute) ServiceLocator.get(0, 41428, this.injector)).getRouteEntryParams(str);
            }
            if (routeEntryResult == null) {
                // The load happens under the instance lock so that concurrent first lookups build
                // the map only once.
                synchronized (this) {
                    if (this.routesByPath == null) {
                        this.routesByPath = getRoutesMap(context);
                    }
                }
                if (this.routesByPath.isEmpty()) {
                    return null;
                }
                // The lookup is an exact string match on the normalized key, the same form
                // getRoutesMap uses when it stores paths.
                Bundle bundle = (Bundle) this.routesByPath.get(uriPath);
                if (bundle == null) {
                    return null;
                }
                if (Build.VERSION.SDK_INT <= 15) {
                    ErrorReporter7 errorReporter = this.logger;
                    Class<?> cls = getClass();
                    errorReporter.warn(cls.getSimpleName(), "React Native runs on API 16+ because it uses Choreographer. To fix this, gate off your product entry points to API 16+ to avoid hitting this error.");
                    return null;
                }
                routeEntryResult = new RouteEntryResult();
                if (bundle != null) {
                    routeEntryResult.bundle = bundle;
                }
            }
            return routeEntryResult;
        } finally {
            PerfMarker.endSection(8192L);
        }
    }

    public final Intent getIntentForUri(Context context, String str) {
        // Never checks access, but the scheme must still be "fb" or "fbinternal" for an Intent to
        // be built.
        return buildLaunchIntent(this, context, false, str, null);
    }

    public final String buildUriForRoute(Context context, FormattedString formattedString) {
        RouteEntryResult routeInfoFromUriPattern = getRouteInfoFromUriPattern(context, formattedString.format);
        String str2 = "fbinternal://";
        if (routeInfoFromUriPattern != null) {
            if (routeInfoFromUriPattern.getAccess().equals("exported")) {
                str2 = StringResources2.baseUri;
            }
        } else {
            this.logger.softReport("FbReactNavigationUriMap",
                    StringConcat.concat("Unable to get route info for uri pattern: ", formattedString.format));
        }
        return formattedString.formatWithSuffix(str2);
    }

    /**
     * Parses the routes JSON, an array of objects. The name, path, navigationOptions, access and
     * segments fields fill a RouteEntryResult, and other fields are skipped. Entries without a
     * path are dropped, and a later entry with the same path replaces an earlier one. Any
     * IOException, including a null context with no config path or malformed JSON, is reported and
     * yields an empty HashMap instead of a partial map; the stream is closed in every case.
     */
    public Map getRoutesMap(Context context) {
        PerfMarker.beginSection(8192L, "FbReactNavigationUriMap::initRoutesMap");
        InputStream stream = null;
        Map map;
        try {
            try {
                String routesPath = ((BundleUpdater) this.assetFileProvider.get()).getConfigPath("react_native_routes.json");
                if (routesPath != null) {
                    stream = new FileInputStream(routesPath);
                } else {
                    if (context == null) {
                        throw new IOException("Could not read FB4A_RN_ROUTES_ASSET from bundle: null context");
                    }
                    stream = context.getAssets().open("react_native_routes.json");
                }
                FbReactTranslationsReader translationsReader = this.translationsReaderProvider.getReader(context);
                map = new CompactMap();
                JsonReader reader = new JsonReader(new InputStreamReader(stream));
                reader.beginArray();
                while (reader.hasNext()) {
                    String path = null;
                    RouteEntryResult route = new RouteEntryResult();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String field = reader.nextName();
                        if (field.equals("name")) {
                            route.setRouteName(reader.nextString());
                            continue;
                        }
                        if (field.equals("path")) {
                            path = reader.nextString();
                            // One leading and one trailing slash are removed to match the keys
                            // built in getRouteInfoFromUriPattern. For example, "/pages/about/"
                            // becomes "pages/about".
                            if (path != null) {
                                if (path.startsWith("/")) {
                                    path = path.substring(1, path.length());
                                }
                                if (path.endsWith("/")) {
                                    path = path.substring(0, path.length() - 1);
                                }
                            }
                            continue;
                        }
                        if (field.equals("navigationOptions")) {
                            readNavigationOptions(reader, translationsReader, route);
                            continue;
                        }
                        if (field.equals("access")) {
                            route.bundle.putString("access", reader.nextString());
                            continue;
                        }
                        if (field.equals("segments")) {
                            ArrayList<SegmentParam> segments = new ArrayList<>();
                            reader.beginArray();
                            while (reader.hasNext()) {
                                reader.beginObject();
                                String mobileConfig = null;
                                Integer id = null;
                                while (reader.hasNext()) {
                                    String segmentField = reader.nextName();
                                    if (segmentField.equals("id")) {
                                        id = reader.nextInt();
                                        continue;
                                    }
                                    if (segmentField.equals("mobileConfig")) {
                                        mobileConfig = reader.nextString();
                                        continue;
                                    }
                                    reader.skipValue();
                                }
                                reader.endObject();
                                // A segment is kept only if it has an id; its mobileConfig may
                                // stay null.
                                if (id != null) {
                                    segments.add(new SegmentParam(id.intValue(), mobileConfig));
                                }
                            }
                            reader.endArray();
                            route.bundle.putParcelableArrayList("segments", segments);
                            continue;
                        }
                        reader.skipValue();
                    }
                    reader.endObject();
                    if (path != null) {
                        map.put(path, route.toBundle());
                    }
                }
                reader.endArray();
            } catch (IOException e) {
                this.logger.reportException("FbReactNavigationUriMap", "Failed to load RN routes", e);
                map = new HashMap();
            }
        } finally {
            AssetFileUtils.closeQuietly(stream);
        }
        PerfMarker.endSection(8192L);
        return map;
    }

    /**
     * Copies the recognised navigationOptions into the route bundle under the keys that
     * buildLaunchIntent reads. Unknown options are skipped with skipValue so the reader stays
     * positioned on the next name.
     */
    private static void readNavigationOptions(JsonReader reader, FbReactTranslationsReader translationsReader,
            RouteEntryResult route) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String option = reader.nextName();
            if (option.equals("title")) {
                // The title goes through the translations reader, so the stored string is whatever
                // readTranslatedString resolves for it.
                route.bundle.putString("title", RouteJsonUtil.readTranslatedString(reader, translationsReader));
                continue;
            }
            if (option.equals("navigationBar")) {
                // Only the value "hidden" sets hides_navigation_bar. Any other string leaves the
                // key unset, which buildLaunchIntent reads as false.
                if (reader.nextString().equals("hidden")) {
                    route.bundle.putBoolean("hides_navigation_bar", true);
                }
                continue;
            }
            if (option.equals("navBarTintColor")) {
                route.bundle.putInt("nav_bar_tint_color", reader.nextInt());
                continue;
            }
            if (option.equals("navBarTitleColor")) {
                route.bundle.putInt("nav_bar_title_color", reader.nextInt());
                continue;
            }
            if (option.equals("navTintColor")) {
                route.bundle.putInt("nav_tint_color", reader.nextInt());
                continue;
            }
            if (option.equals("transition")) {
                route.bundle.putString("transition", reader.nextString());
                continue;
            }
            if (option.equals("transparent")) {
                readBooleanOrPlaceholder(reader, route, "transparent");
                continue;
            }
            if (option.equals("fabric")) {
                route.bundle.putString("fabric", reader.nextString());
                continue;
            }
            if (option.equals("fabric_supported")) {
                route.bundle.putBoolean("fabric_supported", reader.nextBoolean());
                continue;
            }
            if (option.equals("transparent_dimmed_DEPRECATED")) {
                route.bundle.putBoolean("transparent_dimmed_DEPRECATED", reader.nextBoolean());
                continue;
            }
            if (option.equals("perfLogger_ttiEventId")) {
                route.bundle.putInt("tti_event_id", reader.nextInt());
                continue;
            }
            if (option.equals("searchContext_customPlaceholderText")) {
                route.bundle.putString("search_context_placeholder_text",
                        RouteJsonUtil.readTranslatedString(reader, translationsReader));
                continue;
            }
            if (option.equals("fb_showNavBarSearchField")) {
                readBooleanOrPlaceholder(reader, route, "fb_showNavBarSearchField");
                continue;
            }
            if (option.equals("searchContext_defaultQueryString")) {
                route.bundle.putString("search_query", reader.nextString());
                continue;
            }
            if (option.equals("searchContext_reactNativeSearchModule")) {
                route.bundle.putString("react_search_module", reader.nextString());
                continue;
            }
            if (option.equals("searchContext_reactNativeSearchModuleArgs")) {
                route.bundle.putString("react_search_module_args", reader.nextString());
                continue;
            }
            if (option.equals("orientation")) {
                // "PORTRAIT" is stored as 1, "LANDSCAPE" as 0 and anything else as -1, under a key
                // taken from the string table.
                String orientation = reader.nextString();
                int value = -1;
                if (orientation.equals("PORTRAIT")) {
                    value = 1;
                } else if (orientation.equals("LANDSCAPE")) {
                    value = 0;
                }
                route.bundle.putInt(StringTable.getString(310), value);
                continue;
            }
            if (option.equals("fb_analyticsExtras")) {
                // Only page_id and ref_type are kept, both as strings. Strings are Serializable,
                // so they end up in the nested Bundle stored under fb_analyticsExtras; other
                // fields are skipped.
                reader.beginObject();
                HashMap analyticsExtras = new HashMap<>();
                while (reader.hasNext()) {
                    String extra = reader.nextName();
                    if (extra.equals("page_id")) {
                        analyticsExtras.put("page_id", reader.nextString());
                        continue;
                    }
                    if (extra.equals("ref_type")) {
                        analyticsExtras.put("ref_type", reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                }
                Bundle extrasBundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) analyticsExtras.entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof Bundle) {
                        extrasBundle.putBundle((String) entry.getKey(), (Bundle) value);
                        continue;
                    }
                    if (value instanceof Serializable) {
                        extrasBundle.putSerializable((String) entry.getKey(), (Serializable) value);
                    }
                }
                route.bundle.putBundle("fb_analyticsExtras", extrasBundle);
                reader.endObject();
                continue;
            }
            if (option.equals("is_immersive")) {
                route.bundle.putBoolean("is_immersive", reader.nextBoolean());
                continue;
            }
            reader.skipValue();
        }
        reader.endObject();
    }

    // Reads a boolean option; a string is kept as is when it is a placeholder, else parsed as a boolean
    private static void readBooleanOrPlaceholder(JsonReader reader, RouteEntryResult route, String key)
            throws IOException {
        // The token is peeked once. A BOOLEAN is stored as a Boolean, while a STRING that matches
        // the placeholder pattern is stored unparsed as a String. buildLaunchIntent accepts either
        // type for these keys.
        JsonToken token = reader.peek();
        if (token == JsonToken.BOOLEAN) {
            route.bundle.putBoolean(key, reader.nextBoolean());
        }
        if (token == JsonToken.STRING) {
            String value = reader.nextString();
            if (RouteJsonUtil.PLACEHOLDER_PATTERN.matcher(value).matches()) {
                route.bundle.putString(key, value);
                return;
            }
            // Boolean.valueOf is true only for "true", ignoring case. Any other text, such as
            // "yes", stores false.
            boolean booleanValue = Boolean.valueOf(value);
            route.bundle.putBoolean(key, booleanValue);
        }
    }
}
