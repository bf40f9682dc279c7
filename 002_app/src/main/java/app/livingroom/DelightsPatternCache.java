package app.livingroom;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

/**
 * The keyword patterns of the delights campaigns, compiled once and kept by their source regex.
 * The campaigns' regexes are registered as they arrive; compilePatterns compiles those not yet
 * compiled.
 */
public final class DelightsPatternCache {
    public final Map patterns = new ConcurrentHashMap();
    public final Set<String> sources = ConcurrentHashMap.newKeySet();

    public final void register(String regex) {
        if (regex != null) {
            this.sources.add(regex);
        }
    }

    /** Keywords match whatever their case; a bad regex throws PatternSyntaxException. */
    public static void compilePatterns(DelightsPatternCache cache) {
        for (String regex : cache.sources) {
            if (!cache.patterns.containsKey(regex)) {
                cache.patterns.put(regex, Pattern.compile(regex, Pattern.CASE_INSENSITIVE));
            }
        }
    }
}
