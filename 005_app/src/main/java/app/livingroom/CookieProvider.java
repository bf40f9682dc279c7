/*
 * Keeps one process-wide instance and turns a URL into a Cookie header value. The WebView source
 * hands the URL straight to the platform cookie manager. Every other source value reads the
 * current viewer's stored session cookies and parses them as a JSON array. It keeps only the
 * entries whose secure flag, domain and path fit the URL, and joins them as name=value pairs.
 */
package app.livingroom;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.facebook.auth.viewercontext.ViewerContext;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the Cookie header for a request: SOURCE_WEBVIEW takes the WebView's cookie jar,
 * SOURCE_SESSION the logged-in viewer's session cookies (a JSON array of name, value, domain,
 * path and secure) that match the URL. Gives null when there are none.
 */
public final class CookieProvider {
    public static final int SOURCE_WEBVIEW = 1;
    public static final int SOURCE_SESSION = 2;

    private static volatile CookieProvider sInstance;

    private final InjectorLike injector;

    private CookieProvider(InjectorLike injector) {
        this.injector = injector;
    }

    /**
     * Double-checked locking on the volatile field builds the instance only once; the injector of
     * the first call is kept and later arguments are ignored.
     */
    public static CookieProvider getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (CookieProvider.class) {
                if (sInstance == null) {
                    sInstance = new CookieProvider(injector.getApplicationInjector());
                }
            }
        }
        return sInstance;
    }

    public String getCookie(int source, Uri uri) {
        // A URL without a host, such as a relative one, gets no cookies from either source.
        if (uri == null || uri.getHost() == null) {
            return null;
        }
        if (source == SOURCE_WEBVIEW) {
            return CookieManager.getInstance().getCookie(uri.toString());
        }
        ViewerContext viewer = ViewerContextProvider2.getInstance(injector).get();
        if (viewer == null || TextUtils.isEmpty(viewer.mSessionCookiesString)) {
            return null;
        }
        List<String> pairs = new ArrayList<>();
        try {
            JSONArray cookies = new JSONArray(viewer.mSessionCookiesString);
            for (int i = 0; i < cookies.length(); i++) {
                JSONObject cookie = cookies.getJSONObject(i);
                // Two matching entries {a,1} and {b,2} give "a=1; b=2"; a missing name or value
                // becomes an empty string.
                if (matches(cookie, uri)) {
                    pairs.add(cookie.optString("name") + "=" + cookie.optString("value"));
                }
            }
        } catch (JSONException e) {
            // One malformed entry drops the whole header rather than sending a partial one.
            Logger2.warn("CookieProvider", "Unreadable session cookies");
            return null;
        }
        return pairs.isEmpty() ? null : TextUtils.join("; ", pairs);
    }

    private static boolean matches(JSONObject cookie, Uri uri) {
        if (cookie.optBoolean("secure") && !"https".equalsIgnoreCase(uri.getScheme())) {
            return false;
        }
        String domain = cookie.optString("domain", null);
        if (domain != null && !UriValidator.domainMatches(uri.getHost().toLowerCase(), domain)) {
            return false;
        }
        String path = cookie.optString("path", null);
        // An empty path counts as the root, so a cookie with path "/" matches a bare host;
        // matching is a plain prefix test, so "/api" also covers "/api/v1".
        String uriPath = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        return path == null || path.isEmpty() || uriPath.startsWith(path);
    }
}
