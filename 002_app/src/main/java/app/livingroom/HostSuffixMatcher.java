/*
 * URI matcher that accepts a URI whose host equals one of the configured hosts, or ends with a dot
 * plus one of them when subdomains are allowed.
 */
package app.livingroom;

import android.net.Uri;

public final class HostSuffixMatcher extends BaseUriMatcher {
    private final String[] hosts;
    private final boolean matchSubdomains;

    public HostSuffixMatcher(String[] hosts, boolean matchSubdomains) {
        this.hosts = hosts;
        this.matchSubdomains = matchSubdomains;
    }

    @Override
    public final boolean matches(Uri uri) {
        return matchesHost(uri);
    }

    public final boolean matchesHost(Uri uri) {
        boolean z = false;
        // A null URI or a URI without a host never matches; an empty hosts array never matches
        // either.
        if (uri == null) {
            return false;
        }
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        String[] strArr = this.hosts;
        for (String str : strArr) {
            // The dot prefix keeps near names out. For host x.y, a.x.y matches only with
            // matchSubdomains, while ax.y never matches; the comparison is case-sensitive.
            if (host.equals(str) || (this.matchSubdomains && host.endsWith(StringUtil2.concat(".", str)))) {
                z = true;
                break;
            }
        }
        return z;
    }
}
