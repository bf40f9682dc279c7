/*
 * Collects schemes and host matchers. build copies both lists into a matcher that accepts a URI
 * only when its scheme is in the list and at least one host matcher accepts it.
 */
package app.livingroom;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a matcher of URIs with one of the schemes given whose host one of the host matchers
 * takes.
 */
public final class UriMatcherBuilder {
    public final List<String> schemes = new ArrayList<>();
    public final List<HostSuffixMatcher> hostMatchers = new ArrayList<>();

    public final UriMatcherBuilder setSchemes(List<String> schemes) {
        this.schemes.clear();
        this.schemes.addAll(schemes);
        return this;
    }

    public final BaseUriMatcher build() {
        // These copies keep the built matcher fixed when the builder is later changed or reused.
        final List<String> schemeList = new ArrayList<>(schemes);
        final List<HostSuffixMatcher> hostList = new ArrayList<>(hostMatchers);
        return new BaseUriMatcher() {
            public boolean matches(Uri uri) {
                // The scheme check is exact, using List.contains. A null URI never matches, and
                // neither does any URI when the host list is empty.
                if (uri == null || !schemeList.contains(uri.getScheme())) {
                    return false;
                }
                for (HostSuffixMatcher matcher : hostList) {
                    if (matcher.matchesHost(uri)) {
                        return true;
                    }
                }
                return false;
            }
        };
    }
}
