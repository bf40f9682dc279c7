/*
 * Reduces a URI to its scheme, authority, an optional path and a query whose values are kept or
 * replaced according to a ParamSet. Paths survive for non-HTTP schemes, and for HTTP or HTTPS only
 * when keepPath is set. Query values are kept wholesale, kept per parameter when a name and value
 * pattern pair matches, or else replaced by a fixed placeholder.
 */
package app.livingroom;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UriSanitizer {

    public static boolean isNonHttpScheme(String scheme) {
        return scheme != null &&
            !scheme.equalsIgnoreCase("http") &&
            !scheme.equalsIgnoreCase("https");
    }

    public static SanitizedUri sanitize(Uri uri, ParamSet params) {
        String path;
        String query = null;
        String authority;

        boolean keepPath =
                (params != null ?
                 params.keepPath :
                 false);

        boolean isEncoded =
			(params != null ?
			 params.useEncodedUris :
			 false);

	String scheme = uri.getScheme();

	if ( isEncoded ) {
	    authority = uri.getEncodedAuthority();
	}
	else {
	    authority = uri.getAuthority();
	}

	// A null scheme counts as not non-HTTP, so it yields no path even when keepPath is set.
	if ( !isNonHttpScheme( scheme ) && ( scheme == null || !keepPath ) ) {
	    path = null;
	} else {
	    if ( isEncoded ) {
		path = uri.getEncodedPath();
	    } else {
		path = uri.getPath();
	    }
	}

	String defaultParams = uri.getQuery();

	if ( !TextUtils.isEmpty( defaultParams ) ) {
	    if ( params != null && params.keepAllQueryParams ) {
		query = defaultParams;
	    }
	    else {
		Set<String> paramNames = null;

		try {
		    // Opaque URIs throw here, and the query is then left null.
		    paramNames = uri.getQueryParameterNames();
		} catch ( UnsupportedOperationException e ) { }

		if ( paramNames != null && !paramNames.isEmpty() ) {
		    StringBuilder paramBuilder = new StringBuilder();
		    boolean useFieldMatchers = (params != null && params.useFieldMatchers
						&& !Collections.unmodifiableList(params.fieldMatchers).isEmpty());

		    List<List<Pattern>> fieldMatchers;

		    if ( params != null ) {
			fieldMatchers = Collections.unmodifiableList(params.fieldMatchers);
		    }
		    else {
			fieldMatchers = Collections.emptyList();
		    }

		    // Each name appears once, and getQueryParameter returns its first decoded value, so a
		    // repeated parameter collapses into one entry.
		    for ( String paramName : paramNames ) {
			if ( paramBuilder.length() > 0 ) {
			    paramBuilder.append('&');
			}

			paramBuilder.append(paramName);

			String paramValue = null;
			boolean addValue = false;

			if ( useFieldMatchers ) {
			    for ( int i = 0; i < fieldMatchers.size(); i++) {
				List<Pattern> patterns = fieldMatchers.get(i);

				// matches() requires the whole name and the whole value to match. When the name
				// matches but the value does not, the loop moves on to the next pair.
				if ( patterns.get(0).matcher(paramName).matches() ) {
				    paramValue = uri.getQueryParameter(paramName);

				    if ( paramValue != null ) {
					Matcher valueMatcher = patterns.get(1).matcher(paramValue);

					if ( valueMatcher.matches() ) {
					    paramBuilder.append('=');
					    // Captured groups are joined with ';', and with no groups the whole value
					    // is kept. For example, the value pattern (\d+)-(\d+) on 12-34 gives
					    // 12;34.
					    int n = valueMatcher.groupCount();

					    if ( n > 0 ) {
						for ( int j = 1; j < n; j++ ) {
						    paramBuilder.append(valueMatcher.group( j ) );
						    paramBuilder.append(';');
						}

						paramBuilder.append(valueMatcher.group(n));
					    } else {
						paramBuilder.append(valueMatcher.group(0));
					    }

					    addValue = true;
					    break;
					}
				    }
				}
			    }
			}

			// For example, the query ref=home&token=abc with only ref allowed becomes
			// ref=home&token=--sanitized--.
			if ( !addValue ) {
			    paramBuilder.append("=--"
					    + "sanitized"
					    + "--");
			}
		    }

		    query = paramBuilder.toString();
		}
	    }
	}

	return new SanitizedUri(scheme, authority, path, query);
    }
}
