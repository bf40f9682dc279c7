package com.facebook.graphservice.interfaces;

/**
 * What the graph service says about one response: where it came from and how fresh it is.
 */
public class Summary {
    public String source;
    public String consistencySource;
    public String fbtraceId;
    public long cachedResponseAge;
    public boolean isNetworkComplete;
    public boolean rejectedFromAdaptiveFetch;
}
