package app.livingroom;

import java.util.Locale;
import java.util.Map;

/**
 * How one GraphQL request is sent: its tags, locale, client ids and headers, and whether the query
 * ends after the first fresh network response.
 */
public final class FetchRequestParams {
    public String clientQueryId;
    public String clientTraceId;
    public int hackQueryType;
    public String hackQueryContext;
    public String[] analyticTags;
    public boolean terminateAfterFreshResponse;
    public Locale locale;
    public Map additionalHttpHeaders;
    public boolean markHttpRequestReplaySafe;
    public boolean primed;
    public String primedClientQueryId;
    /** How long a cached answer may be used, and served as fresh, in seconds; 0 for no cache. */
    public int cacheTtlSeconds;
    public int freshCacheTtlSeconds;
    /** How long the network may take, in seconds; 0 for the default. */
    public int networkTimeoutSeconds;
}
