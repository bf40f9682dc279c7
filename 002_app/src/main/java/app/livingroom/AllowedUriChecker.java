/*
 * Decides whether a URI may be used, judging only its host. ParsedUri supplies the lowercased
 * host. Hosts that UriUtils.isHostMatch matches to "media-host.example" are accepted unless they
 * start with one of three excluded prefixes. Hosts matched to "akamaihd.net" must appear in a host
 * set read from a sitevar through SitevarAllowlist. That set is parsed from JSON on first use and
 * kept in the allowlist's cache for later calls. Any other host, or a URI that fails to parse, is
 * rejected.
 */
package app.livingroom;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AllowedUriChecker extends UriUtils {
    public SitevarAllowlist allowlist;
    public ViewerContextProvider sitevarSource;

    private AllowedUriChecker(SitevarAllowlist allowlist, ViewerContextProvider sitevarSource) {
        this.allowlist = allowlist;
        this.sitevarSource = sitevarSource;
    }

    /**
     * Builds the checker with a SitevarAllowlist over the config provider and error reporter from
     * the context; the second field is looked up through InjectorProvider with the fixed id 25000.
     */
    public static final AllowedUriChecker create(InjectorContext lp) {
        return new AllowedUriChecker(new SitevarAllowlist(ConfigProvider.get(lp), ErrorReporter.getInstance(lp)), InjectorProvider.get(25000, lp));
    }

    public final boolean isAllowedUri(Uri uri) {
        boolean result = false;
        ParsedUri parse = ParsedUri.parse(uri);
        if (parse != null) {
            if (UriUtils.isHostMatch(parse, "media-host.example")) {
                String host = parse.host;
                // The host is already lowercased, so "SBX.media-host.example" is rejected just
                // like "sbx.media-host.example", while "cdn.media-host.example" is accepted.
                if (!host.startsWith("sbx.") && !host.startsWith("s-sbx.") && !host.startsWith("attachments.")) {
                    result = true;
                }
            } else if (UriUtils.isHostMatch(parse, "akamaihd.net")) {
                SitevarAllowlist sitevarAllowlist = this.allowlist;
                String host = parse.host;
                Long sitevarId = 849776459383547L;
                parseSitevar:
                {
                    // Parsing happens only when the key is missing; once any set is stored, even
                    // an empty one, the sitevar is not read again by this allowlist.
                    if (!sitevarAllowlist.cache.containsKey(sitevarId)) {
                        String sitevarJson = sitevarAllowlist.sitevarReader.getString(sitevarId);
                        // An empty or null sitevar string stores nothing, so the lookup below
                        // finds no set, the host is rejected, and the read is retried on the next
                        // call.
                        if (!TextUtils.isEmpty(sitevarJson)) {
                            HashSet hashSet = new HashSet();
                            // The sitevar is either an object whose keys are the hosts or an array of hosts
                            try {
                                Iterator<String> keys = new JSONObject(sitevarJson).keys();
                                while (keys.hasNext()) {
                                    SitevarAllowlist.addHostEntry(sitevarAllowlist, keys.next(), hashSet);
                                }
                            } catch (JSONException unused) {
                                // Hosts added before the object parse failed are dropped, so the
                                // array attempt starts from an empty set.
                                hashSet.clear();
                                try {
                                    JSONArray jsonArray = new JSONArray(sitevarJson);
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        SitevarAllowlist.addHostEntry(sitevarAllowlist, jsonArray.get(i), hashSet);
                                    }
                                } catch (JSONException e) {
                                    sitevarAllowlist.logger.reportError(StringFormatter.concat("UriSitevarManager", ".json_error_parsing_sitevar"), e);
                                    // Leaving the block skips the cache put, so a sitevar that is
                                    // neither an object nor an array is reported here and parsed
                                    // again on every later call; this call rejects the host.
                                    break parseSitevar;
                                }
                            }
                            sitevarAllowlist.cache.put(sitevarId, hashSet);
                        }
                    }
                }
                Set set = (Set) sitevarAllowlist.cache.get(sitevarId);
                // Membership is exact string equality against the lowercased host, so an entry
                // written as "A.akamaihd.net" never matches.
                if (set != null && set.contains(host)) {
                    return true;
                }
                return false;
            }
        }
        return result;
    }
}
