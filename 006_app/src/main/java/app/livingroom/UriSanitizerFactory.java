/*
 * Builds the default ParamSet once, at class load. It uses encoded URI parts, drops HTTP and HTTPS
 * paths, and matches per field. Each name in allowedParams keeps its whole value, and every other
 * parameter is replaced. Instances only hold an event logger provider created from the injector
 * context.
 */
package app.livingroom;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class UriSanitizerFactory {
    private static final String[] allowedParams = {
										"biz_name",
										"biz_id",
										"destination",
										"entryPoint",
										"entry_point",
										"href",
										"page_id",
										"ref",
										"referrer",
										"ref_type",
										"should_enable",
										"source",
										"tab_name",
										"type"
									};

    public static final ParamSet defaultConfig;

    public ScopedProvider eventLogger;

	static {
		SanitizerConfigBuilder builder = new SanitizerConfigBuilder();
		builder.useEncodedUris = true;

		int params[] = new int[2];

		String allowedParamsArray[] = allowedParams;

		builder.useFieldMatchers = true;

		int len = (params[0] = allowedParamsArray.length);
		params[1] = 2;

		// Creates a String[len][2]; each row is then replaced by a name paired with the value
		// pattern .*.
		String[][] fieldMatchers = (String[][]) Array.newInstance(String.class, params);

		for ( int i = 0; i < len; i++) {
			fieldMatchers[i] = (new String[]{allowedParamsArray[i], ".*"});
		}

		if ( fieldMatchers != null) {
			len = fieldMatchers.length;

			if (len != 0) {
				try {
					builder.fieldMatchers = new ArrayList(len);
					for (int i = 0; i < len; i++) {
						String[] regexps = fieldMatchers[i];

						List<Pattern> patterns = new ArrayList(regexps.length);

						for (int i2 = 0; i2 < regexps.length; i2++) {
							// Names are compiled as regexes and matched in full, so ref does not
							// match referrer.
							patterns.add(Pattern.compile(regexps[i2]));
						}

						builder.fieldMatchers.add(patterns);
					}
				}
				catch (PatternSyntaxException e) { }
			}
		}

		// build succeeds because matching is on, keepAllQueryParams is false and the matcher list
		// is not empty.
		defaultConfig = builder.build();
	}

	private UriSanitizerFactory(InjectorContext injectorContext) {
        eventLogger = new ScopedProvider(2, injectorContext);
    }

    public static final UriSanitizerFactory of(InjectorContext injectorContext) {
        return new UriSanitizerFactory(injectorContext);
    }
}
