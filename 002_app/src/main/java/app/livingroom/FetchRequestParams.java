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
}
